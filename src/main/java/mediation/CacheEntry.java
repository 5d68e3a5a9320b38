package mediation;

import android.util.Base64;

import app.model.SampleBundle;
import app.model.SampleBundleBuilder;
import app.settings.SyncOptions;

import com.google.protobuf.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * One ad request's event in MediationEventStore. state: 1 requested, 2 loaded, 3 shown, 4 done.
 * Ordered by start time, oldest first.
 */
final class CacheEntry implements Comparable<CacheEntry> {
    /** An entry older than this is dropped, reported or not. */
    private static final long MAX_AGE = TimeUnit.DAYS.toMillis(1);

    final String id;
    int state;
    final SampleBundleBuilder request;

    private CacheEntry(String id, int state, SampleBundleBuilder request) {
        this.id = id;
        this.state = state;
        this.request = request;
    }

    static CacheEntry create(SyncOptions options) {
        SampleBundleBuilder request = SampleBundleBuilder.newBuilder();
        request.setOptions(options);
        request.setStartTime(System.currentTimeMillis());
        return new CacheEntry(UUID.randomUUID().toString(), 1, request);
    }

    /** The entry MediationEventStore.persist wrote (its state less one), or null. */
    static CacheEntry parse(String id, String json) {
        try {
            JSONObject object = new JSONObject(json);
            SampleBundle event = SampleBundle.parseFrom(Base64.decode(object.getString("proto"), Base64.DEFAULT));
            return new CacheEntry(id, object.getInt("state") + 1,
                    (SampleBundleBuilder) event.toBuilder());
        } catch (JSONException | RuntimeException | java.io.IOException e) {
            return null;
        }
    }

    final long getAge() {
        return System.currentTimeMillis() - request.getStartTime();
    }

    final boolean isExpired() {
        return getAge() > MAX_AGE;
    }

    /** A candidate's latest result: a LoadError code, or the store's own (1, 5, 6). */
    final void setResult(ByteString mode, int code) {
        request.setResult(mode, code);
    }

    @Override
    public final int compareTo(CacheEntry other) {
        return Long.compare(request.getStartTime(), other.request.getStartTime());
    }
}
