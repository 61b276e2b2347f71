/*
 * Connects the icon and label views of a drawer row holder to their layout ids, and later releases
 * them. The constructor finds each view in the row and stores it in the holder's fields. unbind
 * nulls those fields and its own target reference, so each binding can be unbound only once.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyviro.whatsappstatusdownload.R;

public class DrawerAdapter$ViewHoler_ViewBinding implements Unbinder {
  private DrawerAdapter.ViewHoler target;

  @UiThread
  public DrawerAdapter$ViewHoler_ViewBinding(DrawerAdapter.ViewHoler target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the row has no view with
    // this id or the view has another type.
    target.imageViewHome = Utils.findRequiredViewAsType(source, R.id.imageViewHome, "field 'imageViewHome'", AppCompatImageView.class);
    target.textViewHome = Utils.findRequiredViewAsType(source, R.id.textViewHome, "field 'textViewHome'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter.ViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewHome = null;
    target.textViewHome = null;
  }
}
