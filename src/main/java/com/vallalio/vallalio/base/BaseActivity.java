/*
 * Base for data-bound activities. onCreate registers the activity with CoreUtils, inflates
 * initLayout, obtains a ViewModel of the class from initViewModel, then calls initData, so
 * subclasses can use binding and viewModel there. onDestroy unregisters the activity.
 * attachBaseContext wraps the incoming context so that text sizes ignore the user's system font
 * scale.
 */
package com.vallalio.vallalio.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallalio.vallalio.utils.CoreUtils;

/**
 * 基类 Activity
 *
 * @param <B> 关联的布局
 * @param <T> 关联的viewmodel
 */
public abstract class BaseActivity<B extends ViewDataBinding, T extends ViewModel> extends AppCompatActivity {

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreUtils.addAppActivity(this);
        binding = DataBindingUtil.setContentView(this, initLayout());
        // AndroidViewModelFactory gives AndroidViewModel subclasses the Application. The provider
        // is scoped to this activity, so the same instance survives configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(initViewModel());
        initData();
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
     * @return	After Font Scaling Context
     */
    private static Context getConfigurationContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = (float) 1.0;
        return context.createConfigurationContext(configuration);
    }
}
