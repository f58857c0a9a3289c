/*
 * Shows color swatches: each item string is parsed as an int and used as the background of the
 * swatch view.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;

import java.util.ArrayList;
import java.util.List;

public class SelectedColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * setData only stores the list here. The base adapter's displayed list, created empty in the
     * constructor, is not changed by it.
     */
    private List<String> data;

    public void setData(List<String> data) {
        this.data = data;
    }

    public SelectedColorAdapter() {
        super(R.layout.item_color_select_layout,new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.iv_icon);
        // item holds a drawable resource id as text
        imageView.setBackgroundResource(Integer.parseInt(item));
    }
}
