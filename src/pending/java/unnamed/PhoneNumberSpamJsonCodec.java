package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberSpamJsonCodec implements JsonCodec {
   public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "isNonSpam"});

   /**
    * Reads fields in any order until selectName returns neither 0 nor 1. At that point both fields
    * must have been seen, or missingField is raised.
    */
   public static PhoneNumberSpamData decodeFields(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      PhoneNumberData phoneNumber = null;
      Boolean isNonSpam = null;

      while (true) {
         // The index follows RESPONSE_NAMES: 0 is phoneNumber and 1 is isNonSpam. A repeated name
         // overwrites the earlier value.
         int index = reader.selectName(PhoneNumberSpamJsonCodec.RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (phoneNumber == null) {
                  JsonErrors.missingField(reader, "phoneNumber");
                  throw null;
               }
               if (isNonSpam == null) {
                  JsonErrors.missingField(reader, "isNonSpam");
                  throw null;
               }
               return new PhoneNumberSpamData(phoneNumber, isNonSpam);
            }
            // If the nullable read yields null, the missing-field check below still fails for
            // isNonSpam.
            isNonSpam = (Boolean) StringBuilders.readNullable(ScalarAdapters.booleanAdapter, reader, customScalarAdapters);
            continue;
         }
         IdNumberAdapter phoneNumberAdapter = IdNumberAdapter.INSTANCE;
         StringJsonCodec stringCodec = ScalarAdapters.stringAdapter;
         phoneNumber = (PhoneNumberData) StringBuilders.readRequired(new ObjectCodec(phoneNumberAdapter, false), reader, customScalarAdapters);
      }
   }

   public static void encodeFields(JsonWriter2 writer, KeyedConfig customScalarAdapters, PhoneNumberSpamData value) {
      writer.name("phoneNumber");
      JsonCodec phoneNumberCodec = IdNumberAdapter.INSTANCE;
      StringJsonCodec stringCodec = ScalarAdapters.stringAdapter;
      PhoneNumberData phoneNumber = value.phoneNumber;
      // phoneNumber is a nested object, so the adapter's write must sit between beginObject and
      // endObject.
      writer.beginObject();
      phoneNumberCodec.write(writer, customScalarAdapters, phoneNumber);
      writer.endObject();
      writer.name("isNonSpam");
      ScalarAdapters.booleanAdapter.write(writer, customScalarAdapters, value.isNonSpam);
   }
}
