/*
 * Opens a pager on a list of file paths from the intent, starting at the tapped position, and
 * saves the page on screen by copying its file into a folder named after app_name on external
 * storage. onCreate reads the list once through getImages and the media kind through
 * getImageVideoPosition. Both are overridable, so a subclass can supply a single path instead of a
 * list. The Save button then indexes that same list with the pager's current item, so the list and
 * the adapter must stay in step.
 */
package com.cyviro.whatsappstatusdownload.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.adapter.MyCustomPagerAdapter;
import com.cyviro.whatsappstatusdownload.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGES;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGESPOSTION;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.POSITION;

/**
 * Status viewer: pages through the statuses from the tapped one on, and saves the one shown into
 * the app's own folder.
 */
public class ImageDetailsActivity extends BaseActivity {

    private ViewPager viewPager;
    private List<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_save);
        images = getImages();
        int position = getIntent().getIntExtra(POSITION, 0);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyCustomPagerAdapter(getSupportFragmentManager(), this, images, position, getImageVideoPosition()));
        viewPager.setCurrentItem(position);
        // The page is read when Save is clicked, not when the screen is created, so the copy is of
        // the page shown after swiping; with three paths and the pager moved to 2, the third path
        // is saved.
        findViewById(R.id.buttonSave).setOnClickListener(v -> save(new File(images.get(viewPager.getCurrentItem()))));
    }

    protected List<String> getImages() {
        return getIntent().getStringArrayListExtra(IMAGES);
    }

    /**
     * @return 1 for videos, 0 for pictures
     */
    protected int getImageVideoPosition() {
        return getIntent().getIntExtra(IMAGESPOSTION, 0);
    }

    /**
     * Copies the file into the folder named after app_name, creating the folder if it is missing.
     */
    private void save(File source) {
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        // The result of mkdirs is ignored; if the folder cannot be made, opening the output stream
        // throws and the error toast shows.
        folder.mkdirs();
        try (FileChannel in = new FileInputStream(source).getChannel();
             FileChannel out = new FileOutputStream(new File(folder, source.getName())).getChannel()) {
            // A file of the same name already in the folder is replaced, since FileOutputStream
            // truncates it before the transfer.
            in.transferTo(0, in.size(), out);
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Error! Not saved", Toast.LENGTH_SHORT).show();
        }
    }
}
