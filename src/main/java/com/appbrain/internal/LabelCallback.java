package com.appbrain.internal;

/**
 * Runs once the overlay has animated in over the clicked banner: it shows the label, then fades
 * out (FadeOutRunnable), putting back the banner's text.
 */
final class LabelCallback implements Runnable {
    final OverlayAttachClick overlayAttach;
    final String label;
    final String text;

    LabelCallback(OverlayAttachClick overlayAttach, String label, String text) {
        this.overlayAttach = overlayAttach;
        this.label = label;
        this.text = text;
    }

    @Override
    public final void run() {
        overlayAttach.overlay.setText(label);
        overlayAttach.overlay.postDelayed(new FadeOutRunnable(this), 1500);
    }
}
