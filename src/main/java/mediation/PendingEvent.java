package mediation;

import app.model.SampleBundle;

/** An event on its way to the server, with the id of its entry. */
final class PendingEvent {
    final SampleBundle event;
    final String id;

    PendingEvent(SampleBundle event, String id) {
        this.event = event;
        this.id = id;
    }
}
