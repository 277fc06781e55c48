/*
 * Binds the title_item layout: a LinearLayout root holding a TextView title and a RecyclerView for
 * a nested list. Callers either inflate it, optionally attaching it to a parent, or bind an
 * existing view; both routes check that each child ID resolves before returning. All fields are
 * final, so a binding always points at the same views.
 */
package com.spring.futboltv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.spring.futboltv.R;

public final class TitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvUrl;

    @NonNull
    public final TextView txtTitle;

    private TitleItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvUrl,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.rvUrl = rvUrl;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so layout params still come from parent; attaching is done separately
        // and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Children are checked in order, rvUrl then txtTitle; if both are missing, the error
            // names rvUrl because the first failure breaks out at once.
            id = R.id.rvUrl;
            RecyclerView rvUrl = rootView.findViewById(id);
            if (rvUrl == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            return new TitleItemBinding((LinearLayout) rootView, rvUrl, txtTitle);
        }
        // Reached only through a break, so id is the ID of the missing view and the exception text
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
