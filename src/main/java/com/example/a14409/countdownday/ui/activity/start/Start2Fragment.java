/*
 * Shows the second guide page, where the user steps through a fixed set of identities, each
 * carrying four suggested events with dates. The page reuses the first page's layout, relabels its
 * button as next and hides start_state_1. The chosen identity name is written to SPUtil under
 * "identity" on every change, and the third page reads that key back to pick its suggestions.
 */
package com.example.a14409.countdownday.ui.activity.start;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.MapUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.SPUtil;
import com.snmi.baselibrary.utils.ApiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 开屏页引导第二页
 */
public class Start2Fragment extends Fragment implements View.OnClickListener {

  /**
   * 用户身份枚举
   */
  protected enum Identity {
    /**
     * Each constant holds a display name, four event titles and four matching dates in the 年/月/日
     * form that the third page turns into dash-separated dates. mName is also the value stored and
     * matched across pages, so it must stay unique.
     */
    STUDENT("学生", "高考", "中考", "寒假", "暑假", "2023年06月07日", "2023年06月15日", "2023年01月22日","2023年06月25日"),
    WOTK("上班族","情人节","国庆节","圣诞节","春节","2023年02月14日","2022年10月01日","2022年12月25日","2023年01月22日");

    public String mName;
    public String mTitle1;
    public String mTitle2;
    public String mTitle3;
    public String mTitle4;
    public String mTime1;
    public String mTime2;
    public String mTime3;
    public String mTime4;
    Identity(String name, String title1, String title2, String title3, String title4, String time1,
      String time2, String time3, String time4) {
      mName = name;
      mTitle1 = title1;
      mTitle2 = title2;
      mTitle3 = title3;
      mTitle4 = title4;
      mTime1 = time1;
      mTime2 = time2;
      mTime3 = time3;
      mTime4 = time4;
    }
  }
  TextView stateSelect;
  /**
   * Holds the identity names in enum declaration order, and the selector's current text is looked
   * up here to find its position.
   */
  ArrayList<String> identitys = new ArrayList<>();


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_start1, container, false);
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ViewGroup ll_next = view.findViewById(R.id.start_next);
    ((TextView) (ll_next.getChildAt(0)))
      .setText("下一步");
    view.findViewById(R.id.start_state_1).setVisibility(View.GONE);
    view.findViewById(R.id.start_next).setOnClickListener(v -> {
      Navigation.findNavController(view)
        .navigate(R.id.action_start2Fragment_to_start3Fragment);
      MobclickAgent.onEvent(MyApplication.getAppContext(),"P2_finish");
    });


    view.findViewById(R.id.state_2_select_top).setOnClickListener(this);
    view.findViewById(R.id.state_2_select_next).setOnClickListener(this);
    stateSelect = view.findViewById(R.id.state_2_select);

    for(Identity identity : Identity.values()){
      identitys.add(identity.mName);
    }
    //缓存身份信息，默认第一个
    SPUtil.put(MyApplication.getAppContext(),"identity",identitys.get(0));
    // The default is saved each time the view is created, so coming back to this page resets both
    // the stored choice and the label to the first identity.
    stateSelect.setText(identitys.get(0));
    MobclickAgent.onEvent(MyApplication.getAppContext(), "P2_num");

    TextView tv_skip = view.findViewById(R.id.tv_skip);
    tv_skip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ApiUtils.report("guide2_skip");
        getActivity().finish();
      }
    });
  }

  // 点击上一个和下一个切换身份选择
  @Override
  public void onClick(View v) {
    // 获取当前ui的选择位置
    int currentPos = identitys.indexOf(stateSelect.getText().toString());
    // Position wraps around both ways. With the two identities, previous from 0 gives -1 and
    // becomes 1, and next from 1 gives 2 and becomes 0.
    if(v.getId() == R.id.state_2_select_top){
      // 上一个
      currentPos--;
      if(currentPos < 0) {
        currentPos = identitys.size() - 1;
      }
    }else if(v.getId() == R.id.state_2_select_next){
      // 下一个
      currentPos++;
      if(currentPos >= identitys.size()) {
        currentPos = 0;
      }
    }
    String identity = identitys.get(currentPos);
    stateSelect.setText(identity);

    // The choice is stored on every step, so the third page reads whichever identity is showing
    // when next is pressed. The analytics event attaches it under the key select.
    SPUtil.put(MyApplication.getAppContext(),"identity",identity);
    MobclickAgent.onEvent(
            MyApplication.getAppContext(),
            "num_user_type",
            MapUtils.newHashMap(new Pair<>("select", identity)));
  }
}
