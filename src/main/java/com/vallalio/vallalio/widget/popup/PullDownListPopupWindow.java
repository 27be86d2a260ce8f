/*
 * Shows a RecyclerView list of StringEntity rows that slides down from the top and slides back up
 * on dismiss. The adapter is built on the same list object that setData refills in place, so data
 * changes only need a notify call. Row clicks are routed to the adapter's item click listener.
 */
package com.vallalio.vallalio.widget.popup;

import android.content.Context;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.popup.adapter.BaseStringRecyclerListAdapter;
import com.vallalio.vallalio.widget.popup.adapter.StringEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PullDownListPopupWindow extends BasePopupWindow {
    private RecyclerView rv;
    /**
     * This exact list instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<StringEntity> mDatas = new ArrayList<>();
    private BaseStringRecyclerListAdapter adapter;
    private OnItemClickListener listener;

    public PullDownListPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.layout_pulldown_list_popupwindow);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseStringRecyclerListAdapter(R.layout.item_base_string,mDatas);
        rv.setAdapter(adapter);
    }

    /**
     * Replaces the rows by clearing and refilling the shared list, then redraws everything. An
     * empty list leaves the popup with no rows, and a null list makes addAll throw.
     */
    public void setData(List<StringEntity> data){
        mDatas.clear();
        mDatas.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Both animations last 300 ms. Showing slides in from the top edge.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP.duration(300)).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Dismissing slides out toward the top, mirroring the show animation.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP.duration(300)).toDismiss();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
        // Passed through to the adapter, which fires it with the tapped position.
        adapter.setOnItemClickListener(listener);
    }

    /**
     * Redraws the rows without replacing them, for when the caller has changed the selection state
     * of entities already in the list.
     */
    public void flushData(){
        adapter.notifyDataSetChanged();
    }
}
