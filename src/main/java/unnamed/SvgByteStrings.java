/*
 * Holds shared UTF-8 byte strings for the "<svg" prefix and a lone "<", built once when the class
 * loads.
 */
package unnamed;

import okio.ByteString;

public abstract class SvgByteStrings {
   public static final ByteString svgPrefix;
   public static final ByteString tagOpen;

   static {
      ByteString empty = ByteString.EMPTY;
      svgPrefix = ByteString.Companion.encodeUtf8("<svg");
      tagOpen = ByteString.Companion.encodeUtf8("<");
   }
}
