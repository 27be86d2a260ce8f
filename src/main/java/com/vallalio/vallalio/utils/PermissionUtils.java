/*
 * Builds a white rounded card that names the permission being requested and says what it is used
 * for. The card is tagged so it can be found again and pinned under the picker's title bar.
 * removePermissionDescription looks the card up by that tag and takes it out, so add and remove
 * must be given the same parent.
 */
package com.vallalio.vallalio.utils;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Explains, above PictureSelector's page, why it asks for a permission (shown while the system
 * dialog is up, removed when it is dismissed).
 */
public class PermissionUtils {
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    /**
     * 添加权限说明
     */
    public static void addPermissionDescription(boolean isHasSimpleXCamera, ViewGroup viewGroup, String[] permissionArray) {
        int dp10 = ScreenUtils.dip2px(viewGroup.getContext(), 10);
        int dp15 = ScreenUtils.dip2px(viewGroup.getContext(), 15);
        TextView view = new TextView(viewGroup.getContext());
        view.setTag(TAG_EXPLAIN_VIEW);
        view.setTextSize(14);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(dp10, dp15, dp10, dp15);

        String title;
        String explain;
        // Only the first requested permission decides the text. Anything other than camera or
        // record-audio, including the storage permissions, falls to the storage wording.
        if (TextUtils.equals(permissionArray[0], Manifest.permission.CAMERA)) {
            title = "相机权限使用说明";
            explain = "用于拍照、录制视频";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            // The flag picks between wording for sound recorded with video and wording for sound
            // recorded on its own.
            if (isHasSimpleXCamera) {
                title = "麦克风权限使用说明";
                explain = "用于录制视频时采集声音";
            } else {
                title = "录音权限使用说明";
                explain = "用于采集声音";
            }
        } else {
            title = "存储权限使用说明";
            explain = "用于读取、保存图片和视频等文件";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(title + "\n" + explain);
        // Both spans cover only the title, so it is 16 dp bold while the explanation keeps the 14
        // sp set above.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp10);
        view.setBackground(background);

        // ConstraintLayout params assume the parent is a ConstraintLayout that contains the
        // title_bar view. The card spans the full width minus 10 dp on each side.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topToBottom = com.luck.picture.lib.R.id.title_bar;
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.leftMargin = dp10;
        layoutParams.rightMargin = dp10;
        viewGroup.addView(view, layoutParams);
    }

    /**
     * 移除权限说明
     */
    public static void removePermissionDescription(ViewGroup viewGroup) {
        // findViewWithTag returns a single view, so each added card needs its own removal call.
        View tagExplainView = viewGroup.findViewWithTag(TAG_EXPLAIN_VIEW);
        viewGroup.removeView(tagExplainView);
    }
}
