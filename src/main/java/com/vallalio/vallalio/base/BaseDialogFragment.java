/*
 * Base for data-bound dialog fragments. onCreate sets a titleless MyDialogStyle, and onCreateView
 * inflates initLayout and obtains a fragment-scoped ViewModel. onViewCreated then calls initView
 * before initData, so both can use binding and viewModel. onAttach keeps the host activity in
 * mActivity.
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
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallalio.vallalio.R;

/**
 * 基类 DialogFragment
 *
 * @param <B> 关联的布局
 * @param <T> 关联的viewmodel
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding, T extends ViewModel> extends DialogFragment {

    /**
     * 当前Activity渲染的视图View
     */
    public B binding;

    /**
     * 初始化 view model
     */
    public T viewModel;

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, because the style only takes effect if it is set before
        // onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the host activity's inflater instead of the one passed in. attachToParent is false
        // because the framework places the returned root.
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), initLayout(), container, false);
        // The provider is keyed to this fragment, so the ViewModel lives as long as the fragment
        // rather than the activity.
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
