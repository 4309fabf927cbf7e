/*
 * kotlinx.serialization serializer for VerificationPageDataRequirements, with a required errors
 * list at index 0 and an optional, nullable list named missing at index 1. Child serializers come
 * lazily from VerificationPageDataRequirements.CHILD_SERIALIZERS. deserialize tracks the elements
 * it saw in a two-bit mask that goes to the constructor. serialize always writes errors, but
 * writes missing only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VerificationPageDataRequirementsSerializer implements GeneratedSerializer {

  public static final VerificationPageDataRequirementsSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    Lazy[] serializers = VerificationPageDataRequirements.CHILD_SERIALIZERS;
    // getNullable lets index 1 hold a null as well as a list.
    return new KSerializer[] { (KSerializer) serializers[0].getValue(), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()) };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
    Lazy[] serializers = VerificationPageDataRequirements.CHILD_SERIALIZERS;
    List errors;
    List missing;
    int mask;

    if (compositeDecoder.decodeSequentially()) {
      // Sequential decoding reads both elements in order, so mask 3 sets both bits.
      errors = (List)compositeDecoder.decodeSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), null);
      missing = (List)compositeDecoder.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy)serializers[1].getValue(), null);
      mask = 3;
    } else {
      // Keyed decoding starts with both lists null and mask 0. Bit 1 means errors was seen and bit
      // 2 means missing was seen, so receiving only errors yields mask 1.
      int decodedMask = 0;
      missing = null;
      errors = null;
      boolean loop = true;
      while (loop) {
        int index = compositeDecoder.decodeElementIndex(desc);
        if (index != -1) {
          if (index != 0) {
            if (index == 1) {
              // The value read so far is passed back in, so the decoder can use it if the key
              // appears more than once.
              missing = (List)compositeDecoder.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy)serializers[1].getValue(), missing);
              decodedMask |= 2;
            } else {
              // Any index other than -1, 0 or 1 is an unknown element and is raised as an error.
              SerializationErrors.throwUnknownField(index);
              return null;
            }
          } else {
            errors = (List)compositeDecoder.decodeSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), errors);
            decodedMask |= 1;
          }
        } else {
          loop = false;
        }
      }
      mask = decodedMask;
    }

    compositeDecoder.endStructure(desc);

    // The argument order is errors, mask, missing, which differs from the element index order.
    return new VerificationPageDataRequirements(errors, mask, missing);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    VerificationPageDataRequirements value = (VerificationPageDataRequirements) obj;
    SerialDescriptor desc = descriptor;
    CompositeEncoder encoder2 = encoder.beginStructure(desc);

    Lazy[] serializers = VerificationPageDataRequirements.CHILD_SERIALIZERS;

    List errors = value.errors;
    List missings = value.missings;

    encoder2.encodeSerializableElement(desc, 0,
                                       (SerializationStrategy) serializers[0].getValue(), errors);

    // A non-null list is always written. A null missing is skipped unless
    // shouldEncodeElementDefault returns true for index 1.
    if (encoder2.shouldEncodeElementDefault(desc, 1)
        || missings != null) {
      encoder2.encodeNullableSerializableElement(desc, 1,
                                                 (SerializationStrategy) serializers[1].getValue(), missings);
    }

    encoder2.endStructure(desc);
  }

  static {
    VerificationPageDataRequirementsSerializer serializer
        = new VerificationPageDataRequirementsSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor
        = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models"
                                                  + ".VerificationPageDataRequirements",
                                                  serializer,
                                                  2);
    serialDescriptor.addElement("errors", false);
    // true marks missing as optional, in line with deserialize allowing it to be absent and
    // serialize skipping it when null.
    serialDescriptor.addElement("missing", true);
    descriptor = serialDescriptor;
  }
}
