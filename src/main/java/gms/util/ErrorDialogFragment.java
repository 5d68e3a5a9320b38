/*
 * Shows a supplied AlertDialog inside a DialogFragment and forwards cancellation to an optional
 * listener. When no dialog was supplied, onCreateDialog builds and keeps an empty AlertDialog
 * instead.
 */
package gms.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
  public static ErrorDialogFragment newInstance(AlertDialog alertDialog, DialogInterface.OnCancelListener onCancelListener) {
      ErrorDialogFragment fragment = new ErrorDialogFragment();
      // A null dialog throws; a null listener leaves cancelListener unset, so onCancel does
      // nothing.
      if (alertDialog == null) {
        throw new NullPointerException("Cannot display null dialog");
      }
      // The dialog's own cancel and dismiss listeners are removed so cancellation reaches only
      // this fragment's onCancel.
      alertDialog.setOnCancelListener(null);
      alertDialog.setOnDismissListener(null);
      fragment.dialog = alertDialog;
      if (onCancelListener != null) {
        fragment.cancelListener = onCancelListener;
      }
      return fragment;
    }
    
  private DialogInterface.OnCancelListener cancelListener;
  private Dialog dialog;
  private AlertDialog builtDialog;
  
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    if (dialog == null) {
      // With no dialog supplied, showing is turned off and one empty dialog is built once, then
      // reused on later calls.
      this.setShowsDialog(false);
      if (builtDialog == null) {
        Context context = this.getContext();
        Preconditions.checkNotNull(context);
        builtDialog = new AlertDialog.Builder(context).create();
      }
      return builtDialog;
    }
    return dialog;
  }
  
  @Override
  public final void show(FragmentManager fragmentManager, String tag) {
    super.show(fragmentManager, tag);
  }
  
  @Override
  public final void onCancel(DialogInterface dialog) {
    // Cancels are passed on only when a listener was given.
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
  }
}
