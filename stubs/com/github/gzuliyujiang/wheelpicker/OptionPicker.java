// Stands in for com.github.gzuliyujiang.wheelpicker.OptionPicker (AndroidPicker, not served on Maven
// Central): a single-choice list dialog over the options' texts.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shows a single-choice alert dialog of each option's String.valueOf text; one tap dismisses it
 * and reports index and item, with no wheel or confirm button.
 */
public class OptionPicker {

    public interface OnOptionPickedListener {
        void onOptionPicked(int position, Object item);
    }

    private final Activity activity;
    private List<?> data = Collections.emptyList();
    private int position;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setData(Object... data) {
        setData(Arrays.asList(data));
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setDefaultPosition(int position) {
        this.position = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[data.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(data.get(i));
        new AlertDialog.Builder(activity).setSingleChoiceItems(labels, position, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) listener.onOptionPicked(which, data.get(which));
        }).show();
    }
}
