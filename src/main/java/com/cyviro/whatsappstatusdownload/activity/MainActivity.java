/*
 * Wires the drawer toggle into the action bar and fills a drawer list with three rows. It shows
 * the home fragment in the container only when the read-storage permission is already held;
 * otherwise it asks, and onRequestPermissionsResult shows home once a grant arrives under the
 * matching request code. Drawer rows 1 and 2 start the recent and saved screens, while row 0 puts
 * the home fragment back in place.
 */
package com.cyviro.whatsappstatusdownload.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.adapter.DrawerAdapter;
import com.cyviro.whatsappstatusdownload.base.BaseActivity;
import com.cyviro.whatsappstatusdownload.fragment.HomeFragment;
import com.cyviro.whatsappstatusdownload.model.DrawerModel;

import java.util.Arrays;

/**
 * Launcher: asks for the storage permission, then shows the home screen. The navigation drawer,
 * opened from the action bar, has a row for each screen.
 */
public class MainActivity extends BaseActivity {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState sets the action bar icon to match whether the drawer is open now.
        drawerToggle.syncState();
        setUpDrawer();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showHome();
        } else {
            requestStoragePermission();
        }
    }

    private void setUpDrawer() {
        RecyclerView recyclerViewDrawer = findViewById(R.id.recyclerViewDrawer);
        recyclerViewDrawer.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDrawer.setAdapter(new DrawerAdapter(Arrays.asList(
                new DrawerModel(android.R.drawable.ic_menu_view, "Home"),
                new DrawerModel(android.R.drawable.ic_menu_recent_history, "Recent statuses"),
                new DrawerModel(android.R.drawable.ic_menu_save, "Saved statuses")), position -> {
            drawerLayout.closeDrawers();
            // Positions follow the order of the list above; a position outside 0 to 2 matches no
            // case and only closes the drawer.
            switch (position) {
                case 0:
                    showHome();
                    break;
                case 1:
                    OpenNextActivity(RecentActivity.class);
                    break;
                case 2:
                    OpenNextActivity(SaveActivity.class);
                    break;
            }
        }));
    }

    private void showHome() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, an empty result such as a cancelled request gives, or a denial
        // leaves the screen without the home fragment.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showHome();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes a home button press to open or close the drawer; any other item goes on
        // to the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
