/*
 * Input filter for an amount field that lets through only digits and one decimal point, limits the
 * digits after the point and caps the value at Integer.MAX_VALUE. Android calls filter for each
 * edit with the incoming text and the current content, and the method returns as soon as one rule
 * turns the edit down.
 */
package com.vallalio.vallalio.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述:过滤输入框相关内容
 */
public class MoneyInputFilter implements InputFilter {

    //不小于0的双精数字正则表达式
    private final Pattern mPattern;//其实就是数字和小数点！
    private static final String ZERO = "0";
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;//最大值

    public MoneyInputFilter() {
        // Matches any run of digits and dots, even several dots; the one-point rules are enforced
        // separately in filter.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    /**
     * Returning "" rejects the input; returning dest.subSequence(dstart, dend) keeps the replaced
     * text as it was; returning null accepts the source as it is.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();//即将输入的字符串
        String destText = dest.toString();//原来的内容


        // A deletion arrives as an empty source; returning "" replaces the deleted range with
        // nothing, so deletions still go through.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        //如果已经包含小数点
        if (destText.contains(POINTER)) {
            //已经包含小数点的情况下，只允许输入数字
            if (!matcher.matches()) {
                return "";
            }
            //已经包含了小数点，不允许再输入小数点
            if (POINTER.equals(source.toString())) {  //已经输入小数点的情况下，只能输入数字
                return "";
            }
            //只允许输入两位小数
            if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
    /*
            1.如果原来的内容为空，那么不允许输入小数点
             (也不允许输入0开始的数字，比如01、02......)
            2.原来的内容为0，则只允许输入小数点
     */
            //只允许输入数字和小数点
            if (!matcher.matches()) {
                return "";
            }
            //原来的内容为空时，不允许输入小数点
            if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                return "";
            }
            //原来的内容为0时，只能输入小数点
            if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                return "";
            }

        }
        //如果数值大于最大值，则返回
        double sumText;
        try {
            // Parses the old text with the new text appended, e.g. "99" + "9" gives 999.0, and
            // then compares it with 2147483647.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        return null;
    }

}
