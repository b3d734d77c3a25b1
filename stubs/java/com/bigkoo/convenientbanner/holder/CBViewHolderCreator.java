/*
 * Stand-in for ConvenientBanner 2.x's CBViewHolderCreator, not served by any registry here: makes one
 * page holder.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
