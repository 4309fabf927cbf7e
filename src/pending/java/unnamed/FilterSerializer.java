/*
 * Serializes a three-element filter to and from a structured format using kotlinx.serialization.
 * The elements are a filter string, an operator string and a JSON element value, all declared
 * non-optional. deserialize accepts both sequential and indexed decoding and passes a bitmask of
 * the elements it saw to the Filter constructor. serialize always writes all three elements in
 * index order.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class FilterSerializer implements GeneratedSerializer {
  public static final FilterSerializer INSTANCE = new FilterSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // Element indexes 0, 1 and 2 set here must match the order used in childSerializers,
    // deserialize and serialize.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest.Filter", INSTANCE, 3);
    serialDesc.addElement("filter", false);
    serialDesc.addElement("operator", false);
    serialDesc.addElement("value", false);

    descriptor = serialDesc;
  }

  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * One serializer per element in index order: two strings, then the JSON element.
   */
  public final KSerializer[] childSerializers() {
    StringSerializer stringSer = StringSerializer.INSTANCE;
    JsonElementSerializer jsonElementSer = JsonElementSerializer.INSTANCE;

    return new KSerializer[]{stringSer, stringSer, jsonElementSer};
  }

  public final Object deserialize(Decoder decoder) {
    String filter;
    String operatorParam;
    JsonElement value;
    int bitmask;
    decoder.getClass();
    SerialDescriptor descriptor_ = descriptor;
    CompositeDecoder struct = decoder.beginStructure(descriptor_);
    // In sequential mode every element arrives in order, so the bitmask is 7 (1 | 2 | 4), meaning
    // all three are present.
    if (struct.decodeSequentially()) {
      filter = struct.decodeStringElement(descriptor_, 0);
      operatorParam = struct.decodeStringElement(descriptor_, 1);
      value = (JsonElement) struct.decodeSerializableElement(descriptor_, 2, JsonElementSerializer.INSTANCE, null);
      bitmask = 7;
    } else {
      int i = 1;
      int bitmask_ = 0;
      filter = null;
      value = null;
      operatorParam = null;
      // Reads elements in whatever order the input gives until decodeElementIndex returns -1; each
      // read ORs in the bit for its index.
      while (i != 0) {
        int index = struct.decodeElementIndex(descriptor_);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                // Any index other than 0, 1 or 2 goes to throwUnknownField.
                CompositeAdapter.throwUnknownField(index);
                return null;
              }
              // The previous value is passed in as the old value, while a repeated string element
              // simply overwrites. An input with only filter and value gives bitmask 1 | 4 = 5 and
              // leaves operator null.
              value = struct.decodeSerializableElement(descriptor_, 2, JsonElementSerializer.INSTANCE, value);
              bitmask_ |= 4;
            } else {
              operatorParam = struct.decodeStringElement(descriptor_, 1);
              bitmask_ |= 2;
            }
          } else {
            filter = struct.decodeStringElement(descriptor_, 0);
            bitmask_ |= 1;
          }
        } else {
          i = 0;
        }
      }
      bitmask = bitmask_;
    }
    // The structure is closed after the last read and before the object is built.
    struct.endStructure(descriptor_);
    return new Filter(bitmask, filter, operatorParam, value);
  }

  public final void serialize(Encoder encoder, Object obj) {
    Filter value = (Filter) obj;
    encoder.getClass();
    // Throws NullPointerException for a null encoder or filter before anything is written.
    value.getClass();
    SerialDescriptor descriptor_ = descriptor;
    CompositeEncoder struct = encoder.beginStructure(descriptor_);
    struct.encodeStringElement(descriptor_, 0, value.filter);
    struct.encodeStringElement(descriptor_, 1, value.operator);
    struct.encodeSerializableElement(descriptor_, 2, JsonElementSerializer.INSTANCE, value.value);
    struct.endStructure(descriptor_);
  }
}
