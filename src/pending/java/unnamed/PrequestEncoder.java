/*
 * Writes a message's origin product data as one object under the prequest field key. INSTANCE
 * serves as the shared encoder, since the class keeps no state.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes the prequest field of a message.
 */
public final class PrequestEncoder implements Encoder2 {

  public static final PrequestEncoder INSTANCE = new PrequestEncoder();

  public static final FieldKey PREQUEST_DESCRIPTOR =
      FieldKey.of("prequest");

  @Override
  public final void encode(Object obj, Object dataEncoder) throws IOException {
    PrequestMessage prequest = (PrequestMessage) obj;
    JsonFieldWriter jsonFieldWriter = (JsonFieldWriter) dataEncoder;
    // Reads the field through PrequestMessageData, so a message of any other type fails with
    // ClassCastException.
    OriginProductData originProductData = ((PrequestMessageData) prequest).originProductData;
    jsonFieldWriter.writeObject(
        PREQUEST_DESCRIPTOR, originProductData);
  }
}
