// Stand-in for the AdMob network's interstitial behind the mediation (an ad service, not
// rebuilt): a load reports it loaded, or no fill for a unit id that starts with "nofill"; show
// opens a plain dialog of the unit id (opened), a tap on it is the click and closes it (closed).
package com.appbrain.mediation;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mediation.InterstitialAdapter;
import mediation.LoadError;

public class AdmobInterstitialAdapter implements InterstitialAdapter {
    private Context context;
    private String id;
    private InterstitialAdapterListener listener;

    @Override
    public boolean load(Context context, String id, InterstitialAdapterListener listener) {
        this.context = context;
        this.id = id;
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id.startsWith("nofill")) {
                listener.onFailed(LoadError.NO_FILL);
            } else {
                listener.onLoaded();
            }
        });
        return true;
    }

    @Override
    public boolean show() {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage("AdMob " + id)
                .setPositiveButton("Open", (d, which) -> listener.onClicked()).create();
        dialog.setOnShowListener(d -> listener.onOpened());
        dialog.setOnDismissListener(d -> listener.onClosed());
        dialog.show();
        return true;
    }

    @Override
    public void destroy() {
    }
}
