/*
 * Shows a two-row grid of channel tiles that mirrors a live Firestore document, and opens a stream
 * player when a tile is tapped. onCreate binds views, starts messaging and ad setup, registers the
 * channel listener and checks an alert collection; onResume registers the listener again in place
 * of the old one. Each snapshot is copied into a ChannelList kept as the only entry of
 * channelList, and the grid is rebuilt as a vertical adapter of two rows, each holding a
 * horizontal adapter of three tiles. Every adapter reads that same shared list, and a tap passes
 * the chosen channel's link to playStream.
 */
package com.spring.futboltv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.spring.futboltv.widget.CustomAlert;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ButterKnife-bound fields stay non-private because the generated binding class assigns them
 * directly.
 */
public class MainActivity extends AppCompatActivity {

    //Publicidad
    private static final String AD_MOB_KEY_TEST = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Set only from the load callback in initInterstitial, after which the ad is shown at once.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    /**
     * This one Firestore instance serves both the channel document and the Alert collection.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    FirebaseDatabase database;
    private DatabaseReference mRef;
    /**
     * Every snapshot replaces the one entry, which the adapters read at index 0. The same list
     * object is handed to every adapter, so the change is visible to them without rebinding.
     */
    private List<ChannelList> channelList = new ArrayList<>();
    /**
     * Holds the current snapshot registration; readChannelList removes it before registering
     * again, and onDestroy removes it at the end.
     */
    private ListenerRegistration channelListener;

    @BindView(R.id.img_los_view)
    ImageView img_los_view;

    @BindView(R.id.rv_tv_vertical)
    RecyclerView rv_tv_vertical;

    //Image Share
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
     * Rows of placeholder strings. Only the number of rows and the size of each row are used,
     * since the tiles draw from channelList.
     */
    List<List<String>> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binding must come before readChannelList, whose callback uses rv_tv_vertical.
        ButterKnife.bind(this);

        database = FirebaseDatabase.getInstance();
        mRef = database.getReference("fix_channel");

        // The completion callback is empty, so nothing here waits for ad initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // All three calls are asynchronous; the grid and the alert appear only when their
        // callbacks arrive.
        getToken();
        readChannelList();
        checkAlert();
    }


    /**
     * Loads an interstitial with a plain request and shows it from the callback as soon as it is
     * ready; only onAdLoaded is overridden, so a failed load does nothing.
     */
    private void initInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        InterstitialAd.load(this, AD_MOB_KEY_TEST, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.show(MainActivity.this);
                    }
                });
    }

    private void getToken() {
        // Fetches the messaging registration token and logs it on success.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> Log.d("FutbolTV", "Token " + token));
    }

    /**
     * Reads only the first document of the Alert collection. The dialog appears when either
     * message or url is non-empty. An empty collection shows nothing, and a missing field counts
     * as empty.
     */
    private void checkAlert(){
        // The success check comes before getResult, which throws for a failed task; the empty
        // check then guards the get(0) calls below.
        db.collection("Alert").get().addOnCompleteListener(task -> {
            if (task.isSuccessful() && !task.getResult().getDocuments().isEmpty()) {
                QuerySnapshot queryDocumentSnapshots = task.getResult();
                // Both fields come from the first document only, and a non-string value is turned
                // into its string form.
                String message = Objects.toString(queryDocumentSnapshots.getDocuments().get(0).getData().get("message"), "");
                String url = Objects.toString(queryDocumentSnapshots.getDocuments().get(0).getData().get("url"), "");
                // Example: an empty message with a url set still shows the dialog, and CustomAlert
                // receives the empty message.
                if(!message.isEmpty() || !url.isEmpty()){
                    CustomAlert customAlert=new CustomAlert(this);
                    customAlert.showAlert(message,url);
                }
            }
        });
    }

    /**
     * Registers a live listener on fix_channel/channel in place of the one before, and every
     * delivery rebuilds the grid. When the document is absent or an error occurs, the grid is
     * still rebuilt from what channelList already holds, and not built while it is empty.
     */
    private void readChannelList() {
        final DocumentReference docRef = db.collection("fix_channel").document("channel");
        // Removing first keeps at most one listener active, so repeated calls never stack
        // listeners.
        if (channelListener != null) {
            channelListener.remove();
        }
        channelListener = docRef.addSnapshotListener((snapshot, e) -> {
            // The error is only logged, with no return. On error the snapshot arrives null, so the
            // copy below is skipped and the grid is rebuilt from the existing entry.
            if (e != null) {
                Log.w("FutbolTV", "Failed to read the channels.", e);
            }
            if (snapshot != null && snapshot.exists()) {
                // get returns null for a missing field, so a channel absent from the document ends
                // up with a null link.
                ChannelList cl = new ChannelList();
                cl.setAzteca(snapshot.get("azteca", String.class));
                cl.setCn(snapshot.get("cn", String.class));
                cl.setEncuentro(snapshot.get("encuentro", String.class));
                cl.setTelefe(snapshot.get("telefe", String.class));
                cl.setTelemundo(snapshot.get("telemundo", String.class));
                cl.setTn(snapshot.get("tn", String.class));
                // Clear then add keeps exactly one entry, at index 0, which every adapter reads.
                channelList.clear();
                channelList.add(cl);
            }
            // The tiles read channelList.get(0).
            if (channelList.isEmpty()) {
                return;
            }
            // prepareData must run first: initListView hands mDataList to the adapter, whose
            // getItemCount would fail on a null list.
            prepareData();
            initListView();
        });
    }


    private void initListView() {
        // Each delivery sets a fresh layout manager and a fresh adapter, so the whole grid is
        // rebuilt rather than updated in place.
        rv_tv_vertical
                .setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false));
        VerticalAdapter verticalAdapter = new VerticalAdapter(channelList);
        verticalAdapter.setData(mDataList);
        rv_tv_vertical.setAdapter(verticalAdapter);
    }

    /**
     * Builds 2 rows of 3 entries, "Item.0" to "Item.2", giving 2 rows of 3 tiles; a new outer list
     * replaces the old one on each call.
     */
    private void prepareData() {
        mDataList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            List<String> verticalList = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                verticalList.add("Item." + j);
            }
            mDataList.add(verticalList);
        }
    }

    @Override
    protected void onResume() {
        // onCreate already called readChannelList; this call replaces its listener.
        readChannelList();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The listener is set by this point, because onCreate calls readChannelList.
        channelListener.remove();
        super.onDestroy();
    }

    @OnClick({R.id.img_los_view, R.id.img_facebook, R.id.img_instagram, R.id.img_kawai, R.id.img_telegram, R.id.img_twitter})
    public void onViewClicked(View view) {
        // The ids match the @OnClick list. Four of them open a link from string resources in
        // whatever app handles ACTION_VIEW, img_los_view opens the playlist screen, and Telegram
        // only shows a toast.
        switch (view.getId()) {
            case R.id.img_los_view:
                startActivity(new Intent(this, NewPlayListActivity.class));
                break;
            case R.id.img_facebook:
                Intent intentFacebook = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook)));
                startActivity(intentFacebook);
                break;
            case R.id.img_twitter:
                Intent intentTwitter = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter)));
                startActivity(intentTwitter);
                break;
            case R.id.img_instagram:
                Intent intentInstagram = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.instagram)));
                startActivity(intentInstagram);
                break;
            case R.id.img_kawai:
                Intent intentKawai = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.kwai)));
                startActivity(intentKawai);
                break;
            case R.id.img_telegram:
                // Telegram has no link; it only shows a short toast.
                Toast.makeText(this, "Proximamente", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private static Toast sToast;

    /**
     * Starts VideoViewActivity2 with the URL under the extra key live_url. The URL may be empty or
     * null when the channel has no link.
     */
    public static void playStream(final Context context, String liveURL) {
        Bundle bundle = new Bundle();
        bundle.putString("live_url", liveURL);
        Intent intent = new Intent(context, VideoViewActivity2.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //Adapter Horizontal
    private static class HorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Adapter for one row of three tiles. Each tile's logo and active badge come from
         * chList.get(0) and the row index, not from the strings in mDataList, which only set the
         * count.
         */
        private List<String> mDataList;
        private List<ChannelList> chList;
        /**
         * Stays -1 until setRowIndex is called; any value other than 0, including -1, selects the
         * Azteca, CN and Encuentro row.
         */
        private int mRowIndex = -1;
        private Context context;

        private int[] mColors = new int[]{
                Color.RED,
                Color.BLUE,
                Color.GREEN,
                Color.MAGENTA,
                Color.DKGRAY
        };

        public HorizontalAdapter(List<ChannelList> chList) {
            this.chList = chList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            context = parent.getContext();
            final View itemView = LayoutInflater.from(context).inflate(R.layout.tv_cell, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The position is stored as the tag because the shared click listener reads it back to
            // pick a channel.
            itemViewHolder.itemView.setTag(position);

            // Row 0 shows Telefe, Telemundo and TN; any other row shows Azteca, CN and Encuentro
            if (mRowIndex == 0) {
                switch (position) {
                    case 0:
                        itemViewHolder.img_channel.setBackgroundResource(R.drawable.telefon);
                        // The badge shows only for a non-null, non-empty link: a Telefe link of ""
                        // or null hides it, and any other string shows it.
                        if (chList.get(0).getTelefe() != null && !chList.get(0).getTelefe().isEmpty()) {
                            itemViewHolder.img_active.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.img_active.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        itemViewHolder.img_channel.setBackgroundResource(R.drawable.telemundo);
                        if (chList.get(0).getTelemundo() != null && !chList.get(0).getTelemundo().isEmpty()) {
                            itemViewHolder.img_active.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.img_active.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        itemViewHolder.img_channel.setBackgroundResource(R.drawable.tn);
                        if (chList.get(0).getTn() != null && !chList.get(0).getTn().isEmpty()) {
                            itemViewHolder.img_active.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.img_active.setVisibility(View.GONE);
                        }
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        itemViewHolder.img_channel.setBackgroundResource(R.drawable.azteca);
                        if (chList.get(0).getAzteca() != null && !chList.get(0).getAzteca().isEmpty()) {
                            itemViewHolder.img_active.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.img_active.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        itemViewHolder.img_channel.setBackgroundResource(R.drawable.cn);
                        if (chList.get(0).getCn() != null && !chList.get(0).getCn().isEmpty()) {
                            itemViewHolder.img_active.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.img_active.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        itemViewHolder.img_channel.setBackgroundResource(R.drawable.encuentro);
                        if (chList.get(0).getEncuentro() != null && !chList.get(0).getEncuentro().isEmpty()) {
                            itemViewHolder.img_active.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.img_active.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }


        @Override
        public int getItemCount() {
            // Three per row, from the list prepareData built.
            return mDataList.size();
        }

        public void setData(List<String> data) {
            // Compares by reference: passing the same list again skips notifyDataSetChanged, while
            // a new list triggers a full rebind.
            if (mDataList != data) {
                this.mDataList = data;
                notifyDataSetChanged();
            }
        }

        /**
         * Sets the row without notifying, so the tiles pick up the new index at their next bind.
         */
        public void setRowIndex(int index) {
            mRowIndex = index;
        }

        /**
         * One listener per adapter, shared by all its tiles. It reads mRowIndex at click time, so
         * the row is whichever one this adapter holds at that moment.
         */
        private View.OnClickListener mItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                // Stays empty if the position falls outside 0 to 2; otherwise it takes the
                // channel's field, which may be null.
                String url = "";

                // get(0) relies on the list holding its one entry, which readChannelList ensures
                // before any adapter is created.
                ChannelList channel = chList.get(0);
                if (channel != null) {
                    if (mRowIndex == 0) {
                        // Example: row 0, position 1 yields the Telemundo link; row 1, position 1
                        // yields CN.
                        switch (position) {
                            case 0:
                                url = chList.get(0).getTelefe();
                                break;
                            case 1:
                                url = chList.get(0).getTelemundo();
                                break;
                            case 2:
                                url = chList.get(0).getTn();
                                break;
                        }
                    } else {
                        switch (position) {
                            case 0:
                                url = chList.get(0).getAzteca();
                                break;
                            case 1:
                                url = chList.get(0).getCn();
                                break;
                            case 2:
                                url = chList.get(0).getEncuentro();
                                break;
                        }

                    }
                }

                playStream(view.getContext(), url);
            }
        };

        /**
         * Inner rather than static, so each holder can attach the adapter's mItemClickListener.
         */
        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView img_channel;
            private ImageView img_active;

            public ItemViewHolder(View itemView) {
                super(itemView);

                img_channel = itemView.findViewById(R.id.img_channel);
                img_active = itemView.findViewById(R.id.img_active);

                itemView.setOnClickListener(mItemClickListener);
            }
        }
    }

    //Adapter Vertical
    private static class VerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Outer adapter with one row per entry of mDataList, each row holding its own horizontal
         * list.
         */
        private List<List<String>> mDataList;
        private List<ChannelList> cList;

        public VerticalAdapter(List<ChannelList> cList) {
            this.cList = cList;
        }

        /**
         * Unlike the row adapter's setData, this one notifies every time.
         */
        public void setData(List<List<String>> dataList) {
            this.mDataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tv_vertical_list, parent, false);
            return new HorizontalListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            HorizontalListViewHolder holder = (HorizontalListViewHolder) viewHolder;
            holder.horizontalAdapter.setData(mDataList.get(position));
            // The row index equals the vertical position, so position 0 becomes the Telefe row and
            // position 1 the Azteca row.
            holder.horizontalAdapter.setRowIndex(position);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        /**
         * Each row holder creates its horizontal list and adapter once, when the holder is
         * created; a rebind only swaps the data and the row index. All of these adapters share
         * cList, which is the activity's channelList.
         */
        private class HorizontalListViewHolder extends RecyclerView.ViewHolder {
            private RecyclerView horizontalList;
            private HorizontalAdapter horizontalAdapter;

            public HorizontalListViewHolder(View itemView) {
                super(itemView);
                Context context = itemView.getContext();
                horizontalList = itemView.findViewById(R.id.rv_horizontal_list);
                horizontalList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                horizontalAdapter = new HorizontalAdapter(cList);
                horizontalList.setAdapter(horizontalAdapter);
            }
        }
    }


}
