/*
 * Tests the saved-statuses screen and its delete viewer. Files in the app folder appear on their
 * own page and open the delete viewer, a file removed while the screen is stopped is gone once it
 * resumes, and unmounted storage shows a toast and the no-data text. Delete removes both the file
 * and its page, and closes the viewer when none is left. The viewer helper builds the activity
 * from a path list and a start position.
 */
package com.cyviro.whatsappstatusdownload;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyviro.whatsappstatusdownload.activity.ImageDetailsDetleteActivity;
import com.cyviro.whatsappstatusdownload.activity.SaveActivity;
import com.cyviro.whatsappstatusdownload.fragment.ImageDetailsFragment;
import com.cyviro.whatsappstatusdownload.fragment.SaveImagesFragment;
import com.cyviro.whatsappstatusdownload.fragment.SaveVideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SavedStatusesTest extends AppTest {

    @Test
    public void pagesListTheSavedPicturesAndVideos() throws Exception {
        File picture = saved("saved.jpg");
        File video = saved("saved.mp4");
        SaveActivity activity = Robolectric.setupActivity(SaveActivity.class);
        idle();

        // Each page holds one file, so row 0 of each page is that file.
        clickItem(inFragment(activity, SaveImagesFragment.class, R.id.recyclerViewImageVideo), 0);
        Intent intent = nextStarted(activity);
        assertEquals(ImageDetailsDetleteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(picture.getAbsolutePath()), intent.getStringArrayListExtra("imagesList"));
        clickItem(inFragment(activity, SaveVideoFragment.class, R.id.recyclerViewImageVideo), 0);
        intent = nextStarted(activity);
        assertEquals(Arrays.asList(video.getAbsolutePath()), intent.getStringArrayListExtra("imagesList"));
        assertEquals(1, intent.getIntExtra("image_position", -1));
    }

    @Test
    public void aFileDeletedWhileAwayIsGoneOnResume() throws Exception {
        File picture = saved("saved.jpg");
        ActivityController<SaveActivity> controller = Robolectric.buildActivity(SaveActivity.class).setup();
        idle();
        View noData = inFragment(controller.get(), SaveImagesFragment.class, R.id.textViewNoDataFound);
        // GONE here proves the page first found the file, so the VISIBLE check after resume shows
        // a refresh and not a list that was never filled.
        assertEquals(View.GONE, noData.getVisibility());

        // The file is deleted between stop and restart, so only code run on the way back to
        // resumed can notice it.
        controller.pause().stop();
        assertTrue(picture.delete());
        controller.restart().resume();
        idle();
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void storageNotMountedShowsTheToastAndNoData() {
        // Set before the activity is built, so the pages meet removed storage on their first load.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        SaveActivity activity = Robolectric.setupActivity(SaveActivity.class);
        idle();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, inFragment(activity, SaveImagesFragment.class, R.id.textViewNoDataFound).getVisibility());
    }

    private static ImageDetailsDetleteActivity viewer(int position, File... files) {
        ArrayList<String> list = new ArrayList<>();
        for (File file : files) {
            list.add(file.getAbsolutePath());
        }
        // No image_position extra is put, so the adapter receives 0.
        ImageDetailsDetleteActivity activity = Robolectric.buildActivity(ImageDetailsDetleteActivity.class, new Intent()
                .putExtra("position", position).putStringArrayListExtra("imagesList", list)).setup().get();
        idle();
        return activity;
    }

    /** The path that the page on screen shows. */
    private static String shownPath(ImageDetailsDetleteActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The page whose user-visible hint is set is the one the pager shows; its
            // image_position argument holds the file path.
            if (page instanceof ImageDetailsFragment && page.getUserVisibleHint()) {
                return page.getArguments().getString("image_position");
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void deleteRemovesTheShownFileAndItsPage() throws Exception {
        File first = saved("1.jpg");
        File second = saved("2.jpg");
        File third = saved("3.jpg");
        ImageDetailsDetleteActivity activity = viewer(1, first, second, third);
        // Opening at position 1 of three shows the second file.
        assertEquals(second.getAbsolutePath(), shownPath(activity));

        click(activity.findViewById(R.id.buttonDelete));
        assertFalse(second.exists());
        assertTrue(first.exists() && third.exists());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // With the middle page removed, two pages are left and the pager stays at index 1, which
        // now holds the third file.
        assertEquals(third.getAbsolutePath(), shownPath(activity));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // With pages left, the viewer must stay open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deletingTheLastPageClosesTheScreen() throws Exception {
        // With a single file, the delete leaves zero pages.
        ImageDetailsDetleteActivity activity = viewer(0, saved("only.mp4"));
        click(activity.findViewById(R.id.buttonDelete));
        assertTrue(activity.isFinishing());
    }
}
