/*
 * Runs on the UI queue and forces the installed-since value to load.
 */
package app.core;

final class AppPropertiesRefreshTask
        implements Runnable {

    final AppProperties appProperties;

    AppPropertiesRefreshTask(AppProperties appProperties) {
        this.appProperties = appProperties;
    }

    public final void run() {
        appProperties.installedSinceCache.get();
    }
}
