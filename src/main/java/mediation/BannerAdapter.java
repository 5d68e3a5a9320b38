package mediation;

import android.content.Context;
import android.view.View;

import com.appbrain.mediation.BannerAdapterListener;

/** An ad network's banner, as AdapterFactory creates it for one candidate. */
public interface BannerAdapter {
    /** Starts loading the banner of the network's unit id; false when the load can't start. */
    boolean load(Context context, String id, BannerAdapterListener listener);

    /** The loaded banner. */
    View getView();

    void pause();

    void resume();

    void destroy();
}
