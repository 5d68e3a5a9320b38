package com.appbrain.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbrain.widget.AdView;

import animation.ViewAnimator;

import app.core.ImageLoader;

/** Builds the parts the banner designs share; the designs themselves are in BannerDesigns. */
final class BannerDrawableBuilder extends BannerDesigns {
    /** Design 3 shows the ad's banner image, so only an ad with one can have it. */
    static boolean requiresCategory(int design) {
        return design == 3;
    }

    /** The button's icon: a disc in the colour. */
    static ShapeDrawable createIcon(int color, DisplayScaler scaler) {
        ShapeDrawable icon = new ShapeDrawable(new OvalShape());
        icon.getPaint().setColor(color);
        icon.setIntrinsicWidth(scaler.toPx(16));
        icon.setIntrinsicHeight(scaler.toPx(16));
        return icon;
    }

    /** The colour, darker: a button's pressed state. */
    static int adjustColor(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 3 / 4, Color.green(color) * 3 / 4,
                Color.blue(color) * 3 / 4);
    }

    /**
     * A single-app banner in a row: the app's icon, its name (and description), and a button with
     * the icon drawable on its background; icon and button are size square, the row has padding
     * and its background. A tap anywhere is the app's click.
     */
    static View createView(Context context, BannerLoadRequest request, DisplayScaler scaler,
            BannerStyle style, Drawable icon, Drawable buttonBackground, int size, int padding,
            int textPadding, boolean buttonFirst, boolean withDescription, Drawable background) {
        BannerContent app = request.content;
        ImageView appIcon = new ImageView(context);
        ImageLoader.getInstance().display(appIcon, app.imageUrl);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding + textPadding, 0, padding + textPadding, 0);
        texts.addView(text(context, app.title, 2, scaler.toSp(16), style.textColor));
        if (withDescription) {
            texts.addView(text(context, app.description, 1, scaler.toSp(12), style.textColor));
        }
        ImageView button = new ImageView(context);
        button.setImageDrawable(icon);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setBackground(buttonBackground);
        button.setOnClickListener(app.clickListener);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setBackground(background);
        row.setOnClickListener(app.clickListener);
        row.addView(appIcon, new LinearLayout.LayoutParams(size, size));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        row.addView(texts, textParams);
        row.addView(button, buttonFirst ? 1 : 2, new LinearLayout.LayoutParams(size, size));
        return row;
    }

    private static TextView text(Context context, String text, int lines, float size, int color) {
        AdView view = new AdView(context);
        view.setText(text);
        view.setMaxLines(lines);
        view.setTextSize(size);
        view.setTextColor(color);
        return view;
    }

    /** A generic banner's button or its label: its text and colour, and the banner's click. */
    static void applyTextStyle(TextView view, StyledAdData data) {
        view.setText(data.buttonText);
        view.setTextColor(data.style.background);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(data.listener);
    }

    /**
     * A generic banner's root: the row filling it. A tap on the row's button first lays the
     * button's label over the banner (OverlayAttachClick); a tap on the label is the click.
     */
    static RelativeLayout build(LinearLayout row, AdView button, TextView label) {
        RelativeLayout root = new RelativeLayout(row.getContext());
        root.addView(row, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        button.setOnClickListener(new OverlayAttachClick(label, button, root, new ViewAnimator(null)));
        return root;
    }
}
