// Stand-in for the Google Mobile Ads app-open ad: a load answers with a loaded ad; show reports
// the ad shown, and dismissed a few seconds later, on the main thread.
package s1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.a0_2;

public final class a_2 {
    private a0_2 callback;

    public static void b(Context context, String adUnitId, com.google.android.gms.ads.c_2 request, a2.b_2 loadCallback) {
        loadCallback.f(new a_2());
    }

    public void c(a0_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.z();
        new Handler(Looper.getMainLooper()).postDelayed(callback::t, 5000);
    }
}
