/*
 * Each row shows its UtilBean's name and drawable; BaseQuickAdapter inflates item_util_task and
 * calls convert for each bound position.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.util.UtilBean;

import java.util.List;

/** The row of task entries on the tools tab: an icon and a name each. */
public class UtilsTaskAdapter extends BaseQuickAdapter<UtilBean, BaseViewHolder> {

    public UtilsTaskAdapter(Context context, List<UtilBean> data) {
        super(R.layout.item_util_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UtilBean item) {
        // Both views are set every time, since a reused holder keeps the previous item's text and
        // icon.
        helper.setText(R.id.tv_title, item.getName());
        helper.setImageResource(R.id.iv_logo, item.getSrc());
    }
}
