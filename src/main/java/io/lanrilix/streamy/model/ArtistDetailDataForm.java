/*
 * Mutable holder for two strings, a hero banner title and a title, stored and returned by plain
 * setters and getters with no checks.
 */
package io.lanrilix.streamy.model;

public class ArtistDetailDataForm {
    String heroTitleBanner;

    public void setHeroTitleBanner(String heroTitleBanner) {
        this.heroTitleBanner = heroTitleBanner;
    }

    public String getHeroTitleBanner() {
        return heroTitleBanner;
    }

    String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
