/*
 * Connects the one RoundedImageView of an image grid holder to its layout id and clears it on
 * unbind. unbind nulls both the binding's target and the holder's field, so a second call throws
 * IllegalStateException.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyviro.whatsappstatusdownload.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  @UiThread
  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails with a message naming ivMeme if the card lacks this id or holds another
    // view type.
    target.ivMeme = Utils.findRequiredViewAsType(source, R.id.ivMeme, "field 'ivMeme'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeme = null;
  }
}
