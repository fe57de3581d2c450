/*
 * Shows a list of items in a dialog pinned to the bottom of the screen, with an optional title,
 * and reports taps through a listener. Items are held by a binding adapter created with the
 * dialog; setItems and getItems go through it, so items can be set before the dialog is shown.
 * onCreate sets up the window and the list after the parent has inflated the layout, and bindView
 * then shows or hides the title on each start. Setters return the dialog so calls can be chained.
 */
package com.ixvoro.android.pangoo.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ChoiceDialogBinding;
import com.ixvoro.android.pangoo.databinding.ChoiceItemBinding;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;

import java.util.List;

public class ChoiceDialog<D> extends BaseDialog<ChoiceDialogBinding> {
    private ItemClickListener<D> itemClickListener;
    private String title;

    private BindingAdapter<ChoiceItemBinding, D> adapter = new BindingAdapter<ChoiceItemBinding, D>(R.layout.item_choice) {
        @Override
        public void bindItem(ChoiceItemBinding binding, int position) {
            // A null item leaves the row's text as it was. An item with a LabelProvider shows its
            // label, and any other item shows its toString.
            D item = getItem(position);
            if (item == null) {
                return;
            }
            if (item instanceof LabelProvider) {
                binding.nameText.setText(((LabelProvider) item).getLabel());
            } else {
                binding.nameText.setText(item.toString());
            }
        }

        @Override
        public void onItemClick(ChoiceItemBinding holder, int position) {
            // The adapter's own click handling runs first. The listener then gets this dialog, the
            // item, its position and the row binding; with no listener, the tap does nothing more.
            super.onItemClick(holder, position);
            D obj = getItem(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(ChoiceDialog.this, obj, position, holder);
            }
        }
    };

    public ChoiceDialog(Context context) {
        super(context);
    }

    public ChoiceDialog(Context context, List<D> items) {
        super(context);
        setItems(items);
    }

    public BindingAdapter<ChoiceItemBinding, D> getAdapter() {
        return adapter;
    }

    public ChoiceDialog<D> setItemClickListener(ItemClickListener<D> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.choice_dialog;
    }

    @Override
    public void bindView(ChoiceDialogBinding binding) {
        // A null or empty title hides the title view rather than showing a blank line.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the parent's onCreate creates the binding used below.
        super.onCreate(savedInstanceState);

        setAnimations(R.style.dialog_animate);
        setGravity(Gravity.BOTTOM);

        applyWindowStyle();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider_item));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    public ChoiceDialog<D> setTitle(String title) {
        this.title = title;
        return this;
    }

    public ChoiceDialog<D> setItems(List<D> items) {
        adapter.setData(false, items);
        return this;
    }

    public List<D> getItems() {
        return adapter.getItems();
    }

    public interface ItemClickListener<V> {
        void onItemClick(ChoiceDialog dialog, V item, int position, ChoiceItemBinding holder);
    }
}
