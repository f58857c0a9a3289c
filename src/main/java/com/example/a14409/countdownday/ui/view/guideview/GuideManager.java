/*
 * Builds a full-screen guide overlay inside a caller's ViewGroup: a white FrameLayout holding a
 * ViewPager of GuideFragments, one per image resource id. A row of dots marks the pages before the
 * last, and two bottom buttons appear only on the last page. Settings flow from Builder into a
 * GuideConfig and then through the setters onto a new GuideManager. show() needs parentView and
 * layoutParams set, plus a FragmentManager for the pages; its page-change listener swaps dots for
 * buttons and recolors the dots. hide() empties and hides the container that show() built.
 */
package com.example.a14409.countdownday.ui.view.guideview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.DPUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideManager {

    private ViewPager viewPager;
    private Context context;
    private LinearLayout dotViewContainer;
    private GuidePageAdapter adapter;
    /**
     * 引导页容器
     */
    private FrameLayout guideContainer;
    /**
     * 引导页list集合
     */
    private List<GuideFragment> guideFragmentList;
    /**
     * 引导页图片
     */
    private List<Integer> guideImages = new ArrayList<>();
    /**
     * 指示点集合
     */
    private List<DotView> dotList = new ArrayList<>();
    /**
     * 圆点选中颜色
     */
    private int dotCheckColor = Color.argb(0, 255, 255, 255);
    /**
     * 圆点默认颜色
     */
    private int dotDefaultColor = Color.argb(0, 98, 150, 213);

    /**
     * 立即体验 按钮
     */
    private TextView guideTextBtn;

    /**
     * 不使用新版 按钮
     */
    private TextView guideTextBtn2;
    /**
     * Initial button text and colors. configGuideManager overwrites text, main color and text
     * color when the manager is built through Builder, so an unset builder value leaves null text
     * and 0 colors.
     */
    private String guideBtnText = "立即体验";
    private int guideBtnColor = Color.argb(0, 75, 102, 181);
    private int guideBtnColor2 = Color.argb(0, 235, 235, 235);
    private int guideBtnTextColor;
    /**
     * Click handlers for the first and second bottom buttons. show() reads them once while wiring
     * the buttons, so setting them after show() does not reach the current buttons.
     */
    private View.OnClickListener guideClickListener;
    private View.OnClickListener guideClickListener2;
    //引导页展示的父布局
    private ViewGroup parentView;
    /**
     * Layout params for the container inside parentView. show() and hide() do nothing unless both
     * this and parentView are set.
     */
    private ViewGroup.LayoutParams layoutParams;

    public int getGuideBtnTextColor() {
        return guideBtnTextColor;
    }

    public void setGuideBtnTextColor(int guideBtnTextColor) {
        this.guideBtnTextColor = guideBtnTextColor;
    }

    public List<Integer> getGuideImages() {
        return guideImages;
    }

    /**
     * Stores the list by reference. Its size fixes both the page count and the dot count on the
     * next show().
     */
    public void setGuideImages(List<Integer> guideImages) {
        this.guideImages = guideImages;
    }

    public int getDotDefaultColor() {
        return dotDefaultColor;
    }

    public void setDotDefaultColor(int dotDefaultColor) {
        this.dotDefaultColor = dotDefaultColor;
    }

    public int getDotCheckColor() {
        return dotCheckColor;
    }

    public void setDotCheckColor(int dotCheckColor) {
        this.dotCheckColor = dotCheckColor;
    }

    public int getGuideBtnColor() {
        return guideBtnColor;
    }

    public void setGuideBtnColor(int guideBtnColor) {
        this.guideBtnColor = guideBtnColor;
    }

    public String getGuideBtnText() {
        return guideBtnText;
    }

    public void setGuideBtnText(String guideBtnText) {
        this.guideBtnText = guideBtnText;
    }

    public View.OnClickListener getGuideClickListener() {
        return guideClickListener;
    }

    public void setGuideClickListener(View.OnClickListener guideClickListener) {
        this.guideClickListener = guideClickListener;
    }

    public View.OnClickListener getGuideClickListener2() {
        return guideClickListener2;
    }

    public void setGuideClickListener2(View.OnClickListener guideClickListener) {
        this.guideClickListener2 = guideClickListener;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    /**
     * 隐藏引导页
     */
    public void hide(Context context) {
        this.context = context;
        // Same guard as show(), since guideContainer exists only after a show() that passed this
        // check. The container is emptied and hidden but stays attached to parentView.
        if (parentView != null && layoutParams != null) {
            guideContainer.removeAllViews();
            guideContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 显示引导页
     */
    public void show(Context context, FragmentManager manager) {
        this.context = context;
        // Without a parent and layout params nothing is built. With them, each call adds a new
        // container to parentView.
        if (parentView != null && layoutParams != null) {
            //先创建容器布局
            guideContainer = new FrameLayout(context);
            //设置白色背景
            guideContainer.setBackgroundColor(Color.WHITE);
            guideContainer.setLayoutParams(layoutParams);
            //添加到父布局中
            parentView.addView(guideContainer);

            //创建viewPage并添加到容器中
            viewPager = new ViewPager(context);
            // FragmentPagerAdapter adds its fragments by the pager's view id and tags them with
            // it, so the pager needs an id before the adapter is set.
            viewPager.setId(100001);
            FrameLayout.LayoutParams viewPagerLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            viewPager.setLayoutParams(viewPagerLayoutParams);
            // The fragments are built before the adapter, which receives this list by reference.
            initFragmentList();
            // With this behavior only the page on screen is resumed and the others stop at
            // STARTED, so onResume in a GuideFragment runs only for the visible page.
            adapter = new GuidePageAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, guideFragmentList);

            viewPager.setAdapter(adapter);
            guideContainer.addView(viewPager);
            ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // dotList holds one dot per image, so size - 1 is the last page. With 3
                    // images, positions 0 and 1 show the dots and position 2 shows both buttons
                    // instead. With no images the test is against -1, so the dots branch runs.
                    if (position == dotList.size() - 1) {
                        guideTextBtn.setVisibility(View.VISIBLE);
                        guideTextBtn2.setVisibility(View.VISIBLE);
                        //隐藏指示点容器
                        dotViewContainer.setVisibility(View.GONE);
                    } else {
                        guideTextBtn.setVisibility(View.GONE);
                        guideTextBtn2.setVisibility(View.GONE);
                        //显示指示点容器
                        dotViewContainer.setVisibility(View.VISIBLE);
                    }
                    // Recolors the dots even on the last page, where their row is hidden.
                    updateDotViewColor(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(pageListener);

            //立即体验
            guideBtnColor2 = Color.argb(0, 235, 235, 235);
            // New button views are made on each show(). The listener reads these fields when
            // called, so they must be assigned before the manual onPageSelected(0) at the end.
            guideTextBtn = new TextView(context);
            guideTextBtn2 = new TextView(context);

            FrameLayout.LayoutParams guideBtnParams1 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // Both buttons are centered at the bottom. This one sits dip2px(10) above the edge and
            // the second sits dip2px(60) above it, so the second stacks above the first.
            guideBtnParams1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            guideTextBtn.setPadding(DPUtil.dip2px(context, 15), DPUtil.dip2px(context, 10), DPUtil.dip2px(context, 15), DPUtil.dip2px(context, 10));
            guideBtnParams1.bottomMargin = DPUtil.dip2px(context, 10);
            guideTextBtn.setLayoutParams(guideBtnParams1);

            GradientDrawable gradientDrawable1 = new GradientDrawable();
            //设置实心矩形
            gradientDrawable1.setShape(GradientDrawable.RECTANGLE);
            //设置四个角的弧度，值相同，则显示为圆角矩形
            gradientDrawable1.setCornerRadius(DPUtil.dip2px(context, 20));
            //设置背景色
            gradientDrawable1.setColor(context.getResources().getColor(R.color.color_theme));
            guideTextBtn.setBackground(gradientDrawable1);
            guideTextBtn.setText("尝试使用新版本");
            guideTextBtn.setTextSize(15);
            guideTextBtn.setTextColor(context.getResources().getColor(R.color.white));
            // Both buttons start hidden and appear only when the last page is selected, which
            // the first page is when there is only one.
            guideTextBtn.setVisibility(View.GONE);
            guideContainer.addView(guideTextBtn);


            //不使用新版
            FrameLayout.LayoutParams guideBtnParams2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            guideBtnParams2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            guideTextBtn2.setPadding(DPUtil.dip2px(context, 15), DPUtil.dip2px(context, 10), DPUtil.dip2px(context, 15), DPUtil.dip2px(context, 10));
            guideBtnParams2.bottomMargin = DPUtil.dip2px(context, 60);
            guideTextBtn2.setLayoutParams(guideBtnParams2);

            GradientDrawable gradientDrawable2 = new GradientDrawable();
            //设置实心矩形
            gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
            //设置四个角的弧度，值相同，则显示为圆角矩形
            gradientDrawable2.setCornerRadius(DPUtil.dip2px(context, 20));
            //设置背景色
            gradientDrawable2.setColor(context.getResources().getColor(R.color.color_EBEBEB));
            guideTextBtn2.setBackground(gradientDrawable2);
            guideTextBtn2.setText("继续使用旧版本");
            guideTextBtn2.setTextSize(15);
            guideTextBtn2.setTextColor(context.getResources().getColor(R.color.color_7F7F7F));
            guideTextBtn2.setVisibility(View.GONE);
            guideContainer.addView(guideTextBtn2);

            // A null listener leaves the button without a click handler.
            if (guideClickListener != null) {
                guideTextBtn.setOnClickListener(guideClickListener);
            }

            if (guideClickListener2 != null) {
                guideTextBtn2.setOnClickListener(guideClickListener2);
            }

            // Must run before the manual onPageSelected(0) below, which reads the dotViewContainer
            // and dotList built here.
            initDotViews(context);
            // The pager selects its first page without a callback; a single page is also the last.
            pageListener.onPageSelected(0);
        }
    }

    //初始化引导页的FragmentList集合
    private void initFragmentList() {
        // A fresh list is made on each show(). Every image id becomes one fragment, in list order,
        // with its id in the bundle GuideFragment reads.
        guideFragmentList = new ArrayList<>();
        for (Integer imageSource : guideImages) {
            Bundle bundle = new Bundle();
            bundle.putInt("image_source", imageSource);
            GuideFragment guideFragment = GuideFragment.getInstance(bundle);
            guideFragmentList.add(guideFragment);

        }
    }

    private void initDotViews(Context context) {
        //圆点指示器
        dotViewContainer = new LinearLayout(context);
        dotViewContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams dotLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        dotLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        dotLayoutParams.bottomMargin = DPUtil.dip2px(context, 15);
        dotViewContainer.setLayoutParams(dotLayoutParams);
        guideContainer.addView(dotViewContainer);
        // dotList is a field kept across show() calls. Clearing it keeps its size equal to the
        // current image count, which onPageSelected relies on to find the last page.
        dotList.clear();
        for (int i = 0; i < guideImages.size(); i++) {
            DotView dotView = createDotView(context);
            dotList.add(dotView);

        }
        if (dotList.size() > 0) {
            updateDotViewColor(0);
        }
    }

    private void updateDotViewColor(int checkPosition) {
        // Positions past the last dot leave every color unchanged. For example, with 2 dots,
        // position 2 fails 1 >= 2.
        if (dotList.size() > 0 && dotList.size() - 1 >= checkPosition) {
            for (int i = 0; i < dotList.size(); i++) {
                if (i == checkPosition) {
                    dotList.get(i).setDotColor(dotCheckColor);
                } else {
                    dotList.get(i).setDotColor(dotDefaultColor);
                }
            }
        }
    }

    private DotView createDotView(Context context) {
        // Each dot is a dip2px(10) square with a dip2px(5) margin on all sides, centered
        // vertically in the horizontal row. It is added to dotViewContainer here, so that
        // container must already exist.
        DotView dotView = new DotView(context);
        dotView.setDotColor(dotDefaultColor);
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                DPUtil.dip2px(context, 10),
                DPUtil.dip2px(context, 10));
        dotParams.setMargins(
                DPUtil.dip2px(context, 5),
                DPUtil.dip2px(context, 5),
                DPUtil.dip2px(context, 5),
                DPUtil.dip2px(context, 5));
        dotParams.gravity = Gravity.CENTER_VERTICAL;
        dotView.setLayoutParams(dotParams);
        dotViewContainer.addView(dotView);
        return dotView;
    }

    /**
     * Holds the values gathered by Builder until configGuideManager copies them onto a manager.
     */
    public static class GuideConfig {

        private List<Integer> configGuideImages;
        private int configDotDefaultColor;
        private int configDotCheckColor;
        private int configGuideBtnColor;
        private String configGuideBtnText;
        private int configGuideBtnTextColor;
        private View.OnClickListener configGuideClickListener;
        private View.OnClickListener configGuideClickListener2;
        private ViewGroup configParentView;
        private ViewGroup.LayoutParams configLayoutParams;

        public GuideConfig() {
        }

        /**
         * Images are copied only when non-empty, and parent and params only when non-null, so for
         * those the manager keeps its own values. Colors, text and listeners are copied every
         * time, so any left unset become 0 or null.
         */
        public void configGuideManager(GuideManager guideManager) {
            if (configGuideImages != null && configGuideImages.size() > 0) {
                guideManager.setGuideImages(configGuideImages);
            }
            guideManager.setDotDefaultColor(configDotDefaultColor);
            guideManager.setDotCheckColor(configDotCheckColor);
            guideManager.setGuideBtnColor(configGuideBtnColor);
            guideManager.setGuideBtnText(configGuideBtnText);
            guideManager.setGuideBtnTextColor(configGuideBtnTextColor);
            guideManager.setGuideClickListener(configGuideClickListener);
            guideManager.setGuideClickListener2(configGuideClickListener2);
            if (configParentView != null) {
                guideManager.setParentView(configParentView);
            }
            if (configLayoutParams != null) {
                guideManager.setLayoutParams(configLayoutParams);
            }
        }

    }


    /**
     * Each setter writes into the one GuideConfig this Builder owns and returns this for chaining.
     */
    public static class Builder {
        private GuideConfig config;

        public Builder() {
            config = new GuideConfig();
        }

        public Builder setBuilderGuideImages(List<Integer> builderGuideImages) {
            config.configGuideImages = builderGuideImages;
            return this;
        }

        public Builder setBuilderDotDefaultColor(int builderDotDefaultColor) {
            config.configDotDefaultColor = builderDotDefaultColor;
            return this;
        }

        public Builder setBuilderDotCheckColor(int builderDotCheckColor) {
            config.configDotCheckColor = builderDotCheckColor;
            return this;
        }

        public Builder setBuilderGuideBtnColor(int builderGuideBtnColor) {
            config.configGuideBtnColor = builderGuideBtnColor;
            return this;
        }

        public Builder setBuilderGuideBtnText(String builderGuideBtnText) {
            config.configGuideBtnText = builderGuideBtnText;
            return this;
        }

        public Builder setBuilderGuideBtnTextColor(int builderGuideBtnTextColor) {
            config.configGuideBtnTextColor = builderGuideBtnTextColor;
            return this;
        }

        public Builder setBuilderGuideClickListener(View.OnClickListener builderGuideClickListener) {
            config.configGuideClickListener = builderGuideClickListener;
            return this;
        }

        public Builder setBuilderGuideClickListener2(View.OnClickListener builderGuideClickListener) {
            config.configGuideClickListener2 = builderGuideClickListener;
            return this;
        }

        public Builder setBuilderParentView(ViewGroup builderParentView) {
            config.configParentView = builderParentView;
            return this;
        }

        public Builder setBuilderLayoutParams(ViewGroup.LayoutParams builderLayoutParams) {
            config.configLayoutParams = builderLayoutParams;
            return this;
        }

        /**
         * Every call makes a new manager from the same config, so managers from one Builder share
         * its image list and listeners.
         */
        public GuideManager create() {
            GuideManager guideManager = new GuideManager();
            config.configGuideManager(guideManager);
            return guideManager;
        }

    }


}
