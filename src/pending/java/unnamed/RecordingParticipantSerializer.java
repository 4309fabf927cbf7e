/*
 * Converts Recording values to and from any kotlinx.serialization format through a descriptor of
 * six optional, nullable string elements. deserialize reads them either in one sequential pass or
 * by reported index. It tracks which elements were seen in a bit mask that is passed, with the
 * values, to the Recording constructor. serialize writes each element only when it is non-null or
 * the encoder asks for default values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecordingParticipantSerializer implements GeneratedSerializer {
   public static final RecordingParticipantSerializer INSTANCE = new RecordingParticipantSerializer();

   /**
    * Assigned once in the static block; it runs from index 0, callSid, through index 5, callId,
    * and every other method uses these indices.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      // beginStructure here and the matching endStructure after both branches bracket all element
      // reads.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String callId;
      int seenMask;
      String duration;
      String conversationId;
      String recordingStatus;
      String recordingStartTime;
      String callSid;
      // In sequential mode every element arrives in index order, so all six are read and the mask
      // is set to 63, bits 0 to 5.
      if (input.decodeSequentially()) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         callSid = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
         recordingStartTime = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
         recordingStatus = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
         duration = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
         conversationId = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
         callId = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
         seenMask = 63;
      } else {
         boolean decoding = true;
         seenMask = 0;
         callId = null;
         duration = null;
         conversationId = null;
         recordingStatus = null;
         recordingStartTime = null;
         callSid = null;
         // Otherwise the decoder reports elements one at a time by index, in any order; -1 means
         // the structure is done.
         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  continue;
               case 0:
                  // Each case passes the value so far as the previous value and sets bit 1 <<
                  // index. For example, a body with only callSid and duration gives mask 0x01 |
                  // 0x08 = 0x09.
                  callSid = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, callSid);
                  seenMask |= 1;
                  continue;
               case 1:
                  recordingStartTime = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, recordingStartTime);
                  seenMask |= 2;
                  continue;
               case 2:
                  recordingStatus = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, recordingStatus);
                  seenMask |= 4;
                  continue;
               case 3:
                  duration = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, duration);
                  seenMask |= 8;
                  continue;
               case 4:
                  conversationId = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, conversationId);
                  seenMask |= 0x10;
                  continue;
               case 5:
                  callId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, callId);
                  seenMask |= 0x20;
                  continue;
               // Indices outside 0 to 5 are reported through throwUnknownField.
               default:
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(descriptor);
      // Elements that never appeared stay null; the mask tells them apart from elements that
      // arrived as explicit null.
      return new Recording(seenMask, callSid, recordingStartTime, recordingStatus, duration, conversationId, callId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Recording recording = (Recording) value;
      String callId = recording.callId;
      String conversationId = recording.conversationId;
      String duration = recording.duration;
      String recordingStatus = recording.recordingStatus;
      String recordingStartTime = recording.recordingStartTime;
      String callSid = recording.callSid;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A null element is left out unless shouldEncodeElementDefault returns true for it. The five
      // checks below follow the same rule, so a Recording with every field null can be written as
      // an empty structure.
      if (output.shouldEncodeElementDefault(descriptor, 0) || callSid != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, callSid);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || recordingStartTime != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, recordingStartTime);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || recordingStatus != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, recordingStatus);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || duration != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, duration);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || conversationId != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, conversationId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || callId != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, callId);
      }

      output.endStructure(descriptor);
   }

   static {
      // INSTANCE is initialized before this block runs, so the descriptor refers to a live
      // serializer; the count 6 must match the addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.call.RoomResponse.Participant.Recording", INSTANCE, 6);
      // true marks each element optional, so none is required when decoding.
      serialDescriptor.addElement("callSid", true);
      serialDescriptor.addElement("recordingStartTime", true);
      serialDescriptor.addElement("recordingStatus", true);
      serialDescriptor.addElement("duration", true);
      serialDescriptor.addElement("conversationId", true);
      serialDescriptor.addElement("callId", true);
      descriptor = serialDescriptor;
   }
}
