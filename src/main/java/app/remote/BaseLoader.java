package app.remote;

import app.core.RetryingHttpClient;
import app.core.ServerUrlSet;
import app.keys.KeyMetadata;
import app.keys.LoadResult;
import app.validation.ResultValidator;
import app.validation.ValidationConfig;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Posts the SDK's requests to one of its servers: the subclass wraps the message, its client
 * header put in, in a KeyMetadata named after the action, and RetryingHttpClient sends it.
 */
public abstract class BaseLoader {
    private static final ResultValidator validator = new ResultValidator(new ValidationConfig());
    private final RetryingHttpClient client;

    protected BaseLoader(ServerUrlSet servers) {
        client = new RetryingHttpClient(servers);
    }

    protected abstract LoadResult createLoadResult(GeneratedMessageLite request, String action);

    /**
     * The server's reply, or null when it has none (204). Callers declare only parse failures, so
     * a network failure reaches them unchecked.
     */
    protected final byte[] loadBytes(GeneratedMessageLite request, String action) {
        LoadResult wrapper = createLoadResult(request, action);
        validator.validate(wrapper);
        try {
            return client.post(action, ((KeyMetadata) wrapper.build()).toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
