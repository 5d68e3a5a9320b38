/*
 * Pairs an HTTP status code with the raw response body. The array is stored as given, not copied.
 */
package app.core;

public final class HttpResponse {
	private final int statusCode;
	private final byte[] body;

	public HttpResponse(int statusCode, byte[] body) {
		this.statusCode = statusCode;
		this.body = body;
	}

	public final int getStatusCode() {
		return this.statusCode;
	}

	public final byte[] getBody() {
		return this.body;
	}
}
