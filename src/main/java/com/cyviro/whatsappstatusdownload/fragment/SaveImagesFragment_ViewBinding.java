package com.cyviro.whatsappstatusdownload.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyviro.whatsappstatusdownload.R;

/**
 * Binds SaveImagesFragment's grid and no-data text to the inflated layout by id. The constructor
 * requires both views and fails if either is missing or of another type. unbind sets both fields
 * back to null and throws if called again.
 */
public class SaveImagesFragment_ViewBinding implements Unbinder {
  private SaveImagesFragment target;

  @UiThread
  public SaveImagesFragment_ViewBinding(SaveImagesFragment target, View source) {
    this.target = target;

    target.recyclerViewImageVideo = Utils.findRequiredViewAsType(source, R.id.recyclerViewImageVideo, "field 'recyclerViewImageVideo'", RecyclerView.class);
    // Both views must exist before onResume uses them to show the grid or the no-data text.
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.textViewNoDataFound, "field 'textViewNoDataFound'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveImagesFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewImageVideo = null;
    target.textViewNoDataFound = null;
  }
}
