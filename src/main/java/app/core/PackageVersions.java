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

    /**
     * Returns -1 when the package is missing or any lookup fails, so -1 can't be told apart from a
     * negated versionCode of 1.
     */
    public static int getVersionCode(String s) {
        PackageInfo packageinfo;
        try {
            boolean flag = s.equals("com.android.vending");
            int i = 0;
            int flags;
            // Signing data is requested only for the store package. API 28 and later use signing
            // certificates; older versions use signatures.
            if (flag) {
                if (Build.VERSION.SDK_INT >= 28) {
                    flags = PackageManager.GET_SIGNING_CERTIFICATES;
                } else {
                    flags = PackageManager.GET_SIGNATURES;
                }
            } else {
                flags = 0;
            }
            packageinfo = PackageQueries.getPackageManager().getPackageInfo(s, flags);
            if (flag) {
                Signature[] body;
                if (Build.VERSION.SDK_INT >= 28) {
                    // With several signers the current signers are checked; with one, its whole
                    // certificate history is checked.
                    if (packageinfo.signingInfo.hasMultipleSigners()) {
                        body = packageinfo.signingInfo.getApkContentsSigners();
                    } else {
                        body = packageinfo.signingInfo.getSigningCertificateHistory();
                    }
                } else {
                    body = packageinfo.signatures;
                }
                int k = body.length;
                for (int j = 0; j < k; j++) {
                    // One signer whose digest matches the fixed Base64 text is enough.
                    if ("zen2II1nK1Sx2swLcCn16w".equals(Base64.encodeToString(HashUtils.digest(body[j].toByteArray()), 11))) {
                        i = 1;
                        break;
                    }
                }
                // The store's version is negated unless its signer matches the expected certificate
                int l = packageinfo.versionCode;
                return i == 0 ? -l : l;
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
        List list = Collections.unmodifiableList(Arrays.asList(new String[]{
                "com.appspot.swisscodemonkeys.", "com.apptornado.", "com.appbrain.", "com.swiss_codemonkeys."
        }));
        packagePrefixes = list;
    }

    public static void stripPrefix(String s) {
        for (String global : (List<String>) packagePrefixes) {
            if (s.startsWith(global)) {
                String s1 = s.substring(global.length());
                return;
            }
        }
    }

}
