/*
 * Binds each broadcast item to a row layout chosen by its item type. The constructor maps types 1
 * to 5 to layouts, with types 3 and 4 sharing the picture layout, and convert switches on the
 * holder's view type to fill that layout from the matching part of the bean. Shop and coupon rows
 * read the shop from the user-centre bean, product rows read the product bean and picture rows
 * read the image bean, so each bean must carry the part its type needs. Every cover and picture
 * load goes through one Glide helper with the same options.
 */
package com.vallalio.vallalio.ui.notice.broadcast.adapter;

import android.widget.ImageView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.SendBroadcastItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Content of the broadcast being written, one layout per broadcast type: 1 shop card, 2 picked
 * product, 3 picked image, 4 picked video, 5 coupon form (read back by the screen through
 * getViewByPosition(0, id)).
 */
public class SendBroadcastMultiTypeListAdapter extends BaseMultiItemQuickAdapter<SendBroadcastItemBean, BaseViewHolder> {

    public SendBroadcastMultiTypeListAdapter(List<SendBroadcastItemBean> data) {
        super(data);
        // Each key must match the item type the bean reports, because BaseMultiItemQuickAdapter
        // picks the layout by that value.
        addItemType(1, R.layout.item_send_broadcast_shop);
        addItemType(2, R.layout.item_send_broadcast_product);
        addItemType(3, R.layout.item_send_broadcast_pic);
        addItemType(4, R.layout.item_send_broadcast_pic);
        addItemType(5, R.layout.item_send_broadcast_redpacket);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendBroadcastItemBean item) {
        // Only cases 1 to 5 fill views, and there is no default branch, so a row of any other view
        // type keeps its inflated contents.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getUserCenterBean().getShop().getTitle())
                        .setText(R.id.tv_address, item.getUserCenterBean().getShop().getAddress());
                loadImage(item.getUserCenterBean().getShop().getCover(), (ImageView) helper.getView(R.id.iv_cover));
                break;
            case 2:
                helper.setText(R.id.tv_title, item.getProductBean().getTitle())
                        .setText(R.id.tv_price, item.getProductBean().getPrice());
                loadImage(item.getProductBean().getCover(), (ImageView) helper.getView(R.id.iv_cover));
                break;
            case 3:
            case 4:
                // Local file picked from the gallery; for a video Glide shows a frame of it.
                loadImage(item.getImageBean().getLocalPath(), (ImageView) helper.getView(R.id.iv));
                break;
            case 5:
                // Only the shop name is set here; the other views of the coupon layout are not
                // touched by this adapter.
                helper.setText(R.id.tv_shop_name, item.getUserCenterBean().getShop().getTitle());
                break;
        }
    }

    private void loadImage(String path, ImageView imageView) {
        // Every row uses the same options: both the source and the transformed image are cached on
        // disk, default_img shows while loading and after a failed load, there is no fade, and the
        // picture is centre-cropped to fill the view.
        Glide.with(getContext()).load(path).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate()
                .centerCrop()).into(imageView);
    }
}
