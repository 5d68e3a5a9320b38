package app.validation;

import app.keys.LoadResult;

/**
 * Stamps a request wrapper before it leaves: the time it is sent and the protection level its
 * config asks for.
 */
public final class ResultValidator {
    private final ValidationConfig config;

    public ResultValidator(ValidationConfig config) {
        this.config = config;
    }

    public final void validate(LoadResult wrapper) {
        wrapper.setTimestamp(System.currentTimeMillis());
        wrapper.setLevel(config.level);
    }
}
