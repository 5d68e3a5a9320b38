/*
 * Collects url settings for a ServerUrlSet, which receives the builder itself in build. Setters
 * return void, so calls are not chained. The string-supplier hooks store nothing, and
 * getStringSupplier always returns null.
 */
package app.core;

public final class RequestBuilder
{
	boolean secure;
	int port;
	String path;
	String urlsKey;
	String pathKey;
	String overrideKey;
	boolean requireHttps;
	final String urls;

	RequestBuilder(String urls)
	{
		this.urls = urls;
	}

	static void setStringSupplier(RequestBuilder builder, StringSupplier supplier)
	{
		// The supplier is not retained.
	}

	static StringSupplier getStringSupplier(RequestBuilder builder)
	{
		return null;
	}

	public final void setSecure()
	{
		this.secure = true;
	}

	public final void setPort(int port)
	{
		this.port = port;
	}

	public final void setPath(String path)
	{
		this.path = path;
	}

	public final ServerUrlSet build()
	{
		return new ServerUrlSet(this);
	}

	public final void setUrlsKey(String urlsKey)
	{
		this.urlsKey = urlsKey;
	}

	public final void setPathKey(String pathKey)
	{
		this.pathKey = pathKey;
	}
}
