package app.quake;

import com.veltavo.earthquake.Quake;

import java.util.ArrayList;

public final class QuakeFeed {
    public ArrayList<Quake> quakes = new ArrayList<Quake>();
    protected String fileName;

    /**
     * The file name is the key getQuakes compares with the cached feed.
     */
    public QuakeFeed(String fileName) {
        this.fileName = fileName;
    }
}
