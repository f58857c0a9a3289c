/*
 * Builds a row for each entry. A positive numeric entry shows its count with an icon, and any
 * other entry shows a fallback text instead. Four fixed positions also show a reward label.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;

import java.util.ArrayList;
import java.util.List;

public class InviteListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public void setData(List<String> data) {
        setNewInstance(data);
    }

    public InviteListAdapter() {
        super(R.layout.recycler_invite_list, new ArrayList<String>());
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvCardName = helper.getView(R.id.tv_card_name);
        TextView tvBottom = helper.getView(R.id.tv_bottom);
        TextView tvList = helper.getView(R.id.tv_list);
        ImageView itemIcon = helper.getView(R.id.item_icon);
        // item must be empty or a decimal integer, since parseInt throws NumberFormatException on
        // anything else; "3" shows the icon and "3", while "" or "0" shows only tv_bottom.
        if (!TextUtils.isEmpty(item) && Integer.parseInt(item) > 0) {
            itemIcon.setVisibility(View.VISIBLE);
            tvList.setText(item);
            tvList.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps tv_bottom's space in the layout.
            tvBottom.setVisibility(View.INVISIBLE);
        } else {
            itemIcon.setVisibility(View.GONE);
            tvList.setVisibility(View.GONE);
            tvBottom.setVisibility(View.VISIBLE);
        }

        // The label depends on the adapter position, not on the item. Positions 1, 4, 6 and 9 each
        // set their own label text, and every other row hides the label but keeps its space.
        if (helper.getAdapterPosition() == 1) {
            tvCardName.setText("获得周卡");
            tvCardName.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == 4) {
            tvCardName.setText("获得月卡");
            tvCardName.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == 6) {
            tvCardName.setText("获得季卡");
            tvCardName.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == 9) {
            tvCardName.setText("获得终身会员");
            tvCardName.setVisibility(View.VISIBLE);
        } else {
            tvCardName.setVisibility(View.INVISIBLE);
        }
    }
}
