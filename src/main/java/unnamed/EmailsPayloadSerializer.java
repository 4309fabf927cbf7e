/*
 * Apollo adapter that reads and writes an EmailsPayload with two required fields, id and emails.
 * fromJson matches each name against FIELD_NAMES and keeps the last value seen for each field. On
 * the first result that is not 0 or 1, it checks that both fields were present and builds the
 * payload. toJson writes the same two names in order and passes the nested emails object to
 * ConnectionJsonAdapter.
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

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class EmailsPayloadSerializer implements Adapter {
   public static final EmailsPayloadSerializer INSTANCE = new EmailsPayloadSerializer();
   public static final List FIELD_NAMES;

   static {
      // selectName returns a position in this list, so 0 means id and 1 means emails.
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "emails"});
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      Emails emails = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index == 0) {
            id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         } else {
            // Any result other than 0 or 1 ends reading and moves to the required-field checks.
            if (index != 1) {
               if (id == null) {
                  // missingField returns Nothing in Kotlin, so it always throws. The throw after
                  // it only marks this path as ending.
                  Assertions.missingField(reader, "id");
                  throw new KotlinNothingValueException();
               }

               if (emails == null) {
                  Assertions.missingField(reader, "emails");
                  throw new KotlinNothingValueException();
               }

               return new EmailsPayload(id, emails);
            }

            // ObjectAdapter wraps ConnectionJsonAdapter so the nested emails object, including its
            // braces, is read as a whole.
            emails = (Emails)new ObjectAdapter(ConnectionJsonAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      EmailsPayload payload = (EmailsPayload)value;
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, payload.id);
      writer.name("emails");
      Adapter emailsAdapter = ConnectionJsonAdapter.INSTANCE;
      Emails emails = payload.emails;
      // The braces are written here around ConnectionJsonAdapter's output, which mirrors the
      // ObjectAdapter wrapping used when reading.
      writer.beginObject();
      emailsAdapter.toJson(writer, customScalarAdapters, emails);
      writer.endObject();
   }
}
