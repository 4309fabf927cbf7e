/*
 * Writes a message's identifier under the "identifier" key. encode expects obj to be an
 * IdentifierMessage and obj2 a JsonFieldWriter; otherwise the casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements Encoder2 {
  public static final FieldKey IDENTIFIER_DESCRIPTOR = FieldKey.of("identifier");

  public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ((JsonFieldWriter) obj2)
        .writeObject(IDENTIFIER_DESCRIPTOR, ((IdentifierMessage) ((Message3) obj)).identifier);
  }
}
