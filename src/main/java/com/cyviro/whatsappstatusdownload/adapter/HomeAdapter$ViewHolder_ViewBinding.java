/*
 * Connects the status thumbnail and the play-button overlay of a home grid holder to their layout
 * ids, and releases them again. The constructor looks up each required view in the item and
 * assigns it to the holder. unbind nulls the holder's fields and its own target.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.utils.CircularImageView;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the layout lacks this id, or the view is not a CircularImageView, the lookup fails with a
    // message naming the field.
    target.imageViewStatus = Utils.findRequiredViewAsType(source, R.id.imageViewStatus, "field 'imageViewStatus'", CircularImageView.class);
    target.imageViewPlayButton = Utils.findRequiredViewAsType(source, R.id.imageViewPlayButton, "field 'imageViewPlayButton'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than touching a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewStatus = null;
    target.imageViewPlayButton = null;
  }
}
