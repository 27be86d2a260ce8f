/*
 * Nothing is built until initStyle runs. It clears the layout, adds a horizontal strip of
 * equal-width boxes separated by thin lines, then stacks a transparent number-password EditText
 * over the strip. Every text change redraws the dots and forwards the whole text to the listener.
 * getPwdText, clearText and setFocus all act on that hidden field and need initStyle first.
 */
package com.vallalio.vallalio.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A row of boxes for a numeric pay password. An invisible EditText on top takes the digits; each
 * box shows a dot once its digit is typed. The listener hears the text after every change (callers
 * act when it has the full length).
 */
public class PayPwdEditText extends RelativeLayout {
    private EditText editText;
    private TextView[] textViews;
    private int pwdlength = 6;
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        super(context);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param bgdrawable     背景drawable
     * @param pwdlength      密码长度
     * @param splilinewidth  分隔线宽度(px)
     * @param splilinecolor  分隔线颜色(资源id)
     * @param pwdcolor       密码字符颜色(资源id)
     * @param pwdTextSize    密码字符大小(sp)
     */
    public void initStyle(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdTextSize) {
        // The field must be set before initEdit, whose length filter reads it. removeAllViews lets
        // initStyle be called again without stacking a second strip and field.
        this.pwdlength = pwdlength;
        removeAllViews();
        initShowInput(bgdrawable, pwdlength, splilinewidth, splilinecolor, pwdcolor, pwdTextSize);
        // The EditText is added after the strip so that it lies on top and receives the taps.
        initEdit();
    }

    private void initEdit() {
        editText = new EditText(getContext());
        editText.setBackgroundColor(Color.TRANSPARENT);
        // A transparent background, transparent text and a hidden cursor hide the digits, leaving
        // only the dots in the boxes visible. Disabling long click keeps the selection and paste
        // menus away.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter stops typing at pwdlength characters, so the boxes never overflow.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With 6 boxes and 3 digits typed, boxes 0-2 show a dot and boxes 3-5 are cleared.
                // This also handles deletions.
                for (int i = 0; i < textViews.length; i++) {
                    textViews[i].setText(i < s.length() ? "●" : "");
                }
                if (onTextFinishListener != null) {
                    // The listener fires on every change, including the empty string from
                    // clearText, so it must check the length itself.
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initShowInput(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdTextSize) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setBackgroundResource(bgdrawable);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        textViews = new TextView[pwdlength];
        for (int i = 0; i < pwdlength; i++) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(getContext(), pwdcolor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdTextSize);
            textViews[i] = textView;
            // Zero width with weight 1 splits the space left after the separators equally among
            // the boxes.
            linearLayout.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            if (i < pwdlength - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(ContextCompat.getColor(getContext(), splilinecolor));
                // Separators go only between boxes, so there are pwdlength - 1 of them. The width
                // is truncated to whole pixels and kept at least 1, so 0.5 px becomes 1.
                linearLayout.addView(line, new LinearLayout.LayoutParams((int) Math.max(splilinewidth, 1), ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public String getPwdText() {
        return editText.getText().toString();
    }

    public void clearText() {
        editText.setText("");
    }

    /**
     * 获取焦点并弹出键盘
     */
    public void setFocus() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
