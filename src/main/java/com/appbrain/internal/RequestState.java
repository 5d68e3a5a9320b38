package com.appbrain.internal;

import java.util.ArrayList;

/**
 * The offers of the offerwall's impression data (LoadOffersTask): the packages not installed and
 * their URLs, and how many are installed; valid is false when the data could not be decoded.
 */
final class RequestState {
    ArrayList<String> packages = new ArrayList<>();
    ArrayList<String> urls = new ArrayList<>();
    /**
     * Starts true, while both lists start empty and installedCount starts at 0.
     */
    boolean valid = true;
    int installedCount;
}
