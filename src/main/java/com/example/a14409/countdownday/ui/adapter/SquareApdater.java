/*
 * Renders a public feed of shared countdowns as cards. Each card shows the author's avatar, sex
 * and age, the headline, the target date, like and comment counts and the post date. Taps on a
 * card and on its like icon go by position to the OnClick given at construction. The adapter
 * changes no like state itself, so the caller updates the ShareInfo and calls setData to redraw.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.square.ShareInfo;
import com.example.a14409.countdownday.ui.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SquareApdater extends RecyclerView.Adapter<SquareApdater.SquareHolder> {
    private Context context;
    private List<ShareInfo> mShareInfos;

    public SquareApdater(Context context, List<ShareInfo> shareInfos,OnClick onClick) {
        this.context = context;
        mShareInfos = shareInfos;
        mOnClick=onClick;
    }

    public void setData(List<ShareInfo> shareInfos) {
        mShareInfos = shareInfos;
        notifyDataSetChanged();
    }

    @Override
    public SquareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_square, null);
        SquareHolder holder = new SquareHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SquareHolder holder, final int position) {
        // getUserHeader is used directly as a drawable resource id.
        holder.iv_user_icon.setBackgroundResource(mShareInfos.get(position).getUserHeader());
        // Sex 0 picks the male icon, and every other value picks the female one.
        if (mShareInfos.get(position).getSex() == 0)
            holder.iv_sex.setBackgroundResource(R.mipmap.icon_sex_man);
        else
            holder.iv_sex.setBackgroundResource(R.mipmap.icon_sex_women);
        if (mShareInfos.get(position).getIsLike())
            holder.iv_like.setBackgroundResource(R.mipmap.icon_like);
        else
            holder.iv_like.setBackgroundResource(R.mipmap.icon_like_no);
        holder.iv_comment.setBackgroundResource(R.mipmap.icon_comment);
        // The poster's own entries get a distinct name color. Colors are resolved from the
        // application context, not the adapter's context.
        if (mShareInfos.get(position).isMyself())
            holder.tv_name.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_square_my));
        else
            holder.tv_name.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.black2));
        holder.tv_name.setText(mShareInfos.get(position).getUsername());
        // The + "" concatenation passes text to setText. An int passed alone would be treated as a
        // string resource id.
        holder.tv_age.setText(mShareInfos.get(position).getAge()+"");
        holder.tv_content.setText(mShareInfos.get(position).getHeadline());
        holder.tv_content2.setText("目标日期："+mShareInfos.get(position).getDate());
        holder.tv_like.setText(mShareInfos.get(position).getLikeCount()+"");
        // A null comment list shows "0". Otherwise the count is the size of the list.
        holder.tv_comment.setText(mShareInfos.get(position).getCommentInfos() == null ? "0" : "" + mShareInfos.get(position).getCommentInfos().size());
        // getCreatTime is treated as epoch milliseconds and formatted as year-month-day in the
        // device's default time zone. For example, 0 becomes 1970-01-01 under UTC.
        holder.tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(mShareInfos.get(position).getCreatTime())));
        // Both listeners capture the bind-time position, so they report the index the row had when
        // it was last bound.
        holder.ll_item_square.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.OnClick(position);
            }
        });
        holder.iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.OnLike(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mShareInfos == null ? 0 : mShareInfos.size();
    }

    class SquareHolder extends RecyclerView.ViewHolder {
        private ImageView iv_user_icon,iv_comment,iv_sex,iv_like;
        private TextView tv_name,tv_content,tv_date,tv_like,tv_comment,tv_content2,tv_age;
        private LinearLayout ll_item_square;
        public SquareHolder(View itemView) {
            super(itemView);
            iv_user_icon = itemView.findViewById(R.id.iv_user_icon);
            iv_sex = itemView.findViewById(R.id.iv_sex);
            iv_like = itemView.findViewById(R.id.iv_like);
            tv_name = itemView.findViewById(R.id.tv_user_name);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_like = itemView.findViewById(R.id.tv_like);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_date = itemView.findViewById(R.id.tv_date);
            ll_item_square = itemView.findViewById(R.id.ll_item_square);
            iv_comment = itemView.findViewById(R.id.iv_comment);
        }
    }

    private OnClick mOnClick;

    public interface OnClick {
        void OnClick(int postion);
        void OnLike(int postion);
    }
}
