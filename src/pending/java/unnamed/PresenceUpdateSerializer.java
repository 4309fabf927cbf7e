/*
 * kotlinx.serialization serializer for a presence update socket event with two required elements:
 * type, a string, and presence, handled by PresenceResponseSerializer. deserialize reads both
 * elements either sequentially or by the index the decoder reports, records which ones arrived in
 * a bitmask, and passes the mask and values to the PayloadSerializerC constructor. serialize
 * always writes both elements in order.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PresenceUpdateSerializer implements GeneratedSerializer {
   public static final PresenceUpdateSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PresenceUpdateSerializer serializer = new PresenceUpdateSerializer();
      INSTANCE = serializer;
      // The descriptor puts type at index 0 and presence at index 1; childSerializers, deserialize
      // and serialize all rely on that order.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.PresenceUpdate", serializer, 2);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("presence", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, PresenceResponseSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String type = null;
      Presence5 presence = null;
      // seenFields gets bit 1 for type and bit 2 for presence, so a payload carrying only presence
      // yields 2 and one carrying both yields 3.
      int seenFields = 0;
      boolean decoding = true;
      // Sequential decoding reads both elements in order and marks both as present.
      if(compositeDecoder.decodeSequentially()) {
         type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         presence = (Presence5)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)PresenceResponseSerializer.INSTANCE, (Object)null);
         seenFields = 3;
      } else {
         while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 once no elements remain, which stops the loop.
            if(index == -1) {
               decoding = false;
            } else if(index != 0) {
               if(index != 1) {
                  // Any index other than 0 or 1 goes to the unknown-field helper, and the null
                  // return is reached only if that helper returns.
                  ErrorHelper.unknownField(index);
                  return null;
               }

               presence = (Presence5)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)PresenceResponseSerializer.INSTANCE, presence);
               seenFields |= 2;
            } else {
               type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The constructor receives null for any element that never appeared, alongside the mask that
      // records the gap.
      return new PayloadSerializerC(seenFields, type, presence);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PayloadSerializerC update = (PayloadSerializerC)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Neither element is optional, so both are written whatever their values.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, update.type);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy)PresenceResponseSerializer.INSTANCE, update.presence);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
