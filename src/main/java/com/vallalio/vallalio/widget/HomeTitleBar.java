/*
 * Home-screen title bar that inflates a fixed layout into itself and exposes its location text,
 * search text, text banner and two icons as public fields. All three constructors lead into init,
 * which reads the TitleBar XML attributes, looks up the child views and decides whether the right
 * icon and the status-bar spacer are applied. No click handling is wired by default: a caller must
 * call setLeftClick or a right-click setter, and a subclass overrides leftClick or rightClick to
 * act on the tap.
 */
package com.vallalio.vallalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.TextBannerView;

public class HomeTitleBar extends LinearLayout {

    public TextBannerView banner;
    public TextView tvLocation;
    public TextView tvSearch;
    public ImageView ivRight;
    public ImageView ivCar;

    private Context context;
    private View fakeStatusBar;
    /**
     * Stays false when the bar is built from code, with no attributes, so the spacer is only
     * resized for a bar from XML, where tb_fakeStatusBar defaults to true.
     */
    private boolean ifStatusBarSet;

    public HomeTitleBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public HomeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HomeTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflating with this as root attaches the layout's views under this LinearLayout, so the
        // lookups below search this bar's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_titlebar, this);


        int rightIcon = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            typedArray.getString(R.styleable.TitleBar_tb_title);
            typedArray.getResourceId(R.styleable.TitleBar_tb_leftIcon, R.mipmap.return_icon);
            // An absent attribute gives 0, which hides the right icon in the check below.
            rightIcon = typedArray.getResourceId(R.styleable.TitleBar_tb_rightIcon, 0); //默认不显示
            ifStatusBarSet = typedArray.getBoolean(R.styleable.TitleBar_tb_fakeStatusBar,true);
            typedArray.getString(R.styleable.TitleBar_tb_rightText);
            typedArray.recycle();
        }

        tvLocation = view.findViewById(R.id.tv_location);
        tvSearch = view.findViewById(R.id.tv_search);
        banner = view.findViewById(R.id.banner);
        ivRight = view.findViewById(R.id.iv_right);
        ivCar = view.findViewById(R.id.iv_car);
        fakeStatusBar = view.findViewById(R.id.fake_status_bar);
        if (rightIcon == 0){
            //不显示右侧图标
            ivRight.setVisibility(GONE);
        }else {
        //显示右侧图标
            ivRight.setVisibility(VISIBLE);
            setRightIcon(rightIcon);
        }

        //沉浸式状态栏处理
        if (ifStatusBarSet)
            fakeStatusBarHanding();

    }


    /**
     * 沉浸式状态栏
     */
    private void fakeStatusBarHanding() {
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        // Sets the spacer to the system status bar height so the bar's content sits below the
        // status bar when the layout is drawn behind it.
        layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
        fakeStatusBar.setLayoutParams(layoutParams);
    }

    /**
     * 设置右图标
     * @param rightIcon
     */
    public void setRightIcon(int rightIcon) {
        // -1 is the hide marker here; any other value is used as a drawable resource and shown.
        if (rightIcon == -1) {
            ivRight.setVisibility(GONE);
        } else {
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageResource(rightIcon);
        }
    }

    /**
     * 右侧图标点击事件
     */
    public void setRightClick() {
        // setRightClick and setIvRightClick attach the same handler to the same icon, so either
        // one is enough.
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rightClick(view);
            }
        });
    }

    public void setIvRightClick() {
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
    public void setLeftClick() {
        // In this bar the left click target is the location text, not an icon.
        tvLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                leftClick(view);
            }
        });
    }

    /**
     * 重写点击事件
     * @param view
     */
    public void leftClick(View view) {
    }

    /**
     * 重写点击事件
     * @param view
     */
    public void rightClick(View view) {
    }

}
