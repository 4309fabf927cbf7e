/*
 * Holds a Ktor HttpResponse as a ResponseResult. Calling getClass on the argument throws for a
 * null response at construction.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class HttpResponseWrapper implements ResponseResult {
    public final HttpResponse response;

    public HttpResponseWrapper(HttpResponse response) {
        super();
        response.getClass();
        this.response = response;
    }
}
