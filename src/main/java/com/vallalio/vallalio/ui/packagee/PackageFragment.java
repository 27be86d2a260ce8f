/*
 * Hosts the package screen layout with an empty view model. initData only adjusts the title bar:
 * it passes -1 to setLeftIcon and sets the title text to the normal typeface. initView does
 * nothing.
 */
package com.vallalio.vallalio.ui.packagee;

import android.graphics.Typeface;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.databinding.FragmentPackageBinding;

public class PackageFragment extends BaseFragment<FragmentPackageBinding, PackageViewModel> {

    @Override
    protected Class<PackageViewModel> initViewModel() {
        return PackageViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_package;
    }

    @Override
    public void initData() {
        binding.titleBar.setLeftIcon(-1);
        binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }


    @Override
    public void initView() {

    }
}
