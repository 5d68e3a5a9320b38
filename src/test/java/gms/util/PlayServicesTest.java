/*
 * Checks Play services helpers under Robolectric: an ApiException's message built from a Status,
 * an ErrorDialogFragment whose cancel reaches its listener, a Feature written to a Parcel and read
 * back by FeatureCreator, and a BinderProxy subclass that sends a string through a local Binder.
 * Each test builds its input by hand and compares it with a fixed expected value.
 */
package gms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import common.service.BinderProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G1-G4; the README's example is the body of the first four tests. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {

  @Test
  public void apiExceptionFromStatus() {
    ApiException e = new ApiException(new Status(15, "Timed out"));
    assertEquals("15: Timed out", e.getMessage());
    // A Status made without a message still gives code, colon and space, so code 8 reads "8: ".
    assertEquals("8: ", new ApiException(new Status(8)).getMessage());
  }

  @Test
  public void errorDialogShownInActivity() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Update Play services").create();
    boolean[] cancelled = {false};
    ErrorDialogFragment.newInstance(dialog, d -> cancelled[0] = true)
        .show(activity.getSupportFragmentManager(), "error");
    // Runs the show transaction now, so the dialog is already showing when the next line checks
    // it.
    activity.getSupportFragmentManager().executePendingTransactions();
    assertTrue(dialog.isShowing());
    dialog.cancel();
    // A dialog's cancel listener is delivered through a message on the main looper, so the flag is
    // set only once the looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(cancelled[0]);
  }

  @Test
  public void featureThroughParcel() {
    Feature feature = new Feature("maps", 2, 7L);
    Parcel parcel = Parcel.obtain();
    feature.writeToParcel(parcel, 0);
    // Rewinds the parcel so the creator reads from the first byte that was written.
    parcel.setDataPosition(0);
    assertEquals(feature, new FeatureCreator().createFromParcel(parcel));
    parcel.recycle();
  }

  @Test
  public void binderProxyTransaction() throws RemoteException {
    Binder upperCase = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        reply.writeNoException();
        // The reply puts the transaction code in front of the upper-cased text, so the expected
        // "1QUAKE" also checks which code the proxy sends.
        reply.writeString(code + data.readString().toUpperCase());
        return true;
      }
    };
    assertEquals("1QUAKE", new EchoProxy(upperCase).call("quake"));
  }

  @Test
  public void featureCreatorSkipsUnknownFields() {
    Parcel parcel = Parcel.obtain();
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, "maps", false);
    // Field 9 is not one the creator knows, so it has to skip over it; the check after the read
    // shows the whole parcel was consumed.
    SafeParcelWriter.writeString(parcel, 9, "extra", false);
    SafeParcelWriter.writeLong(parcel, 3, 7L);
    SafeParcelWriter.finishObjectHeader(parcel, start);
    parcel.setDataPosition(0);
    Feature feature = new FeatureCreator().createFromParcel(parcel);
    assertEquals(new Feature("maps", 7L), feature);
    assertEquals(parcel.dataSize(), parcel.dataPosition());
    parcel.recycle();
  }

  /** A proxy with one call: sends a string, returns the reply's string. */
  static final class EchoProxy extends BinderProxy {
    EchoProxy(IBinder binder) {
      super(binder);
    }

    String call(String text) throws RemoteException {
      Parcel data = Parcel.obtain();
      data.writeString(text);
      // The reply is recycled in the finally, so it goes back to the pool even when reading the
      // string throws.
      Parcel reply = transactAndRead(data);
      try {
        return reply.readString();
      } finally {
        reply.recycle();
      }
    }
  }
}
