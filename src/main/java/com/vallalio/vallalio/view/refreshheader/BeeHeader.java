/*
 * Supplies a custom header to the SmartRefreshLayout library. The constructor builds a centred row
 * of a hidden 20dp spinner and a hint text. The library then drives the header through
 * onStateChanged during the pull and through onFinish when refreshing ends. Both callbacks change
 * the same spinner and text, and only the refreshing states show the spinner.
 */
package com.vallalio.vallalio.view.refreshheader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of the home page: a hint text that follows the pull state and a spinner
 * while refreshing.
 */
public class BeeHeader extends SimpleComponent implements RefreshHeader {
    private final TextView mTitleText;
    private final ProgressBar mProgressBar;

    public BeeHeader(Context context) {
        this(context, null);
    }

    public BeeHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate style makes the header move along with the pulled content instead of staying
        // fixed or stretching.
        mSpinnerStyle = SpinnerStyle.Translate;
        int padding = (int) (15 * getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, padding, 0, padding);

        mProgressBar = new ProgressBar(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        // Half of the 15dp padding separates spinner and text; at density 3 that is 45 / 2 = 22px
        // after integer division.
        progressParams.rightMargin = padding / 2;
        mProgressBar.setVisibility(View.GONE);
        content.addView(mProgressBar, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setText("下拉刷新");
        content.addView(mTitleText);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(content, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here, such as the finish states, leave the header untouched, so the
        // result text set in onFinish stays visible.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉刷新");
                mProgressBar.setVisibility(View.GONE);
                break;
            // Only the text changes here; the spinner keeps whatever visibility it had.
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText("正在刷新...");
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner goes away as soon as loading ends, and the text reports success or failure
        // for the returned delay.
        mProgressBar.setVisibility(View.GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        // 停留500毫秒后收起
        return 500;
    }
}
