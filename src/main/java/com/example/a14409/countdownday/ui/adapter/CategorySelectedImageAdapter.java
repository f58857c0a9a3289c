/*
 * Lists image paths as rounded-corner icons in the same item layout as the category grid, with the
 * whole list replaced through setData.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectedImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public void setData(List<String> data) {
        // setNewInstance replaces the current data with the given list and refreshes the rows.
        setNewInstance(data);
    }

    public CategorySelectedImageAdapter() {
        super(R.layout.item_category_select_layout, new ArrayList<String>());
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        // Each icon is drawn through ImageUtils with corner value 5, using the application
        // context.
        ImageUtils.setImageRoundCorner(MyApplication.getAppContext(),item,icon,5);
    }
}
