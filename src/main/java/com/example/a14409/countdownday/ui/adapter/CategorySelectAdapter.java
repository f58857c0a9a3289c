/*
 * Shows grouped image paths as a grid of clickable icons and hands the tapped path back to the
 * caller. The constructor stores the callback, then loads the group map and its key order into the
 * base GroupRecyclerAdapter through resetGroups. That base class then creates and binds a view for
 * each item.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.view.group.GroupRecyclerAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public class CategorySelectAdapter extends GroupRecyclerAdapter<String, String> {

    private RequestManager mLoader;

    onClick mOnClick;

    public CategorySelectAdapter(Context context, LinkedHashMap<String, List<String>> groups, List<String> keys, onClick onClick) {
        super(context);
        // Glide is bound to the application context, so its requests follow the app's lifecycle
        // rather than a screen's.
        mLoader = Glide.with(context.getApplicationContext());
        mOnClick = onClick;
        resetGroups(groups, keys);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_category_select_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, final String item, int viewType) {
        ViewHolder mHolder = (ViewHolder) holder;
        Log.i("apptest","path11---------"+item);
        // Each bind reloads the image at item's path into the reused ImageView and replaces the
        // old click listener, so a recycled row never reports a previous path.
        mLoader.load(item).into(mHolder.iv_icon);
        mHolder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnClick must be non-null by the time an icon is tapped, since it is called
                // without a check.
                mOnClick.onClick(item);
            }
        });
    }

    public interface onClick {
        void onClick(String imageUrl);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;

        private ViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
