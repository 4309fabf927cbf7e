/*
 * Converts NotificationSettings to and from kotlinx.serialization formats as a three-element
 * structure: a nullable Boolean includeMessagePreview, a nullable String snoozedDeliveryMethod and
 * a nullable schedule handled by ScheduleSerializer. The static descriptor fixes element indexes
 * 0, 1 and 2, and childSerializers, deserialize and serialize all rely on them, so the addElement
 * order and the serializer array must match it. Decoding records which fields arrived in a bit
 * mask passed to the NotificationSettings constructor. Encoding writes a null field only when the
 * format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NotificationsSettingsSerializer implements GeneratedSerializer {
   public static final NotificationsSettingsSerializer INSTANCE = new NotificationsSettingsSerializer();
   /**
    * The 3 is the element count and must equal the number of addElement calls below; each
    * addElement passes true, which marks that element optional, so input may omit any of the
    * three.
    */
   private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.UserSettingsResponse.NotificationsSettings", INSTANCE, 3);

   static {
      ((PluginGeneratedSerialDescriptor) descriptor).addElement("includeMessagePreview", true);
      ((PluginGeneratedSerialDescriptor) descriptor).addElement("snoozedDeliveryMethod", true);
      ((PluginGeneratedSerialDescriptor) descriptor).addElement("schedule", true);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array positions match descriptor indexes 0, 1 and 2, and each serializer is wrapped as
      // nullable so null values round-trip.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ScheduleSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descriptor = NotificationsSettingsSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Boolean includeMessagePreview;
      String snoozedDeliveryMethod;
      NotificationSchedule schedule;
      int presentMask;
      // A sequential decoder delivers indexes 0, 1 and 2 in order, so every field counts as
      // present, which gives mask 7 (binary 111).
      if (compositeDecoder.decodeSequentially()) {
         includeMessagePreview = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, null);
         snoozedDeliveryMethod = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         schedule = (NotificationSchedule) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ScheduleSerializer.INSTANCE, null);
         presentMask = 7;
      } else {
         // Otherwise fields may arrive in any order or not at all, so each starts as null and
         // absent.
         presentMask = 0;
         includeMessagePreview = null;
         snoozedDeliveryMethod = null;
         schedule = null;

         boolean decoding = true;
         while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any index outside 0..2 is passed to SerializerErrors.unknownField; the
                        // null return is reached only if that call returns normally.
                        SerializerErrors.unknownField(index);
                        return null;
                     }

                     // Bits 1, 2 and 4 stand for indexes 0, 1 and 2; input with only
                     // includeMessagePreview and schedule yields 1 | 4 = 5. The current value goes
                     // in as the previous value when a field repeats.
                     schedule = (NotificationSchedule) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ScheduleSerializer.INSTANCE, schedule);
                     presentMask |= 4;
                  } else {
                     snoozedDeliveryMethod = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, snoozedDeliveryMethod);
                     presentMask |= 2;
                  }
               } else {
                  includeMessagePreview = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, includeMessagePreview);
                  presentMask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      // endStructure runs after both decoding paths, before the result is built, so the decoder
      // sees the structure closed.
      compositeDecoder.endStructure(descriptor);
      // Absent fields and explicitly null fields both reach the constructor as null; only the mask
      // records which ones appeared in the input.
      return new NotificationSettings(presentMask, includeMessagePreview, snoozedDeliveryMethod, schedule);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NotificationSettings settings = (NotificationSettings) value;
      encoder.getClass();
      settings.getClass();
      NotificationSchedule schedule = settings.schedule;
      String snoozedDeliveryMethod = settings.snoozedDeliveryMethod;
      Boolean includeMessagePreview = settings.includeMessagePreview;
      SerialDescriptor descriptor = NotificationsSettingsSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Non-null fields are always written, and null ones only when the format encodes defaults;
      // with defaults off, a null preview, "x" and a null schedule emit just
      // snoozedDeliveryMethod.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || includeMessagePreview != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, includeMessagePreview);
      }

      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || snoozedDeliveryMethod != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, snoozedDeliveryMethod);
      }

      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || schedule != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 2, ScheduleSerializer.INSTANCE, schedule);
      }

      compositeEncoder.endStructure(descriptor);
   }
}
