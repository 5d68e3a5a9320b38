package ads;

/** The app's listener for a banner (com.appbrain.internal.AdOptions). */
public interface AdListener {
    /** The banner was clicked. */
    void onClicked();

    /** A banner request ended: loaded tells whether an ad shows. */
    void onAdRequestDone(boolean loaded);
}
