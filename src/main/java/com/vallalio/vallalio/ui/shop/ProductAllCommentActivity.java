/*
 * Shows a product's comments in tabbed pages, one page per comment category. The product id comes
 * from the launching intent and is passed to CommentFragmentAdapter, which builds the pages. A
 * TabLayoutMediator links the tab strip to the pager and gets each tab title from this activity.
 * The mediator is detached when the activity is destroyed.
 */
package com.vallalio.vallalio.ui.shop;

import androidx.annotation.NonNull;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.databinding.ActivityAllCommentBinding;
import com.vallalio.vallalio.ui.order.OrderViewModel;
import com.vallalio.vallalio.ui.shop.adapter.CommentFragmentAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class ProductAllCommentActivity extends BaseActivity<ActivityAllCommentBinding, OrderViewModel> implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Product id for all comment pages; it is 0 when the intent carries no "id" extra.
     */
    private int id;
    private TabLayoutMediator mediator;

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        id = getIntent().getIntExtra("id", 0);
        binding.pager.setAdapter(new CommentFragmentAdapter(this, id));
        // With false as autoRefresh, the tabs are not rebuilt if the adapter's data set changes
        // later; onConfigureTab supplies each title once.
        mediator = new TabLayoutMediator(binding.tab, binding.pager, false, this);
        mediator.attach();
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The title array is indexed by page position, so it needs at least as many entries as the
        // adapter has pages.
        tab.setText(getResources().getStringArray(R.array.comment_type_titles)[position]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediator.detach();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_all_comment;
    }
}
