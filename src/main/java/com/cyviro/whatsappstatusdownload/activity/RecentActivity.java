/*
 * Shows a two-tab pager whose first page is a new ImagesFragment and whose second is a new
 * VideoFragment. They are handed to TabsPagerAdapter in that order, which also places them under
 * the Images and Videos titles.
 */
package com.cyviro.whatsappstatusdownload.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.adapter.TabsPagerAdapter;
import com.cyviro.whatsappstatusdownload.base.BaseActivity;
import com.cyviro.whatsappstatusdownload.fragment.ImagesFragment;
import com.cyviro.whatsappstatusdownload.fragment.VideoFragment;

/**
 * Recent statuses: the status folder's images and videos.
 */
public class RecentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), new ImagesFragment(), new VideoFragment()));
    }
}
