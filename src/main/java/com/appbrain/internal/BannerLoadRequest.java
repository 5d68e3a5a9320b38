package com.appbrain.internal;

/**
 * Everything needed to render a banner: the click data, the image URL, the
 * style and the available size.
 */
public final class BannerLoadRequest extends ImageScaler {
	public final HttpRequest httpRequest;
	public final String url;
	/** httpRequest, as the designs call it. */
	public final HttpRequest content;

	protected BannerLoadRequest(HttpRequest httpRequest, String url,
			BannerStyle bannerStyle, int maxWidth, int maxHeight) {
		// Size and style go to ImageScaler. This class only adds the click data and the image URL.
		super(maxWidth, maxHeight, bannerStyle);
		this.httpRequest = httpRequest;
		this.content = httpRequest;
		this.url = url;
	}

}
