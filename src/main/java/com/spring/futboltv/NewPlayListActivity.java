/*
 * Shows a live playlist screen backed by Cloud Firestore. onCreate binds the views through
 * ButterKnife, then getData attaches two snapshot listeners: one fills the header image or text
 * from a properties document, and one rebuilds the playlist list from the numbered title and link
 * fields of another document. Each playlist snapshot replaces the list and installs a fresh
 * adapter on the RecyclerView. onDestroy removes both listeners, so the callbacks stop touching
 * views once the activity is gone. The social icons open links held in string resources.
 */
package com.spring.futboltv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.spring.futboltv.adapters.NewPLayListAdapter;
import com.spring.futboltv.models.NewPlayList;
import com.spring.futboltv.models.NewPlayListItem;

import java.util.ArrayList;
import java.util.Objects;

public class NewPlayListActivity extends AppCompatActivity {

    @BindView(R.id.rv_playlist)
    RecyclerView rv_playlist;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSubtitle)
    TextView txtSubtitle;
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    /**
     * Shared by both snapshot listeners registered in getData, which onDestroy removes.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Kept so onDestroy can detach each listener; getData sets both, and onCreate always calls
     * getData, so neither is null by the time onDestroy runs.
     */
    private ListenerRegistration headerListener;
    private ListenerRegistration playlistListener;

    /**
     * Rebuilt from scratch on every playlist snapshot, and the adapter is handed this same list
     * object.
     */
    private ArrayList<NewPlayList> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_play_list);
        // Must come after setContentView, because the bound views are looked up in the layout just
        // set, and the getData callbacks write to those fields.
        ButterKnife.bind(this);
        list = new ArrayList<>();
        getData();
    }

    private void getData() {
        // Fires again on every change to the document, so the header updates live. A missing
        // image, title or subtitle counts as empty.
        headerListener = db.collection("Channel_properties").document("x8ynivyrETqYJITRLHXi").addSnapshotListener((value, error) -> {
            // The title and subtitle are only set when there is no image, so a header with an
            // image keeps whatever text it showed before.
            if (value != null && value.exists()) {
                String imageurl = Objects.toString(value.getData().get("image"), "");
                String title = Objects.toString(value.getData().get("title"), "");
                String subtitle = Objects.toString(value.getData().get("subtitle"), "");
                if (!imageurl.isEmpty()) {
                    imgBackground.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageurl).into(imgBackground);
                } else {
                    imgBackground.setVisibility(View.GONE);
                    txtTitle.setText(title);
                    txtSubtitle.setText(subtitle);
                }
            }
        });
        playlistListener = db.collection("Fix_event").document("NLtcnbIsAqVQEph96C95").addSnapshotListener((value, error) -> {
            // On an error the failure is only logged; Firestore then passes a null snapshot, so
            // the check below skips all rebuilding and the previous list stays on screen.
            if (error != null) {
                Log.w("F", "Failed to read the playlists.", error);
            }

            ArrayList<String> titles = new ArrayList<>();
            ArrayList<String> links = new ArrayList<>();
            list = new ArrayList<>();
            if (value != null && value.exists()) {
                // j runs from 1 to 99, so titles.get(k) holds title(k+1). A missing field counts
                // as empty.
                for (int j = 1; j < 100; j++) {
                    titles.add(Objects.toString(value.getData().get("title" + j), ""));
                    links.add(Objects.toString(value.getData().get("link" + j), ""));
                }
                // firstPlaylist stops the first titled playlist from being pushed before it has
                // content. newPlayListItem and urlsList are the item being built, and it is
                // committed to newPlayListItemsList when a link or a new item title appears.
                boolean firstPlaylist = true;
                NewPlayList newPlayList = new NewPlayList();
                ArrayList<NewPlayListItem> newPlayListItemsList = new ArrayList<>();
                NewPlayListItem newPlayListItem = new NewPlayListItem();
                ArrayList<String> urlsList = new ArrayList<>();
                // Each pass reads a pair of slots: index i (fields title2, title4, …) holds a
                // playlist title and a link, and index i+1 (title3, title5, …) holds an item title
                // and a link. The loop stops at i = 97, so title99 is the last field read, and
                // index 0 (title1, link1) is never used.
                for (int i = 1; i < titles.size() - 1; i = i + 2) {
                    if (!titles.get(i).isEmpty()) {
                        // a non-empty title at an odd index starts a new playlist
                        if (!firstPlaylist) {
                            list.add(newPlayList);
                            newPlayList = new NewPlayList();
                            newPlayListItemsList = new ArrayList<>();
                        }
                        firstPlaylist = false;
                        newPlayList.setTitle(titles.get(i));
                    }

                    // A link closes the pending item: after the add the size check is always true,
                    // so the item is committed with this link appended, even without a title, and
                    // a fresh item starts.
                    if (!links.get(i).isEmpty()) {
                        urlsList.add(links.get(i));

                        //update previous item array
                        if (newPlayListItem.getTitle() != null || urlsList.size() > 0) {
                            newPlayListItem.setUrlList(urlsList);
                            newPlayListItemsList.add(newPlayListItem);
                        }

                        newPlayList.setPlayListItems(newPlayListItemsList);

                        //create new item and array
                        newPlayListItem = new NewPlayListItem();
                        urlsList = new ArrayList<>();
                    }

                    // An item title first commits any pending item that has a title or links, then
                    // opens a new item with this title.
                    if (!titles.get(i + 1).isEmpty()) {//new item

                        //update previous item array
                        if (newPlayListItem.getTitle() != null || urlsList.size() > 0) {
                            newPlayListItem.setUrlList(urlsList);
                            newPlayListItemsList.add(newPlayListItem);
                        }

                        newPlayList.setPlayListItems(newPlayListItemsList);

                        //create new item and array
                        newPlayListItem = new NewPlayListItem();
                        urlsList = new ArrayList<>();

                        newPlayListItem.setTitle(titles.get(i + 1));
                    }

                    if (!links.get(i + 1).isEmpty()) {
                        urlsList.add(links.get(i + 1));
                        //update previous item array
                        if (newPlayListItem.getTitle() != null || urlsList.size() > 0) {
                            newPlayListItem.setUrlList(urlsList);
                            newPlayListItemsList.add(newPlayListItem);
                        }

                        newPlayList.setPlayListItems(newPlayListItemsList);

                        //create new item and array
                        newPlayListItem = new NewPlayListItem();
                        urlsList = new ArrayList<>();
                    }

                    // A title with no link in its own slot is committed at once with an empty URL
                    // list; links in later slots then form untitled items, which the merge loop
                    // below folds into it.
                    if (!titles.get(i + 1).isEmpty() && links.get(i + 1).isEmpty()) {
                        //update previous item array
                        newPlayListItem.setUrlList(urlsList);
                        newPlayListItemsList.add(newPlayListItem);

                        newPlayList.setPlayListItems(newPlayListItemsList);

                        //create new item and array

                        newPlayListItem = new NewPlayListItem();
                        urlsList = new ArrayList<>();
                    }


                }

                //update previous item array
                if (newPlayListItem.getTitle() != null || urlsList.size() > 0) {
                    newPlayListItem.setUrlList(urlsList);
                    newPlayListItemsList.add(newPlayListItem);
                }

                newPlayList.setPlayListItems(newPlayListItemsList);

                list.add(newPlayList);
                NewPLayListAdapter adapter = new NewPLayListAdapter();
                // merge untitled items into the preceding item; j steps back after a removal, so the
                // item that slides into place j is checked too
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPlayListItems() != null)
                        for (int j = 0; j < list.get(i).getPlayListItems().size(); j++) {
                            // Example: title2 "Liga", title3 "Canal 1", link3 "u1" and link4 "u2"
                            // build the items "Canal 1" [u1] and an untitled [u2], and this merge
                            // leaves "Canal 1" [u1, u2]. An untitled item at j = 0 has no
                            // predecessor and stays.
                            if (list.get(i).getPlayListItems().get(j).getTitle() == null && j > 0) {
                                list.get(i).getPlayListItems().get(j - 1).getUrlList().addAll(list.get(i).getPlayListItems().get(j).getUrlList());
                                list.get(i).getPlayListItems().remove(j);
                                j--;
                            }

                        }
                    else
                        list.get(i).setPlayListItems(new ArrayList<>());
                }

                // A new adapter is built for each snapshot and given the list object this callback
                // just built.
                adapter.list = list;
                rv_playlist.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the listeners here stops further snapshots from updating views of a destroyed
        // activity.
        headerListener.remove();
        playlistListener.remove();
        super.onDestroy();
    }

    /**
     * Each icon except Telegram opens the URL in its string resource with an ACTION_VIEW intent;
     * Telegram only shows a toast.
     */
    @OnClick({R.id.img_facebook, R.id.img_instagram, R.id.img_twitter,R.id.img_kawai,R.id.img_telegram})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_facebook:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook))));
                break;
            case R.id.img_instagram:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.instagram))));
                break;
            case R.id.img_twitter:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter))));
                break;
            case R.id.img_kawai:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.kwai))));
                break;
            case R.id.img_telegram:
                Toast.makeText(this, "Próximamente", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
