package mediation;

/**
 * Why a mediated ad failed. The code goes into the event's results beside the store's own: 1
 * opened, 5 show timed out, 6 loaded.
 */
public enum LoadError {
    NO_FILL(2), ERROR(3), TIMEOUT(4), ADAPTER_NOT_FOUND(7);

    private final int code;

    LoadError(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
