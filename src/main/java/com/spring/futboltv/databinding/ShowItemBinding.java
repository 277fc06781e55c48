/*
 * Wraps the show_item layout, exposing its ConstraintLayout root and its single required
 * ImageView. inflate builds the view tree and delegates to bind, which resolves the image by ID
 * and throws NullPointerException with the resource name if it is absent.
 */
package com.spring.futboltv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.spring.futboltv.R;

public final class ShowItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLosView;

    private ShowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLosView) {
        this.rootView = rootView;
        this.imgLosView = imgLosView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching; the addView below
        // attaches only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.show_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_los_view;
            ImageView imgLosView = rootView.findViewById(id);
            if (imgLosView == null) {
                break missingId;
            }

            // Succeeds only if the view given to bind is a ConstraintLayout; other roots fail the
            // cast.
            return new ShowItemBinding((ConstraintLayout) rootView, imgLosView);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
