/*
 * Fires after refreshDelay to request a banner refresh, unless the loader was destroyed.
 */
package mediation;

final class BannerRefreshTask implements Runnable {
  final BannerLoader loader;

  BannerRefreshTask(BannerLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void run() {
    if (!loader.destroyed) {
      loader.listener.onRefresh();
    }
  }
}
