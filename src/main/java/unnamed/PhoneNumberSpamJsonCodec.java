/*
 * Reads and writes the fields of a phone-number spam record: a nested phoneNumber object and the
 * boolean isNonSpam. decodeFields loops over field names and stores each known value. Once a name
 * outside the list appears, it requires both fields before building PhoneNumberSpamData.
 * encodeFields writes the same two names in order and wraps the nested number in its own JSON
 * object. Like decodeFields, it leaves the enclosing object to the caller.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberSpamJsonCodec {
   /**
    * selectName gives the position in this list, so index 0 is phoneNumber and index 1 is
    * isNonSpam.
    */
   public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "isNonSpam"});

   public static PhoneNumberSpamData decodeFields(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      PhoneNumberData phoneNumber = null;
      Boolean isNonSpam = null;

      while (true) {
         int index = reader.selectName(PhoneNumberSpamJsonCodec.RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (phoneNumber == null) {
                  Assertions.missingField(reader, "phoneNumber");
                  throw null;
               }
               // The checks run in field order, so when both fields are absent the exception names
               // phoneNumber.
               if (isNonSpam == null) {
                  Assertions.missingField(reader, "isNonSpam");
                  throw null;
               }
               return new PhoneNumberSpamData(phoneNumber, isNonSpam);
            }
            isNonSpam = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
         }
         IdNumberAdapter phoneNumberAdapter = IdNumberAdapter.INSTANCE;
         Adapter stringCodec = Adapters.StringAdapter;
         // ObjectAdapter opens and closes the nested JSON object around the read by
         // IdNumberAdapter. This matches the beginObject and endObject calls in encodeFields.
         phoneNumber = (PhoneNumberData) new ObjectAdapter(phoneNumberAdapter, false).fromJson(reader, customScalarAdapters);
      }
   }

   public static void encodeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneNumberSpamData value) throws IOException {
      writer.name("phoneNumber");
      Adapter phoneNumberCodec = IdNumberAdapter.INSTANCE;
      Adapter stringCodec = Adapters.StringAdapter;
      PhoneNumberData phoneNumber = value.phoneNumber;
      writer.beginObject();
      phoneNumberCodec.toJson(writer, customScalarAdapters, phoneNumber);
      writer.endObject();
      writer.name("isNonSpam");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isNonSpam);
   }
}
