/*
 * Wraps an HTTPS connection whose response body a subclass turns into an object through parse, and
 * releases that connection on close. Closing picks the success or error stream by response code,
 * closes it if there is one, then disconnects, so close belongs after reading is finished.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpResponseReader implements Closeable {
    public static final String CHARSET_NAME;
    public final HttpsURLConnection connection;

    public abstract Object parse(InputStream inputStream);

    static {
        CHARSET_NAME = StandardCharsets.UTF_8.name();
    }

    public HttpResponseReader(HttpsURLConnection httpsURLConnection) {
        this.connection = httpsURLConnection;
    }

    @Override
    public final void close() throws IOException {
        HttpsURLConnection httpsURLConnection = this.connection;
        int responseCode = httpsURLConnection.getResponseCode();
        InputStream inputStream;
        // Codes 200 to 299 carry their body on getInputStream; every other code exposes it through
        // getErrorStream instead.
        if (200 <= responseCode && responseCode < 300) {
            inputStream = httpsURLConnection.getInputStream();
        } else {
            inputStream = httpsURLConnection.getErrorStream();
        }
        // getErrorStream can return null when the server sent no error body, so the stream is
        // closed only when present.
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
    }
}
