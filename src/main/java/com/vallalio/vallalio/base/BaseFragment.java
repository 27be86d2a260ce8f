/*
 * Base for data-bound fragments. onCreateView inflates initLayout with the host activity's
 * inflater, builds a fragment-scoped ViewModel through AndroidViewModelFactory and returns the
 * binding root. onViewCreated then runs initView before initData, so both see binding and
 * viewModel already set.
 */
package com.vallalio.vallalio.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 基类 Fragment
 *
 * @param <B> 关联的布局
 * @param <T> 关联的viewmodel
 */
public abstract class BaseFragment<B extends ViewDataBinding, T extends ViewModel> extends Fragment {

    /**
     * 当前Activity渲染的视图View
     */
    public B binding;

    /**
     * 初始化 view model
     */
    public T viewModel;

    /**
     * Set in onAttach, and null until the fragment is attached.
     */
    protected Activity mActivity;

    /**
     * 初始化，得到T
     */
    protected abstract Class<T> initViewModel();

    /**
     * 设置渲染布局
     */
    protected abstract int initLayout();

    /**
     * 初始化 view
     */
    protected abstract void initView();

    /**
     * 初始化 data
     */
    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        // attachToParent is false because the framework adds the returned root to the container.
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), initLayout(), container, false);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(initViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
}
