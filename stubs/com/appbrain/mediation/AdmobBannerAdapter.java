// Stand-in for the AdMob network's banner behind the mediation (an ad service, not rebuilt): a
// load shows a plain view of the unit id and reports it loaded, or no fill for a unit id that
// starts with "nofill"; a tap on the view is the click.
package com.appbrain.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import mediation.BannerAdapter;
import mediation.LoadError;

public class AdmobBannerAdapter implements BannerAdapter {
    private TextView view;

    @Override
    public boolean load(Context context, String id, BannerAdapterListener listener) {
        view = new TextView(context);
        view.setText("AdMob " + id);
        view.setOnClickListener(v -> listener.onClicked());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id.startsWith("nofill")) {
                listener.onFailedToLoad(LoadError.NO_FILL);
            } else {
                listener.onLoaded();
            }
        });
        return true;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }
}
