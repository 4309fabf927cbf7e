/*
 * Reads an HTTP response body stream into one string and closes the stream whether or not reading
 * succeeds.
 */
package unnamed;

import java.io.InputStream;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

import kotlin.io.CloseableKt;

public final class StringBodyReader extends HttpResponseReader {
    @Override // unnamed.HttpResponseReader
    public final Object parse(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        String next;
        try {
            // The \A delimiter matches only at the start of input, so a single next() call returns
            // the whole stream, decoded with CHARSET_NAME.
            Scanner useDelimiter = new Scanner(inputStream, HttpResponseReader.CHARSET_NAME).useDelimiter("\\A");
            // An empty stream has no token, so the result is null rather than an empty string.
            next = useDelimiter.hasNext() ? useDelimiter.next() : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // closeFinally is given the failure, so the stream is closed and the original
                // throwable still propagates.
                CloseableKt.closeFinally(inputStream, th);
            }
        }
        CloseableKt.closeFinally(inputStream, null);
        return next;
    }

    public StringBodyReader(HttpsURLConnection httpsURLConnection) {
        super(httpsURLConnection);
    }
}
