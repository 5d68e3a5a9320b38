package com.appbrain.internal;

import android.view.ViewGroup;

import androidx.core.view.Density;

import app.core.MainThread;
import app.core.ResultCallback;
import app.settings.EventSource;

/**
 * The SDK's banner in a container. It shows an app ad from the server ("ba") in its design
 * (SingleAppBanner), or the generic banner (LayoutFactory) when no app ad may or can be shown,
 * and refreshes it every "barefti" ms while not paused. Options with an ad id show a mediated
 * banner instead (BannerController), until the mediation hands the place back (notifyOpened).
 */
public final class AdLoader implements ResultCallback {
    final ViewGroup container;
    final AdOptions adOptions;
    private final Runnable reloadTask = new ReloadTask(this);
    private BannerController controller;
    private boolean ownBanner;
    private BannerHolder holder;
    private boolean paused;
    private boolean reloadDue;
    private boolean destroyed;

    public AdLoader(ViewGroup container, AdOptions adOptions) {
        this.container = container;
        this.adOptions = adOptions;
    }

    /** Loads the next banner; a paused loader does so when it resumes. */
    public final void reload() {
        if (destroyed || controller != null) {
            return;
        }
        if (paused) {
            reloadDue = true;
        } else if (adOptions.getAdId() != null && !ownBanner) {
            controller = new BannerController(container, adOptions, this);
            BannerController.loadNext(controller);
        } else {
            new ThresholdCheckTask(this, new BooleanResultHandler(this)).execute();
        }
    }

    /** A refresh is due now: none is owed any more. */
    static void prepareReload(AdLoader loader) {
        loader.reloadDue = false;
    }

    /** The chance that an app ad, rather than the generic banner, is shown (server setting). */
    static double getShowChance(AdLoader loader) {
        return StatsManager.getDouble(1.0, "banner_app_chance");
    }

    /** An app ad may be shown: the server's ads for banners. */
    static void onSuccess(AdLoader loader) {
        AdResultCache.getInstance().fetchCached(EventSource.BANNER, null,
                loader.adOptions.getCustomTag(), loader);
    }

    /** No app ad may be shown: the generic banner. */
    static void onFailure(AdLoader loader, AdItem noAd) {
        loader.accept(noAd);
    }

    /** The fetched ad (null for none) in its design; without one SingleAppBanner gives null. */
    @Override
    public final void accept(Object ad) {
        SingleAppBanner.create(new AdResultCallback(this), container.getContext(), adOptions,
                (AdItem) ad);
    }

    /**
     * Lays the banner out for the container's width (the screen's before layout) and its height
     * (50 dp while empty) and shows it in place of the last one. The listener hears whether one
     * shows.
     */
    static void onSizerLoaded(AdLoader loader, AdSizer sizer) {
        if (loader.destroyed) {
            return;
        }
        int width = loader.container.getWidth() > 0 ? loader.container.getWidth()
                : loader.container.getResources().getDisplayMetrics().widthPixels;
        int height = loader.container.getHeight() > 0 ? loader.container.getHeight()
                : Density.dpToPx(50);
        BannerHolder next = sizer.createLayout(width, height);
        if (next != null) {
            loader.removeBanner();
            loader.holder = next;
            loader.container.addView(next.view, ViewGroup.LayoutParams.MATCH_PARENT, height);
            if (!loader.paused) {
                next.attach();
            }
            MainThread.postDelayed(loader.reloadTask, StatsManager.getLong("barefti", 60000L));
        }
        loader.adOptions.notifyLoaded(next != null);
    }

    /** The mediation gives the place to the SDK's own banner. */
    final void notifyOpened() {
        controller = null;
        ownBanner = true;
        reload();
    }

    public final void pause() {
        paused = true;
        if (holder != null) {
            holder.detach();
        }
        if (controller != null) {
            controller.pause();
        }
    }

    public final void resume() {
        paused = false;
        if (holder != null) {
            holder.attach();
        }
        if (controller != null) {
            controller.resume();
        }
        if (reloadDue) {
            reload();
        }
    }

    /** Removes the banner for good. */
    public final void destroy() {
        destroyed = true;
        removeBanner();
        if (controller != null) {
            BannerController.release(controller);
        }
    }

    private void removeBanner() {
        if (holder != null) {
            holder.detach();
            container.removeView(holder.view);
            holder = null;
        }
    }
}
