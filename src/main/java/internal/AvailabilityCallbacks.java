package internal;

/** Callbacks handed to ApiClient.checkAvailability. */
public interface AvailabilityCallbacks {}
