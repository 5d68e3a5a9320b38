/*
 * Resolves each comma-separated host name in turn and discards the results. A failure on one host
 * is ignored, so the later hosts are still looked up.
 */
package com.appbrain.internal;

import java.net.InetAddress;

final class HostResolver implements Runnable {
    final String hosts;

    HostResolver(String hosts) {
        this.hosts = hosts;
    }

    @Override
    public final void run() {
        for (String host : this.hosts.split(",")) {
            try {
                InetAddress.getByName(host);
            } catch (Throwable unused) {
            }
        }
    }
}
