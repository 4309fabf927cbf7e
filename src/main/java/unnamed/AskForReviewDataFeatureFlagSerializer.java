/*
 * Serializes and deserializes a six-field review-prompt flag object with kotlinx.serialization. A
 * static descriptor lists the element names in index order, and childSerializers returns the
 * matching element serializers. deserialize reads the elements into locals and builds an
 * AskForReviewFlag from them. serialize writes all six elements back in the same order. Indices 0
 * to 5 must agree across the descriptor, childSerializers, both decode branches and serialize;
 * reordering one of them alone would pair values with the wrong names.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AskForReviewDataFeatureFlagSerializer implements GeneratedSerializer {
   public static final AskForReviewDataFeatureFlagSerializer INSTANCE = new AskForReviewDataFeatureFlagSerializer();
   /**
    * Built in the static block below. INSTANCE must be declared above that block because the
    * descriptor constructor receives it, and Java runs static initializers in textual order.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor flagDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featureflag.jsonflags.AskForReviewDataFeatureFlag", (GeneratedSerializer)INSTANCE, 6);
      // The false argument marks each of the six elements as not optional in the descriptor.
      flagDescriptor.addElement("isEnabled", false);
      flagDescriptor.addElement("numberOfDays", false);
      flagDescriptor.addElement("numberOfCalls", false);
      flagDescriptor.addElement("callDurationInMinutes", false);
      flagDescriptor.addElement("callDurationInMillis", false);
      flagDescriptor.addElement("shouldValidateCallWarnings", false);
      descriptor = (SerialDescriptor)flagDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // The order matches the descriptor: Boolean at 0 and 5, Int at 1 to 3, and the only Long at
      // index 4 (callDurationInMillis).
      return new KSerializer[]{booleanSerializer, intSerializer, intSerializer, intSerializer, LongSerializer.INSTANCE, booleanSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // When this is true, the format promises every element in index order, so the elements are
      // read directly without asking for indices.
      boolean sequential = composite.decodeSequentially();
      boolean isEnabled = false;
      boolean shouldValidateCallWarnings = false;
      int numberOfDays = 0;
      int numberOfCalls = 0;
      int callDurationInMinutes = 0;
      long callDurationInMillis = 0L;
      int seenMask;
      if (sequential) {
         isEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
         numberOfDays = composite.decodeIntElement(serialDescriptor, 1);
         numberOfCalls = composite.decodeIntElement(serialDescriptor, 2);
         callDurationInMinutes = composite.decodeIntElement(serialDescriptor, 3);
         callDurationInMillis = composite.decodeLongElement(serialDescriptor, 4);
         shouldValidateCallWarnings = composite.decodeBooleanElement(serialDescriptor, 5);
         // 63 is binary 111111, one bit per element 0 to 5, so every element counts as present.
         seenMask = 63;
      } else {
         boolean reading = true;
         seenMask = 0;

         while(reading) {
            // -1 is the end-of-structure marker, which stops the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  isEnabled = composite.decodeBooleanElement(serialDescriptor, 0);
                  // Each case sets bit 1 << index. For example, reading only isEnabled and
                  // numberOfCalls leaves seenMask = 1 | 4 = 5. Fields that are never read keep the
                  // defaults set above (false, 0 or 0L). The mask is passed to the
                  // AskForReviewFlag constructor along with the values.
                  seenMask |= 1;
                  break;
               case 1:
                  numberOfDays = composite.decodeIntElement(serialDescriptor, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  numberOfCalls = composite.decodeIntElement(serialDescriptor, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  callDurationInMinutes = composite.decodeIntElement(serialDescriptor, 3);
                  seenMask |= 8;
                  break;
               case 4:
                  callDurationInMillis = composite.decodeLongElement(serialDescriptor, 4);
                  seenMask |= 16;
                  break;
               case 5:
                  shouldValidateCallWarnings = composite.decodeBooleanElement(serialDescriptor, 5);
                  seenMask |= 32;
                  break;
               default:
                  // An index outside 0–5 is an unknown field.
                  throw new UnknownFieldException(index);
            }
         }
      }

      // endStructure must run after all elements are read and before the object is returned.
      composite.endStructure(serialDescriptor);
      return new AskForReviewFlag(seenMask, isEnabled, numberOfDays, numberOfCalls, callDurationInMinutes, callDurationInMillis, shouldValidateCallWarnings);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // value must be an AskForReviewFlag, otherwise this cast throws ClassCastException. All six
      // elements are then written unconditionally.
      AskForReviewFlag flag = (AskForReviewFlag)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeBooleanElement(serialDescriptor, 0, flag.isEnabled);
      composite.encodeIntElement(serialDescriptor, 1, flag.numberOfDays);
      composite.encodeIntElement(serialDescriptor, 2, flag.numberOfCalls);
      composite.encodeIntElement(serialDescriptor, 3, flag.callDurationInMinutes);
      composite.encodeLongElement(serialDescriptor, 4, flag.callDurationInMillis);
      composite.encodeBooleanElement(serialDescriptor, 5, flag.shouldValidateCallWarnings);
      composite.endStructure(serialDescriptor);
   }
}
