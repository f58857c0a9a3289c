/*
 * Serves a fixed list of GuideFragments to a ViewPager, one page per fragment in list order. A
 * null or empty list leaves the initial empty list, so getCount returns 0.
 */
package com.example.a14409.countdownday.ui.view.guideview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePageAdapter extends FragmentPagerAdapter {

    private List<GuideFragment> guideFragments = new ArrayList<>();

    public GuidePageAdapter(FragmentManager fragmentManager, int behavior, List<GuideFragment> fragments) {
        super(fragmentManager, behavior);
        if (fragments != null && fragments.size() > 0) {
            guideFragments = fragments;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for this position is already in
        // the FragmentManager.
        return guideFragments.get(position);
    }

    @Override
    public int getCount() {
        return guideFragments.size();
    }
}
