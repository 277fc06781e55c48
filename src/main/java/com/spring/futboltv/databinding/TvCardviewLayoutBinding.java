/*
 * Binds the tv_cardview_layout layout, whose LinearLayout root holds a single RecyclerView used as
 * a vertical list. inflate creates the views and, if asked, attaches them to a parent, then calls
 * bind; bind checks that the RecyclerView exists and wraps it together with the root, or throws if
 * it does not.
 */
package com.spring.futboltv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.spring.futboltv.R;

public final class TvCardviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTvVertical;

    private TvCardviewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTvVertical) {
        this.rootView = rootView;
        this.rvTvVertical = rvTvVertical;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvCardviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the parent's layout params while deferring attachment to the explicit
        // addView, which runs only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.tv_cardview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvCardviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one required child, the error path below can name only rv_tv_vertical.
            id = R.id.rv_tv_vertical;
            RecyclerView rvTvVertical = rootView.findViewById(id);
            if (rvTvVertical == null) {
                break missingId;
            }

            return new TvCardviewLayoutBinding((LinearLayout) rootView, rvTvVertical);
        }
        // Failure is reported as NullPointerException carrying the missing ID's resource name
        // rather than returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
