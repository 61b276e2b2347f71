/*
 * Pages through the saved file paths from the intent, starting at the tapped position, and deletes
 * the page on screen. The same list object is handed to the adapter and indexed by the Delete
 * button. After a successful delete the adapter drops that page, and when no page is left the
 * screen closes.
 */
package com.cyviro.whatsappstatusdownload.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.adapter.SaveCustomPagerAdapter;
import com.cyviro.whatsappstatusdownload.base.BaseActivity;

import java.io.File;
import java.util.List;

import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGES;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGESPOSTION;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.POSITION;

/**
 * Saved viewer: pages through the saved files from the tapped one on, and deletes the one shown.
 */
public class ImageDetailsDetleteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_delete);
        List<String> images = getIntent().getStringArrayListExtra(IMAGES);
        SaveCustomPagerAdapter adapter = new SaveCustomPagerAdapter(getSupportFragmentManager(), images, getIntent().getIntExtra(IMAGESPOSTION, 0));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
        findViewById(R.id.buttonDelete).setOnClickListener(v -> {
            int current = viewPager.getCurrentItem();
            // The page is removed only once the file is really gone; if delete fails, the pager
            // stays as it was and still matches the disk.
            if (!new File(images.get(current)).delete()) {
                Toast.makeText(this, "Error! Not deleted", Toast.LENGTH_SHORT).show();
                return;
            }
            adapter.deletePage(current);
            Toast.makeText(this, "Deleted", Toast.LENGTH_SHORT).show();
            // Deleting the only page leaves a count of zero, which finishes the activity instead
            // of showing an empty pager.
            if (adapter.getCount() == 0) {
                finish();
            }
        });
    }
}
