package api.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** An ApiException extension that contains a Status object. */
public final class StatusException extends ApiException {

  /**
   * Adds no state; the message and status code come from ApiException.
   */
  public StatusException(Status status) {
    super(status);
  }
}
