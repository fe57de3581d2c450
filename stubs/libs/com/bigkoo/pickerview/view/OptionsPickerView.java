/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView), which Maven Central does
 * not serve. Real names; only the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Picks one item, or an item and one of its sub-items (the second column follows the first), and
 * returns their indexes. Items are shown by toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private int mOption1;
    private int mOption2;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /**
     * Sets the items of both columns; options2Items.get(i) are the sub-items of item i.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    /**
     * Selects an item and its sub-item, clamped to the items there are.
     */
    public void setSelectOptions(int option1, int option2) {
        mOption1 = clamp(option1, size(mOptions1Items));
        mOption2 = clamp(option2, size(subItems()));
        fillWheels();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The third index is always 0 and the view is always null here, unlike the library,
            // which passes the third wheel's index and the view given to show(View).
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOption1, mOption2, 0, null);
        }
    }

    @Override
    protected View createContentView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        mWheel1 = createWheel(context, mPickerOptions.cyclic1);
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mOption1 = newVal;
                mOption2 = mPickerOptions.isRestoreItem ? 0 : clamp(mOption2, size(subItems()));
                fillWheel(mWheel2, subItems(), mOption2, mPickerOptions.cyclic2);
            }
        });
        layout.addView(mWheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (mOptions2Items != null) {
            mWheel2 = createWheel(context, mPickerOptions.cyclic2);
            mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mOption2 = newVal;
                }
            });
            layout.addView(mWheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        } else {
            mWheel2 = null;
        }
        fillWheels();
        return layout;
    }

    private NumberPicker createWheel(Context context, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(mPickerOptions.textSizeContent * context.getResources().getDisplayMetrics().scaledDensity);
        }
        return wheel;
    }

    private List<T> subItems() {
        return mOptions2Items == null || mOption1 >= mOptions2Items.size() ? null : mOptions2Items.get(mOption1);
    }

    private void fillWheels() {
        fillWheel(mWheel1, mOptions1Items, mOption1, mPickerOptions.cyclic1);
        fillWheel(mWheel2, subItems(), mOption2, mPickerOptions.cyclic2);
    }

    private void fillWheel(NumberPicker wheel, List<T> items, int selected, boolean cyclic) {
        if (wheel == null) {
            return;
        }
        int count = size(items);
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            // Labels always come from String.valueOf here, whereas the library shows
            // getPickerViewText() for items that implement IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static int size(List<?> items) {
        return items == null ? 0 : items.size();
    }

    private static int clamp(int index, int count) {
        return Math.max(0, Math.min(index, count - 1));
    }
}
