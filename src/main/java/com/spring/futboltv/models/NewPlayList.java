/*
 * Pairs a heading text with the list of items shown under it. NewPLayListAdapter prints the title
 * and loops over the items, so the list has to be set, even if empty, before binding.
 */
package com.spring.futboltv.models;

import java.util.ArrayList;

/**
 * One playlist of the Fix_event document: a heading and its items.
 */
public class NewPlayList {
    private String title;
    private ArrayList<NewPlayListItem> playListItems;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<NewPlayListItem> getPlayListItems() {
        return playListItems;
    }

    public void setPlayListItems(ArrayList<NewPlayListItem> playListItems) {
        this.playListItems = playListItems;
    }
}
