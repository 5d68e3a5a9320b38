// Stand-in for Google Sign-In's GoogleSignInAccount (sign-in is not rebuilt): only the type that
// SignInOptions returns.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {}
