package com.valsato.cva.home.entity;

/**
 * Type of AllHomeFragmentPlusEntity.homeMedia; holds nothing yet.
 */
public class HomeMediaEntity {
}
