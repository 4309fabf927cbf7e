/*
 * Final-field holder for one response: an integer status code, the header list as passed in, a
 * buffered okio body and a ContextMap.
 */
package unnamed;

import java.util.ArrayList;

import okio.BufferedSource;

public final class BufferedResponseData {
    public final BufferedSource body;
    public final ArrayList headers;
    public final ContextMap protocol;
    public final int statusCode;

    public BufferedResponseData(int statusCode, ArrayList headers, BufferedSource body, ContextMap protocol) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.protocol = protocol;
    }
}
