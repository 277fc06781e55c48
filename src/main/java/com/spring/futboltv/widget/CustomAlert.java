/*
 * Shows a message panel with download and close buttons over an Activity's content area. The
 * constructor inflates the alert layout once and wires both buttons; showAlert adds that same view
 * to the content ViewGroup and stores the URL, and closeAlert removes it.
 */
package com.spring.futboltv.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.spring.futboltv.R;

public class CustomAlert {
    private ViewGroup viewGroup;
    private Button btnDownload;
    private Context context;
    private View view;
    private TextView txtMessage;
    private ImageView btnClose;
    private String url;

    public CustomAlert(Context con) {
        context = con;
        initView();
    }

    private void initView() {
        // Casts context to Activity, so the constructor needs an Activity and throws
        // ClassCastException otherwise.
        view = ((Activity) context).getLayoutInflater().inflate(R.layout.alert, null);
        viewGroup = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        txtMessage = view.findViewById(R.id.txtMessage);
        btnDownload = view.findViewById(R.id.btnDownload);
        btnClose = view.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(v -> {
            closeAlert();
        });
        btnDownload.setOnClickListener(v -> {
            // url is set only by showAlert, so it is null until then and isEmpty would throw; an
            // empty URL opens nothing.
            if (!url.isEmpty()) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

    }

    public void showAlert(String message, String url) {
        // The same view is reused, and a view can have only one parent, so each showAlert must be
        // followed by closeAlert before the next one.
        viewGroup.addView(view);
        this.url = url;

        txtMessage.setText(message);
    }

    public void closeAlert() {
        viewGroup.removeView(view);
    }
}
