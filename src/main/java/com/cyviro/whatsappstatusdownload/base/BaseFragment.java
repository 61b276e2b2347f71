/*
 * Gives fragments a shortcut that starts a given activity class, building the intent from the
 * hosting activity as its context.
 */
package com.cyviro.whatsappstatusdownload.base;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Base Fragment
 */
public class BaseFragment extends Fragment {

    /**
     * Open next activity
     *
     * @param nextActivity
     */
    public void OpenNextActivity(Class nextActivity) {
        Intent intent = new Intent(getActivity(), nextActivity);
        startActivity(intent);
    }
}
