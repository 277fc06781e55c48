/*
 * Holds one item's title and its ordered links. NewPLayListAdapter numbers the links in list order
 * and treats an empty list as an item with no playable link, so the list must not be null.
 */
package com.spring.futboltv.models;

import java.util.ArrayList;

/**
 * One item of a playlist: its title (null for an untitled item) and its stream links.
 */
public class NewPlayListItem {
    private String title;
    private ArrayList<String> urlList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(ArrayList<String> urlList) {
        this.urlList = urlList;
    }
}
