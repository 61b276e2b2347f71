/*
 * Connects a VideoFragment to its layout's views. The constructor finds the grid and the no-data
 * text by id and writes them into the fragment's fields, and unbind clears both fields and the
 * target, so a second unbind fails.
 */
package com.cyviro.whatsappstatusdownload.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyviro.whatsappstatusdownload.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Throws when source has no view with this id or the view is not a RecyclerView.
    target.recyclerViewImageVideo = Utils.findRequiredViewAsType(source, R.id.recyclerViewImageVideo, "field 'recyclerViewImageVideo'", RecyclerView.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.textViewNoDataFound, "field 'textViewNoDataFound'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewImageVideo = null;
    target.textViewNoDataFound = null;
  }
}
