package com.cyviro.whatsappstatusdownload.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.utils.CircularImageView;

/**
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's field and, for the four clickable views, installs a debouncing
 * listener that forwards to HomeFragment.onClick. It also keeps each clickable view so that unbind
 * can detach its listener. unbind clears the fragment's fields and those listeners, and it may be
 * called only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the field on the fragment is
   * cleared.
   */
  private View imageViewRecentViewSource;

  private View buttonRecentSource;

  private View imageViewSaveViewSource;

  private View buttonSaveSource;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view is
    // of another type.
    target.recyclerViewImageVideo = Utils.findRequiredViewAsType(source, R.id.recyclerViewImageVideo, "field 'recyclerViewImageVideo'", RecyclerView.class);
    // The message names both the field and the onClick method, since this view supplies both.
    view = Utils.findRequiredView(source, R.id.imageViewRecentView, "field 'imageViewRecentView' and method 'onClick'");
    target.imageViewRecentView = Utils.castView(view, R.id.imageViewRecentView, "field 'imageViewRecentView'", CircularImageView.class);
    imageViewRecentViewSource = view;
    // A debouncing listener, so rapid repeat clicks don't each reach onClick; the clicked view is
    // passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the recent button.
    view = Utils.findRequiredView(source, R.id.buttonRecent, "field 'buttonRecent' and method 'onClick'");
    target.buttonRecent = Utils.castView(view, R.id.buttonRecent, "field 'buttonRecent'", AppCompatButton.class);
    buttonRecentSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the saved thumbnail.
    view = Utils.findRequiredView(source, R.id.imageViewSaveView, "field 'imageViewSaveView' and method 'onClick'");
    target.imageViewSaveView = Utils.castView(view, R.id.imageViewSaveView, "field 'imageViewSaveView'", CircularImageView.class);
    imageViewSaveViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the save button.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", AppCompatButton.class);
    buttonSaveSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewImageVideo = null;
    target.imageViewRecentView = null;
    target.buttonRecent = null;
    target.imageViewSaveView = null;
    target.buttonSave = null;

    // Detaching listeners drops their references to the fragment held through target.
    imageViewRecentViewSource.setOnClickListener(null);
    imageViewRecentViewSource = null;
    buttonRecentSource.setOnClickListener(null);
    buttonRecentSource = null;
    imageViewSaveViewSource.setOnClickListener(null);
    imageViewSaveViewSource = null;
    buttonSaveSource.setOnClickListener(null);
    buttonSaveSource = null;
  }
}
