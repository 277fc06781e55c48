/*
 * Turns a list of matches into rows. Each bind reads one Playlist, writes its title and a "team vs
 * team  time" line, sets the badge from the stream link, and installs a tap handler that starts
 * playback. The list is held by reference, so it is read afresh on every bind and count.
 */
package com.spring.futboltv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.spring.futboltv.databinding.PlaylistItemBinding;

import java.util.List;

/**
 * One playlist_item row a live match: the title, the teams and the time, and the badge when the
 * match has a stream. A tap plays the stream through MainActivity.playStream.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {
    private final Context context;
    private final List<Playlist> list;

    public PlaylistAdapter(Context context, List<Playlist> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(PlaylistItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Playlist playlist = list.get(position);
        holder.binding.tvTitle.setText(text(playlist.getTitle()));
        // A missing field prints as empty. For example, team_a Velez with no team_b and time 18:30
        // gives "Velez vs   18:30": the space before the empty name, then the two spaces before
        // the time.
        holder.binding.tvDetail.setText(text(playlist.getTeam_a()) + " vs " + text(playlist.getTeam_b())
                + "  " + text(playlist.getTime()));
        // The same rule as the channel tiles: the badge shows only for a non-empty URL.
        if (playlist.getLive_url() != null && !playlist.getLive_url().isEmpty()) {
            holder.binding.imgActive.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgActive.setVisibility(View.GONE);
        }
        // The handler is set on every row, even one without a badge, so a tap passes the link on
        // as it is, null or empty included.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.playStream(context, playlist.getLive_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Maps null to the empty string, so neither setText nor the string concatenation ever shows
     * the word null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PlaylistItemBinding binding;

        ViewHolder(PlaylistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
