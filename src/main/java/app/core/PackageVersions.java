/*
 * Reads a package's versionCode, returning -1 when the lookup fails. For the store package it also
 * reads signing certificates and compares a URL-safe, unpadded Base64 form of each certificate's
 * digest with a fixed string. It returns the version as negative when none matches.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import app.hash.HashUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PackageVersions {

    private static final List packagePrefixes;

    public static int getVersionCode(String packageName) {
        PackageInfo packageinfo;
        try {
            boolean isPlayStore = packageName.equals("com.android.vending");
            boolean signerMatches = false;
            int flags;
            if (isPlayStore) {
                // API 28 and above uses signingInfo; older versions use the deprecated signatures
                // array.
                if (Build.VERSION.SDK_INT >= 28) {
                    flags = PackageManager.GET_SIGNING_CERTIFICATES;
                } else {
                    flags = PackageManager.GET_SIGNATURES;
                }
            } else {
                flags = 0;
            }
            packageinfo = PackageQueries.getPackageManager().getPackageInfo(packageName, flags);
            if (isPlayStore) {
                Signature[] signatures;
                if (Build.VERSION.SDK_INT >= 28) {
                    // With several signers, the current APK signers are checked; with one, its
                    // certificate history is checked.
                    if (packageinfo.signingInfo.hasMultipleSigners()) {
                        signatures = packageinfo.signingInfo.getApkContentsSigners();
                    } else {
                        signatures = packageinfo.signingInfo.getSigningCertificateHistory();
                    }
                } else {
                    signatures = packageinfo.signatures;
                }
                for (int j = 0; j < signatures.length; j++) {
                    if ("zen2II1nK1Sx2swLcCn16w".equals(Base64.encodeToString(HashUtils.digest(signatures[j].toByteArray()),
                            Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE))) {
                        signerMatches = true;
                        break;
                    }
                }
                // The store's version is negated unless its signer matches the expected certificate
                int versionCode = packageinfo.versionCode;
                // A versionCode of 830 with no matching signer returns -830, and an empty signer
                // array also gives the negative value.
                return signerMatches ? versionCode : -versionCode;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            packageinfo = null;
        }
        if (packageinfo == null) {
            return -1;
        }
        return packageinfo.versionCode;
    }
    static {
        packagePrefixes = Collections.unmodifiableList(Arrays.asList(new String[]{
                "com.appspot.swisscodemonkeys.", "com.apptornado.", "com.appbrain.", "com.swiss_codemonkeys."
        }));
    }

    public static void stripPrefix(String packageName) {
        for (String prefix : (List<String>) packagePrefixes) {
            if (packageName.startsWith(prefix)) {
                String unprefixed = packageName.substring(prefix.length());
                return;
            }
        }
    }

}
