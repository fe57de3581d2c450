/*
 * Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library), which Maven Central does not serve.
 * Real names; only the members the app calls.
 */
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows are swipe layouts; a subclass names the swipe layout of a row.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSwipeLayoutResourceId(int position);
}
