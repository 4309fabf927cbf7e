/*
 * Encodes and decodes Enrichment with kotlinx.serialization as a structure of two nullable
 * elements: taggedIds at index 0 and tokens at index 1. The descriptor, built once in the static
 * block, names both elements. deserialize reads them either in one sequential pass or by index in
 * any order, tracking which were seen in a bit mask that it hands to the Enrichment constructor.
 * serialize always writes both.
 */
package unnamed;

import java.util.Map;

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

public final class EnrichmentSerializer implements GeneratedSerializer {
   public static final EnrichmentSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Element 0 uses TaggableIdsSerializer directly and element 1 uses the lazily created
      // serializer held by Enrichment. Both are made nullable, matching the nullable reads and
      // writes below.
      Lazy[] serializers = Enrichment.childSerializers;
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) TaggableIdsSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = EnrichmentSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      Lazy[] serializers = Enrichment.childSerializers;
      TaggableIds taggedIds;
      Map tokens;
      int seenMask;
      // When the decoder reports sequential decoding, both elements are read in order, and mask 3
      // (bits 1 and 2) marks both as seen.
      if (structure.decodeSequentially()) {
         taggedIds = (TaggableIds) structure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) TaggableIdsSerializer.INSTANCE, null);
         tokens = (Map) structure.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
         seenMask = 3;
      } else {
         boolean decoding = true;
         seenMask = 0;
         tokens = null;
         taggedIds = null;

         // Otherwise, indices arrive until -1 ends the structure. Each read passes the earlier
         // value as the previous one, and bit 1 or 2 records the element; input holding only
         // tokens ends with seenMask 2.
         while (decoding) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               taggedIds = (TaggableIds) structure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) TaggableIdsSerializer.INSTANCE, taggedIds);
               seenMask |= 1;
               break;
            case 1:
               tokens = (Map) structure.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), tokens);
               seenMask |= 2;
               break;
            default:
               // Any index other than -1, 0 or 1 goes to throwUnknownField.
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      // The structure is ended only on the normal path, after every element has been read.
      structure.endStructure(descriptor);
      return new Enrichment(seenMask, taggedIds, tokens);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      Enrichment value = (Enrichment) o;
      SerialDescriptor descriptor = EnrichmentSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      Lazy[] serializers = Enrichment.childSerializers;
      structure.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) TaggableIdsSerializer.INSTANCE, value.taggedIds);
      // Both elements are passed to the encoder even when their value is null.
      structure.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) serializers[1].getValue(), value.tokens);
      structure.endStructure(descriptor);
   }

   static {
      INSTANCE = new EnrichmentSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.models.enrichment.Enrichment", INSTANCE, 2);
      // The false argument marks each element as not optional in the descriptor.
      serialDescriptor.addElement("taggedIds", false);
      serialDescriptor.addElement("tokens", false);
      descriptor = serialDescriptor;
   }
}
