package com.appbrain.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/** The banners' text: what doesn't fit its lines ends in an ellipsis. */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
