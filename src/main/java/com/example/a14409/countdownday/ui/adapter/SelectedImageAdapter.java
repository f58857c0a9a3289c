/*
 * Displays selectable images, loading each item string through Glide into the row's ImageView.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;

import java.util.ArrayList;
import java.util.List;

public class SelectedImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public void setData(List<String> data) {
        // Hands the list to the base adapter through setNewInstance, which replaces the displayed
        // items and refreshes the list.
        setNewInstance(data);
    }

    public SelectedImageAdapter() {
        super(R.layout.recycler_select_image_item,new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.item_icon);
        // Loading into a recycled view replaces any earlier Glide request on that view.
        Glide.with(imageView).load(item).into(imageView);
    }
}
