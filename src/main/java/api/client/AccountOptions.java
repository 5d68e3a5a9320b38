package api.client;

import android.accounts.Account;

/** Abstract options implementers can extend to get access to an Account. */
public interface AccountOptions extends ApiOptions {

  /** Returns the account for these options. */
  Account getAccount();
}
