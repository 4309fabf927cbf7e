/*
 * Parses a URL string with Android's Uri and returns one query parameter, or null when it is
 * absent.
 */
package unnamed;

import android.net.Uri;

public final class UriUtils {
   public String getQueryParam(String url, String param) {
      Uri uri = Uri.parse(url);
      return uri.getQueryParameter(param);
   }
}
