/*
 * Four-column grid of bitmap tiles that can be dragged in any direction but not swiped. Each move
 * reported by ItemTouchHelper is announced through notifyItemMoved. The move is then sent to the
 * view callback as the fixed codes of the source and target adapter positions. setInferenceImage
 * fills the grid, and setViewCallback sets who receives the moves.
 */
package com.ixvoro.android.verify;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.android.kit.view.BestFragment;
import com.ixvoro.android.kit.view.adapter.BaseViewAdapter;

public class VerifyRecyclerView extends RecyclerView {
    /**
     * One fixed code per adapter position, looked up by position, so only positions 0 to 7 have a
     * code.
     */
    private final String[] results = new String[]{"00", "01", "02", "03", "10", "11", "12", "13"};

    private BaseViewAdapter<Bitmap> viewAdapter = new BaseViewAdapter<Bitmap>(R.layout.verify_inference_item) {
        @Override
        public void bindItem(ViewHolder holder, int position) {
            View view = holder.itemView;

            // Bitmaps are bound only when the item layout's root is an ImageView.
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(getItem(position));
            }
        }
    };
    private BestFragment.Callback<String[]> viewCallback;

    public VerifyRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerifyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(viewAdapter);

        ItemTouchHelper.Callback callback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
                // ItemTouchHelper calls onMove each time the dragged item passes over another, so
                // one drag can report several pairs; for example, dragging position 1 onto 5 sends
                // codes 01 and 11.
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();

                viewAdapter.notifyItemMoved(fromPos, toPos);

                if (viewCallback != null) {
                    viewCallback.onResult(new String[]{results[fromPos], results[toPos]});
                }

                // Returning true tells ItemTouchHelper that the move was accepted.
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int i) {

            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                // Swiping is off, together with the zero swipe directions above, so onSwiped is
                // never reached.
                return false;
            }
        };

        new ItemTouchHelper(callback).attachToRecyclerView(this);
    }

    void setInferenceImage(InferenceImage image) {
        // Replaces the adapter items with the image's tiles.
        viewAdapter.setItems(image.images);
    }

    void setViewCallback(BestFragment.Callback<String[]> callback) {
        viewCallback = callback;
    }
}
