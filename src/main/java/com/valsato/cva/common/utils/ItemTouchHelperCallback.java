/*
 * Lets a RecyclerView's items be dragged in all four directions but never swiped. Each step of a
 * drag is passed to the listener as a pair of adapter positions.
 */
package com.valsato.cva.common.utils;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Drag to reorder in a grid (up, down, left, right); no swipe. Moves go to the listener.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private OnItemPositionChangeListener mListener;

    public ItemTouchHelperCallback(OnItemPositionChangeListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags of 0 disable swiping, so ItemTouchHelper does not call onSwiped.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Called each time the dragged item crosses another. Returning true tells ItemTouchHelper
        // the move took place, so the listener must already have moved the item in its data and
        // notified the adapter. Returning false keeps the item where it is for that step.
        return mListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public interface OnItemPositionChangeListener {
        boolean onItemMove(int fromPosition, int toPosition);
    }
}
