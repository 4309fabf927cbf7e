/*
 * Describes a request body by its length and content type, and writes its bytes into an Okio sink.
 */
package unnamed;

import okio.BufferedSink;

public interface StreamingRequestBody {
   long getContentLength();

   String getContentType();

   void writeTo(BufferedSink sink);
}
