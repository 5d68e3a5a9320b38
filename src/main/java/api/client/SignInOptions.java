package api.client;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Abstract options implementers can extend to get access to a GoogleSignInAccount. */
public interface SignInOptions extends ApiOptions {

  /** Returns the GoogleSignInAccount for these options. */
  GoogleSignInAccount getSignInAccount();
}
