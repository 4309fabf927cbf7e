/*
 * Reads and writes a contact item with four JSON fields (id, name, symbol and phoneNumber) as a
 * PhoneChannel25, using one shared INSTANCE. fromJson collects fields in any order and checks the
 * required ones once the names run out. toJson writes the same four names in a fixed order. Both
 * directions treat phoneNumber as a nested object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactItemAdapter4 implements Adapter {
   public static final ContactItemAdapter4 INSTANCE = new ContactItemAdapter4();
   /**
    * Order matters here: selectName returns a field's index in this list, so "symbol" maps to case
    * 2 and "phoneNumber" to case 3.
    */
   public static final List<String> FIELD_NAMES;

   static {
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "symbol", "phoneNumber"});
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      String name = null;
      String symbol = null;
      FormattedId phoneNumber = null;

      // Each pass reads one field, and a repeated name overwrites the earlier value; any result
      // outside 0 to 3 falls to the default branch, which ends reading.
      while(true) {
         switch(reader.selectName(ContactItemAdapter4.FIELD_NAMES)) {
         case 0:
            id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 1:
            name = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
         case 2:
            ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object symbolValue = null;

            // A GraphQL error on symbol is swallowed so the item still parses with a null symbol;
            // symbol is the only field allowed to stay null in the result.
            try {
               symbolValue = symbolAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }

            symbol = (String)symbolValue;
            break;
         case 3:
            FormattedIdSerializer2 phoneNumberAdapter = FormattedIdSerializer2.INSTANCE;
            Adapter universal = Adapters.StringAdapter;
            // Passing false builds an object adapter that reads phoneNumber as a nested JSON
            // object through FormattedIdSerializer2.
            phoneNumber = (FormattedId)new ObjectAdapter(phoneNumberAdapter, false).fromJson(reader, customScalarAdapters);
            break;
         default:
            // id, name and phoneNumber are required, and missingField reports the first absent one
            // in this order.
            if (id == null) {
               Assertions.missingField(reader, "id");
               throw null;
            }

            if (name == null) {
               Assertions.missingField(reader, "name");
               throw null;
            }

            if (phoneNumber == null) {
               Assertions.missingField(reader, "phoneNumber");
               throw null;
            }

            return new PhoneChannel25(id, name, symbol, phoneNumber);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      PhoneChannel25 item = (PhoneChannel25)value;
      writer.getClass();
      customScalarAdapters.getClass();
      item.getClass();
      writer.name("id");
      Adapter universal = Adapters.StringAdapter;
      universal.toJson(writer, customScalarAdapters, item.id);
      writer.name("name");
      universal.toJson(writer, customScalarAdapters, item.name);
      writer.name("symbol");
      ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      String symbol = item.symbol;
      // A null symbol is written as an explicit JSON null instead of being left out, so the
      // "symbol" key is always present in the output.
      if (symbol == null) {
         writer.nullValue();
      } else {
         symbolAdapter.toJson(writer, customScalarAdapters, symbol);
      }
      writer.name("phoneNumber");
      Adapter phoneNumberAdapter = FormattedIdSerializer2.INSTANCE;
      FormattedId phoneNumber = item.phoneNumber;
      // This begin/end pair matches the nested-object read in fromJson, so written output can be
      // read back.
      writer.beginObject();
      phoneNumberAdapter.toJson(writer, customScalarAdapters, phoneNumber);
      writer.endObject();
   }
}
