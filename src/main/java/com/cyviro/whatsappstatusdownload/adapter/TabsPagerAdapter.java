/*
 * Holds the two fragments given at construction and serves them by page index, with titles from a
 * fixed array of the same length.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Two pages, an images list and a videos list, titled for the tab strip.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by the same position as fragments, so the constructor's argument order decides which
     * page gets which title.
     */
    private static final String[] TITLES = {"Images", "Videos"};
    private Fragment[] fragments;

    public TabsPagerAdapter(FragmentManager fm, Fragment images, Fragment videos) {
        super(fm);
        fragments = new Fragment[]{images, videos};
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
