/*
 * Shows the image files of one folder, building each cell's path by joining mDirPath and the file
 * name. Selection state lives in static lists, so every instance shares it and it outlives any
 * single adapter. setIamgeNull resets the icons of the stored views and empties the selected-path
 * list.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.a14409.countdownday.R;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends CommonAdapter<String> {

    /**
     * 用户选择的图片
     */
    public static ArrayList<String> mSelectedImage = new ArrayList<String>();
    /**
     * 选中的imageView集合
     **/
    public static ArrayList<ImageView> SelectedImageViews = new ArrayList<ImageView>();

    /**
     * 文件夹路径
     */
    private String mDirPath;
    private Context mContext;

    public MyAdapter(Context context, List<String> mDatas, int itemLayoutId,
                     String dirPath) {
        super(context, mDatas, itemLayoutId);
        this.mDirPath = dirPath;
        this.mContext = context;
    }

    /**
     * 获取图片列表
     */
    public ArrayList<String> getImageList() {
        // Returns the shared static list itself, so changes made by the caller change the
        // selection.
        return mSelectedImage;
    }

    /**
     * 清空所选的图片列表
     */
    public void setIamgeNull() {
        // Only the path list is emptied. SelectedImageViews keeps its entries after the icons are
        // reset.
        for (ImageView imageView : SelectedImageViews) {
            imageView.setImageResource(R.mipmap.picture_unselected);
        }
        mSelectedImage.removeAll(mSelectedImage);
    }

    @Override
    public void convert(final ViewHolder helper, final String item) {
        //设置no_pic
        helper.setImageResource(R.id.id_item_image, R.mipmap.pictures_no);
        //设置图片
        helper.setImageByUrl(R.id.id_item_image, mDirPath + "/" + item);

        // Clears any tint a recycled view may carry. This adapter only ever clears the filter.
        final ImageView mImageView = (ImageView) helper.getView(R.id.id_item_image);
        mImageView.setColorFilter(null);
    }

}
