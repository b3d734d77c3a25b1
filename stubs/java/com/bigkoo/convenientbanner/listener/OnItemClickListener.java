/*
 * Stand-in for ConvenientBanner 2.x's OnItemClickListener, not served by any registry here: a tapped
 * banner page.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
