/*
 * Renders a list of comments, each with an avatar, sex icon, name, age, text, floor label and
 * time. setData swaps the list and redraws every row, and getItemCount reports zero for a null
 * list. onBindViewHolder reads every field from the CommentInfo at the bound position. A name
 * equal to Constents.square_username gets its own highlight colour.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.square.CommentInfo;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentApdater extends RecyclerView.Adapter<CommentApdater.CommentHolder> {
    private Context context;
    private List<CommentInfo> mCommentInfos;

    public void setData(List<CommentInfo> commentInfos) {
        mCommentInfos = commentInfos;
        // The list reference itself is replaced, so notifyDataSetChanged is needed or rows keep
        // showing the old comments.
        notifyDataSetChanged();
    }

    public CommentApdater(Context context, List<CommentInfo> commentInfos) {
        this.context = context;
        mCommentInfos = commentInfos;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root layout parameters in item_comment are
        // not applied against the RecyclerView.
        View view = View.inflate(context, R.layout.item_comment, null);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        // getUserHeader is used as a drawable resource id, not as a URL.
        holder.iv_user_icon.setBackgroundResource(mCommentInfos.get(position).getUserHeader());
        // Sex 0 picks the man icon, and any other value picks the women icon.
        if (mCommentInfos.get(position).getSex() == 0){
            holder.iv_sex.setBackgroundResource(R.mipmap.icon_sex_man);
        }else {
            holder.iv_sex.setBackgroundResource(R.mipmap.icon_sex_women);
        }

        // The username must be non-null, since equals is called on it.
        if (mCommentInfos.get(position).getUsername().equals(Constents.square_username)){
            holder.tv_user_name.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_square_my));
        }else {
            holder.tv_user_name.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.black2));
        }
        holder.tv_user_name.setText(mCommentInfos.get(position).getUsername());
        // An age of zero or below leaves the age text empty instead of showing 0.
        if (mCommentInfos.get(position).getAge()>0){
            holder.tv_age.setText(""+mCommentInfos.get(position).getAge());
        }else {
            holder.tv_age.setText("");
        }
        holder.tv_comment_content.setText(mCommentInfos.get(position).getContent());
        // Floor numbers start at one: position 0 shows "1L" and position 4 shows "5L".
        holder.tv_comment_floor.setText((position+1)+"L");
        // getCreatTime is read as epoch milliseconds and formatted to the minute in the device's
        // default time zone, with a new formatter built on each bind.
        holder.tv_comment_date.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(mCommentInfos.get(position).getCreatTime())));

    }

    @Override
    public int getItemCount() {
        // A null list, whether passed to the constructor or to setData, gives an empty view
        // instead of failing.
        return mCommentInfos==null?0:mCommentInfos.size();
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        private  ImageView iv_user_icon;
        private  ImageView iv_sex;
        private  TextView tv_comment_floor;
        private  TextView tv_comment_content;
        private  TextView tv_comment_date;
        private  TextView tv_age;
        private  TextView tv_user_name;
        private  LinearLayout rl_comment;

        public CommentHolder(View itemView) {
            super(itemView);
            iv_user_icon = itemView.findViewById(R.id.iv_user_icon);
            iv_sex = itemView.findViewById(R.id.iv_sex);
            tv_comment_floor = itemView.findViewById(R.id.tv_comment_floor);
            tv_comment_content = itemView.findViewById(R.id.tv_comment_content);
            tv_comment_date = itemView.findViewById(R.id.tv_comment_date);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);

        }
    }

}
