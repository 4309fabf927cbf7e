/*
 * kotlinx.serialization serializer for RecurrentVariation, a structure with one required element,
 * delay, encoded by InAppFlexibleUpdateDelayTimeSerializer. Decoding supports both sequential and
 * indexed element order and tracks in a bitmask whether delay was read. It hands that mask with
 * the value to the RecurrentVariation constructor. Encoding always writes delay as element 0.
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

public final class RecurrentVariationSerializer implements GeneratedSerializer {

  public static final RecurrentVariationSerializer INSTANCE = new RecurrentVariationSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.RecurrentVariation",
        INSTANCE, 1);
    // false marks delay as not optional in the descriptor.
    serialDesc.addElement("delay", false);
    descriptor = serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order of the child serializers must match the element indices in the descriptor, where
    // delay is index 0.
    return new KSerializer[] {InAppFlexibleUpdateDelayTimeSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDesc = RecurrentVariationSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    int seen1 = 1;
    InAppFlexibleUpdateDelayTime delay;
    // In sequential mode the decoder gives elements in index order, so the single element is read
    // directly and counted as seen.
    if (input.decodeSequentially()) {
      delay = (InAppFlexibleUpdateDelayTime) input.decodeSerializableElement(serialDesc, 0, InAppFlexibleUpdateDelayTimeSerializer.INSTANCE, null);
    } else {
      boolean condition = true;
      seen1 = 0;
      delay = null;
      while (condition) {
        // Repeated delay entries are each decoded with the previous value passed in. An index
        // other than 0 or DECODE_DONE fails through throwUnknownField.
        int index = input.decodeElementIndex(serialDesc);
        if (index != CompositeDecoder.DECODE_DONE) {
          if (index == 0) {
            delay = (InAppFlexibleUpdateDelayTime) input.decodeSerializableElement(serialDesc, 0, InAppFlexibleUpdateDelayTimeSerializer.INSTANCE, delay);
            seen1 = 1;
            continue;
          }
          SerializationErrors.throwUnknownField(index);
          return null;
        }
        condition = false;
      }
    }
    input.endStructure(serialDesc);
    // If the input had no delay, seen1 stays 0 and delay stays null, and the constructor receives
    // exactly that.
    return new RecurrentVariation(seen1, delay);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    RecurrentVariation self = (RecurrentVariation) obj;
    SerialDescriptor serialDesc = RecurrentVariationSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    output.encodeSerializableElement(serialDesc, 0, InAppFlexibleUpdateDelayTimeSerializer.INSTANCE, self.delay);
    output.endStructure(serialDesc);
  }
}
