/*
 * Converts Contact7 objects to and from any kotlinx.serialization format as a structure of 24
 * indexed elements, whose names and order are set by the descriptor built once in the static
 * initializer. childSerializers, deserialize and serialize all depend on that same index order.
 * Index 0 is a required String. Index 1 is a UserId wrapper around Contact7's plain String userId.
 * Indices 15, 16, 18, 22 and 23 use the lazily created serializers held in
 * Contact7.$childSerializers. Decoding collects values in locals plus a bit mask of the indices
 * read, then builds the object; encoding writes every element in index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state, so every method works only from its arguments and the two static
 * fields.
 */
public final class ContactSerializer2 implements GeneratedSerializer {
   /**
    * Created first in the static block, because the descriptor is constructed with this instance.
    */
   public static final ContactSerializer2 INSTANCE;
   /**
    * Describes the 24 elements; its element indices are the ones passed to every encode and decode
    * call below.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Calling getValue() on a Lazy entry creates its serializer on first use; only indices 15,
      // 16, 18, 22 and 23 are taken from this array.
      Lazy[] childSerializers = Contact7.$childSerializers;
      // One String serializer and one Boolean serializer are reused for every plain or nullable
      // String or Boolean element.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      return new KSerializer[]{
            stringSerializer,
            BuiltinSerializersKt.getNullable(UserIdSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            (KSerializer) childSerializers[15].getValue(),
            (KSerializer) childSerializers[16].getValue(),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable((KSerializer) childSerializers[18].getValue()),
            BuiltinSerializersKt.getNullable(booleanSerializer),
            BuiltinSerializersKt.getNullable(booleanSerializer),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            (KSerializer) childSerializers[22].getValue(),
            (KSerializer) childSerializers[23].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ContactSerializer2.descriptor;
      CompositeDecoder decoder0 = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = Contact7.$childSerializers;
      // Holds the UserId wrapper just decoded; only its value string is kept, in userId.
      UserId decodedUserId;
      String id;
      String userId;
      String firstName;
      String lastName;
      String pictureUrl;
      String company;
      String location;
      String role;
      String source;
      String sourceName;
      String sourceUrl;
      String sourceIconUrl;
      String updatedAt;
      String deletedAt;
      String orgId;
      List items;
      List notes;
      String meta;
      List sharedWith;
      Boolean fromPublicApi;
      Boolean isEditable;
      Long lastSyncedWithNewSyncParadigm;
      List contactPhoneNumbers;
      List contactEmails;
      // Bit i is set once element i has been read; for example, reading lastName (index 3) sets 1
      // << 3 = 8.
      int mask;
      // Formats that deliver all elements in declaration order take this branch. Each index from 0
      // to 23 is read exactly once, with no previous value.
      if (decoder0.decodeSequentially()) {
         id = decoder0.decodeStringElement(descriptor, 0);
         decodedUserId = (UserId) decoder0.decodeNullableSerializableElement(descriptor, 1, UserIdSerializer.INSTANCE, null);
         // A null UserId stays null; otherwise only its string is kept, matching Contact7's String
         // field.
         userId = decodedUserId != null ? decodedUserId.value : null;
         firstName = (String) decoder0.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
         lastName = (String) decoder0.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
         pictureUrl = (String) decoder0.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
         company = (String) decoder0.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
         location = (String) decoder0.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
         role = (String) decoder0.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
         source = (String) decoder0.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
         sourceName = (String) decoder0.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, null);
         sourceUrl = (String) decoder0.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null);
         sourceIconUrl = (String) decoder0.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, null);
         updatedAt = (String) decoder0.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, null);
         deletedAt = (String) decoder0.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, null);
         orgId = (String) decoder0.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, null);
         items = (List) decoder0.decodeSerializableElement(descriptor, 15, (DeserializationStrategy) childSerializers[15].getValue(), null);
         notes = (List) decoder0.decodeSerializableElement(descriptor, 16, (DeserializationStrategy) childSerializers[16].getValue(), null);
         meta = (String) decoder0.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, null);
         sharedWith = (List) decoder0.decodeNullableSerializableElement(descriptor, 18, (DeserializationStrategy) childSerializers[18].getValue(), null);
         fromPublicApi = (Boolean) decoder0.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, null);
         isEditable = (Boolean) decoder0.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, null);
         lastSyncedWithNewSyncParadigm = (Long) decoder0.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, null);
         contactPhoneNumbers = (List) decoder0.decodeSerializableElement(descriptor, 22, (DeserializationStrategy) childSerializers[22].getValue(), null);
         contactEmails = (List) decoder0.decodeSerializableElement(descriptor, 23, (DeserializationStrategy) childSerializers[23].getValue(), null);
         // 16777215 is 2^24 - 1, which sets the low 24 bits, one for each element read above.
         mask = 16777215;
      } else {
         // In this branch the format names each element as it arrives, so elements may come in any
         // order, repeat, or be absent. An absent element keeps null and its mask bit stays clear.
         boolean decoding = true;
         mask = 0;
         id = null;
         userId = null;
         firstName = null;
         lastName = null;
         pictureUrl = null;
         company = null;
         location = null;
         role = null;
         source = null;
         sourceName = null;
         sourceUrl = null;
         sourceIconUrl = null;
         updatedAt = null;
         deletedAt = null;
         orgId = null;
         items = null;
         notes = null;
         meta = null;
         sharedWith = null;
         fromPublicApi = null;
         isEditable = null;
         lastSyncedWithNewSyncParadigm = null;
         contactPhoneNumbers = null;
         contactEmails = null;
         while (decoding) {
            // -1 means the structure has no more elements, and it ends the loop.
            int index = decoder0.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               id = decoder0.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               // The current value is passed as the previous value, so a repeated element reaches
               // the decoder together with what was already read. The stored String is rewrapped
               // as a UserId because element 1 is decoded as that type.
               decodedUserId = (UserId) decoder0.decodeNullableSerializableElement(descriptor, 1, UserIdSerializer.INSTANCE, userId != null ? new UserId(userId) : null);
               userId = decodedUserId != null ? decodedUserId.value : null;
               mask |= 2;
               break;
            case 2:
               firstName = (String) decoder0.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, firstName);
               mask |= 4;
               break;
            case 3:
               lastName = (String) decoder0.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lastName);
               mask |= 8;
               break;
            case 4:
               pictureUrl = (String) decoder0.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, pictureUrl);
               mask |= 16;
               break;
            case 5:
               company = (String) decoder0.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, company);
               mask |= 32;
               break;
            case 6:
               location = (String) decoder0.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, location);
               mask |= 64;
               break;
            case 7:
               role = (String) decoder0.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, role);
               mask |= 128;
               break;
            case 8:
               source = (String) decoder0.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, source);
               mask |= 256;
               break;
            case 9:
               sourceName = (String) decoder0.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, sourceName);
               mask |= 512;
               break;
            case 10:
               sourceUrl = (String) decoder0.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, sourceUrl);
               mask |= 1024;
               break;
            case 11:
               sourceIconUrl = (String) decoder0.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, sourceIconUrl);
               mask |= 2048;
               break;
            case 12:
               updatedAt = (String) decoder0.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, updatedAt);
               mask |= 4096;
               break;
            case 13:
               deletedAt = (String) decoder0.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, deletedAt);
               mask |= 8192;
               break;
            case 14:
               orgId = (String) decoder0.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, orgId);
               mask |= 16384;
               break;
            case 15:
               // The lists at 15, 16, 22 and 23 use the non-nullable decode call, unlike element
               // 18, whose nullable call accepts an explicit null.
               items = (List) decoder0.decodeSerializableElement(descriptor, 15, (DeserializationStrategy) childSerializers[15].getValue(), items);
               mask |= 32768;
               break;
            case 16:
               notes = (List) decoder0.decodeSerializableElement(descriptor, 16, (DeserializationStrategy) childSerializers[16].getValue(), notes);
               mask |= 65536;
               break;
            case 17:
               meta = (String) decoder0.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, meta);
               mask |= 131072;
               break;
            case 18:
               sharedWith = (List) decoder0.decodeNullableSerializableElement(descriptor, 18, (DeserializationStrategy) childSerializers[18].getValue(), sharedWith);
               mask |= 262144;
               break;
            case 19:
               fromPublicApi = (Boolean) decoder0.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, fromPublicApi);
               mask |= 524288;
               break;
            case 20:
               isEditable = (Boolean) decoder0.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, isEditable);
               mask |= 1048576;
               break;
            case 21:
               lastSyncedWithNewSyncParadigm = (Long) decoder0.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, lastSyncedWithNewSyncParadigm);
               mask |= 2097152;
               break;
            case 22:
               contactPhoneNumbers = (List) decoder0.decodeSerializableElement(descriptor, 22, (DeserializationStrategy) childSerializers[22].getValue(), contactPhoneNumbers);
               mask |= 4194304;
               break;
            case 23:
               contactEmails = (List) decoder0.decodeSerializableElement(descriptor, 23, (DeserializationStrategy) childSerializers[23].getValue(), contactEmails);
               mask |= 8388608;
               break;
            // An index outside 0 to 23 is passed to CompositeAdapter.throwUnknownField, after
            // which the method returns null without calling endStructure.
            default:
               CompositeAdapter.throwUnknownField(index);
               return null;
            }
         }
      }

      // Pairs with beginStructure and runs only after the element loop or sequential pass has
      // finished.
      decoder0.endStructure(descriptor);
      // The argument order after mask follows element indices 0 to 23, so the constructor's
      // parameter order must stay in step with the descriptor.
      return new Contact7(mask, id, userId, firstName, lastName, pictureUrl, company, location, role, source, sourceName,
            sourceUrl, sourceIconUrl, updatedAt, deletedAt, orgId, items, notes, meta, sharedWith, fromPublicApi,
            isEditable, lastSyncedWithNewSyncParadigm, contactPhoneNumbers, contactEmails);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Contact7 it = (Contact7) value;
      SerialDescriptor descriptor = ContactSerializer2.descriptor;
      CompositeEncoder encoder0 = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = Contact7.$childSerializers;
      encoder0.encodeStringElement(descriptor, 0, it.id);
      String userId = it.userId;
      // Contact7 keeps userId as a String, so it is wrapped back into a UserId to match
      // UserIdSerializer; a null userId is written as null.
      encoder0.encodeNullableSerializableElement(descriptor, 1, UserIdSerializer.INSTANCE, userId != null ? new UserId(userId) : null);
      encoder0.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, it.firstName);
      encoder0.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, it.lastName);
      encoder0.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, it.pictureUrl);
      encoder0.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, it.company);
      encoder0.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, it.location);
      encoder0.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, it.role);
      encoder0.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, it.source);
      encoder0.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, it.sourceName);
      encoder0.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, it.sourceUrl);
      encoder0.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, it.sourceIconUrl);
      encoder0.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, it.updatedAt);
      encoder0.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, it.deletedAt);
      encoder0.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, it.orgId);
      // Like indices 16, 22 and 23, this list uses the non-nullable call, matching its
      // non-nullable entry in childSerializers.
      encoder0.encodeSerializableElement(descriptor, 15, (SerializationStrategy) childSerializers[15].getValue(), it.items);
      encoder0.encodeSerializableElement(descriptor, 16, (SerializationStrategy) childSerializers[16].getValue(), it.notes);
      encoder0.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, it.meta);
      encoder0.encodeNullableSerializableElement(descriptor, 18, (SerializationStrategy) childSerializers[18].getValue(), it.sharedWith);
      encoder0.encodeNullableSerializableElement(descriptor, 19, BooleanSerializer.INSTANCE, it.fromPublicApi);
      encoder0.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, it.isEditable);
      encoder0.encodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, it.lastSyncedWithNewSyncParadigm);
      encoder0.encodeSerializableElement(descriptor, 22, (SerializationStrategy) childSerializers[22].getValue(), it.contactPhoneNumbers);
      encoder0.encodeSerializableElement(descriptor, 23, (SerializationStrategy) childSerializers[23].getValue(), it.contactEmails);
      // Ends the structure opened above after index 23, so each element index has been written
      // exactly once.
      encoder0.endStructure(descriptor);
   }

   static {
      // INSTANCE must exist before the descriptor is built, because the descriptor is constructed
      // with it.
      INSTANCE = new ContactSerializer2();
      // 24 must equal the number of addElement calls below, and names are added in index order, so
      // element i gets the i-th name.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.models.contact.Contact", INSTANCE, 24);
      // The false argument marks the element as not optional; all 24 elements are added this way.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("userId", false);
      serialDescriptor.addElement("firstName", false);
      serialDescriptor.addElement("lastName", false);
      serialDescriptor.addElement("pictureUrl", false);
      serialDescriptor.addElement("company", false);
      serialDescriptor.addElement("location", false);
      serialDescriptor.addElement("role", false);
      serialDescriptor.addElement("source", false);
      serialDescriptor.addElement("sourceName", false);
      serialDescriptor.addElement("sourceUrl", false);
      serialDescriptor.addElement("sourceIconUrl", false);
      serialDescriptor.addElement("updatedAt", false);
      serialDescriptor.addElement("deletedAt", false);
      serialDescriptor.addElement("orgId", false);
      serialDescriptor.addElement("items", false);
      serialDescriptor.addElement("notes", false);
      serialDescriptor.addElement("meta", false);
      serialDescriptor.addElement("sharedWith", false);
      serialDescriptor.addElement("fromPublicApi", false);
      serialDescriptor.addElement("isEditable", false);
      serialDescriptor.addElement("lastSyncedWithNewSyncParadigm", false);
      serialDescriptor.addElement("contactPhoneNumbers", false);
      serialDescriptor.addElement("contactEmails", false);
      // Assigned only after all 24 names have been added.
      descriptor = serialDescriptor;
   }
}
