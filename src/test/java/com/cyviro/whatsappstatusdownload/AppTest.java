/*
 * Base for the Robolectric tests. Before each test it marks external storage mounted and grants
 * the read permission. Its helpers write small files into the status folder or the folder named
 * after app_name, drain the main looper, click views and RecyclerView rows, take the next started
 * intent, and find views inside a held fragment. Each written file holds its own name as UTF-8
 * bytes, so a test can check a copy by its content.
 */
package com.cyviro.whatsappstatusdownload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up: storage mounted and readable, with helpers to put files where the messenger and
 * the app keep them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With the permission granted here, MainActivity goes straight to home unless a test
        // denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static File status(String name, long modified) throws IOException {
        File file = write(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"), name);
        // The modified time lets a test decide which status counts as newer.
        file.setLastModified(modified);
        return file;
    }

    static File saved(String name) throws IOException {
        return write(savedFolder(), name);
    }

    static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    private static File write(File folder, String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    static void idle() {
        // Runs the tasks queued on the main looper, such as fragment commits and posted work, so
        // later checks see their effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view, then lets the main thread run what the click posted. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void clickItem(View recyclerView, int position) {
        // Works only for a row the RecyclerView has laid out; a row it has not laid out gives a
        // null holder and a NullPointerException.
        click(((RecyclerView) recyclerView).findViewHolderForAdapterPosition(position).itemView);
    }

    static Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the shadow's queue, so a second call returns
        // null unless another activity was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The view with this id in the fragment of this class that the activity holds. */
    static View inFragment(FragmentActivity activity, Class<? extends Fragment> type, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
