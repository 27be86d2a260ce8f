/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): show()
 * opens a plain single-choice dialog listing the items (each item's toString()); the submit button
 * reports the index of the checked one.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final String submitText;
    private final String cancelText;
    private final boolean outSideCancelable;
    private int selected;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             String submitText, String cancelText, int selectOption,
                             boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.selected = selectOption;
        this.outSideCancelable = outSideCancelable;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
    }

    public void show() {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // This stub always shows each item through String.valueOf. The library shows
            // getPickerViewText() for items that implement IPickerViewData, and toString() only
            // for the others.
            texts[i] = String.valueOf(items.get(i));
        }
        if (selected < 0 || selected >= texts.length) {
            selected = 0;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setSingleChoiceItems(texts, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = which;
                    }
                })
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (selected < items.size()) {
                    listener.onOptionsSelect(selected, 0, 0, v);
                }
            }
        });
    }
}
