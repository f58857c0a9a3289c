/*
 * Shows each invite code string unchanged as text in its own row, with the list replaced through
 * setData.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;

import java.util.ArrayList;
import java.util.List;

public class InviteCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public void setData(List<String> data) {
        setNewInstance(data);
    }

    public InviteCodeAdapter() {
        super(R.layout.recycler_intite_code, new ArrayList<String>());
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_code);
        // The item is shown as is, and a null item leaves the row's text empty.
        textView.setText(item);
    }
}
