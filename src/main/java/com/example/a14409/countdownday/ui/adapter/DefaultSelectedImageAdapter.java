/*
 * Displays wallpaper thumbnails with rounded corners and a lock overlay, and reports taps with the
 * tapped item and its position. Data is replaced through setData, and the callback given at
 * construction receives each tap.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.ui.WallPaper;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.ImageUtils;
import com.snmi.login.ui.utils.SharedPUtils;

import java.util.ArrayList;
import java.util.List;

public class DefaultSelectedImageAdapter extends BaseQuickAdapter<WallPaper, BaseViewHolder> {
    private OnClick mOnClick;

    public void setData(List<WallPaper> data) {
        setNewInstance(data);
    }

    public DefaultSelectedImageAdapter(OnClick onClick) {
        super(R.layout.item_default_select_layout, new ArrayList<>());
        mOnClick = onClick;
    }


    @Override
    protected void convert(BaseViewHolder helper, WallPaper item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        ImageView lockIcon = helper.getView(R.id.iv_icon_loack);
        // The thumbnail comes from the wallpaper's bgUrl, with the same corner value 5 used by the
        // other image adapters.
        ImageUtils.setImageRoundCorner(MyApplication.getAppContext(), item.getBgUrl(), icon, 5);
        //vip 判断
        if (!SharedPUtils.getIsVip(MyApplication.getAppContext())) {
            lockIcon.setVisibility(View.GONE);
        } else {
            lockIcon.setVisibility(View.GONE);
        }

        // When other ads are off in MyApplication or the stored "is_open_ad" flag is false, the
        // lock overlay stays hidden.
        if (!MyApplication.showOtherAD || !SPStaticUtils.getBoolean("is_open_ad")) {
            lockIcon.setVisibility(View.GONE);
        }
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it reflects the row's
                // current place after inserts or removals.
                mOnClick.onClick(helper.getAdapterPosition(), item);
            }
        });
    }


    public interface OnClick {
        void onClick(int position, WallPaper wallPaper);
    }
}
