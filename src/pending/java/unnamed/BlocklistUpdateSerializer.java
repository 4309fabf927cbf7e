/*
 * Serializes and deserializes a BlocklistUpdate with kotlinx.serialization as a structure of two
 * required elements: a string "type" at index 0 and a BlockedNumberResponse "block" at index 1.
 * One descriptor is built at class load and shared by getDescriptor, deserialize and serialize.
 * Element indices in all three must follow its order. Decoding records which elements it saw in a
 * bit mask and passes that mask to the BlocklistUpdate constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BlocklistUpdateSerializer implements GeneratedSerializer {

  /**
   * Declared before the static block because the descriptor constructor receives INSTANCE; static
   * fields initialize in textual order, so the reverse order would pass null.
   */
  public static final BlocklistUpdateSerializer INSTANCE = new BlocklistUpdateSerializer();


  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
          "com.telmelia.network.api.model.socket.SocketEvent.Account.BlocklistUpdate",
          INSTANCE, 2);
    // false marks each element as not optional.
    serialDescriptor.addElement("type", false);
    serialDescriptor.addElement("block", false);
    descriptor = serialDescriptor;
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // Order matches the descriptor: index 0 is the string, index 1 the block.
    return new KSerializer[]{StringSerializer.INSTANCE, BlockedNumberResponseSerializer.INSTANCE};
  }

  @Override
  public BlocklistUpdate deserialize(Decoder decoder) {
    decoder.getClass();

    SerialDescriptor descriptor = BlocklistUpdateSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    String type;
    BlockedNumberResponse block;
    int seenMask;
    // Sequential mode reads both elements in index order and marks both as seen, giving mask 3.
    if (compositeDecoder.decodeSequentially()) {
      type = compositeDecoder.decodeStringElement(descriptor, 0);
      block = (BlockedNumberResponse) compositeDecoder.decodeSerializableElement(descriptor, 1,
            BlockedNumberResponseSerializer.INSTANCE, null);
      seenMask = 3;
    } else {
      boolean readMore = true;
      type = null;
      block = null;

      // Otherwise elements arrive by index until decodeElementIndex returns -1,
      // CompositeDecoder.DECODE_DONE. Value 1 marks type and value 2 marks block, so a payload
      // carrying only "type" ends with mask 1.
      for (seenMask = 0; readMore; ) {
        int index = compositeDecoder.decodeElementIndex(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              // Any index other than 0 or 1 goes to SerializationErrors.throwUnknownField.
              SerializationErrors.throwUnknownField(index);
              return null;
            } else {
              // The block decoded so far is passed as the previous value, so a repeated "block"
              // key decodes against it.
              block = (BlockedNumberResponse) compositeDecoder
                    .decodeSerializableElement(descriptor, 1, BlockedNumberResponseSerializer.INSTANCE,
                          block);
              seenMask |= 2;
            }
          } else {
            type = compositeDecoder.decodeStringElement(descriptor, 0);
            seenMask |= 1;
          }
        } else {
          readMore = false;
        }
      }
    }

    // Reached by both decoding paths before the object is built.
    compositeDecoder.endStructure(descriptor);
    return new BlocklistUpdate(seenMask, type, block);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    BlocklistUpdate update = (BlocklistUpdate) value;
    encoder.getClass();
    update.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    compositeEncoder.encodeStringElement(serialDescriptor, 0, update.type);
    compositeEncoder.encodeSerializableElement(serialDescriptor, 1,
          BlockedNumberResponseSerializer.INSTANCE, update.block);
    compositeEncoder.endStructure(serialDescriptor);
  }

}
