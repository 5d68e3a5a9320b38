/*
 * Lifecycle states of one InterstitialAd, advanced by its load, its show and its callbacks.
 */
package mediation;

enum InterstitialState {
  LOADING, LOADING_TIMEOUT, LOADED, OPENING, OPENED, DESTROYED
}
