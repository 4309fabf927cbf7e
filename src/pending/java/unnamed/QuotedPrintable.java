package unnamed;

import com.github.mangstadt.vinnie.codec.DecoderException;
import com.github.mangstadt.vinnie.codec.EncoderException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;

public final class QuotedPrintable {
  /**
   * Bytes written unescaped are 33–60, 62–126, tab and space. '=' (61) is excluded, so it is
   * always escaped.
   */
  public static final BitSet SAFE_CHARS = new BitSet(256);
  static {
    //@formatter:off
    int i;
    for (i = 33; i <= 60; i++) SAFE_CHARS.set(i); //printable ASCII chars
    for (i = 62; i <= 126; i++) SAFE_CHARS.set(i); //printable ASCII chars
    SAFE_CHARS.set('\t');
    SAFE_CHARS.set(' ');
    //@formatter:on
  }

  public final String charset;

  /**
   * @param charset the charset of the String being encoded/decoded
   */
  public QuotedPrintable(String charset) {
    this.charset = charset;
  }

  /**
   * Decodes the quoted-printable-formatted characters of the given String.
   * @param str a String in in quoted-printable format
   * @return the decoded String
   * @throws DecoderException if the String is not in a valid quoted-printable format
   */
  public final String decode(String str) throws DecoderException {
    byte[] bytes;
    try {
      bytes = str.getBytes("US-ASCII");
    } catch (final UnsupportedEncodingException e) {
      throw new DecoderException(e);
    }

    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    for (int i = 0; i < bytes.length; i++) {
      byte ch = bytes[i];

      switch (ch) {
      case '=':
        try {
          // Every '=' must be followed by two hex digits. A truncated escape at the end runs past
          // the array and is rethrown as DecoderException. For example, "=41" gives 4*16+1 = 65.
          int d1 = decodeHexDigit(bytes[++i]);
          int d2 = decodeHexDigit(bytes[++i]);
          char c = (char) ((d1 << 4) + d2);
          buf.write(c);
          break;
        } catch (ArrayIndexOutOfBoundsException e) {
          throw new DecoderException("Invalid quoted-printable encoding", e);
        }
      default:
        buf.write(ch);
      }
    }

    try {
      // Bytes are gathered first and decoded once with the configured charset. This lets a
      // multi-byte character split across several escapes decode correctly.
      return new String(buf.toByteArray(), charset);
    } catch (final UnsupportedEncodingException e) {
      throw new DecoderException(e);
    }
  }

  /**
   * Encodes the given String with quoted-printable formatting.
   * @param str the String to encode
   * @return the encoded String
   * @throws EncoderException if the String cannot be encoded
   */
  public final String encode(String str) throws EncoderException {
    byte[] bytes;
    try {
      bytes = str.getBytes(charset);
    } catch (final UnsupportedEncodingException e) {
      throw new EncoderException(e);
    }

    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    for (int b : bytes) {
      // Java bytes are signed, so adding 256 maps -128..-1 to 128..255 for the BitSet lookup and
      // hex digits. For example, -61 becomes 195 and is written as "=C3".
      if (b < 0)  b += 256;
      if (SAFE_CHARS.get(b)) {
        buf.write(b);
        continue;
      }

      buf.write('=');

      char c;
      // Hex digits are written in upper case.
      c = Character.forDigit((b >> 4) & 0xF, 16);
      c = Character.toUpperCase(c);
      buf.write(c);
      c = Character.forDigit(b & 0xF, 16);
      c = Character.toUpperCase(c);
      buf.write(c);
    }

    try {
      return new String(buf.toByteArray(), "US-ASCII");
    } catch (final UnsupportedEncodingException e) {
      throw new EncoderException(e);
    }
  }

  /**
   * Converts a hex char to its decimal value.
   */
  public static int decodeHexDigit(byte b) throws DecoderException {
    int i = Character.digit((char) b, 16);
    if (i == -1) throw new DecoderException(TextFormat.concat(b, "Invalid URL encoding: not a valid digit (radix 16): "));
    return i;
  }
}
