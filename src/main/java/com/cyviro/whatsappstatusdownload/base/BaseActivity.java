package com.cyviro.whatsappstatusdownload.base;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base Activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code sent with the storage permission request. The result callback must compare
     * against this same value to recognise the answer.
     */
    public int STORAGE_PERMISSION_CODE = 23;

    /**
     * On create
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Open next activity
     *
     * @param nextActivity
     */
    public void OpenNextActivity(Class nextActivity) {
        // The intent is built with the activity as its context, and the new screen is added on top
        // of this one.
        Intent intent = new Intent(BaseActivity.this, nextActivity);
        startActivity(intent);
    }

    /**
     * Request Storage Permission
     */
    public void requestStoragePermission() {

        // This branch is empty, so the permission request below is made whether or not the user
        // has denied it before.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
            // Here you can explain why you need this permission
        }
        //And finally ask for the permission
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

}
