/*
 * Ends a waiting banner load with a no-fill unless the loader was destroyed or a banner has
 * loaded.
 */
package mediation;

final class BannerRetryTask implements Runnable {
  final BannerLoader loader;

  BannerRetryTask(BannerLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void run() {
    if (!loader.destroyed && loader.adapter == null) {
      BannerLoader.failNoFill(loader);
    }
  }
}
