/*
 * Tests the recent-statuses screen and the status viewers. Each page lists only its own kind of
 * file, newer first, and keeps its counts after its view is rebuilt; an empty folder shows the
 * no-data text. The viewer opens at the given position and saves the page on screen, a video
 * page's play button sends a view intent, and HomeDetails shows a single path passed as a string
 * extra.
 */
package com.cyviro.whatsappstatusdownload;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyviro.whatsappstatusdownload.activity.HomeDetails;
import com.cyviro.whatsappstatusdownload.activity.ImageDetailsActivity;
import com.cyviro.whatsappstatusdownload.activity.RecentActivity;
import com.cyviro.whatsappstatusdownload.fragment.ImagesFragment;
import com.cyviro.whatsappstatusdownload.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class RecentStatusesTest extends AppTest {

    @Test
    public void pagesListTheirKindNewestFirstAndATapOpensTheViewer() throws Exception {
        File oldPicture = status("old.jpg", 1000);
        File newPicture = status("new.jpg", 3000);
        File video = status("clip.mp4", 2000);
        // The .txt file, though newest, must appear on neither page.
        status("notes.txt", 4000);
        RecentActivity activity = Robolectric.setupActivity(RecentActivity.class);
        idle();

        // Row 1 is the older picture: with times 3000 and 1000 the list is new.jpg then old.jpg,
        // and the video at 2000 is not in it.
        clickItem(inFragment(activity, ImagesFragment.class, R.id.recyclerViewImageVideo), 1);
        Intent intent = nextStarted(activity);
        assertEquals(ImageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(newPicture.getAbsolutePath(), oldPicture.getAbsolutePath()), intent.getStringArrayListExtra("imagesList"));
        assertEquals(1, intent.getIntExtra("position", -1));
        // image_position 0 marks a picture list; the video page below must send 1.
        assertEquals(0, intent.getIntExtra("image_position", -1));

        View videos = inFragment(activity, VideoFragment.class, R.id.recyclerViewImageVideo);
        // The second tap must send the same one-item list as the first.
        for (int tap = 0; tap < 2; tap++) {
            clickItem(videos, 0);
            intent = nextStarted(activity);
            assertEquals(Arrays.asList(video.getAbsolutePath()), intent.getStringArrayListExtra("imagesList"));
            assertEquals(1, intent.getIntExtra("image_position", -1));
        }

        // the pages' views are built again while the fragments are kept
        FragmentManager manager = activity.getSupportFragmentManager();
        // Detaching and attaching each page destroys and recreates its view while the fragment
        // object stays, so the counts below must come from the rebuilt views: two pictures and one
        // video.
        for (Fragment page : manager.getFragments()) {
            manager.beginTransaction().detach(page).commitNow();
            manager.beginTransaction().attach(page).commitNow();
        }
        idle();
        assertEquals(2, ((RecyclerView) inFragment(activity, ImagesFragment.class, R.id.recyclerViewImageVideo)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) inFragment(activity, VideoFragment.class, R.id.recyclerViewImageVideo)).getAdapter().getItemCount());
    }

    @Test
    public void emptyStatusFolderShowsNoData() {
        RecentActivity activity = Robolectric.setupActivity(RecentActivity.class);
        idle();
        // With no status files written, both pages must show the no-data text.
        assertEquals(View.VISIBLE, inFragment(activity, ImagesFragment.class, R.id.textViewNoDataFound).getVisibility());
        assertEquals(View.VISIBLE, inFragment(activity, VideoFragment.class, R.id.textViewNoDataFound).getVisibility());
    }

    /**
     * Builds the given viewer class from the intent and drains the main looper, so the pager's
     * pages exist before any check.
     */
    private static ImageDetailsActivity viewer(Class<? extends ImageDetailsActivity> type, Intent intent) {
        ImageDetailsActivity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void viewerOpensAtTheTappedItemAndSavesTheShownOne() throws Exception {
        ArrayList<String> list = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            list.add(status(name, 1000).getAbsolutePath());
        }
        ImageDetailsActivity activity = viewer(ImageDetailsActivity.class, new Intent()
                .putExtra("position", 1).putExtra("image_position", 0).putStringArrayListExtra("imagesList", list));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());

        // Moving to the third page before Save proves the button reads the current page, not the
        // starting one; the folder then holds only c.jpg, with the bytes the helper wrote.
        pager.setCurrentItem(2);
        idle();
        click(activity.findViewById(R.id.buttonSave));
        assertArrayEquals(new String[]{"c.jpg"}, savedFolder().list());
        assertArrayEquals("c.jpg".getBytes(), Files.readAllBytes(new File(savedFolder(), "c.jpg").toPath()));
    }

    @Test
    public void playButtonOfAVideoSendsTheVideoIntent() throws Exception {
        String video = status("clip.mp4", 1000).getAbsolutePath();
        // With no position extra, the viewer starts at 0; image_position 1 marks the list as
        // videos.
        ImageDetailsActivity activity = viewer(ImageDetailsActivity.class, new Intent()
                .putExtra("image_position", 1).putStringArrayListExtra("imagesList", new ArrayList<>(Arrays.asList(video))));
        click(activity.findViewById(R.id.imageViewPlayButton));
        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/mp4", intent.getType());
        // The intent's data must be the plain path string, with no scheme added.
        assertEquals(video, intent.getData().toString());
    }

    @Test
    public void homeDetailsShowsItsStatusAndSavesIt() throws Exception {
        String video = status("clip.mp4", 1000).getAbsolutePath();
        // HomeDetails reads imagesList as one string, not a list, and takes 1 from the .mp4 in the
        // path, which is why the play button must be visible.
        ImageDetailsActivity activity = viewer(HomeDetails.class, new Intent().putExtra("imagesList", video));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewPlayButton).getVisibility());
        click(activity.findViewById(R.id.buttonSave));
        assertArrayEquals(new String[]{"clip.mp4"}, savedFolder().list());
    }
}
