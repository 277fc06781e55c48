/*
 * Binds the tv_vertical_list layout, a LinearLayout root holding one RecyclerView used for a
 * horizontal list. inflate builds the views, optionally attaches them, and hands the root to bind,
 * which verifies the RecyclerView is present before wrapping both in an instance; otherwise it
 * throws with the missing ID's name.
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

public final class TvVerticalListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHorizontalList;

    private TvVerticalListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvHorizontalList) {
        this.rootView = rootView;
        this.rvHorizontalList = rvHorizontalList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvVerticalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false uses parent only for layout params; attaching happens through
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.tv_vertical_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvVerticalListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rv_horizontal_list is the only required child, so it is the only ID the error path
            // can report.
            id = R.id.rv_horizontal_list;
            RecyclerView rvHorizontalList = rootView.findViewById(id);
            if (rvHorizontalList == null) {
                break missingId;
            }

            return new TvVerticalListBinding((LinearLayout) rootView, rvHorizontalList);
        }
        // A missing view ends in NullPointerException with the full resource name, never a binding
        // with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
