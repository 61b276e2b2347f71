/*
 * Connects a SaveVideoFragment to the views in its inflated layout. The constructor, reached
 * through ButterKnife.bind, finds each view by id and stores it in the fragment's fields, and
 * unbind clears them again; a binding can be unbound only once.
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

public class SaveVideoFragment_ViewBinding implements Unbinder {
  private SaveVideoFragment target;

  @UiThread
  public SaveVideoFragment_ViewBinding(SaveVideoFragment target, View source) {
    this.target = target;

    target.recyclerViewImageVideo = Utils.findRequiredViewAsType(source, R.id.recyclerViewImageVideo, "field 'recyclerViewImageVideo'", RecyclerView.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.textViewNoDataFound, "field 'textViewNoDataFound'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveVideoFragment target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewImageVideo = null;
    target.textViewNoDataFound = null;
  }
}
