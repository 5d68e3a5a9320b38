package api.client;

import com.google.android.gms.common.api.Status;

/**
 * Interface for results that carry a Status.
 *
 * Users of this interface can call {@link #getStatus} to check whether an operation was successful,
 * and if not what error it encountered.
 */
public interface HasStatus {

  /**
   * A single accessor, so any result type can expose its Status.
   */
  Status getStatus();
}
