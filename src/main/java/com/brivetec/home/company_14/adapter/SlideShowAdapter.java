/*
 * Feeds a ViewPager from a prebuilt list of FragmentSlideShow pages, one page per list entry, so
 * the page count is the list size.
 */
package com.brivetec.home.company_14.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivetec.home.company_14.fragment.FragmentSlideShow;

import java.util.List;

/**
 * Pages a slideshow: one FragmentSlideShow a page, in list order.
 */
public class SlideShowAdapter extends FragmentPagerAdapter {
    private final List<FragmentSlideShow> fragments;

    public SlideShowAdapter(FragmentManager fragmentManager, List<FragmentSlideShow> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and its
        // neighbours stay merely started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
