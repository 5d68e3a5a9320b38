package com.appbrain.internal;

/**
 * Everything needed to render a banner: the click data, the image URL, the
 * style and the available size.
 */
public final class BannerLoadRequest extends ImageScaler {
	public final String url;
	public final BannerContent content;

	protected BannerLoadRequest(BannerContent content, String url,
			BannerStyle bannerStyle, int maxWidth, int maxHeight) {
		// Size and style go to ImageScaler. This class only adds the click data and the image URL.
		super(maxWidth, maxHeight, bannerStyle);
		this.content = content;
		this.url = url;
	}

}
