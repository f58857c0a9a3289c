/*
 * Shows one guide page. The image id from the fragment arguments becomes the background of the
 * page's image view. Two specific guide drawables also get a fixed title and info line, and any
 * other id hides both text views. onCreate reads the id, onCreateView inflates the layout and
 * picks the text, and onActivityCreated applies the image once the view exists.
 */
package com.example.a14409.countdownday.ui.view.guideview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.a14409.countdownday.R;

public class GuideFragment extends Fragment {
    private ImageView imageView;
    private int imageSrc;

    /**
     * Arguments are attached only for a non-null bundle; GuideManager.initFragmentList always
     * passes one holding the image id.
     */
    public static GuideFragment getInstance(Bundle bundle) {
        GuideFragment guideFragment = new GuideFragment();
        if (bundle != null) {
            guideFragment.setArguments(bundle);
        }
        return guideFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The id must be stored under "image_source", the key initFragmentList writes. It is read
        // here, before the view exists, so onCreateView can already choose the text.
        imageSrc = (Integer) bundle.get("image_source");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        imageView = view.findViewById(R.id.image_guide);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvInfo = view.findViewById(R.id.tv_info);

        // Only the two known guide drawables carry text; for example a third image id falls to the
        // else branch and both text views are gone.
        if (imageSrc == R.drawable.icon_guide_1) {
            tvTitle.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            tvTitle.setText("全新设计布局排版");
            tvInfo.setText("倒计时增加置顶功能，背景图片因有尽有");
        }else if (imageSrc == R.drawable.icon_guide_2) {
            tvTitle.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            tvTitle.setText("全新模板");
            tvInfo.setText("为你量身打造一一匹配个性化背景图");
        } else {
            tvTitle.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so imageView is already bound. An id of 0 sets no background,
        // and the view keeps whatever the layout gave it.
        if (imageSrc != 0) {
            imageView.setBackgroundResource(imageSrc);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
