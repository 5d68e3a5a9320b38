package com.appbrain.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import core.PathFormatter;
import app.core.RandomUtil;
import app.core.ResultCallback;

import java.util.ArrayList;

/**
 * Class which provides the functionality required to show a dynamic, single app
 * banner.
 */
public final class SingleAppBanner extends AdSizer {

	final Context context;
	private final int rendererType;
	private final BannerRenderer renderer;
	private final int rendererVariant;
	final AdOptions options;
	final AdDisplayInfo appItem;
	private final boolean isForced;

	private SingleAppBanner(Context context, int rendererType,
			int rendererVariant, BannerRenderer renderer, AdOptions options,
			AdDisplayInfo appItem) {
		this.context = context;
		this.rendererType = rendererType;
		this.rendererVariant = rendererVariant;
		this.renderer = renderer;
		this.options = options;
		this.appItem = appItem;
		this.isForced = false;
	}

	/**
	 * This is the entry point into the class. Creates a SingleAppBanner or a
	 * HtmlBannerAd for the given item and passes it to the callback, or null
	 * if there is nothing to show.
	 */
	public static void create(final ResultCallback callback,
			final Context context, final AdOptions options, AdItem adItem) {
		if (adItem == null) {
			callback.accept(null);
			return;
		}
		// An HTML ad is shown as an HTML banner, and the app selection below is skipped.
		if (adItem.isHtml()) {
			callback.accept(HtmlBannerAd.create(context, options, adItem));
			return;
		}
		// A negative index means no app can be picked, so the callback gets null.
		int index = adItem.selectIndex();
		final AdDisplayInfo appItem = index >= 0 ? adItem.getAdAt(index) : null;
		if (appItem == null) {
			callback.accept(null);
			return;
		}

		// Now we know we have an app to show.

		int appDesign = options.getAppDesign();
		final String category = appItem.category;
		boolean hasCategory = !TextUtils.isEmpty(category);
		boolean designNeedsCategory = BannerDrawableBuilder.requiresCategory(appDesign);

		// Designs are 0–3. With a non-empty category all four may be picked. Without one, designs
		// that require a category are left out of the random pick.
		if (appDesign < 0 || appDesign >= 4
				|| hasCategory != designNeedsCategory) {
			// The requested design is missing, out of range or doesn't match the
			// item: pick a random design among those that fit the item.
			ArrayList<Integer> types = new ArrayList<Integer>();
			for (int i = 0; i < 4; i++) {
				if (hasCategory || !BannerDrawableBuilder.requiresCategory(i)) {
					types.add(i);
				}
			}
			appDesign = types.get(RandomUtil.randomInt(types.size()));
		}

		BannerRenderer renderer;
		switch (appDesign) {
		case 0:
			renderer = new BannerLayoutFactory();
			break;
		case 1:
			renderer = new ImageTextTemplate();
			break;
		case 2:
			renderer = new BannerTemplate();
			break;
		case 3:
			renderer = new ImageAdViewFactory();
			break;
		// The check above keeps appDesign within 0–3, so this branch is not reached.
		default:
			throw new IllegalStateException(
					"Invalid index for SingleAppBannerRenderer: " + appDesign);
		}

		// The variant indexes BannerDrawableBuilder.styles in createLayout. Renderers without a
		// color scheme always use 0.
		int rendererVariant = 0;
		if (renderer.usesColorScheme()) {
			rendererVariant = options.getColorScheme();
		}
		callback.accept(new SingleAppBanner(context, appDesign, rendererVariant,
				renderer, options, appItem));
	}

	@Override
	public final BannerHolder createLayout(int maxWidth, int maxHeight) {
		// Determine the renderer type and renderer
		int sizeCategory = isForced ? 1 : AdSizer.getSizeCategory(maxWidth, maxHeight);
		int rendererType = this.rendererType;
		int rendererVariant = this.rendererVariant;
		BannerRenderer renderer = this.renderer;

		// Result 2 swaps in the small renderer as type 7 and keeps the variant. Result 3 means no
		// banner fits, so null is returned.
		switch (SizeCategoryMap.values[androidx.fragment.app.IntEnums.ordinal(sizeCategory)]) {
		case 2:
			rendererType = 7;
			renderer = BannerDrawableBuilder.smallRenderer;
			break;
		case 3:
			return null;
		}

		BannerStyle style = BannerDrawableBuilder.styles[rendererVariant];
		// Create click URL
		UrlBuilder urlBuilder = new UrlBuilder();
		// Example: type 2 with variant 1 gives 2000 + 4096 + 1 = 6097. The small layout (type 7)
		// with variant 0 gives 11096.
		urlBuilder.setSlot(rendererType * 1000 + 4096 + rendererVariant);
		// Without an ad id, neither the id nor the custom tag is added to the URL.
		if (options.getAdId() != null) {
			urlBuilder.setAdId(options.getAdId().getValue());
			urlBuilder.setCustomTag(AdUtils.formatCustomTag(options.getCustomTag()));
		}
		final String adUrl = appItem.adClickUrl + urlBuilder.toString();
		ActionClickListener clickListener = new ActionClickListener(this, adUrl);

		BannerContent content = new BannerContent(appItem.appName,
				appItem.iconUrl, appItem.description, clickListener);
		String imageUrl = PathFormatter.format(appItem.category,
				maxHeight, 3);
		// Paths starting with "/" get the ad server prepended. Anything else is used unchanged.
		imageUrl = imageUrl.startsWith("/") ? ServerConfig.adServer + imageUrl : imageUrl;
		BannerLoadRequest bannerLoadRequest = new BannerLoadRequest(content,
				imageUrl, style, maxWidth, maxHeight);

		View v = renderer.createView(context, bannerLoadRequest);
		return new BannerHolder(v, adUrl);
	}
}
