package com.appbrain.internal;

import app.model.Record;
import app.model.Series;
import app.model.StatsMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import app.remote.BaseLoader;
import app.keys.LoadResult;

/**
 * Loads configuration and stats data.
 */
public final class ConfigStore extends BaseLoader {
    /**
     * Created lazily by getInstance; the constructor is private, so that method is the only way to
     * obtain the store.
     */
    private static ConfigStore instance;
    private final BuilderAdapter adapter;

    private ConfigStore() {
        super(ServerConfig.mediationServer);
        adapter = new MediationHeaderAdapter();
    }

    /**
     * Synchronized so concurrent first calls cannot each construct a separate store.
     */
    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    @Override
    protected final LoadResult createLoadResult(GeneratedMessageLite req, String action) {
        // The adapter created in the constructor puts the client header into the request.
        return adapter.createLoadResult(req, action);
    }

    /**
     * Loads the config data. Returns null if there is nothing available.
     */
    public final Series loadConfig(Record req) throws InvalidProtocolBufferException {
        byte[] result = loadBytes(req, "conf");
        // No data yields null rather than an exception; callers must check before use.
        if (result == null) {
            return null;
        }
        return Series.parseFrom(result);
    }

    /**
     * Loads the stats data and parses it. Does nothing if the data isn't available.
     */
    public final void loadStats(StatsMessage req) throws InvalidProtocolBufferException {
        byte[] result = loadBytes(req, "stat");
        if (result == null) {
            return;
        }
        Series.parseFrom(result);
    }
}
