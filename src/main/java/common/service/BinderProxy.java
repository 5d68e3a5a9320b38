/*
 * Wraps an IBinder so subclasses can send a parcel as the first call transaction and read the
 * reply.
 */
package common.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

  private final IBinder binder;

  protected BinderProxy(IBinder binder) {
    this.binder = binder;
  }

  /**
   * Always recycles data; the caller owns the returned reply, and a runtime failure recycles it
   * first.
   */
  protected final Parcel transactAndRead(Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
