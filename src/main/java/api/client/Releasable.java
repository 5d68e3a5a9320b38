package api.client;

/** Defines a callback for releasing resources. */
public interface Releasable {
  /**
   * Implementations free their resources here; no return value reports success.
   */
  void release();
}
