/*
 * Page title bar with a back icon on the left, a title text, and up to one text and two icons on
 * the right, all taken from one inflated layout. Every constructor calls init, which reads the
 * TitleBar XML attributes, finds the child views, shows or hides each element and sizes the
 * status-bar spacer. After creation the public setters change the same views, with -1 as the hide
 * marker for icons and an empty string for the right text. Clicks reach the leftClick and
 * rightClick hooks only after a set...Click method is called, and those hooks do nothing unless a
 * subclass overrides them.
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

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;

public class TitleBar extends LinearLayout {

    public TextView tvTitle;
    public ImageView ivLeft;
    public TextView tvRight;
    public ImageView ivRight;
    public ImageView ivRight2;

    private LinearLayout llRight;
    /**
     * Kept from init so the resource-ID forms of setTitle and setRightText can resolve strings.
     */
    private Context context;
    private View fakeStatusBar;
    /**
     * False when the bar is built from code, where the spacer keeps its layout height; from XML
     * tb_fakeStatusBar defaults to true.
     */
    private boolean ifStatusBarSet;

    public TitleBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this);

        String title = "";
        // Defaults for a bar built in code: empty title, back icon shown, right text and both
        // right icons hidden.
        int leftIcon = R.mipmap.return_icon;
        int rightIcon = 0;
        int rightIcon2 = 0;
        String rightText = "";
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            title = typedArray.getString(R.styleable.TitleBar_tb_title);
            leftIcon = typedArray.getResourceId(R.styleable.TitleBar_tb_leftIcon, R.mipmap.return_icon); //默认
            rightIcon = typedArray.getResourceId(R.styleable.TitleBar_tb_rightIcon, 0); //默认不显示
            rightIcon2 = typedArray.getResourceId(R.styleable.TitleBar_tb_rightIcon2, 0); //默认不显示
            ifStatusBarSet = typedArray.getBoolean(R.styleable.TitleBar_tb_fakeStatusBar,true);
            // getString gives null when the attribute is missing; TextUtils.isEmpty counts null as
            // empty, so the right text is hidden.
            rightText = typedArray.getString(R.styleable.TitleBar_tb_rightText);
            typedArray.recycle();
        }

        tvTitle = view.findViewById(R.id.tv_title);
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

        // The attribute default 0 means not set and hides the icon; the setters use -1 to hide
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


        // When the XML has no tb_title, the title is not applied. Built in code, title is "" so
        // this runs.
        if (title!=null) {
            setTitle(title);
        }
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
        // Sets the spacer to the system status bar height so the title row sits below the status
        // bar.
        layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
        fakeStatusBar.setLayoutParams(layoutParams);
    }

    /**
     * 设置标题
     */
    public void setTitle(int resId){
        setTitle(context.getString(resId));
    }
    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Null and empty both become "", so the title view is cleared instead of keeping its old
        // text.
        if (TextUtils.isEmpty(title)){
            title = "";
        }
        tvTitle.setText(title);
    }

    /**
     * 设置标题颜色
     *
     * @param rightTextColor
     */
    public void setTitleColor(int rightTextColor){
        // Expects a color resource ID, which getColor resolves to the actual color.
        tvTitle.setTextColor(getResources().getColor(rightTextColor));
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
        // Null or empty hides the right text; its old text stays set in the hidden view.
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
        // Uses the context saved by init.
        setRightText(context.getString(resId));
    }

    /**
     * 设置右文字颜色
     *
     * @param rightTextColor
     */
    public void setRightTextColor(int rightTextColor){
        tvRight.setTextColor(getResources().getColor(rightTextColor));
    }

    /**
     * 右图标与文字点击事件
     */
    public void setRightClick(){
        // Bound to the ll_right container; setRightTextClick and setIvRightClick bind the text
        // view and the icon view themselves.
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
        // Replaces a listener set by setLeftClick, as a view keeps one click listener; the tap
        // finishes the activity instead of calling leftClick.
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
