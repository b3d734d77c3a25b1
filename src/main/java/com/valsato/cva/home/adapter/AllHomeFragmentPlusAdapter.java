package com.valsato.cva.home.adapter;

/**
 * Only the type of AllHomeFragmentPlus's unused mAdapter field; nothing uses it.
 */
public class AllHomeFragmentPlusAdapter {
}
