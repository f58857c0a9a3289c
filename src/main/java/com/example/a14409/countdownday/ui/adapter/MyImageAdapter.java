/*
 * Grid adapter over image paths in which tapping a cell toggles that path's selection. Each cell
 * starts a load through ImageSelectTool, then resets its placeholder, tick icon and tint, and
 * finally restores the selected look for paths already in mSelectedImage. The selection lists
 * belong to each instance, not to the class. getItem and getItemId return fixed values, so callers
 * have to index mDatas themselves.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.ImageSelectTool;

import java.util.ArrayList;
import java.util.List;

public class MyImageAdapter extends BaseAdapter {
    public ArrayList<String> mSelectedImage = new ArrayList<>();
    public ArrayList<ImageView> SelectedImageViews = new ArrayList<>();
    private Context context;
    private List<String> mDatas;

    public MyImageAdapter(Context context, List<String> list) {
        mDatas = list;
        this.context = context;
    }

    @Override
    public int getCount() {

        // A null list counts as zero cells, but getView reads mDatas without checking.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int positon, View convertview, ViewGroup viewGroup) {
        MyHolder holder;

        // Recycled cells reuse the holder stored in the view's tag, which avoids repeating
        // findViewById.
        if (convertview == null) {
            convertview = View.inflate(context, R.layout.view_cameragrid_item, null);
            holder = new MyHolder();

            holder.iv = convertview.findViewById(R.id.id_item_image);
            holder.select = convertview.findViewById(R.id.id_item_select);
            convertview.setTag(holder);
        } else {
            holder = (MyHolder) convertview.getTag();
        }
        ImageSelectTool.getInstance(3, ImageSelectTool.Type.LIFO).loadImage(mDatas.get(positon), holder.iv);
        // Resetting here clears state left by the cell's previous position. The check at the end
        // of the method then reapplies the selected look for this cell.
        holder.iv.setImageResource(R.mipmap.pictures_no);
        holder.select.setImageResource(R.mipmap.picture_unselected);
        holder.iv.setColorFilter(null);
        //设置点击事件
        final MyHolder finalHolder = holder;
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is matched by path string, so duplicate paths in mDatas share one
                // selected state. A tap on a selected path removes it, and a tap on any other path
                // adds it.
                if (mSelectedImage.contains(mDatas.get(positon))) {
                    mSelectedImage.remove(mDatas.get(positon));
                    finalHolder.select.setImageResource(R.mipmap.picture_unselected);
                    SelectedImageViews.remove(finalHolder.select);
                    finalHolder.iv.setColorFilter(null);
                } else {
                    SelectedImageViews.add(finalHolder.select);
                    mSelectedImage.add(mDatas.get(positon));
                    finalHolder.select.setImageResource(R.mipmap.pictures_selected);
                    // Darkens the image with a translucent black overlay while it is selected.
                    finalHolder.iv.setColorFilter(Color.parseColor("#77000000"));
                }
            }
        });
        if (mSelectedImage.contains(mDatas.get(positon))) {
            holder.select.setImageResource(R.mipmap.pictures_selected);
            holder.iv.setColorFilter(Color.parseColor("#77000000"));
        }
        return convertview;

    }

    public class MyHolder {
        private ImageView iv;
        private ImageView select;
    }
}
