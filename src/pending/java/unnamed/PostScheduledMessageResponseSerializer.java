/*
 * kotlinx.serialization serializer for PostScheduledMessageResponse, a structure with one required
 * element, "message", which is encoded by ScheduledMessageResponseSerializer. The static block
 * creates INSTANCE first because the descriptor is built with a reference to it, and then
 * registers the one element. serialize always writes element 0. deserialize reads that element
 * either sequentially or by index, and passes a bit mask of the elements seen to the response
 * constructor.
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

public final class PostScheduledMessageResponseSerializer implements GeneratedSerializer {
   public static final PostScheduledMessageResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   /**
    * The order matches the descriptor's element indexes, so index 0 maps to the message
    * serializer.
    */
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{ScheduledMessageResponseSerializer.INSTANCE};
   }

   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Bit 0 of seenMask records that message was decoded. In sequential mode the decoder
      // delivers every element in order, so the bit is set up front.
      int seenMask = 1;
      ScheduledMessageResponse message;
      if (compositeDecoder.decodeSequentially()) {
         message = (ScheduledMessageResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ScheduledMessageResponseSerializer.INSTANCE, null);
      } else {
         boolean reading = true;
         seenMask = 0;
         message = null;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure. If "message" never
            // appeared, the loop ends with seenMask 0 and message null.
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               // The previous value is passed back in, so a repeated "message" key is decoded with
               // the earlier result available to the serializer.
               message = (ScheduledMessageResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ScheduledMessageResponseSerializer.INSTANCE, message);
               seenMask = 1;
            } else {
               // No index other than 0 exists in this one-element descriptor, so any other index
               // is reported as an unknown field.
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      // endStructure is reached only after a complete read, closing what beginStructure opened.
      compositeDecoder.endStructure(serialDescriptor);
      return new PostScheduledMessageResponse(seenMask, message);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, Object value) {
      PostScheduledMessageResponse response = (PostScheduledMessageResponse) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ScheduledMessageResponseSerializer.INSTANCE, response.message);
      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      PostScheduledMessageResponseSerializer instance = new PostScheduledMessageResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.PostScheduledMessageResponse", instance, 1);
      // false marks the element as not optional, so it has no default and must be present when
      // decoding.
      serialDescriptor.addElement("message", false);
      descriptor = serialDescriptor;
   }
}
