/*
 * Title bar whose middle is a MagicIndicator tab strip instead of a title text, with a back icon
 * on the left and up to one text and two icons on the right. All constructors call init, which
 * reads the TitleBar XML attributes, finds the child views, shows or hides each side element and
 * sizes the status-bar spacer. setTitle later fills the tabs from a list of strings and links them
 * to a ViewPager2 both ways: a tap on a tab changes the page, and page scrolls move the indicator.
 * Clicks reach leftClick and rightClick only after a set...Click method is called, and those hooks
 * do nothing unless a subclass overrides them.
 */
package com.vallalio.vallalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabTitleBar extends LinearLayout {

    public MagicIndicator magicIndicator;
    public ImageView ivLeft;
    public TextView tvRight;
    public ImageView ivRight;
    public ImageView ivRight2;

    private LinearLayout llRight;
    /**
     * Saved in init and used by setRightText(int) to resolve string resources.
     */
    private Context context;
    private View fakeStatusBar;
    /**
     * Stays false when the bar is built from code, so the spacer keeps its layout height; from XML
     * the attribute defaults to true.
     */
    private boolean ifStatusBarSet;

    public TabTitleBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TabTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TabTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_titlebar_tablayout, this);


        // Defaults used when the bar is built from code: back icon shown, right text and both
        // right icons hidden.
        int leftIcon = R.mipmap.return_icon;
        int rightIcon = 0;
        int rightIcon2 = 0;
        String rightText = "";
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            leftIcon = typedArray.getResourceId(R.styleable.TitleBar_tb_leftIcon, R.mipmap.return_icon); //默认
            rightIcon = typedArray.getResourceId(R.styleable.TitleBar_tb_rightIcon, 0); //默认不显示
            rightIcon2 = typedArray.getResourceId(R.styleable.TitleBar_tb_rightIcon2, 0); //默认不显示
            ifStatusBarSet = typedArray.getBoolean(R.styleable.TitleBar_tb_fakeStatusBar,true);
            // getString returns null when the attribute is absent; TextUtils.isEmpty below treats
            // null like "" and hides the text.
            rightText = typedArray.getString(R.styleable.TitleBar_tb_rightText);
            typedArray.recycle();
        }

        magicIndicator = view.findViewById(R.id.magic);
        ivLeft = view.findViewById(R.id.iv_back);
        tvRight = view.findViewById(R.id.tv_right);
        ivRight = view.findViewById(R.id.iv_right);
        ivRight2 = view.findViewById(R.id.iv_right2);
        llRight = view.findViewById(R.id.ll_right);
        fakeStatusBar = view.findViewById(R.id.fake_status_bar);
        if (TextUtils.isEmpty(rightText)){
            //不显示右侧文字
            tvRight.setVisibility(GONE);
        }else {
            //显示右侧文字
            tvRight.setVisibility(VISIBLE);
        }

        // Here 0 means the attribute was not set; the setters below use -1 as their hide marker
        // instead.
        if (rightIcon == 0){
            //不显示右侧图标
            ivRight.setVisibility(GONE);
        }else {
            //显示右侧图标
            ivRight.setVisibility(VISIBLE);
            setRightIcon(rightIcon);
        }

        if (rightIcon2 == 0){
            //不显示右侧图标
            ivRight2.setVisibility(GONE);
        }else {
            //显示右侧图标
            ivRight2.setVisibility(VISIBLE);
            setRightIcon2(rightIcon2);
        }


        // Runs after the views are found, since both setters write into them.
        setLeftIcon(leftIcon);
        setRightText(rightText);

        //沉浸式状态栏处理
        if(ifStatusBarSet)
            fakeStatusBarHanding();

    }


    /**
     * 沉浸式状态栏
     */
    private void fakeStatusBarHanding() {
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        // Makes the spacer exactly as tall as the system status bar so the tabs start below it.
        layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
        fakeStatusBar.setLayoutParams(layoutParams);
    }

    /**
     * 设置tab
     * @param data
     * @param pager
     */
    public void setTitle(List<String> data, ViewPager2 pager){
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        CommonIndicatorAdapter commonIndicatorAdapter = new CommonIndicatorAdapter(data);
        commonNavigator.setAdapter(commonIndicatorAdapter);
        // With adjust mode off, titles keep their own width and the strip scrolls when they do not
        // fit, instead of sharing the bar's width equally.
        commonNavigator.setAdjustMode(false);
        commonIndicatorAdapter.setIndicatoreItemClickListener(new OnIndicatoreItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap moves the pager; the pager's callbacks then move the indicator through the
                // binding below, so both stay in step.
                pager.setCurrentItem(position);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Each call registers another page-change callback on the pager, so calling setTitle again
        // with the same pager adds one more forwarder.
        ViewPager2Helper.bind(magicIndicator,pager);
    }

    /**
     * 设置左图标
     */
    public void setLeftIcon(int leftIcon) {
        // -1 hides the icon; any other value is used as a drawable resource.
        if (leftIcon == -1) {
            ivLeft.setVisibility(GONE);
        } else {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageResource(leftIcon);
        }
    }

    /**
     * 设置右图标
     */
    public void setRightIcon(int rightIcon){
        if (rightIcon == -1) {
            ivRight.setVisibility(GONE);
        } else {
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageResource(rightIcon);
        }
    }

    /**
     * 设置右图标
     */
    public void setRightIcon2(int rightIcon){
        if (rightIcon == -1) {
            ivRight2.setVisibility(GONE);
        } else {
            ivRight2.setVisibility(VISIBLE);
            ivRight2.setImageResource(rightIcon);
        }
    }

    /**
     * 设置右文字
     *
     * @param rightText
     */
    public void setRightText(String rightText) {
        if (TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(GONE);
        } else {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightText);
        }
    }

    /**
     * 设置右文字
     * @param resId
     */
    public void setRightText(int resId){
        // Needs the context saved by init.
        setRightText(context.getString(resId));
    }

    /**
     * 设置右文字颜色
     *
     * @param rightTextColor
     */
    public void setRightTextColor(int rightTextColor){
        // Takes a color resource ID and resolves it, not a packed color value.
        tvRight.setTextColor(getResources().getColor(rightTextColor));
    }

    /**
     * 右图标与文字点击事件
     */
    public void setRightClick(){
        // This listener sits on the ll_right container, apart from the ones setRightTextClick and
        // setIvRightClick put on the text and the icon.
        llRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rightClick(view);
            }
        });
    }

    /**
     * 右文字点击事件
     */
    public void setRightTextClick(){
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rightClick(view);
            }
        });
    }

    public void setIvRightClick(){
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rightClick(view);
            }
        });
    }


    /**
     * 左图标点击事件
     */
    public void setLeftClick(){
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                leftClick(view);
            }
        });
    }

    /**
     * 左图标点击finish
     */
    public void setLeftFinish(final AppCompatActivity activity){
        // Replaces any listener set by setLeftClick, since a view keeps one click listener; the
        // tap finishes the given activity instead of calling leftClick.
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    /**
     * 重写点击事件
     * @param view
     */
    public void leftClick(View view){

    }

    /**
     * 重写点击事件
     * @param view
     */
    public void rightClick(View view){

    }

}
