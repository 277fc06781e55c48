/*
 * Holds one match as five plain strings with a getter and setter each and no checks, so any field
 * may be null or empty. PlaylistAdapter reads all five to fill one row.
 */
package com.spring.futboltv;

/**
 * One live match of the Realtime Database path Live_channel. A field that the child lacks is null.
 */
public class Playlist {
    private String title;
    private String team_a;
    private String team_b;
    private String time;
    /**
     * The stream link: a row shows its badge only when this is non-null and non-empty.
     */
    private String live_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeam_a() {
        return team_a;
    }

    public void setTeam_a(String team_a) {
        this.team_a = team_a;
    }

    public String getTeam_b() {
        return team_b;
    }

    public void setTeam_b(String team_b) {
        this.team_b = team_b;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLive_url() {
        return live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }
}
