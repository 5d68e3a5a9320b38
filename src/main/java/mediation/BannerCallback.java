package mediation;

import android.view.View;

/**
 * Used for notifications about banner ad events.
 */
public interface BannerCallback {
  /**
   * Is called with the loaded banner view, or with null when no banner could
   * be loaded.
   */
  void onLoaded(View ad);

  /**
   * Is called when the loaded banner is due to be refreshed.
   */
  void onRefresh();

  void onOpened();

  /**
   * Is called when the user tapped on the mediated banner.
   */
  void onClicked();
}
