package ads;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appbrain.internal.AdLoader;
import com.appbrain.internal.AdOptionsBuilder;
import com.veltavo.earthquake.AppUtils;

/**
 * The main screen's banner: the SDK's banner at the top of the activity's content, in a design
 * and colours of its choosing, unless the app is "premium". The activity hands on its pause,
 * resume and destroy.
 */
public class AdHelper {
    private final Application application;
    private AdLoader banner;

    public AdHelper(Application application) {
        this.application = application;
    }

    public void attach(Activity activity) {
        if (AppUtils.readBoolPref(application, "premium")) {
            return;
        }
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        AdOptionsBuilder options = new AdOptionsBuilder();
        options.readAttributes(null, false);
        banner = new AdLoader(container, options.build());
        banner.reload();
    }

    public void pause(Activity activity) {
        if (banner != null) {
            banner.pause();
        }
    }

    public void resume(Activity activity) {
        if (banner != null) {
            banner.resume();
        }
    }

    public void detach(Activity activity) {
        if (banner != null) {
            banner.destroy();
        }
    }
}
