package common;

/** Identifies one request in RequestTimestamps; keys are equal only to themselves. */
public final class RequestKey {
}
