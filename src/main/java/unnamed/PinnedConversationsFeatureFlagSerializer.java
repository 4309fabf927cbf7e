/*
 * Serializes the pinned-conversations feature flag, a boolean isEnabled and an int
 * maxPinnedConversations, with kotlinx.serialization. The static descriptor fixes the element
 * order, index 0 then index 1, and childSerializers, deserialize and serialize all follow it.
 * deserialize records which elements it saw in a bit mask and passes that mask to the
 * PinnedConversationsFeatureFlag constructor along with the two values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PinnedConversationsFeatureFlagSerializer implements GeneratedSerializer {
   public static final PinnedConversationsFeatureFlagSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PinnedConversationsFeatureFlagSerializer serializer = new PinnedConversationsFeatureFlagSerializer();
      INSTANCE = serializer;
      // The serial name and the element count of 2 identify the class to formats, and both
      // elements are added as non-optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featureflag.jsonflags.PinnedConversationsFeatureFlag", serializer, 2);
      generatedDescriptor.addElement("isEnabled", false);
      generatedDescriptor.addElement("maxPinnedConversations", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializers are listed in descriptor index order: Boolean for element 0 and Int for
      // element 1.
      return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PinnedConversationsFeatureFlagSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean isEnabled;
      int maxPinnedConversations;
      int seenMask;
      // When the decoder guarantees elements in order, both are read directly and the mask is set
      // to 3, meaning both bits are present.
      if (composite.decodeSequentially()) {
         isEnabled = composite.decodeBooleanElement(descriptor, 0);
         maxPinnedConversations = composite.decodeIntElement(descriptor, 1);
         seenMask = 3;
      } else {
         boolean reading = true;
         // These defaults stand in for elements the input omits; their absence shows only as a
         // clear bit in seenMask.
         isEnabled = false;
         maxPinnedConversations = 0;
         seenMask = 0;
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 (CompositeDecoder.DECODE_DONE) ends the loop. Index 0 sets mask bit value 1 and
            // index 1 sets value 2, so input with only maxPinnedConversations yields mask 2.
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     maxPinnedConversations = composite.decodeIntElement(descriptor, 1);
                     seenMask |= 2;
                     continue;
                  }

                  // Any index beyond the two declared elements is rejected rather than skipped.
                  throw new UnknownFieldException(index);
               }

               isEnabled = composite.decodeBooleanElement(descriptor, 0);
               seenMask |= 1;
               continue;
            }

            reading = false;
         }
      }

      // endStructure has to follow the last element read, on both the sequential path and the loop
      // path.
      composite.endStructure(descriptor);
      return new PinnedConversationsFeatureFlag(seenMask, isEnabled, maxPinnedConversations);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PinnedConversationsFeatureFlag flag = (PinnedConversationsFeatureFlag)value;
      SerialDescriptor descriptor = PinnedConversationsFeatureFlagSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Both elements are always written in descriptor order, whichever of them were present when
      // the value was read.
      composite.encodeBooleanElement(descriptor, 0, flag.isEnabled);
      composite.encodeIntElement(descriptor, 1, flag.maxPinnedConversations);
      composite.endStructure(descriptor);
   }
}
