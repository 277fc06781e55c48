/*
 * Holds typed references to the playlist_item layout's root LinearLayout, one ImageView and two
 * TextViews, so callers skip repeated findViewById lookups. Both inflate overloads end in bind,
 * which looks up each required child by ID and builds the instance only if all three resolve;
 * otherwise it throws, naming the first missing ID.
 */
package com.spring.futboltv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.spring.futboltv.R;

public final class PlaylistItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgActive;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTitle;

    private PlaylistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgActive,
            @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgActive = imgActive;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the parent still supplies
        // layout params, and attaches by hand below; when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.playlist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends any failed lookup to the shared error path; id always holds the
        // ID that failed, since it is reassigned before each lookup.
        missingId: {
            id = R.id.img_active;
            ImageView imgActive = rootView.findViewById(id);
            if (imgActive == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new PlaylistItemBinding((LinearLayout) rootView, imgActive, tvDetail, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
