/*
 * Defines a Realm-persisted chart entry keyed by a numeric id, holding a video id, track and
 * artist names, view count, thumbnail, current and previous positions, a DASH URL and an integer
 * status. TopDao saves entries by this key and exposes all of them through a live query.
 */
package io.lanrilix.streamy.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Top extends RealmObject {
    /**
     * This is the primary key, so saving a Top whose id already exists overwrites every field of
     * that row.
     */
    @PrimaryKey
    private long id;
    private String encryptedVideoId;
    private String name;
    private String artistName;
    /**
     * The view count is stored as text, so callers must parse it before comparing or summing.
     */
    private String viewCount;
    private String thumbnail;
    /**
     * Both positions are strings, so comparing them as numbers needs parsing first. As text, "10"
     * sorts before "9".
     */
    private String currentPosition;
    private String previousPosition;
    private String dash_url;
    private int status;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setEncryptedVideoId(String encryptedVideoId) {
        this.encryptedVideoId = encryptedVideoId;
    }

    public String getEncryptedVideoId() {
        return encryptedVideoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setPreviousPosition(String previousPosition) {
        this.previousPosition = previousPosition;
    }

    public String getPreviousPosition() {
        return previousPosition;
    }

    public void setDash_url(String dash_url) {
        this.dash_url = dash_url;
    }

    public String getDash_url() {
        return dash_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
