/*
 * Tests the launcher and the home screen. Home appears only after a grant under the right request
 * code, and the home strip lists statuses newest first and opens HomeDetails with a single path.
 * The recent and saved buttons and images each start their screen exactly once, even when the ad
 * that was loading fails later. Drawer rows open their screens or keep home, and unmounted storage
 * shows a toast.
 */
package com.cyviro.whatsappstatusdownload;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.cyviro.whatsappstatusdownload.activity.HomeDetails;
import com.cyviro.whatsappstatusdownload.activity.MainActivity;
import com.cyviro.whatsappstatusdownload.activity.RecentActivity;
import com.cyviro.whatsappstatusdownload.activity.SaveActivity;
import com.cyviro.whatsappstatusdownload.fragment.HomeFragment;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndHomeTest extends AppTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    @Test
    public void startAsksForPermissionAndShowsHomeOnlyOnItsAnswer() {
        // Denying first makes MainActivity request the permission instead of showing home.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = start();
        assertEquals(activity.STORAGE_PERMISSION_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        // buttonRecent must be absent while home is not shown.
        assertNull(activity.findViewById(R.id.buttonRecent));

        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] allowed = {PackageManager.PERMISSION_GRANTED};
        // A grant under a different request code must be ignored.
        activity.onRequestPermissionsResult(activity.STORAGE_PERMISSION_CODE + 1, asked, allowed);
        idle();
        assertNull(activity.findViewById(R.id.buttonRecent));
        activity.onRequestPermissionsResult(activity.STORAGE_PERMISSION_CODE, asked, allowed);
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void stripListsNewestFirstAndATapOpensHomeDetails() throws Exception {
        File older = status("older.jpg", 1000);
        File newer = status("newer.mp4", 2000);
        MainActivity activity = start();

        // Row 0 is newer.mp4 at time 2000, ahead of older.jpg at 1000, and the extra is a single
        // string rather than a list.
        clickItem(activity.findViewById(R.id.recyclerViewImageVideo), 0);
        Intent intent = nextStarted(activity);
        assertEquals(HomeDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), intent.getStringExtra("imagesList"));
        clickItem(activity.findViewById(R.id.recyclerViewImageVideo), 1);
        assertEquals(older.getAbsolutePath(), nextStarted(activity).getStringExtra("imagesList"));
    }

    @Test
    public void recentAndSaveButtonsAndImagesOpenTheirScreensOnce() throws Exception {
        MainActivity activity = start();
        // The ad field is read by reflection, so the test can fire the ad listener's failure
        // itself.
        Field ad = HomeFragment.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        Object home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        int[] ids = {R.id.buttonRecent, R.id.imageViewRecentView, R.id.buttonSave, R.id.imageViewSaveView};
        Class<?>[] screens = {RecentActivity.class, RecentActivity.class, SaveActivity.class, SaveActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(activity.findViewById(ids[i]));
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
            // the ad that was still loading when tapped fails afterwards
            ((InterstitialAd) ad.get(home)).getAdListener().onAdFailedToLoad(0);
            assertNull(nextStarted(activity));
        }
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainActivity activity = start();
        clickItem(activity.findViewById(R.id.recyclerViewDrawer), 1);
        assertEquals(RecentActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        clickItem(activity.findViewById(R.id.recyclerViewDrawer), 2);
        assertEquals(SaveActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        clickItem(activity.findViewById(R.id.recyclerViewDrawer), 0);
        // Row 0 starts no activity; it only puts the home fragment back.
        assertNull(nextStarted(activity));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void storageNotMountedShowsTheToast() {
        // Home loads with the permission granted in the base set-up and meets the unmounted
        // storage on its first load.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        start();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
    }
}
