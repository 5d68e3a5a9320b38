package com.appbrain.internal;

import android.view.ViewGroup;

import mediation.BannerLoader;

/**
 * A mediated banner in a container, for an AdLoader whose options carry an ad id: the mediation
 * (BannerLoader) reports through ViewCallback, which shows its banner in host and tells the
 * options' listener.
 */
final class BannerController {
    final ViewGroup host;
    final AdOptions options;
    final AdLoader adLoader;
    private BannerLoader loader;

    BannerController(ViewGroup host, AdOptions options, AdLoader adLoader) {
        this.host = host;
        this.options = options;
        this.adLoader = adLoader;
    }

    /** Asks the mediation for a banner for the options' ad id. */
    static void loadNext(BannerController controller) {
        controller.loader = BannerLoader.create(controller.host.getContext(),
                controller.options.getAdId(), new ViewCallback(controller));
    }

    /** Ends the current mediated banner and removes it. */
    static void release(BannerController controller) {
        if (controller.loader != null) {
            controller.loader.destroy();
            controller.loader = null;
        }
        controller.host.removeAllViews();
    }

    final void pause() {
        if (loader != null) {
            loader.pause();
        }
    }

    final void resume() {
        if (loader != null) {
            loader.resume();
        }
    }
}
