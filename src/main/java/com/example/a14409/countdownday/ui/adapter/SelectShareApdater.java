/*
 * Lists shared countdown entries with a checkbox each, showing the headline, the remark and a day
 * count whose wording switches between an elapsed form and a remaining form. The adapter never
 * changes a ShareInfo's checked flag itself. A tap on a row hands the current flag and the
 * position to the OnClick given at construction. The caller then updates the data and calls
 * setData, which rebinds every row.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.square.ShareInfo;
import com.example.a14409.countdownday.utils.Utils;

import java.util.List;

public class SelectShareApdater extends RecyclerView.Adapter<SelectShareApdater.SelectShareHolder> {
    private Context context;
    private List<ShareInfo> mShareInfos;

    public void setData(List<ShareInfo> shareInfos) {
        mShareInfos = shareInfos;
        // Replaces the whole list and rebinds every visible row.
        notifyDataSetChanged();
    }

    public SelectShareApdater(Context context, List<ShareInfo> shareInfos, OnClick onClick) {
        this.context = context;
        mShareInfos = shareInfos;
        mOnClick = onClick;
    }

    @Override
    public SelectShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the XML root are not applied
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.item_select_share, null);
        SelectShareHolder holder = new SelectShareHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectShareHolder holder, final int position) {
        holder.tv_content.setText("距离"+mShareInfos.get(position).getHeadline());
        if (!TextUtils.isEmpty(mShareInfos.get(position).getRemark()))
            holder.tv_content2.setText(mShareInfos.get(position).getRemark());
        else
            holder.tv_content2.setText("无备注");
        // When the day-only difference from Utils.dateDiff is "0", the row uses the elapsed label
        // and takes its number from Utils.dateDiffOut with an empty showType. Otherwise it shows
        // the remaining label with the dateDiff value.
        if (Utils.dateDiff(mShareInfos.get(position).getDate(), CountType.ONLY_DAY.name()).equals("0")){
            holder.tv_distance_count3.setText("已过去");
            holder.tv_distance_count2.setText(Utils.dateDiffOut(mShareInfos.get(position).getDate(), ""));
        }else{
            holder.tv_distance_count3.setText("还有");
            holder.tv_distance_count2.setText(Utils.dateDiff(mShareInfos.get(position).getDate(), CountType.ONLY_DAY.name()));
        }
        // Both states are set explicitly because recycled holders would otherwise keep the
        // previous row's checkbox state.
        if (mShareInfos.get(position).isChecked()) {
            holder.cb_share.setChecked(true);
        } else {
            holder.cb_share.setChecked(false);
        }
        holder.rl_select_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, so it matches the data only until the list
                // changes without a rebind.
                mOnClick.OnChecked(mShareInfos.get(position).isChecked(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mShareInfos == null ? 0 : mShareInfos.size();
    }

    class SelectShareHolder extends RecyclerView.ViewHolder {
        private TextView tv_content, tv_content2, tv_distance_count2,tv_distance_count3;
        private RelativeLayout rl_select_share;
        private CheckBox cb_share;
        public SelectShareHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_distance_count2 = itemView.findViewById(R.id.tv_distance_count2);
            tv_distance_count3 = itemView.findViewById(R.id.tv_distance_count3);
            cb_share = itemView.findViewById(R.id.cb_share);
            rl_select_share=itemView.findViewById(R.id.rl_select_share);
        }
    }

    private OnClick mOnClick;

    public interface OnClick {
        void OnChecked(boolean isChecked, int position);
    }
}
