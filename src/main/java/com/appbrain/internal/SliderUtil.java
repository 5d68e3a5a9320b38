/*
 * Builds a bottom slider that shows the client's name and a close button in the activity's content
 * frame, and removes such sliders. scheduleSlider posts a ShowSliderTask to the main thread,
 * waiting 200 ms after a dismissal so the exit animation can finish. dismissSliders removes every
 * tracked slider, sets animationPending and reports the result to AppAlertManager; clearPending
 * resets the flag. A tag marks each slider so a second one is not added to a frame that already
 * has one.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.Density;

import app.settings.ClientInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Shows and removes the app alert slider.
 */
public final class SliderUtil {

  /**
   * Set by dismissSliders and cleared by clearPending; while it is true, scheduleSlider delays the
   * next slider.
   */
  static boolean animationPending;
  /**
   * Weak references to added sliders, so they don't keep views alive; the list is created on the
   * first show and emptied by dismissSliders.
   */
  static ArrayList<WeakReference<View>> sliderViews;
  /**
   * Bound to the main looper, so posted slider tasks run on the UI thread.
   */
  private static final Handler mainHandler =
      new Handler(Looper.getMainLooper());

  /**
   * The empty state set matches every state, so it is added after the pressed state;
   * StateListDrawable uses the first state that matches.
   */
  private static StateListDrawable createStateBackground(int bg, int pressed) {
    StateListDrawable drawable = new StateListDrawable();
    drawable.addState(
        new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressed));
    drawable.addState(new int[0], new ColorDrawable(bg));
    return drawable;
  }

  /**
   * Clears the flag that is set when sliders were dismissed.
   */
  static void clearPending() {
    animationPending = false;
  }

  /**
   * Try to schedule a slider.
   */
  static void scheduleSlider(Activity activity, ClientInfo clientInfo) {
    boolean withDelay = animationPending;
    // Leave time for the exit animation once a slider was dismissed.
    ShowSliderTask task = new ShowSliderTask(
        activity, clientInfo, withDelay);
    // For example, right after a dismissal the task runs 200 ms later; otherwise it is posted with
    // no delay.
    mainHandler.postDelayed(task, withDelay ? 200 : 0);
  }

  static void showAlertSlider(Activity activity, ClientInfo clientInfo,
      boolean animate) {
    // Only a FrameLayout content view can host the slider; anything else shows nothing.
    View contentView = activity.findViewById(android.R.id.content);
    FrameLayout content = contentView instanceof FrameLayout ?
        (FrameLayout) contentView : null;
    if (content == null) {
      return;
    }
    // Don't overlap with other sliders.
    boolean blocked = false;
    // A child with the slider tag means a slider is already in this frame, so none is added.
    for (int i = 0; i < content.getChildCount(); i++) {
      Object tag = content.getChildAt(i).getTag();
      if (tag != null && tag.equals("appbrain.internal.AppAlertSliderManager")) {
        blocked = true;
        break;
      }
    }
    if (blocked) {
      return;
    }
    // Priority 0 gives white text on translucent black, and priority 1 gives black text on
    // translucent white. Any other value keeps the colors SliderColors was constructed with.
    final int priority = clientInfo.getPriority();
    SliderColors colors = new SliderColors();
    if (priority == 0) {
      colors.textColor = Color.WHITE;
      colors.backgroundColor = 0xcc000000;
      colors.pressedColor = 0xcc444444;
    } else if (priority == 1) {
      colors.textColor = Color.BLACK;
      colors.backgroundColor = 0xccffffff;
      colors.pressedColor = 0xccbbbbbb;
    }
    // 50dp serves as the slider's minimum height and as the close button's width.
    final int height = Density.dpToPx(50.0F);

    // The main text view.
    TextView openTextView = new TextView(activity);
    openTextView.setPadding(Density.dpToPx(16.0F),
        Density.dpToPx(4.0F), Density.dpToPx(16.0F),
        Density.dpToPx(4.0F));
    openTextView.setText(clientInfo.getName());
    openTextView.setTextColor(colors.textColor);

    // The close view.
    TextView closeTextView = new TextView(activity);
    closeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
    closeTextView.setTextColor(colors.textColor);

    StateListDrawable closeDrawable = createStateBackground(Color.TRANSPARENT, colors.pressedColor);
    closeTextView.setBackground(closeDrawable);
    closeTextView.setGravity(Gravity.CENTER);
    // The multiplication sign serves as the close glyph.
    closeTextView.setText("\u00d7");
    closeTextView.setOnClickListener(new OnCloseClickListener(clientInfo));

    // The whole view that contains everything.
    LinearLayout view = new LinearLayout(activity);
    view.setTag("appbrain.internal.AppAlertSliderManager");
    view.setOrientation(LinearLayout.HORIZONTAL);

    StateListDrawable background = createStateBackground(colors.backgroundColor, colors.pressedColor);

    view.setBackground(background);

    view.setBaselineAligned(false);
    view.setGravity(Gravity.CENTER_VERTICAL);
    view.setMinimumHeight(height);
    // Width 0 with weight 1 lets the name take all the width left beside the close button.
    view.addView(openTextView, new LinearLayout.LayoutParams(
        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    view.addView(closeTextView, new LinearLayout.LayoutParams(
        height, ViewGroup.LayoutParams.MATCH_PARENT));

    // Only a client with a label makes the whole slider clickable.
    if (clientInfo.hasLabel()) {
      view.setOnClickListener(new SliderClickListener(activity, clientInfo));
    }

    FrameLayout.LayoutParams notifyParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    notifyParams.gravity = Gravity.BOTTOM;
    content.addView(view, notifyParams);
    if (sliderViews == null) {
      sliderViews = new ArrayList<>();
    }
    sliderViews.add(new WeakReference<>(view));

    if (animate) {
      // Slides in from one full height below its place over 200 ms.
      Animation animation = new TranslateAnimation(
          Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
          Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
      animation.setDuration(200);
      animation.setAnimationListener(new SliderAnimationListener());
      view.startAnimation(animation);
    }
  }

  /**
   * Removes all shown sliders and reports the dismissal.
   */
  static void dismissSliders(ClientInfo clientInfo, boolean clicked) {
    ArrayList<WeakReference<View>> views = sliderViews;
    if (views != null) {
      // References cleared by the collector are skipped. A live view has any running animation
      // cancelled, starts a slide-out if it is shown, and is removed from its parent.
      for (WeakReference<View> reference : views) {
        View view = reference.get();
        if (view != null) {
          if (view.getAnimation() != null) {
            view.getAnimation().cancel();
          }
          if (view.getParent() != null) {
            if (view.isShown()) {
              Animation animation = new TranslateAnimation(
                  Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                  Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
              animation.setDuration(200);
              view.startAnimation(animation);
            }
            ((ViewGroup) view.getParent()).removeView(view);
          }
        }
      }
      sliderViews.clear();
    }
    // The flag is set and the result reported even when no slider was found.
    animationPending = true;
    AppAlertManager.setConfirmed(clientInfo, clicked);
  }
}
