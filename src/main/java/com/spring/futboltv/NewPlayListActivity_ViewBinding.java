package com.spring.futboltv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the four display views and routes the five footer icons to onViewClicked. unbind reverses
 * this.
 */
public class NewPlayListActivity_ViewBinding implements Unbinder {
    private NewPlayListActivity target;

    private View view7f0a0139;
    private View view7f0a013f;
    private View view7f0a013a;
    private View view7f0a013e;
    private View view7f0a013b;

    public NewPlayListActivity_ViewBinding(NewPlayListActivity target) {
        // Binds against the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public NewPlayListActivity_ViewBinding(final NewPlayListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the layout lacks the id or the view has another type.
        target.rv_playlist = Utils.findRequiredViewAsType(source, R.id.rv_playlist, "field 'rv_playlist'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
        target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
        // The icons have no fields in the activity. Each view is kept only here so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.img_facebook, "method 'onViewClicked'");
        view7f0a0139 = view;
        // Debouncing drops a click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_twitter, "method 'onViewClicked'");
        view7f0a013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_instagram, "method 'onViewClicked'");
        view7f0a013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_telegram, "method 'onViewClicked'");
        view7f0a013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_kawai, "method 'onViewClicked'");
        view7f0a013b = view;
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
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_playlist = null;
        target.txtTitle = null;
        target.txtSubtitle = null;
        target.imgBackground = null;

        // Detaching the listeners drops their reference to the activity.
        view7f0a0139.setOnClickListener(null);
        view7f0a0139 = null;
        view7f0a013f.setOnClickListener(null);
        view7f0a013f = null;
        view7f0a013a.setOnClickListener(null);
        view7f0a013a = null;
        view7f0a013e.setOnClickListener(null);
        view7f0a013e = null;
        view7f0a013b.setOnClickListener(null);
        view7f0a013b = null;
    }
}
