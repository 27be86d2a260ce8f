/*
 * Data-bound activity base built on FragmentActivity with the same onCreate order, CoreUtils
 * registration and fixed font scale as the other activity base. It adds a hook that runs before
 * the layout is set. It also adds a switcher that shows one fragment at a time in a container by
 * hiding the previous one instead of replacing it, so hidden fragments keep their views and state.
 */
package com.vallalio.vallalio.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallalio.vallalio.utils.CoreUtils;

/**
 * 基类 Activity
 *
 * @param <B> 关联的布局
 * @param <T> 关联的viewmodel
 */
public abstract class BaseActivity2<B extends ViewDataBinding, T extends ViewModel> extends FragmentActivity {

    protected Fragment mFragmentContent;

    /**
     * 当前Activity渲染的视图View
     */
    public B binding;
    /**
     * 初始化 view model
     */
    public T viewModel;

    protected abstract Class<T> initViewModel();

    protected abstract int initLayout();

    protected abstract void initData();

    /**
     * Empty by default. It runs before setContentView, so binding and viewModel are still null
     * inside it.
     */
    protected void initDataWithNoSetContentView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreUtils.addAppActivity(this);
        initDataWithNoSetContentView();
        binding = DataBindingUtil.setContentView(this, initLayout());
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(initViewModel());
        initData();
    }

    /**
     * There are four cases. On the first call the fragment is added. Switching to an unadded
     * fragment hides the current one and adds the new one. Switching to an added fragment hides
     * the current one and shows it. Passing the current fragment changes nothing but still commits
     * an empty transaction. For example, A then B then A gives: add A; hide A and add B; hide B
     * and show A.
     */
    protected void switchFragmentContent(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (mFragmentContent != null) {
            if (mFragmentContent != fragment) {
                if (!fragment.isAdded()) { // 先判断是否被add过
                    ft.hide(mFragmentContent).add(containerViewId, fragment); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    ft.hide(mFragmentContent).show(fragment); // 隐藏当前的fragment，显示下一个
                }
            }
        } else {
            ft.add(containerViewId, fragment);
        }
        // commitAllowingStateLoss lets a switch after onSaveInstanceState go through without
        // throwing, but that change may be lost if the activity is later restored from saved
        // state.
        ft.commitAllowingStateLoss();
        mFragmentContent = fragment; // 替换当前的fragment为下一个fragment
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoreUtils.removeAppActivity(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(getConfigurationContext(newBase));
    }

    /**
     * 忽略APP内的系统字体大小设置。
     *
     * @param context Base Context
     * @return After Font Scaling Context
     */
    private static Context getConfigurationContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = (float) 1.0;
        return context.createConfigurationContext(configuration);
    }
}
