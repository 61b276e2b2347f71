/*
 * Pages through a list of media paths, creating one ImageDetailsFragment per page from the path,
 * its index and the imagevideoPosition given at construction. FragmentStatePagerAdapter saves the
 * state of pages that leave the window and rebuilds them through getItem. A null list yields no
 * pages.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyviro.whatsappstatusdownload.fragment.ImageDetailsFragment;

import java.util.List;

public class MyCustomPagerAdapter extends FragmentStatePagerAdapter {

    List<String> images;
    private int imagevideoPosition;

    public MyCustomPagerAdapter(FragmentManager fm, Context context, List<String> images, int position, int imagevideoPosition) {
        super(fm);
        this.images = images;
        this.imagevideoPosition = imagevideoPosition;


    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();

    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment each time the pager needs a page it does not hold.
        return ImageDetailsFragment.newInstance(images.get(position), position, imagevideoPosition);
    }

}
