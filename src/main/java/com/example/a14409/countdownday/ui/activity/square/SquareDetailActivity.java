/*
 * Shows one stored share post in detail and lets the user like it or add comments to it.
 * processLogic loads the share named by the intent's "squareId" extra and fills in the author,
 * countdown, counts and existing comments. loadViewLayout sets up the comment list and both click
 * handlers, and its adapter must exist before processLogic hands it comments. Each handler changes
 * the shared shareInfo, writes it back with DBUtils.updateShareInfo and posts "updateSquare" on
 * the default EventBus. commentInfos is the list the adapter shows, and it is kept holding the
 * same entries as the share's own comment list.
 */
package com.example.a14409.countdownday.ui.activity.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.db.DBUtils;
import com.example.a14409.countdownday.entity.square.CommentInfo;
import com.example.a14409.countdownday.entity.square.ShareInfo;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.adapter.CommentApdater;
import com.example.a14409.countdownday.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SquareDetailActivity extends BaseActivity {
    @BindView(R.id.finish_head)
    ImageView finish_head;
    @BindView(R.id.head_title)
    TextView head_title;
    @BindView(R.id.head_save)
    TextView head_save;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_user_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content2)
    TextView tv_content2;
    @BindView(R.id.tv_distance1)
    TextView tv_distance1;
    @BindView(R.id.tv_distance2)
    TextView tv_distance2;
    @BindView(R.id.tv_distance3)
    TextView tv_distance3;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    /**
     * Created in loadViewLayout over commentInfos; every later change to that list is passed in
     * again through setData so the rows refresh.
     */
    private CommentApdater commentApdater;
    private List<CommentInfo> commentInfos=new ArrayList<>();
    /**
     * Set only in processLogic, and both click handlers read and change it, so a tap before
     * loading would find it null.
     */
    private ShareInfo shareInfo;
    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {
        // This screen has no save action, and the back arrow only closes the activity.
        head_save.setVisibility(View.GONE);
        head_title.setText("倒计时信息");
        finish_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(layoutManager);
        rv_comment.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        // The adapter is built over the empty commentInfos list, and processLogic fills that list
        // and calls setData afterwards.
        commentApdater=new CommentApdater(this,commentInfos);
        rv_comment.setAdapter(commentApdater);
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused; text made only of spaces still passes, since
                // nothing is trimmed.
                if(!TextUtils.isEmpty(et_comment.getText().toString())){
                    CommentInfo commentInfo=new CommentInfo();
                    commentInfo.setUsername(Constents.square_username);
                    commentInfo.setUserHeader(Constents.square_userhead);
                    // Age and sex are fixed values, and sex 0 is the value processLogic shows with
                    // the man icon; name and head image come from Constents.
                    commentInfo.setAge(20);
                    commentInfo.setSex(0);
                    commentInfo.setContent(et_comment.getText().toString());
                    // Creation time in epoch milliseconds, the same unit processLogic formats for
                    // the share's own date.
                    commentInfo.setCreatTime(System.currentTimeMillis());
                    // With no stored list, the share gets a copy of the activity's list and the
                    // count starts at 1; otherwise the comment goes onto the share's list and the
                    // count shown is that list's size.
                    if(shareInfo.getCommentInfos()==null){
                        commentInfos.add(commentInfo);
                        shareInfo.setCommentInfos(new ArrayList<>(commentInfos));
                        tv_comment.setText("1");
                    }else{
                        shareInfo.getCommentInfos().add(commentInfo);
                        tv_comment.setText(""+shareInfo.getCommentInfos().size());
                        // commentInfos and the share's list are separate list objects, so the
                        // comment is added to both to keep them holding the same entries.
                        commentInfos.add(commentInfo);
                    }
                    // The share is saved with its new comment before the list refreshes and
                    // listeners are told of the change.
                    DBUtils.updateShareInfo(shareInfo);
                    commentApdater.setData(commentInfos);
                    // The new comment is the last entry, so with 3 comments the list scrolls to
                    // index 2.
                    rv_comment.scrollToPosition(commentInfos.size() - 1);
                    et_comment.setText("");
                    // The field is cleared first, then focus is dropped and the keyboard hidden.
                    showSoftKeyBorad(getContext(),et_comment,false);
                    EventBus.getDefault().post("updateSquare");
                    MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_btn_send_comment);
                }else{
                    ToastUtils.showShort("内容不能为空！");
                }
            }
        });
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the like state: an unliked share with count 5 becomes liked with 6, and
                // a second tap returns it to unliked with 5.
                if(!shareInfo.getIsLike()){
                    iv_like.setBackgroundResource(R.mipmap.icon_like);
                    shareInfo.setLikeCount(shareInfo.getLikeCount()+1);
                    shareInfo.setLike(true);
                    tv_like.setText(""+shareInfo.getLikeCount());
                }else{
                    shareInfo.setLike(false);
                    iv_like.setBackgroundResource(R.mipmap.icon_like_no);
                    shareInfo.setLikeCount(shareInfo.getLikeCount()-1);
                    tv_like.setText(""+shareInfo.getLikeCount());
                }
                // Every tap is saved at once, so the stored count and flag follow each toggle.
                DBUtils.updateShareInfo(shareInfo);
                EventBus.getDefault().post("updateSquare");
                MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_btn_like_in_detail);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Intent intent=getIntent();
        // -1 is the id passed when the extra is absent.
        shareInfo= DBUtils.getShareInfoById(intent.getLongExtra("squareId",-1));
        iv_user_icon.setBackgroundResource(shareInfo.getUserHeader());
        // Sex 0 gets the man icon; any other value gets the woman icon.
        if(shareInfo.getSex()==0){
            iv_sex.setBackgroundResource(R.mipmap.icon_sex_man);
        }else{
            iv_sex.setBackgroundResource(R.mipmap.icon_sex_women);
        }
        if(shareInfo.getIsLike()){
            iv_like.setBackgroundResource(R.mipmap.icon_like);
        }else{
            iv_like.setBackgroundResource(R.mipmap.icon_like_no);
        }
        iv_comment.setBackgroundResource(R.mipmap.icon_comment_checked);
        tv_name.setText(shareInfo.getUsername());
        if(shareInfo.getIsMyself()){
            tv_name.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_square_my));
        }else{
            tv_name.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.black2));
        }
        tv_age.setText(shareInfo.getAge()+"");
        tv_content.setText("距离"+shareInfo.getHeadline());
        tv_content2.setText(shareInfo.getDate());
        // When dateDiff in ONLY_DAY mode returns the string "0", a past label and dateDiffOut's
        // text are shown; any other result is shown as it is after a different label.
        if(Utils.dateDiff(shareInfo.getDate(), CountType.ONLY_DAY.name()).equals("0")){
            tv_distance1.setText("已过去");
            tv_distance2.setText(Utils.dateDiffOut(shareInfo.getDate(),""));
        }else{
            tv_distance1.setText("还有");
            tv_distance2.setText(Utils.dateDiff(shareInfo.getDate(), CountType.ONLY_DAY.name()));
        }
        tv_distance1.setVisibility(View.VISIBLE);
        tv_distance2.setVisibility(View.VISIBLE);
        tv_distance3.setVisibility(View.VISIBLE);
        tv_like.setText(shareInfo.getLikeCount()+"");
        tv_comment.setText(shareInfo.getCommentCount()+"");
        tv_comment.setText(shareInfo.getCommentInfos()!=null?shareInfo.getCommentInfos().size()+"":"0");
        // The creation timestamp is shown as year-month-day only, formatted in the device's
        // default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(shareInfo.getCreatTime());
        tv_date.setText(formatter.format(date));
        // The share's comments are copied into commentInfos rather than shared, which is why the
        // submit handler adds to both lists; a null list leaves the view empty.
        if(shareInfo.getCommentInfos()!=null){
            commentInfos.addAll(shareInfo.getCommentInfos());
            commentApdater.setData(commentInfos);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_square_detail;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    /**
     * Shows or hides the soft keyboard for view. Showing requests focus first, since showSoftInput
     * works on the focused view; hiding clears focus and needs view attached to a window for its
     * token.
     */
    public static void showSoftKeyBorad(Context context, View view, boolean show){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE) ;
        if (show){
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }else {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
