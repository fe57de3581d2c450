/*
 * Callbacks for moving an item between positions or removing one.
 */
package com.ixvoro.android.pangoo.widget.recyler;

public interface ItemMoveListener {
    void onItemMove(int fromPosition,int toPosition);
    void onItemRemove(int position);
}
