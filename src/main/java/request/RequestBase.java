package request;

/**
 * Base of the feed requests; QuakeFetcher extends it and uses no member of it.
 */
public abstract class RequestBase {
}
