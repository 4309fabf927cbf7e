/*
 * Decodes a slice of a byte array as UTF-8 into a String, writing U+FFFD for malformed or
 * truncated sequences instead of failing. It walks the range once, classifying each lead byte by
 * its high bits and checking each continuation byte. Overlong forms, surrogate values and values
 * above U+10FFFF are rejected. The output goes into a char array sized to the byte count, and
 * every branch consumes at least as many bytes as the chars it writes, so the array cannot
 * overflow. A bad range is reported through a range-error helper instead of being decoded.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class Utf8Decoder {
   public static final String decodeUtf8(byte[] bytes, int beginIndex, int endIndex) {
      // The range is valid when 0 <= beginIndex <= endIndex <= length; an empty range returns an
      // empty string.
      if (beginIndex >= 0 && endIndex <= bytes.length && beginIndex <= endIndex) {
         // A four-byte sequence writes two chars and every other case writes one char for one to
         // three bytes, so the byte count is enough room.
         char[] chars = new char[endIndex - beginIndex];
         int sIx = 0;

         while (beginIndex < endIndex) {
            byte b0 = bytes[beginIndex];
            // Non-negative signed bytes are 0x00 to 0x7F and map directly to the same char.
            if (b0 >= 0) {
               // Run of ASCII bytes
               chars[sIx++] = (char) b0;
               beginIndex++;
               while (beginIndex < endIndex) {
                  byte b = bytes[beginIndex];
                  if (b < 0) {
                     break;
                  }
                  beginIndex++;
                  chars[sIx++] = (char) b;
               }
               continue;
            }

            // This is an arithmetic shift of the signed byte, and b0 >> 5 == -2 holds exactly for
            // leads 0xC0 to 0xDF. For example, 0xC3 is -61, and -61 >> 5 is -2.
            if (b0 >> 5 == -2) {
               // Two-byte sequence
               if (endIndex <= beginIndex + 1) {
                  chars[sIx++] = '\ufffd';
                  beginIndex += 1;
               } else {
                  byte b1 = bytes[beginIndex + 1];
                  // (b & 0xC0) == 0x80 tests for a continuation byte of the form 10xxxxxx.
                  if ((b1 & 0xc0) == 128) {
                     // XOR with 0xF80 cancels the sign-extended lead bits and the continuation
                     // marker. For C3 A9, -61 << 6 is -3904, b1 is -87, and -3904 ^ (-87 ^ 0xF80)
                     // gives 0xE9.
                     int codePoint = b0 << 6 ^ (b1 ^ 0xf80);
                     // Leads 0xC0 and 0xC1 always give values under 0x80, which are overlong
                     // encodings of ASCII.
                     if (codePoint < 128) {
                        chars[sIx++] = '\ufffd';
                     } else {
                        chars[sIx++] = (char) codePoint;
                     }
                     beginIndex += 2;
                  } else {
                     chars[sIx++] = '\ufffd';
                     // Only the lead byte is consumed, so the non-continuation byte is decoded
                     // again as the start of the next character.
                     beginIndex += 1;
                  }
               }
            } else if (b0 >> 4 == -2) {
               // Three-byte sequence
               if (endIndex <= beginIndex + 2) {
                  // Too few bytes remain for a three-byte sequence, whose lead is 0xE0 to 0xEF (b0
                  // >> 4 == -2). One U+FFFD covers the lead plus a following continuation byte, if
                  // one is present.
                  chars[sIx++] = '\ufffd';
                  if (endIndex > beginIndex + 1 && (bytes[beginIndex + 1] & 0xc0) == 128) {
                     beginIndex += 2;
                  } else {
                     beginIndex += 1;
                  }
               } else {
                  byte b1 = bytes[beginIndex + 1];
                  if ((b1 & 0xc0) != 128) {
                     chars[sIx++] = '\ufffd';
                     beginIndex += 1;
                  } else {
                     byte b2 = bytes[beginIndex + 2];
                     if ((b2 & 0xc0) != 128) {
                        chars[sIx++] = '\ufffd';
                        beginIndex += 2;
                     } else {
                        // The constant cancels the sign-extended lead bits and both continuation
                        // markers, leaving a 16-bit value. Values below 0x800 are overlong and
                        // values from 0xD800 to 0xDFFF are surrogates, and both become U+FFFD.
                        int codePoint = b0 << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                        if (codePoint < 2048) {
                           chars[sIx++] = '\ufffd';
                        } else if (55296 > codePoint || codePoint >= 57344) {
                           chars[sIx++] = (char) codePoint;
                        } else {
                           chars[sIx++] = '\ufffd';
                        }
                        beginIndex += 3;
                     }
                  }
               }
            } else if (b0 >> 3 != -2) {
               // Stray continuation bytes 0x80 to 0xBF and leads 0xF8 to 0xFF end up here, because
               // b0 >> 3 is -2 only for 0xF0 to 0xF7.
               chars[sIx++] = '\ufffd';
               beginIndex++;
            } else {
               // Four-byte sequence
               if (endIndex <= beginIndex + 3) {
                  chars[sIx++] = '\ufffd';
                  // A truncated four-byte sequence yields one U+FFFD and skips the lead plus up to
                  // two continuation bytes that follow it.
                  if (endIndex <= beginIndex + 1 || (bytes[beginIndex + 1] & 0xc0) != 128) {
                     beginIndex += 1;
                  } else if (endIndex <= beginIndex + 2 || (bytes[beginIndex + 2] & 0xc0) != 128) {
                     beginIndex += 2;
                  } else {
                     beginIndex += 3;
                  }
               } else {
                  byte b1 = bytes[beginIndex + 1];
                  if ((b1 & 0xc0) != 128) {
                     chars[sIx++] = '\ufffd';
                     beginIndex += 1;
                  } else {
                     byte b2 = bytes[beginIndex + 2];
                     if ((b2 & 0xc0) != 128) {
                        chars[sIx++] = '\ufffd';
                        beginIndex += 2;
                     } else {
                        byte b3 = bytes[beginIndex + 3];
                        if ((b3 & 0xc0) == 128) {
                           // This recovers up to 21 bits. Values above 0x10FFFF and surrogate
                           // values are replaced.
                           int codePoint = b0 << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                           if (codePoint > 1114111) {
                              chars[sIx++] = '\ufffd';
                           } else if (55296 <= codePoint && codePoint < 57344) {
                              chars[sIx++] = '\ufffd';
                           } else if (codePoint >= 65536) {
                              // Code points from 0x10000 are split into a UTF-16 pair: the high
                              // unit is (cp >>> 10) + 0xD7C0 and the low unit is (cp & 0x3FF) +
                              // 0xDC00. For example, U+1F600 gives 0xD83D and 0xDE00.
                              if (codePoint != 65533) {
                                 // Surrogate pair
                                 chars[sIx++] = (char) ((codePoint >>> 10) + 55232);
                                 chars[sIx++] = (char) ((codePoint & 0x3ff) + 56320);
                              } else {
                                 chars[sIx++] = '\ufffd';
                              }
                           } else {
                              // Below 0x10000 the four-byte form is overlong, so it is replaced.
                              chars[sIx++] = '\ufffd';
                           }
                           beginIndex += 4;
                        } else {
                           chars[sIx++] = '\ufffd';
                           // Three bytes are consumed, so the bad fourth byte starts the next
                           // character.
                           beginIndex += 3;
                        }
                     }
                  }
               }
            }
         }

         // Only the first sIx chars are used, which is fewer than the array length whenever
         // multi-byte or replaced sequences were consumed.
         return StringsKt.concatToString(chars, 0, sIx);
      } else {
         // The message lists size, beginIndex and endIndex for UnreachableGuard.throwRangeError;
         // the null return after it is reached only if that call returns.
         StringBuilder message = new StringBuilder("size=");
         CodeHelpers.appendIntFields(message, bytes.length, " beginIndex=", beginIndex, " endIndex=");
         UnreachableGuard.throwRangeError(endIndex, message);
         return null;
      }
   }
}
