package app.core;

/**
 * The logger AppLog forwards to (the SDK's AdConfig).
 */
public interface Logger {
}
