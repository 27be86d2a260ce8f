/*
 * Supplies the bill screen's ExpandableListView with one group row per BillBean, showing its date,
 * cost and income. Each transaction gets a child row with category, time, a colored amount and an
 * avatar. The list objects passed to the constructor are read directly, so the owner mutates them
 * and calls notifyDataSetChanged to refresh. Group and child rows are recycled through holders
 * stored in each view's tag.
 */
package com.vallalio.vallalio.ui.mine.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.BillBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ExpandListAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    /**
     * Both lists are used by index: childData.get(i) must hold the children of folders.get(i), and
     * childData needs at least as many entries as folders.
     */
    private List<BillBean> folders;
    private List<List<BillBean.ListBean>> childData;

    public ExpandListAdapter(Context context, List<BillBean> folders,
                             List<List<BillBean.ListBean>> childData) {
        // Stores the caller's references without copying, so whatever the owner later clears and
        // adds is what the adapter displays.
        mContext = context;
        this.folders = folders;
        this.childData = childData;
    }

    @Override
    public int getGroupCount() {
        return folders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return folders.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group 3 has id 3, and the first child of every group has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated, its
        // text views are looked up once and cached in a holder on the tag. Recycled rows go
        // straight to the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_group, parent,
                    false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            groupViewHolder.tv_outcome = (TextView) convertView.findViewById(R.id.tv_outcome);
            groupViewHolder.tv_income = (TextView) convertView.findViewById(R.id.tv_income);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tv_title.setText(folders.get(groupPosition).getDate_time());
        // Cost and income are shown exactly as BillBean returns them, after a fixed label and
        // currency sign.
        groupViewHolder.tv_outcome.setText("支出 ￥" + folders.get(groupPosition).getCost());
        groupViewHolder.tv_income.setText("收入 ￥" + folders.get(groupPosition).getIncome());
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_child, parent,
                    false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            childViewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            childViewHolder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            childViewHolder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Each field comes from the element at childData.get(groupPosition).get(childPosition),
        // the same one getChild returns.
        childViewHolder.tvTitle.setText(childData.get(groupPosition).get(childPosition).getCate());
        childViewHolder.tvTime.setText(childData.get(groupPosition).get(childPosition).getCreate_time());
        //判断加减的数值，大于0为加，字体显示为红色，小于0为减，字体显示为黑色
        if (Double.parseDouble(childData.get(groupPosition).get(childPosition).getAmount()) > 0) {
            childViewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_d43030));
            childViewHolder.tvMoney.setText(childData.get(groupPosition).get(childPosition).getAmount());
        } else {
            childViewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            childViewHolder.tvMoney.setText(childData.get(groupPosition).get(childPosition).getAmount());
        }
        // Loads the avatar from getHeadimg() with full disk caching, shows default_img while
        // loading and on failure, skips the fade animation and center-crops the image to the view.
        Glide.with(mContext).load(childData.get(groupPosition).get(childPosition).getHeadimg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()
                        .centerCrop())
                .into(childViewHolder.iv_head);
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }


    /**
     * Holders keep the looked-up views, so recycled rows avoid repeated findViewById calls.
     */
    class GroupViewHolder {
        TextView tv_title;
        TextView tv_outcome;
        TextView tv_income;
    }

    class ChildViewHolder {
        ImageView iv_head;
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
    }
}
