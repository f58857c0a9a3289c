/*
 * Shows the first guide page. It inflates fragment_start1, hides the start_state_2 block and
 * offers two exits. The next button moves the nav graph on to the second page, while the skip text
 * reports an event and finishes the hosting activity. Analytics events count how often the page is
 * shown and completed.
 */
package com.example.a14409.countdownday.ui.activity.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.MyApplication;
import com.snmi.baselibrary.utils.ApiUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 开屏页引导第一页
 */
public class Start1Fragment extends Fragment {


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_start1, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.findViewById(R.id.start_next).setOnClickListener(v -> {
      Navigation.findNavController(v).navigate(R.id.action_start1Fragment_to_start2Fragment);
      MobclickAgent.onEvent(MyApplication.getAppContext(),"P1_finish");
    });
    // The second page reuses this layout and hides start_state_1 instead, so each page keeps only
    // its own state block visible.
    view.findViewById(R.id.start_state_2).setVisibility(View.GONE);
    MobclickAgent.onEvent(MyApplication.getAppContext(), "P1_num");

    TextView tv_skip = view.findViewById(R.id.tv_skip);
    tv_skip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ApiUtils.report("guide1_skip");
        getActivity().finish();
      }
    });
  }
}
