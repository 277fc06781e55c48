/*
 * Binds the tv_cell layout: a LinearLayout root with two ImageViews, one for the channel image and
 * one for an active marker. Both inflate overloads funnel into bind, which resolves the two images
 * by ID in order and returns a binding only when both exist; a missing one produces a
 * NullPointerException naming it.
 */
package com.spring.futboltv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.spring.futboltv.R;

public final class TvCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgActive;

    @NonNull
    public final ImageView imgChannel;

    private TvCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgActive,
            @NonNull ImageView imgChannel) {
        this.rootView = rootView;
        this.imgActive = imgActive;
        this.imgChannel = imgChannel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the addView that follows does so only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.tv_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvCellBinding bind(@NonNull View rootView) {
        int id;
        // Example: if img_active resolves but img_channel does not, id still equals
        // R.id.img_channel at the break, so the message names img_channel.
        missingId: {
            id = R.id.img_active;
            ImageView imgActive = rootView.findViewById(id);
            if (imgActive == null) {
                break missingId;
            }

            id = R.id.img_channel;
            ImageView imgChannel = rootView.findViewById(id);
            if (imgChannel == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type throws ClassCastException
            // here.
            return new TvCellBinding((LinearLayout) rootView, imgActive, imgChannel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
