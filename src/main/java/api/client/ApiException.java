package api.client;

import com.google.android.gms.common.api.Status;

/** An exception carrying the Status of a failed API call. */
public class ApiException extends Exception {

  @Deprecated
  protected final Status status;

  public ApiException(Status status) {
    // A null status throws here. A null y() leaves the text after ": " empty.
    super(status.x() + ": " + (status.y() != null ? status.y() : ""));
    this.status = status;
  }

  public final Status getStatus() {
    return status;
  }

  public final int getStatusCode() {
    return status.x();
  }
}
