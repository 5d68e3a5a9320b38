/*
 * Shows the offerwall page in a WebView overlay. createView reads the options and source from the
 * extras, builds and configures the WebView with a JavaScript bridge, and wraps it with a loading
 * indicator. It then loads the offerwall URL at once if the lazily built URL is ready, or else
 * through a background task. The WebView cache is cleared at most once every three days, tracked
 * in a preference. The lifecycle hooks pause and resume the WebView, send an impression on pause
 * and turn off JavaScript on destroy.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.Density;

import app.core.AppLog;
import app.core.AppProperties;
import app.core.BackgroundTask;
import app.core.LazyValue;
import app.core.PlatformCompat;
import app.core.PrefStore;
import app.core.PrefsManager;
import app.core.WebViews;
import app.keys.KeyMetadata;
import app.keys.LoadResult;
import app.settings.EventSource;
import app.validation.ResultValidator;
import app.validation.ValidationConfig;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * The offerwall content.
 */
public final class OfferwallView extends BaseOverlayView {

  final BuilderDispatcher dispatcher;
  /**
   * A single validator, shared by all instances, checks the request params in encodeGzipData
   * before they are serialized.
   */
  private static final ResultValidator
    validator = new ResultValidator(new ValidationConfig());
  /**
   * Sources for which isBackHidden reports true.
   */
  private static final Set hiddenBackSources =
      Collections.unmodifiableSet(new HashSet<EventSource>(Arrays.asList(
          EventSource.SKIPPED_INTERSTITIAL,
          EventSource.DIRECT,
          EventSource.USER_COMEBACK_INTERSTITIAL_EVENT,
          EventSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT)));

  // Initialized in createView()
  WebView webView;
  private WebAdBridge bridge;
  InterstitialOptions offerwallOptions;
  /**
   * Uses elapsedRealtime, so changes to the wall clock don't shift it.
   */
  long startTime = SystemClock.elapsedRealtime();
  String storeName;
  LinearLayout loadingContainer;
  EventSource source;
  android.os.Bundle options;

  /**
   * Set only when loadOfferwall ran the URL load directly; after that, every later loadOfferwall
   * call returns at once.
   */
  private boolean loaded = false;
  LazyValue loader = new LazyValue(
      new AdUrlProvider(this));

  /**
   * Validates the params, serializes them to bytes, gzips them and Base64-encodes the result, then
   * prefixes it with "data=".
   */
  static String encodeGzipData(LoadResult adRequestParams) {
    validator.validate(adRequestParams);
    byte[] data = ((KeyMetadata) adRequestParams.build()).toByteArray();
    ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
    try {
      GZIPOutputStream gz = new GZIPOutputStream(gzipped);
      gz.write(data);
      gz.flush();
      // close writes the gzip trailer, so it must run before toByteArray reads the buffer.
      gz.close();
    } catch (Exception e) {
    }
    // The URL-safe alphabet with no padding and no line breaks keeps the value on one line without
    // '+', '/' or '='.
    String encoded = Base64.encodeToString(
            gzipped.toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    return "data=" + encoded;
  }

  OfferwallView(AppBrainScreen screen) {
    super(screen);
    Math.random();
    StatsManager.getInstance();
    Double.parseDouble(PrefsManager.getInstance().getExtPrefs().getString("log_offerwall_chance", "0.0"));
    dispatcher = new BuilderDispatcher(0);
  }

  /** Each URL built starts the time again (AdUrlProvider). */
  static void resetState(OfferwallView view) {
    view.startTime = SystemClock.elapsedRealtime();
  }

  static void hideLoadingContainer(OfferwallView view) {
    if (!view.isClosed() && view.loadingContainer.getVisibility() != View.GONE) {
      view.loadingContainer.setVisibility(View.GONE);
    }
  }

  /**
   * If the URL is already built, the load runs now and is marked done. Otherwise a background
   * ScreenLoadTask is started, but only when inBackground is true; with false nothing happens.
   */
  private void loadOfferwall(final boolean inBackground) {
    if (loaded) {
      return;
    }
    final LoadUrlTask task = new LoadUrlTask(this);
    if (loader.isInitialized()) {
      task.run();
      loaded = true;
    } else {
      if (inBackground) {
        new ScreenLoadTask(this, task).execute();
      }
    }
  }

  @Override
  protected View createView(android.os.Bundle extras, android.os.Bundle input) {
    options = extras;
    // The options stored under "intlop" are required; without them the view returns null and
    // nothing is shown.
    offerwallOptions = (InterstitialOptions) extras.getSerializable("intlop");
    if (offerwallOptions == null) {
      AppLog.warn("Can't show offerwall without options");
      return null;
    }
    // A missing "src" extra falls back to UNKNOWN_SOURCE.
    source = EventSource.forNumber(extras.getInt("src", EventSource.UNKNOWN_SOURCE.getNumber()));
    storeName =
        (source == EventSource.NO_PLAY_STORE ? ServerConfig.noPlayServer : ServerConfig.offerwallServer)
            .toString();
    BackgroundTask.runInBackground(new ViewRefreshRunner(this));
    webView = WebViews.create(getContext());
    // If no WebView can be created, the view gives up and returns null.
    if (webView == null) {
      return null;
    }
    bridge = new WebAdBridge(
        getActivity(), true, new OfferwallCallback(this), offerwallOptions.getAdId());
    // For the NO_PLAY_STORE source, the bridge is told not to track.
    if (source == EventSource.NO_PLAY_STORE) {
      bridge.setNoTracking();
    }
    configureWebView(webView);
    WebSettings settings = webView.getSettings();
    settings.setSupportZoom(false);
    settings.setSavePassword(false);
    settings.setSaveFormData(false);
    settings.setBlockNetworkImage(false);
    settings.setLoadsImagesAutomatically(true);
    settings.setDefaultTextEncodingName("UTF-8");
    // Page JavaScript reaches the bridge under the name adApi.
    webView.addJavascriptInterface(bridge, "adApi");
    webView.setWebChromeClient(new OfferwallChromeClient(this));
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setWebViewClient(new OfferwallWebViewClient(this));
    webView.setVerticalScrollBarEnabled(true);
    webView.setHorizontalScrollBarEnabled(false);

    // The container must exist before createLoadingProgressContainer fills it and before
    // hideLoadingContainer reads its visibility.
    loadingContainer = new LinearLayout(getContext());
    // The first call loads only if the URL is already ready; the second, after the layout is
    // built, starts the background load otherwise. If the first call succeeded, the second returns
    // at once.
    loadOfferwall(false);
    LinearLayout loadingView = createLoadingProgressContainer();
    RelativeLayout layout = AdUtils.wrapView(webView, loadingView);
    loadOfferwall(true);
    return layout;
  }

  @Override
  protected String getScreenName() {
    return "offerwall";
  }

  @Override
  protected boolean handleBack() {
    // Back moves through the page history first; false lets the host handle back when there is no
    // history.
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  private void configureWebView(final WebView webView) {
    // Clear the web view cache every 3 days.
    PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
    long time = System.currentTimeMillis();
    long lastCacheClearTime = prefs.getLong("last_cache_clear", 0);
    // Example: the last clear was four days ago, so the cache is cleared and now is stored. One
    // day ago keeps the old time and writes nothing. A stored 0 or a stored time in the future
    // only stores now.
    if (lastCacheClearTime != 0 && time >= lastCacheClearTime) {
      if (time > lastCacheClearTime + 3 * 24 * 60 * 60 * 1000L) {
        webView.clearCache(true);
      } else {
        time = lastCacheClearTime;
      }
    }
    if (time != lastCacheClearTime) {
      SharedPreferences.Editor prefEdit = prefs.edit();
      prefEdit.putLong("last_cache_clear", time);
      prefEdit.apply();
    }

    WebViews.configure(webView);
  }

  @Override
  protected void onResume() {
    PlatformCompat.getInstance().resumeWebView(webView);
  }

  @Override
  protected void onPause() {
    PlatformCompat.getInstance().pauseWebView(webView);
    // bridge is null when createView stopped before creating it.
    if (bridge != null) {
      bridge.sendImpression();
    }
  }

  @Override
  protected void onDestroy() {
    webView.getSettings().setJavaScriptEnabled(false);
  }

  private LinearLayout createLoadingProgressContainer() {
    // The 16dp value serves as the padding, the corner radius and the gap above the text.
    int pad = Density.dpToPx(16.0F);
    ProgressBar progressBar = new ProgressBar(getContext());
    progressBar.setIndeterminate(true);
    progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.LTGRAY));
    TextView text = new TextView(getContext());
    text.setText(Localizer.localize(AppProperties.get().getLanguage(), 25));
    text.setTextColor(Color.LTGRAY);
    text.setPadding(0, pad, 0, 0);
    final GradientDrawable background = new GradientDrawable();
    // Semi-transparent black behind the spinner and the text.
    background.setColor(0x88000000);
    background.setCornerRadius(pad);
    loadingContainer.setOrientation(LinearLayout.VERTICAL);
    loadingContainer.setGravity(Gravity.CENTER_HORIZONTAL);
    loadingContainer.setBackground(background);
    loadingContainer.setPadding(pad, pad, pad, pad);
    loadingContainer.addView(progressBar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    loadingContainer.addView(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    return loadingContainer;
  }

  @Override
  protected boolean isBackHidden() {
    // A null source is not in the set, so the result is false.
    return hiddenBackSources.contains(source);
  }
}
