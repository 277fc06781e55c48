/*
 * Wires NewPlayListActivity to its layout for ButterKnife. The constructor looks up the
 * RecyclerView, the header text views and the background image by id, stores them in the
 * activity's fields, and gives each of the five social icons a debounced click listener that
 * forwards to onViewClicked. It keeps the icon views so that unbind can detach those listeners and
 * clear the activity's fields, and unbind may run only once.
 */
package com.spring.futboltv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewPlayListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats that null as the sign that the bindings are already
     * cleared.
     */
    private NewPlayListActivity target;

    /**
     * Held only so unbind can remove their click listeners, since the activity has no fields for
     * these icons.
     */
    private View facebookClick;
    private View twitterClick;
    private View instagramClick;
    private View telegramClick;
    private View kawaiClick;

    /**
     * Uses the window's decor view as the root, so ids are searched in the whole content set by
     * setContentView; it must therefore be called after that.
     */
    public NewPlayListActivity_ViewBinding(NewPlayListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewPlayListActivity_ViewBinding(final NewPlayListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout without one of these views fails at bind time rather than on
        // first use.
        target.rv_playlist = Utils.findRequiredViewAsType(source, R.id.rv_playlist, "field 'rv_playlist'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
        target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_facebook, "method 'onViewClicked'");
        facebookClick = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
        // has been posted back, so a quick double tap opens one link.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_twitter, "method 'onViewClicked'");
        twitterClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_instagram, "method 'onViewClicked'");
        instagramClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_telegram, "method 'onViewClicked'");
        telegramClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_kawai, "method 'onViewClicked'");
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
        NewPlayListActivity target = this.target;
        // A second unbind fails here instead of reaching the views already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_playlist = null;
        target.txtTitle = null;
        target.txtSubtitle = null;
        target.imgBackground = null;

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
