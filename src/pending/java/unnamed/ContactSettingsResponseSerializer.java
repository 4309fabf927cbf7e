/*
 * Converts ContactSettingsResponse to and from any kotlinx.serialization format, using a
 * descriptor of eight elements at fixed indices: a required id string, a list, five strings and a
 * boolean. deserialize fills locals either in one sequential pass or by index as the decoder
 * reports elements. It records in a bit mask which elements it saw and hands that mask, with the
 * values, to the response constructor. serialize always writes id and writes each other element
 * only when it is non-null or the encoder asks for defaults. The serializer for element 1 comes
 * from the response class's lazy $childSerializers array.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactSettingsResponseSerializer implements GeneratedSerializer {
   public static final ContactSettingsResponseSerializer INSTANCE = new ContactSettingsResponseSerializer();

   /**
    * Built once in the static block below; the element indices it assigns are the indices used by
    * childSerializers, deserialize and serialize.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = ContactSettingsResponse.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue()),
              BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
              BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
              BuiltinSerializersKt.getNullable(stringSerializer),
              BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ContactSettingsResponse.$childSerializers;
      String createdAt = null;
      List defaultSharingIds;
      String id;
      Boolean suggestionsEnabled;
      String meta;
      String userId;
      String updatedAt;
      String orgId;
      int seenMask;
      // When the decoder promises every element in index order, all eight are read straight
      // through and the mask is 255, that is bits 0 to 7 all set.
      if (input.decodeSequentially()) {
         id = input.decodeStringElement(descriptor, 0);
         defaultSharingIds = (List) input.decodeNullableSerializableElement(descriptor, 1,
                 (DeserializationStrategy) childSerializers[1].getValue(), null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         orgId = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
         userId = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
         updatedAt = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
         createdAt = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
         meta = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
         suggestionsEnabled = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, null);
         seenMask = 255;
      } else {
         boolean decoding = true;
         seenMask = 0;
         defaultSharingIds = null;
         updatedAt = null;
         userId = null;
         id = null;
         suggestionsEnabled = null;
         meta = null;
         orgId = null;
         // Otherwise the decoder names each element by index until it returns -1; each case stores
         // the value and sets bit 1 << index. For example, a body with only id and meta gives 0x01
         // | 0x40 = 0x41.
         while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  continue;
               case 0:
                  id = input.decodeStringElement(descriptor, 0);
                  seenMask |= 1;
                  continue;
               case 1:
                  // The value decoded so far for this element is passed as the previous value, so
                  // a repeated key is decoded with the earlier result available.
                  defaultSharingIds = (List) input.decodeNullableSerializableElement(descriptor, 1,
                          (DeserializationStrategy) childSerializers[1].getValue(), defaultSharingIds);
                  seenMask |= 2;
                  continue;
               case 2:
                  orgId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, orgId);
                  seenMask |= 4;
                  continue;
               case 3:
                  userId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, userId);
                  seenMask |= 8;
                  continue;
               case 4:
                  updatedAt = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, updatedAt);
                  seenMask |= 0x10;
                  continue;
               case 5:
                  createdAt = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
                  seenMask |= 0x20;
                  continue;
               case 6:
                  meta = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, meta);
                  seenMask |= 0x40;
                  continue;
               case 7:
                  suggestionsEnabled = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, suggestionsEnabled);
                  seenMask |= 0x80;
                  continue;
               // An index outside 0 to 7 is handed to throwUnknownField.
               default:
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      // endStructure runs on both paths, after the last element and before the object is built.
      input.endStructure(descriptor);
      // Fields never seen stay null here; the mask records which of them were actually present,
      // including ones that arrived as explicit null.
      return new ContactSettingsResponse(seenMask, id, defaultSharingIds, orgId, userId, updatedAt, createdAt, meta, suggestionsEnabled);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ContactSettingsResponse response = (ContactSettingsResponse) value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = ContactSettingsResponse.$childSerializers;
      String id = response.id;
      Boolean suggestionsEnabled = response.suggestionsEnabled;
      String meta = response.meta;
      String createdAt = response.createdAt;
      String updatedAt = response.updatedAt;
      String userId = response.userId;
      String orgId = response.orgId;
      List defaultSharingIds = response.defaultSharingIds;
      // id has no presence check, so it is written on every call.
      output.encodeStringElement(descriptor, 0, id);
      // A null value is skipped unless shouldEncodeElementDefault returns true for its index; the
      // same test guards each of indices 1 to 7.
      if (output.shouldEncodeElementDefault(descriptor, 1) || defaultSharingIds != null) {
         output.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), defaultSharingIds);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || orgId != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, orgId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || userId != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, userId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || updatedAt != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, updatedAt);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || createdAt != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || meta != null) {
         output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, meta);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || suggestionsEnabled != null) {
         output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, suggestionsEnabled);
      }

      output.endStructure(descriptor);
   }

   static {
      // INSTANCE is declared above this block, and static initializers run in textual order, so it
      // is already set when passed here.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.ContactSettingsResponse", INSTANCE, 8);
      // The boolean marks the element optional; only id is added with false, so it is the one
      // required element.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("defaultSharingIds", true);
      serialDescriptor.addElement("orgId", true);
      serialDescriptor.addElement("userId", true);
      serialDescriptor.addElement("updatedAt", true);
      serialDescriptor.addElement("createdAt", true);
      serialDescriptor.addElement("meta", true);
      serialDescriptor.addElement("suggestionsEnabled", true);
      descriptor = serialDescriptor;
   }
}
