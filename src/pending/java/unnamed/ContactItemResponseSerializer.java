/*
 * kotlinx.serialization serializer for ContactItemResponse, an object of eight string elements at
 * fixed indices: id, createdAt, deletedAt, updatedAt, name, templateKey, type and value. The
 * descriptor built once at class load fixes those indices, and childSerializers, deserialize and
 * serialize all refer to elements by the same numbers. deserialize records which elements it read
 * in a bit mask and passes it with the values to the ContactItemResponse constructor. serialize
 * always writes the two required strings and writes each optional one only when needed.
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

public final class ContactItemResponseSerializer implements GeneratedSerializer {
   public static final ContactItemResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ContactItemResponseSerializer serializer = new ContactItemResponseSerializer();
      INSTANCE = serializer;
      // The 8 is the element count. It must match the addElement calls, the childSerializers array
      // and the indices used below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.ContactItemResponse", serializer, 8);
      // The second argument marks an element optional; only id at index 0 and type at index 6 are
      // added as required.
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("createdAt", true);
      generatedDescriptor.addElement("deletedAt", true);
      generatedDescriptor.addElement("updatedAt", true);
      generatedDescriptor.addElement("name", true);
      generatedDescriptor.addElement("templateKey", true);
      generatedDescriptor.addElement("type", false);
      generatedDescriptor.addElement("value", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Array positions match descriptor indices. id and type use the plain string serializer,
      // indices 1 to 5 use its nullable form, and value at index 7 uses a nullable
      // LenientStringSerializer.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(LenientStringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descriptor = ContactItemResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String name = null;
      String id;
      String value;
      String type;
      String templateKey;
      String updatedAt;
      String deletedAt;
      String createdAt;
      int mask;
      // In sequential mode the decoder delivers every element in index order, so each one is read
      // once and mask becomes 255, with all eight bits set.
      if (composite.decodeSequentially()) {
         id = composite.decodeStringElement(descriptor, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         createdAt = (String)composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
         deletedAt = (String)composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
         updatedAt = (String)composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
         name = (String)composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
         templateKey = (String)composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
         type = composite.decodeStringElement(descriptor, 6);
         value = (String)composite.decodeNullableSerializableElement(descriptor, 7, LenientStringSerializer.INSTANCE, null);
         mask = 255;
      } else {
         int decoding = 1;
         mask = 0;
         id = null;
         deletedAt = null;
         value = null;
         type = null;
         templateKey = null;
         updatedAt = null;
         createdAt = null;

         // Otherwise elements may arrive in any order or be missing. -1 ends the loop and each
         // element sets its own bit; for example, reading only id and type gives 1 | 64 = 65.
         while(decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decoding = 0;
               continue;
            case 0:
               id = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
               continue;
            case 1:
               // The value decoded so far for this element, null at first, is passed as the
               // previous value.
               createdAt = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, createdAt);
               mask |= 2;
               continue;
            case 2:
               deletedAt = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deletedAt);
               mask |= 4;
               continue;
            case 3:
               updatedAt = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, updatedAt);
               mask |= 8;
               continue;
            case 4:
               name = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, name);
               mask |= 16;
               continue;
            case 5:
               templateKey = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, templateKey);
               mask |= 32;
               continue;
            case 6:
               type = composite.decodeStringElement(descriptor, 6);
               mask |= 64;
               continue;
            case 7:
               value = (String)composite.decodeNullableSerializableElement(descriptor, 7, LenientStringSerializer.INSTANCE, value);
               mask |= 128;
               continue;
            default:
               // An index outside 0 to 7 is handed to CompositeAdapter.throwUnknownField, and no
               // response is built.
               CompositeAdapter.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(descriptor);
      // Absent elements arrive as null with their bit clear, so the mask is the only record of
      // which elements were read.
      return new ContactItemResponse(mask, id, createdAt, deletedAt, updatedAt, name, templateKey, type, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object item) {
      ContactItemResponse response = (ContactItemResponse)item;
      encoder.getClass();
      response.getClass();
      SerialDescriptor descriptor = ContactItemResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String id = response.id;
      String value = response.value;
      String templateKey = response.templateKey;
      String name = response.name;
      String updatedAt = response.updatedAt;
      String deletedAt = response.deletedAt;
      String createdAt = response.createdAt;
      composite.encodeStringElement(descriptor, 0, id);
      // Each optional element is written only when it is non-null or when
      // shouldEncodeElementDefault returns true. So a null createdAt is left out unless the format
      // encodes defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || createdAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, createdAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || deletedAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deletedAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || updatedAt != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, updatedAt);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || name != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, name);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 5) || templateKey != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, templateKey);
      }

      // type, like id, is required and is written unconditionally at index 6.
      composite.encodeStringElement(descriptor, 6, response.type);
      if (composite.shouldEncodeElementDefault(descriptor, 7) || value != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, LenientStringSerializer.INSTANCE, value);
      }

      composite.endStructure(descriptor);
   }
}
