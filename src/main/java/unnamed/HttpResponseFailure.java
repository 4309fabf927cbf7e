/*
 * Failure outcome of a network call, keeping both the received HTTP response and the throwable
 * that caused it.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class HttpResponseFailure extends NetworkResult {
    public final Throwable cause;
    public final HttpResponse response;

    public HttpResponseFailure(HttpResponse response, Throwable cause) {
        this.response = response;
        this.cause = cause;
    }
}
