/*
 * Lists live channels read from the Firebase Realtime Database. onCreate binds the views, points
 * mRef at the Live_channel path and calls readPlayList, whose value listener turns each child node
 * into a Playlist and shows the list through a new PlaylistAdapter. The listener stays attached,
 * so every change under the path rebuilds the list until onDestroy removes it. The social icons
 * open links from string resources.
 */
package com.spring.futboltv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class PlayListActivity extends AppCompatActivity {

    @BindView(R.id.rv_playlist)
    RecyclerView rv_playlist;
    @BindView(R.id.img_facebook)
    ImageView img_facebook;
    @BindView(R.id.img_twitter)
    ImageView img_twitter;
    @BindView(R.id.img_instagram)
    ImageView img_instagram;
    @BindView(R.id.img_telegram)
    ImageView img_telegram;
    @BindView(R.id.img_kawai)
    ImageView img_kawai;

    /**
     * Cleared and refilled in place on each data change, and every adapter built in readPlayList
     * is given this one list.
     */
    private List<Playlist> list = new ArrayList<>();
    private FirebaseDatabase database;
    private DatabaseReference mRef;
    private PlaylistAdapter adapter;
    /**
     * Kept so onDestroy can remove the exact listener that readPlayList added.
     */
    private ValueEventListener playListListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);
        ButterKnife.bind(this);
        database = FirebaseDatabase.getInstance();
        mRef = database.getReference("Live_channel");

        readPlayList();

    }

    private void readPlayList() {

        // Runs once with the current data and again on every change under the path, until
        // onDestroy removes it.
        playListListener = mRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Clearing first makes each callback a full replacement, so children deleted from
                // the database drop out of the list.
                list.clear();

                for (DataSnapshot dsp : dataSnapshot.getChildren()) {
                    Playlist playlist = new Playlist();
                    // A missing child yields null from getValue, so any of these fields may be
                    // null; the value under "url" is stored as the live URL.
                    playlist.setTeam_a(dsp.child("team_a").getValue(String.class));
                    playlist.setTeam_b(dsp.child("team_b").getValue(String.class));
                    playlist.setTime(dsp.child("time").getValue(String.class));
                    playlist.setTitle(dsp.child("title").getValue(String.class));
                    playlist.setLive_url(dsp.child("url").getValue(String.class));
                    list.add(playlist);
                    Log.d("1111111111111", "Value is: " + playlist.toString());
                }

                // The isEmpty check keeps list.get(0) from throwing when Live_channel has no
                // children.
                Log.d("1111111111111", "List value is: " + list.size()+":::"+(list.isEmpty() ? null : list.get(0).getTeam_a()));

                // The layout manager and adapter are set anew on each change, replacing the
                // previous adapter.
                rv_playlist.setLayoutManager(new LinearLayoutManager(PlayListActivity.this, LinearLayoutManager.VERTICAL, false));
                rv_playlist.setItemAnimator(new DefaultItemAnimator());

                adapter = new PlaylistAdapter(PlayListActivity.this, list);
                rv_playlist.setAdapter(adapter);


            }

            @Override
            public void onCancelled(DatabaseError error) {

                // Only logs the error; the list keeps its last contents.
                Log.w("F", "Failed to read value.", error.toException());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this the listener would keep firing into the views of a destroyed activity.
        mRef.removeEventListener(playListListener);
        super.onDestroy();
    }

    @OnClick({R.id.img_facebook, R.id.img_twitter, R.id.img_instagram, R.id.img_telegram, R.id.img_kawai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_facebook:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook))));
                break;
            case R.id.img_twitter:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter))));
                break;
            case R.id.img_instagram:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.instagram))));
                break;
            // Telegram has no link here, so it shows a toast instead of opening a URL.
            case R.id.img_telegram:
                Toast.makeText(this, "No Link Added", Toast.LENGTH_SHORT).show();
                break;
            case R.id.img_kawai:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.kwai))));
                break;
        }
    }
}
