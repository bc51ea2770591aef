/*
 * Defines a Realm-persisted status record keyed by a string id, holding an update time and a
 * country, both stored as plain text.
 */
package io.lanrilix.streamy.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Status extends RealmObject {
    /**
     * String primary key, so saving a Status with an existing id replaces that row.
     */
    @PrimaryKey
    private String id;
    private String update_time;
    private String country;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
