/*
 * Defines a Realm-persisted trend entry keyed by a numeric id, with a name, an artist id, view
 * count, thumbnail, current and previous chart positions, periods on chart and percent change in
 * views, all stored as text. TrendDao saves entries by this id and exposes them as a live query.
 */
package io.lanrilix.streamy.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Trend extends RealmObject {
    /**
     * This is the primary key, so a Trend saved with an existing id replaces that row.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String artist_id;
    private String viewCount;
    private String thumbnail;
    private String currentPosition;
    private String previousPosition;
    /**
     * These counts and percentages are strings, so any numeric use needs parsing. As text, "12"
     * sorts before "9".
     */
    private String periodsOnChart;
    private String percentViewsChange;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setArtist_id(String artist_id) {
        this.artist_id = artist_id;
    }

    public String getArtist_id() {
        return artist_id;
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

    public void setPeriodsOnChart(String periodsOnChart) {
        this.periodsOnChart = periodsOnChart;
    }

    public String getPeriodsOnChart() {
        return periodsOnChart;
    }

    public void setPercentViewsChange(String percentViewsChange) {
        this.percentViewsChange = percentViewsChange;
    }

    public String getPercentViewsChange() {
        return percentViewsChange;
    }
}
