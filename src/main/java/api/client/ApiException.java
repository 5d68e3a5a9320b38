package api.client;

import com.google.android.gms.common.api.Status;

/** An exception carrying the Status of a failed API call. */
public class ApiException extends Exception {

  @Deprecated
  protected final Status status;

  public ApiException(Status status) {
    // A null status throws here. A null status message leaves the text after ": " empty.
    super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    this.status = status;
  }

  public final Status getStatus() {
    return status;
  }

  public final int getStatusCode() {
    return status.getStatusCode();
  }
}
