/*
 * Defines a Realm-persisted playlist record keyed by a numeric id, holding a cover image, title,
 * author, a DASH URL, a content id and an integer status. PlaylistDao stores it with
 * copyToRealmOrUpdate and looks it up by that id.
 */
package io.lanrilix.streamy.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Playlist extends RealmObject {
    /**
     * Realm uses this primary key to decide whether copyToRealmOrUpdate inserts a new row or
     * overwrites an existing one, so two playlists with the same id collapse into one row.
     */
    @PrimaryKey
    private long id;
    private String cover_image;
    private String title;
    private String author;
    private String dash_url;
    private String content_id;
    private int status;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public void setDash_url(String dash_url) {
        this.dash_url = dash_url;
    }

    public String getDash_url() {
        return dash_url;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
