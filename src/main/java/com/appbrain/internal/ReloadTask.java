/*
 * Reloads its AdLoader, calling AdLoader.prepareReload on it first.
 */
package com.appbrain.internal;

final class ReloadTask implements Runnable {
  final AdLoader owner;

  ReloadTask(AdLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    AdLoader.prepareReload(owner);
    owner.reload();
  }
}
