package mediation;

import app.core.BackgroundTask;
import app.model.StatsMessageBuilder;
import app.model.StatsMessage;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Reports a batch of events ("stat"), one message each. The entries of those sent are removed;
 * the others stay for the next flush.
 */
final class CacheFlushTask extends BackgroundTask {
    final MediationEventStore store;
    final ArrayList<PendingEvent> events;

    CacheFlushTask(MediationEventStore store, ArrayList<PendingEvent> events) {
        this.store = store;
        this.events = events;
    }

    @Override
    protected final Object doInBackground() {
        HashSet<String> sent = new HashSet<>();
        for (PendingEvent event : events) {
            StatsMessageBuilder message = StatsMessage.newBuilder();
            message.setEntry(event.event);
            try {
                store.server.loadStats((StatsMessage) message.build());
                sent.add(event.id);
            } catch (Exception e) {
                break;
            }
        }
        return sent;
    }

    @Override
    protected final void onPostExecute(Object sent) {
        MediationEventStore.removeEntries(store, (HashSet<String>) sent);
    }
}
