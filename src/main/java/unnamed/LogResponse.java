/*
 * Parses a JSON object into a LogResponse that keeps only nextRequestWaitMillis, and bases
 * equality and hashing on that single long.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static
    LogResponse fromReader(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);

        try {
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // The first nextRequestWaitMillis ends parsing at once, so later fields and any
                // duplicate of it are never read.
                if (!name.equals("nextRequestWaitMillis")) {
                    jsonReader.skipValue();
                } else {
                    long waitMillis;
                    // The value may be a JSON string or a number: "5000" and 5000 both give 5000,
                    // and a non-numeric string makes Long.parseLong throw NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        waitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        waitMillis = jsonReader.nextLong();
                    }

                    LogResponse promo = new LogResponse(waitMillis);
                    return promo;
                }
            }

            // Reached for an empty object or one without the field; the finally closes the reader
            // on this path, on success and on a parse error.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse other = (LogResponse) o;
            if (waitMillis == other.waitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long millis = this.waitMillis;
        // Folds the high and low 32 bits together, then mixes in 1000003; for example, waitMillis
        // 1 gives 1 ^ 1000003 = 1000002.
        int hash = (int)(millis >>> 32 ^ millis) ^ 1000003;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return ConcatFormatter.append(waitMillis, "}", builder);
    }
}
