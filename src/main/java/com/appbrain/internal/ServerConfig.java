/*
 * Builds six server URL sets once, when the class loads, each from RequestBuilder settings. These
 * settings are default hosts, a hosts key, a path with its own key, a port and secure mode. The
 * API fallback starts from the ad server, and the offerwall and no-Play sets share one host base.
 */
package com.appbrain.internal;

import app.core.RequestBuilder;
import app.core.ServerUrlSet;

public final class ServerConfig {
    static final ServerUrlSet apiServer;
    static final ServerUrlSet adServer;
    static final ServerUrlSet mediationServer;
    static final ServerUrlSet noPlayServer;
    static final ServerUrlSet apiFallback;
    public static final ServerUrlSet offerwallServer;

    static {
        // The default host string holds two hosts separated by a comma.
        RequestBuilder api = ServerUrlSet.builder("https://sdk-a.example,https://sdk-b.example");
        api.setUrlsKey("pserver");
        api.setPath("/api/pb?action=");
        api.setPathKey("ppath");
        api.setPort(8086);
        api.setSecure();
        apiServer = api.build();
        RequestBuilder ads = ServerUrlSet.builder("https://ads-a.example,https://ads-b.example");
        ads.setUrlsKey("adserver");
        ads.setSecure();
        ads.setPort(8092);
        adServer = ads.build();
        // fallback comes from adServer.copy() rather than a new builder, and only the path and
        // path key are set on it.
        RequestBuilder fallback = adServer.copy();
        fallback.setPath("/api/pb?action=");
        fallback.setPathKey("ppath");
        apiFallback = fallback.build();
        RequestBuilder offerwallBase = ServerUrlSet.builder("https://ads-a.example");
        offerwallBase.setUrlsKey("owserver");
        offerwallBase.setSecure();
        offerwallBase.setPort(8092);
        // offerwallHosts is never stored itself; offerwallServer and noPlayServer are each built
        // from a copy of it and differ only in prefix and alt.
        ServerUrlSet offerwallHosts = offerwallBase.build();
        RequestBuilder offerwall = offerwallHosts.copy();
        offerwall.setPath("/offerwall/");
        offerwall.setPathKey("offer_url");
        offerwallServer = offerwall.build();
        RequestBuilder noPlay = offerwallHosts.copy();
        noPlay.setPath("/no-google-play");
        noPlay.setPathKey("noplaypath");
        noPlayServer = noPlay.build();
        // Unlike apiServer, mediation sets no path key.
        RequestBuilder mediation = ServerUrlSet.builder("https://mediation1.example");
        mediation.setUrlsKey("medserver");
        mediation.setPath("/api/mediation?action=");
        mediation.setSecure();
        mediation.setPort(8113);
        mediationServer = mediation.build();
    }
}
