/*
 * Lists time strings in a RecyclerView with a 1-based running number in front of each one. The
 * list can be replaced through setmStringList or extended through addUpdate, and both refresh the
 * whole list.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.R;

import java.util.ArrayList;
import java.util.List;

public class MyTimeApdater extends RecyclerView.Adapter<MyTimeApdater.MyTimeHolder> {
    private List<String> mStringList;
    private Context context;

    public void setmStringList(List<String> mStringList) {
        // Keeps a reference to the caller's list, so later changes by the caller show up on the
        // next refresh.
        this.mStringList = mStringList;
        notifyDataSetChanged();
    }

    /**
     * 外界添加数据
     */
    public void addUpdate(String time) {
        // Creates the list on first use, so addUpdate works even when the adapter was built with a
        // null list.
        if (mStringList == null) {
            mStringList = new ArrayList<>();
        }
        mStringList.add(time);
        notifyDataSetChanged();
    }

    public MyTimeApdater(Context context, List<String> stringList) {
        this.context = context;
        mStringList = stringList;
    }

    @Override
    public MyTimeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item layout is inflated with no parent.
        View v = View.inflate(context, R.layout.recycler_time_item, null);
        MyTimeHolder holder = new MyTimeHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyTimeHolder holder, int position) {
        // Numbers start at 1, so the row at position 0 shows "1".
        holder.tv_count.setText("" + (position + 1));
        holder.tv_time.setText(mStringList.get(position));
    }

    @Override
    public int getItemCount() {
        return mStringList == null ? 0 : mStringList.size();
    }


    class MyTimeHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_count;

        public MyTimeHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_count = itemView.findViewById(R.id.tv_count);
        }
    }

}
