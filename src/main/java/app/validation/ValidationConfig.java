package app.validation;

public final class ValidationConfig {
    /** The protection level (app.keys.ProtectionMode): 1 is INTEGRITY_ONLY. */
    final int level = 1;
}
