package com.appbrain.internal;

import android.content.Context;
import android.widget.RelativeLayout;

/** One design of the generic banner (LayoutFactory): a title and a button in a colour scheme. */
interface StyleRenderer {
    RelativeLayout render(Context context, StyledAdData data);
}
