package app.quake;

import java.util.ArrayList;

public final class QuakeFeed {
    public ArrayList quakes = new ArrayList();
    protected String title;

    /**
     * The title is the key getQuakes compares with the cached feed.
     */
    public QuakeFeed(String title) {
        this.title = title;
    }
}
