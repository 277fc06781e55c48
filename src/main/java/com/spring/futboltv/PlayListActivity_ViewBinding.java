/*
 * Wires PlayListActivity to its layout for ButterKnife. The constructor finds the RecyclerView and
 * the five social icon image views by id, stores them in the activity's fields, and gives each
 * icon a debounced click listener that forwards to onViewClicked. Each icon view is also kept in a
 * private field, so unbind can detach the listeners after it clears the activity's fields. unbind
 * may run only once.
 */
package com.spring.futboltv;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlayListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is how a second unbind is detected.
     */
    private PlayListActivity target;

    /**
     * These are the same view objects as the activity's img_ fields, kept here because unbind sets
     * those fields to null before it removes the listeners.
     */
    private View facebookClick;
    private View twitterClick;
    private View instagramClick;
    private View telegramClick;
    private View kawaiClick;

    /**
     * Searches the window's decor view, so it must be called after setContentView has put the
     * layout in place.
     */
    public PlayListActivity_ViewBinding(PlayListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
        this.target = target;

        View view;
        target.rv_playlist = Utils.findRequiredViewAsType(source, R.id.rv_playlist, "field 'rv_playlist'", RecyclerView.class);
        // One lookup serves both the field and the click binding. castView then checks that the
        // view is an ImageView and throws otherwise, just as findRequiredView throws for a missing
        // id.
        view = Utils.findRequiredView(source, R.id.img_facebook, "field 'img_facebook' and method 'onViewClicked'");
        target.img_facebook = Utils.castView(view, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
        facebookClick = view;
        // DebouncingOnClickListener ignores further clicks until the previous click's re-enable is
        // posted back to the main thread, so a quick double tap starts only one intent.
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
        PlayListActivity target = this.target;
        // Throws on a second call rather than using the icon fields that are set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_playlist = null;
        target.img_facebook = null;
        target.img_twitter = null;
        target.img_instagram = null;
        target.img_telegram = null;
        target.img_kawai = null;

        // Removing each listener drops the reference to the activity that the view held through
        // its listener.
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
