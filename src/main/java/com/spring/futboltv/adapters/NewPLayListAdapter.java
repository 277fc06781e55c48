/*
 * Renders a two-level list. Each outer row binds one NewPlayList heading, flattens its items into
 * link entries, and hands them to a fresh inner adapter on that row's rvUrl. The outer list is the
 * public field, filled by its owner. Every rebind rebuilds the entries, so the inner rows always
 * match the heading currently bound.
 */
package com.spring.futboltv.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spring.futboltv.MainActivity;
import com.spring.futboltv.databinding.PlaylistItemBinding;
import com.spring.futboltv.databinding.TitleItemBinding;
import com.spring.futboltv.models.NewPlayList;
import com.spring.futboltv.models.NewPlayListItem;

import java.util.ArrayList;

/**
 * Shows each playlist's title (title_item) and under it, in rvUrl, one playlist_item entry per
 * link of each item; an item without links gets one entry without the badge. A tap on a link
 * plays it through MainActivity.playStream.
 */
public class NewPLayListAdapter extends RecyclerView.Adapter<NewPLayListAdapter.TitleHolder> {
    /**
     * This field is read on every bind and count, and the adapter sends no notify of its own, so
     * whoever replaces or edits it must notify the adapter.
     */
    public ArrayList<NewPlayList> list = new ArrayList<>();

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(TitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        NewPlayList playList = list.get(position);
        holder.binding.txtTitle.setText(playList.getTitle());
        // Each entry is an item's title, one of its links and the link's label, or a null link for
        // an item without links.
        ArrayList<String[]> entries = new ArrayList<>();
        // For example, an item Final with links u1, u2 and u3 gives three entries labelled Enlace
        // 1 to Enlace 3. An item Semifinal with no links gives one entry whose link is null.
        for (NewPlayListItem item : playList.getPlayListItems()) {
            // This is checked before the loop, which adds nothing for an empty list, so every item
            // yields at least one entry.
            if (item.getUrlList().isEmpty()) {
                // This array has only two slots; the bind reads slot 2 only after it has seen a
                // non-null link.
                entries.add(new String[]{item.getTitle(), null});
            }
            for (int i = 0; i < item.getUrlList().size(); i++) {
                // The label counts from 1 within each item, not across the whole heading.
                entries.add(new String[]{item.getTitle(), item.getUrlList().get(i), "Enlace " + (i + 1)});
            }
        }
        holder.binding.rvUrl.setAdapter(new LinkAdapter(entries));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        final TitleItemBinding binding;

        TitleHolder(TitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, because the inner list keeps the same RecyclerView across
            // rebinds and only its adapter is swapped.
            binding.rvUrl.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        }
    }

    private static class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkHolder> {
        private final ArrayList<String[]> entries;

        LinkAdapter(ArrayList<String[]> entries) {
            this.entries = entries;
        }

        @Override
        public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LinkHolder(PlaylistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(LinkHolder holder, int position) {
            final String url = entries.get(position)[1];
            holder.binding.tvTitle.setText(entries.get(position)[0]);
            // A recycled holder may still carry an earlier entry's label, badge and listener, so
            // this branch resets all three.
            if (url == null) {
                holder.binding.tvDetail.setText("");
                holder.binding.imgActive.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                return;
            }
            holder.binding.tvDetail.setText(entries.get(position)[2]);
            holder.binding.imgActive.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Takes the context from the tapped view, since this nested adapter holds none
                    // of its own.
                    MainActivity.playStream(view.getContext(), url);
                }
            });
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        static class LinkHolder extends RecyclerView.ViewHolder {
            final PlaylistItemBinding binding;

            LinkHolder(PlaylistItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
