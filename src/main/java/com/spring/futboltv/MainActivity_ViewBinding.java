/*
 * Wires MainActivity's ButterKnife-annotated views to the layout and routes their clicks. The
 * constructor looks up each required id under the given root and casts it into the matching
 * activity field. For the six image views it also keeps the view and attaches a debouncing
 * listener that forwards to onViewClicked. unbind reverses this: it nulls the activity fields,
 * detaches each listener, drops the held views and refuses a second call.
 */
package com.spring.futboltv;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind(this) in MainActivity finds this class by the activity's class name plus the
 * _ViewBinding suffix. The binding holds the activity only until unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove their click listeners; the RecyclerView gets no listener and is
   * not kept here.
   */
  private View losViewClick;
  private View facebookClick;
  private View twitterClick;
  private View instagramClick;
  private View telegramClick;
  private View kawaiClick;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before binding, as MainActivity does with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description when the id is missing from
    // the layout, so a renamed id breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.img_los_view, "field 'img_los_view' and method 'onViewClicked'");
    target.img_los_view = Utils.castView(view, R.id.img_los_view, "field 'img_los_view'", ImageView.class);
    losViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up with a type check only; no click handler is attached to the list.
    target.rv_tv_vertical = Utils.findRequiredViewAsType(source, R.id.rv_tv_vertical, "field 'rv_tv_vertical'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_facebook, "field 'img_facebook' and method 'onViewClicked'");
    target.img_facebook = Utils.castView(view, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
    facebookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_twitter, "field 'img_twitter' and method 'onViewClicked'");
    target.img_twitter = Utils.castView(view, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    twitterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_instagram, "field 'img_instagram' and method 'onViewClicked'");
    target.img_instagram = Utils.castView(view, R.id.img_instagram, "field 'img_instagram'", ImageView.class);
    instagramClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_telegram, "field 'img_telegram' and method 'onViewClicked'");
    target.img_telegram = Utils.castView(view, R.id.img_telegram, "field 'img_telegram'", ImageView.class);
    telegramClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kawai, "field 'img_kawai' and method 'onViewClicked'");
    target.img_kawai = Utils.castView(view, R.id.img_kawai, "field 'img_kawai'", ImageView.class);
    kawaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_los_view = null;
    target.rv_tv_vertical = null;
    target.img_facebook = null;
    target.img_twitter = null;
    target.img_instagram = null;
    target.img_telegram = null;
    target.img_kawai = null;

    // Each stored view drops its listener, which still refers to the activity, and is then
    // released.
    losViewClick.setOnClickListener(null);
    losViewClick = null;
    facebookClick.setOnClickListener(null);
    facebookClick = null;
    twitterClick.setOnClickListener(null);
    twitterClick = null;
    instagramClick.setOnClickListener(null);
    instagramClick = null;
    telegramClick.setOnClickListener(null);
    telegramClick = null;
    kawaiClick.setOnClickListener(null);
    kawaiClick = null;
  }
}
