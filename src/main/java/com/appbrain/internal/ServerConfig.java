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
        // apiServer and adServer each list two base URLs in one comma-separated string.
        RequestBuilder builder = ServerUrlSet.builder("https://sdk-a.example,https://sdk-b.example");
        builder.setUrlsKey("pserver");
        builder.setPath("/api/pb?action=");
        builder.setPathKey("ppath");
        builder.setPort(8086);
        builder.setSecure();
        apiServer = builder.build();
        RequestBuilder builder2 = ServerUrlSet.builder("https://ads-a.example,https://ads-b.example");
        builder2.setUrlsKey("adserver");
        builder2.setSecure();
        builder2.setPort(8092);
        adServer = builder2.build();
        // apiFallback starts from adServer.copy(), then takes the same prefix and alt as
        // apiServer.
        RequestBuilder builder3 = adServer.copy();
        builder3.setPath("/api/pb?action=");
        builder3.setPathKey("ppath");
        apiFallback = builder3.build();
        RequestBuilder builder4 = ServerUrlSet.builder("https://ads-a.example");
        builder4.setUrlsKey("owserver");
        builder4.setSecure();
        builder4.setPort(8092);
        // build is never stored itself; offerwallServer and noPlayServer are each built from a
        // copy of it and differ only in prefix and alt.
        ServerUrlSet build = builder4.build();
        RequestBuilder builder5 = build.copy();
        builder5.setPath("/offerwall/");
        builder5.setPathKey("offer_url");
        offerwallServer = builder5.build();
        RequestBuilder builder6 = build.copy();
        builder6.setPath("/no-google-play");
        builder6.setPathKey("noplaypath");
        noPlayServer = builder6.build();
        // The mediation set gets a prefix but no alt, unlike the API, offerwall and no-play sets.
        RequestBuilder builder7 = ServerUrlSet.builder("https://mediation1.example");
        builder7.setUrlsKey("medserver");
        builder7.setPath("/api/mediation?action=");
        builder7.setSecure();
        builder7.setPort(8113);
        mediationServer = builder7.build();
    }
}
