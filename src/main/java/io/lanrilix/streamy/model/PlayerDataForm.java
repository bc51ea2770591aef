/*
 * Mutable holder for what a player shows about one item: two image strings, a title, an author, a
 * dash_url, a content_id, a playing flag and an int status. Setters store values as given with no
 * checks, so any string field can be null and reads back null until set.
 */
package io.lanrilix.streamy.model;

public class PlayerDataForm {
    private String title_image;
    private String cover_image;
    private String title;
    private String author;
    private String dash_url;
    private String content_id;
    /**
     * Starts false, so a new form reads as not playing until setPlaying(true) is called.
     */
    private boolean isPlaying = false;
    /**
     * Never assigned here, so getStatus() returns 0 until setStatus is called; this class gives no
     * meaning to particular numbers.
     */
    private int status;
    public void setTitle_image(String title_image){
        this.title_image = title_image;
    }public String getTitle_image(){
        return title_image;
    }


    public void setCover_image(String cover_image){
        this.cover_image = cover_image;
    }public String getCover_image(){
        return cover_image;
    }public void setTitle(String title){
        this.title = title;
    }public String getTitle(){
        return title;
    }
    public void setAuthor(String author){
        this.author = author;
    }public String getAuthor(){
        return author;
    }
    public void setDash_url(String dash_url){
        this.dash_url = dash_url;
    }public String getDash_url() { return dash_url; }
    public void setContent_id(String content_id){
        this.content_id = content_id;
    }public String getContent_id() { return content_id; }
    public void setStatus(int status) {
        this.status = status;
    }public int getStatus() {
        return status;
    }
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
    public boolean getPlaying() {
        return isPlaying;
    }

}
