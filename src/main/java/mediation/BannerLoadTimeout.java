package mediation;

import app.model.Sample;

/**
 * Ends the wait for one adapter: the attempt is marked timed out (STATE_TIMED_OUT: it may still
 * load) and the next candidate is tried.
 */
final class BannerLoadTimeout implements Runnable {
    final BannerLoader loader;
    final LoadAttempt attempt;
    final Sample mediation;

    BannerLoadTimeout(BannerLoader loader, LoadAttempt attempt, Sample mediation) {
        this.loader = loader;
        this.attempt = attempt;
        this.mediation = mediation;
    }

    @Override
    public final void run() {
        if (attempt.state == LoadAttempt.STATE_LOADING) {
            attempt.state = LoadAttempt.STATE_TIMED_OUT;
            loader.onAdapterFailed(mediation, LoadError.TIMEOUT);
        }
    }
}
