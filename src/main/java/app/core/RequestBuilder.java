package app.core;

/**
 * Setters return void, so calls cannot be chained. Unset fields keep their defaults of false, 0
 * and null.
 */
public final class RequestBuilder
{
	boolean raw;
	int sizeParam;
	String prefix;
	String suffix;
	String alt;
	String extra;
	boolean requireHttps;
	final String key;

	RequestBuilder(String key)
	{
		this.key = key;
	}

	static void setStringSupplier(RequestBuilder builder, StringSupplier supplier)
	{
		// The supplier is not retained.
	}

	/**
	 * Returns null for every builder.
	 */
	static StringSupplier getStringSupplier(RequestBuilder builder)
	{
		return null;
	}

	public final void setRaw()
	{
		this.raw = true;
	}

	public final void setSizeParam(int size)
	{
		this.sizeParam = size;
	}

	public final void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}

	public final ServerUrlSet build()
	{
		return new ServerUrlSet(this);
	}

	public final void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public final void setAlt(String alt)
	{
		this.alt = alt;
	}
}
