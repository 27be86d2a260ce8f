/*
 * Shows the shopping cart as a list of shop groups, each holding one or more products. The user
 * can select products, change counts, open product or shop pages, check out one shop, or move
 * selected items to favourites or delete them. Every server call goes through ShopCarViewModel,
 * and the activity reacts to its LiveData: a new list refreshes the adapter and builds the bottom
 * bar once, a collect or delete success reloads the list, and an add/reduce success adjusts the
 * held count in place. Selection lives on the beans in mDatas, and group flags and the all-select
 * box are recomputed from them after each change.
 */
package com.vallalio.vallalio.ui.shopcar;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.CreateOrderProductBean;
import com.vallalio.vallalio.bean.ShopCarAddOrReduceRequestBean;
import com.vallalio.vallalio.bean.ShopCarHandleRequestBean;
import com.vallalio.vallalio.bean.ShopCarListResultBean;
import com.vallalio.vallalio.databinding.ActivityBaseListBinding;
import com.vallalio.vallalio.ui.order.CreateOrderActivity;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.shopcar.adapter.ShopCarListAdapter;
import com.vallalio.vallalio.ui.shopcar.listener.ShopCarItemClickListener;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的购物车
 */
public class ShopCarActivity extends BaseListActivity<ShopCarListResultBean, ShopCarViewModel> implements OnItemChildClickListener, ShopCarItemClickListener, View.OnClickListener, DialogUtils.DialogButtonClickListener {

	/**
	 * 减1
	 */
	public static final int KEY_SHOPCAR_REDUCE = 0;

	/**
	 * 加1
	 */
	public static final int KEY_SHOPCAR_ADD = 1;

	/**
	 * 全选
	 */
	private CheckBox cbAll;

	/**
	 * 收藏
	 */
	private TextView tvCollect;

	/**
	 * 删除
	 */
	private TextView tvDelete;

	/**
	 * 0收藏  1删除
	 */
	private int mFlag;

	/**
	 * 加减商品时请求的bean
	 */
	private ShopCarAddOrReduceRequestBean shopCarAddOrReduceRequestBean;

	/**
	 * The most recently tapped product; a reduce checks its count before sending.
	 */
	private ShopCarListResultBean.GoodDetail mHandleProduct;

	/**
	 * The product each add/reduce request was sent for. Each tap sends a new request bean, so a
	 * response changes the product it answers, even when another product was tapped since.
	 */
	private final Map<ShopCarAddOrReduceRequestBean, ShopCarListResultBean.GoodDetail> mHandleProducts = new HashMap<>();

	@Override
	protected Class<ShopCarViewModel> initViewModel() {
		return ShopCarViewModel.class;
	}

	/**
	 * Wires child clicks and the per-product listener, subscribes to all four ViewModel streams,
	 * and only then shows the loading dialog and requests the cart list.
	 */
	@Override
	protected void initData() {
		super.initData();
		((ActivityBaseListBinding) binding).titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
		// Only these child view ids reach onItemChildClick, so a new clickable view in the item
		// layout must be listed here or its taps are ignored.
		mAdapter.addChildClickViewIds(R.id.cb_group_item_all, R.id.cb_group_items, R.id.tv_add, R.id.tv_reduce, R.id.shopname, R.id.cover, R.id.item_button);
		mAdapter.setOnItemChildClickListener(this);
		((ShopCarListAdapter) mAdapter).setListener(this);
		viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<ShopCarListResultBean>>() {
			@Override
			public void onChanged(BaseListBean<ShopCarListResultBean> shopCarListResultBeanBaseListBean) {
				flushData(shopCarListResultBeanBaseListBean.getList());
				mAdapter.notifyDataSetChanged();

				// The bottom bar with all-select, favourite and delete is added only once, because
				// isInflated stops a later reload from adding a second bar. While no non-empty
				// list has arrived, the bar is not built and cbAll stays null.
				if (shopCarListResultBeanBaseListBean.getList() != null && shopCarListResultBeanBaseListBean.getList().size() > 0
						&& !((ActivityBaseListBinding) binding).viewStub.isInflated()) {
					LinearLayout inflate = (LinearLayout) ((ActivityBaseListBinding) binding).viewStub.getViewStub().inflate();
					View view = View.inflate(ShopCarActivity.this, R.layout.layout_shopcar_bottom, null);
					cbAll = view.findViewById(R.id.cb_shop_all);
					tvCollect = view.findViewById(R.id.tv_shoucang);
					tvDelete = view.findViewById(R.id.tv_del);
					cbAll.setOnClickListener(ShopCarActivity.this);
					tvCollect.setOnClickListener(ShopCarActivity.this);
					tvDelete.setOnClickListener(ShopCarActivity.this);
					inflate.addView(view);
				} else if (mDatas.size() == 0) {
					// Reached when the list is empty or the bar already exists; the empty view is
					// set only when nothing is held after flushData.
					mAdapter.setEmptyView(R.layout.layout_empty_view);
				}
			}
		});

		// 收藏、删除成功后重新加载购物车
		viewModel.booleanCollectMutableLiveData.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				RxToast.success("已移入收藏");
				reload();
			}
		});
		viewModel.booleanDeleteMutableLiveData.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				RxToast.success("删除成功");
				reload();
			}
		});

		// The local count changes only after a code-200 response, because the ViewModel tells the
		// request only on success. The list is not reloaded, so the shown count is the old count
		// plus or minus 1, e.g. 3 becomes 4 after an add.
		viewModel.addOrReduceMutableLiveData.observe(this, new Observer<ShopCarAddOrReduceRequestBean>() {
			@Override
			public void onChanged(ShopCarAddOrReduceRequestBean bean) {
				// The answered request gives both the product and the factor, so an add on one
				// product and a reduce on another change each of them once.
				ShopCarListResultBean.GoodDetail product = mHandleProducts.remove(bean);
				// A request missing from the map changes no count and shows the failure toast
				// instead.
				if (product != null) {
					if (bean.getFactor() == KEY_SHOPCAR_ADD) {
						product.setNum(product.getNum() + 1);
					} else {
						product.setNum(product.getNum() - 1);
					}
					mAdapter.notifyDataSetChanged();
				} else {
					RxToast.warning("操作失败");
				}
			}
		});

		DialogUtils.showDialogForLoading(this, "正在加载", true);
		viewModel.getShopCarList(mRequstBean);
	}

	/**
	 * Clears the held rows so that flushData fills from empty, and unticks all-select. cbAll is
	 * set here because reload is only reached after a collect or delete, and both start from
	 * bottom-bar buttons that exist only once the bar is built.
	 */
	private void reload() {
		mDatas.clear();
		cbAll.setChecked(false);
		DialogUtils.showDialogForLoading(this, "正在加载", true);
		viewModel.getShopCarList(mRequstBean);
	}

	@Override
	protected BaseQuickAdapter<ShopCarListResultBean, BaseViewHolder> initAdapter() {
		return new ShopCarListAdapter(mDatas);
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	protected String initTitle() {
		return "我的购物车";
	}

	/**
	 * position indexes a group in mDatas. itemType 1 is the single-product row, whose product
	 * controls are row children, so index 0 of getGoodDetail stands for the row.
	 */
	@Override
	public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		int itemType = mDatas.get(position).getItemType();
		switch (view.getId()) {
			case R.id.cb_group_item_all:
				// The group tick flips and every product copies it. For example, an unticked group
				// with 3 products ends with all 4 flags true.
				mDatas.get(position).setSelected(!mDatas.get(position).isSelected());
				if (itemType == 1) {
					//只有单个子项时
					mDatas.get(position).getGoodDetail().get(0).setSelected(mDatas.get(position).isSelected());
				} else {
					for (int i = 0; i < mDatas.get(position).getGoodDetail().size(); i++) {
						mDatas.get(position).getGoodDetail().get(i).setSelected(mDatas.get(position).isSelected());
					}
				}
				mAdapter.notifyDataSetChanged();
				//改变全选按钮的状态
				setAllSelectButtonStatus();
				break;
			case R.id.cb_group_items:
				// In a single-product row the product takes the inverse of the group flag and the
				// group then copies it back, so both flip together. In a multi-product group the
				// products take the group's current flag, which this branch leaves unchanged.
				if (itemType == 1) {
					mDatas.get(position).getGoodDetail().get(0).setSelected(!mDatas.get(position).isSelected());
					mDatas.get(position).setSelected(mDatas.get(position).getGoodDetail().get(0).isSelected());
				} else {
					for (int i = 0; i < mDatas.get(position).getGoodDetail().size(); i++) {
						mDatas.get(position).getGoodDetail().get(i).setSelected(mDatas.get(position).isSelected());
					}
				}
				mAdapter.notifyDataSetChanged();
				//改变全选按钮的状态
				setAllSelectButtonStatus();
				break;
			case R.id.cover:
				// The cover belongs to the single-product row, so the detail page opens for
				// product 0.
				startActivity(new Intent(this, ProductDetailActivity.class).putExtra("id", mDatas.get(position).getGoodDetail().get(0).getProduct_id()));
				break;
			case R.id.item_button:
				// Checkout covers only the ticked products of this one group; ticks in other
				// groups are not sent.
				ArrayList<ShopCarListResultBean.GoodDetail> detail = mDatas.get(position).getGoodDetail();
				// 要结算的商品
				ArrayList<Integer> carIds = new ArrayList<>();
				//要提交的数据
				ArrayList<ShopCarListResultBean.GoodDetail> mSubmitShopDetail = new ArrayList<>();
				for (int i = 0; i < detail.size(); i++) {
					if (detail.get(i).isSelected()) {
						carIds.add(detail.get(i).getCar_id());
						mSubmitShopDetail.add(detail.get(i));
					}
				}

				// Each chosen product becomes a CreateOrderProductBean copying id, title, price,
				// cover and count, and its car id goes separately in carIds. The group's id and
				// sup_deliver are passed along with them.
				if (mSubmitShopDetail.size() > 0) {
					ArrayList<CreateOrderProductBean> data = new ArrayList<>();
					for (int i = 0; i < mSubmitShopDetail.size(); i++) {
						CreateOrderProductBean bean = new CreateOrderProductBean();
						bean.setId(mSubmitShopDetail.get(i).getProduct_id());
						bean.setTitle(mSubmitShopDetail.get(i).getProduct_title());
						bean.setPrice(mSubmitShopDetail.get(i).getPrice());
						bean.setCover(mSubmitShopDetail.get(i).getCover());
						bean.setCount(mSubmitShopDetail.get(i).getNum());
						data.add(bean);
					}
					startActivity(new Intent(this, CreateOrderActivity.class).putExtra("id", mDatas.get(position).getId())
							.putExtra("data", data).putExtra("carIds", carIds)
							.putExtra("sup_deliver", mDatas.get(position).getSup_deliver())
							.putExtra("key_create_order_type", 3));
				} else {
					// With nothing ticked in this group, no order screen opens.
					RxToast.info("您还没有选购商品");
				}

				break;
			case R.id.shopname:
				startActivity(new Intent(this, ShopActivity2.class).putExtra("id", mDatas.get(position).getId()));
				break;
			case R.id.tv_add:
				// Adding checks no upper limit before sending.
				mHandleProduct = mDatas.get(position).getGoodDetail().get(0);
				// Each tap sends a new bean, so a request still on its way keeps its own id and
				// factor.
				shopCarAddOrReduceRequestBean = new ShopCarAddOrReduceRequestBean();
				shopCarAddOrReduceRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
				shopCarAddOrReduceRequestBean.setId(mDatas.get(position).getGoodDetail().get(0).getCar_id());
				shopCarAddOrReduceRequestBean.setFactor(KEY_SHOPCAR_ADD);
				mHandleProducts.put(shopCarAddOrReduceRequestBean, mHandleProduct);
				viewModel.addOrReduceShopCar(shopCarAddOrReduceRequestBean);
				break;
			case R.id.tv_reduce:
				mHandleProduct = mDatas.get(position).getGoodDetail().get(0);
				// Reduce is refused at 1, so this screen never sends a request that would take a
				// count below 1. With num 1 only the warning shows; with num 2 a request goes out
				// and a success makes it 1.
				if (mHandleProduct.getNum() > 1) {
					shopCarAddOrReduceRequestBean = new ShopCarAddOrReduceRequestBean();
					shopCarAddOrReduceRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
					shopCarAddOrReduceRequestBean.setId(mDatas.get(position).getGoodDetail().get(0).getCar_id());
					shopCarAddOrReduceRequestBean.setFactor(KEY_SHOPCAR_REDUCE);
					mHandleProducts.put(shopCarAddOrReduceRequestBean, mHandleProduct);
					viewModel.addOrReduceShopCar(shopCarAddOrReduceRequestBean);
				} else {
					RxToast.warning("最少购买1件");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Ticks all-select only when every group flag is set, and one unticked group clears it. With
	 * an empty list the loop does not run and the box ends ticked.
	 */
	private void setAllSelectButtonStatus() {
		boolean isAllSelect = true;
		for (int i = 0; i < mDatas.size(); i++) {
			if (!mDatas.get(i).isSelected()) {
				isAllSelect = false;
				break;
			}
		}

		cbAll.setChecked(isAllSelect);
	}

	@Override
	public void onMultyProductClick(int position, int subPosition) {
		// Opens the detail page for the tapped product inside a multi-product group.
		startActivity(new Intent(this, ProductDetailActivity.class).putExtra("id", mDatas.get(position).getGoodDetail().get(subPosition).getProduct_id()));
	}

	@Override
	public void onMultyProductCheckBoxClick(int position, int subPosition) {
		// Ticking a product sets the group flag only once every product in the group is ticked,
		// while unticking any product clears it. For example, in a group of 2 with one ticked,
		// ticking the other sets the group true; ticking only one of 3 leaves the group flag as it
		// was.
		mDatas.get(position).getGoodDetail().get(subPosition).setSelected(!mDatas.get(position).getGoodDetail().get(subPosition).isSelected());
		if (mDatas.get(position).getGoodDetail().get(subPosition).isSelected()) {
			//检查是否是全选状态
			boolean isGroupSelect = true;
			for (int i = 0; i < mDatas.get(position).getGoodDetail().size(); i++) {
				if (!mDatas.get(position).getGoodDetail().get(i).isSelected()) {
					isGroupSelect = false;
					break;
				}
			}
			if (isGroupSelect) {
				mDatas.get(position).setSelected(true);
			}
		} else {
			mDatas.get(position).setSelected(false);
		}
		mAdapter.notifyDataSetChanged();
		//改变全选按钮的状态
		setAllSelectButtonStatus();
	}

	@Override
	public void onMultyProductAddClick(int position, int subPosition) {
		// Same request as tv_add, but for the product at subPosition rather than index 0.
		mHandleProduct = mDatas.get(position).getGoodDetail().get(subPosition);
		shopCarAddOrReduceRequestBean = new ShopCarAddOrReduceRequestBean();
		shopCarAddOrReduceRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
		shopCarAddOrReduceRequestBean.setId(mDatas.get(position).getGoodDetail().get(subPosition).getCar_id());
		shopCarAddOrReduceRequestBean.setFactor(KEY_SHOPCAR_ADD);
		mHandleProducts.put(shopCarAddOrReduceRequestBean, mHandleProduct);
		viewModel.addOrReduceShopCar(shopCarAddOrReduceRequestBean);
	}

	@Override
	public void onMultyProductReduceClick(int position, int subPosition) {
		mHandleProduct = mDatas.get(position).getGoodDetail().get(subPosition);
		// Same floor of 1 as tv_reduce, applied to the product at subPosition.
		if (mHandleProduct.getNum() > 1) {
			shopCarAddOrReduceRequestBean = new ShopCarAddOrReduceRequestBean();
			shopCarAddOrReduceRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
			shopCarAddOrReduceRequestBean.setId(mDatas.get(position).getGoodDetail().get(subPosition).getCar_id());
			shopCarAddOrReduceRequestBean.setFactor(KEY_SHOPCAR_REDUCE);
			mHandleProducts.put(shopCarAddOrReduceRequestBean, mHandleProduct);
			viewModel.addOrReduceShopCar(shopCarAddOrReduceRequestBean);
		} else {
			RxToast.warning("最少购买1件");
		}
	}

	/**
	 * 全选
	 * 收藏
	 * 删除
	 *
	 * @param view
	 */
	@Override
	public void onClick(View view) {
		List<Integer> idList;
		switch (view.getId()){
			case R.id.cb_shop_all:
				// A CheckBox has already toggled itself when onClick runs, so its new state is
				// pushed down to every group and product.
				swtichAllCheckStatus(cbAll.isChecked());
				break;
			case R.id.tv_shoucang:
				// mFlag is set before the dialog opens so that onButtonClick, which runs after
				// confirmation, knows to collect; the delete case sets 1.
				mFlag = 0;
				// Ids come from product ticks, so a product ticked alone inside an unticked group
				// is still included.
				idList = getCheckedData();
				if (idList.size() > 0) {
					ShopCarHandleRequestBean bean = new ShopCarHandleRequestBean();
					bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
					bean.setId(idList);
					// onButtonClick receives a RequestBean and casts it back to
					// ShopCarHandleRequestBean before sending.
					DialogUtils.showTipDialog(this, "提示", "确定要将选中的商品移入我的收藏吗？", bean, this);
				} else {
					RxToast.warning("请选择要加入收藏的商品");
				}
				break;
			case R.id.tv_del:
				mFlag = 1;
				idList = getCheckedData();
				if (idList.size() > 0) {
					ShopCarHandleRequestBean bean = new ShopCarHandleRequestBean();
					bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
					bean.setId(idList);
					DialogUtils.showTipDialog(this, "提示", "确定要将选中的商品删除吗？", bean, this);
				} else {
					RxToast.warning("请选择要删除的商品");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 返回选中商品的购物车id
	 * @return
	 */
	private List<Integer> getCheckedData(){
		// Walks every group and product in list order and keeps the car ids of ticked products.
		// For example, groups with 2 of 3 and 1 of 1 products ticked give three ids.
		List<Integer> list = new ArrayList<>();
		for (int i = 0;i < mDatas.size();i++){
			for (int j = 0;j < mDatas.get(i).getGoodDetail().size();j++){
				if (mDatas.get(i).getGoodDetail().get(j).isSelected()){
					list.add(mDatas.get(i).getGoodDetail().get(j).getCar_id());
				}
			}
		}

		return list;
	}

	/**
	 * 切换所有的子item和父item的check状态
	 *
	 * @param isCheck
	 */
	private void swtichAllCheckStatus(boolean isCheck) {

		// Sets the group flag and every product flag to isCheck. The size > 1 branch loops over
		// all products, while the other branch sets index 0 only.
		for (int i = 0; i < mDatas.size(); i++) {
			if (mDatas.get(i).getGoodDetail().size() > 1) {
				mDatas.get(i).setSelected(isCheck);
				for (int j = 0; j < mDatas.get(i).getGoodDetail().size(); j++) {
					mDatas.get(i).getGoodDetail().get(j).setSelected(isCheck);

				}
			} else {
				mDatas.get(i).setSelected(isCheck);
				mDatas.get(i).getGoodDetail().get(0).setSelected(isCheck);
			}

			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onButtonClick(View view, RequestBean bean) {
		if (view.getId() == R.id.textview_dialog_sure){
			DialogUtils.showDialogForLoading(this, "正在提交", true);
			if (mFlag == 0){
				//收藏
				viewModel.collectShopCar((ShopCarHandleRequestBean) bean);
			} else {
				//删除
				viewModel.deleteShopCar((ShopCarHandleRequestBean) bean);
			}
		}
	}
}
