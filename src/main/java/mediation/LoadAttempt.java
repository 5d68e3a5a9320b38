/*
 * One banner adapter with its load state, which starts at STATE_LOADING; BannerListener and
 * BannerLoader change it.
 */
package mediation;

final class LoadAttempt {
  static final int STATE_LOADING = 1;

  static final int STATE_TIMED_OUT = 2;

  static final int STATE_OPENED = 3;

  static final int STATE_FAILED = 4;

  int state = STATE_LOADING;
  final BannerAdapter adapter;

  LoadAttempt(BannerAdapter adapter) {
    this.adapter = adapter;
  }
}
