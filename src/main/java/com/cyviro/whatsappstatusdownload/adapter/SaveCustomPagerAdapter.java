/*
 * Pages through saved media paths, with one ImageDetailsFragment per page, and lets a page be
 * removed. deletePage drops the path from the shared list and notifies the pager. Because
 * getItemPosition returns POSITION_NONE, the pager then discards its current fragments and
 * rebuilds them from the shortened list.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyviro.whatsappstatusdownload.fragment.ImageDetailsFragment;

import java.util.List;

public class SaveCustomPagerAdapter extends FragmentStatePagerAdapter {

    public String[] myGreetings;
    private int imagevideoPosition;
    private List<String> stringList;

    public SaveCustomPagerAdapter(FragmentManager fm, List<String> images, int imagevideoPosition) {
        super(fm);
        this.imagevideoPosition = imagevideoPosition;
        this.stringList = images;
    }

    @Override
    public int getCount() {
        return stringList.size();

    }

    /**
     * For example, removing index 2 from five paths leaves four, and the rebuilt page 2 shows the
     * path that was at index 3.
     */
    public void deletePage(int position) {
        stringList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return ImageDetailsFragment.newInstance(stringList.get(position), position, imagevideoPosition);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
