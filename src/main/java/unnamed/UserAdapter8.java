/*
 * Converts between JSON and UserRecord, which has three required string fields: id, firstName and
 * displayName. fromJson stores each known field in a local until selectName gives an index outside
 * 0 to 2, then checks that all three were read. toJson writes them back in the same order. The
 * adapter keeps no state, so one shared instance serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter8 implements Adapter {
   /**
    * One shared instance; it holds no per-call state.
    */
   public static final UserAdapter8 instance = new UserAdapter8();
   /**
    * selectName indexes follow this order: 0 is id, 1 is firstName, 2 is displayName.
    */
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "firstName", "displayName"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      String firstName = null;
      String displayName = null;

      while (true) {
         // A repeated name replaces the earlier value; for example, two "id" entries keep the
         // second one.
         int index = reader.selectName(fieldNames);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // A missing id, firstName or displayName is reported through
                  // Assertions.missingField before any record is built. The check order makes id
                  // the first field named.
                  if (id == null) {
                     Assertions.missingField(reader, "id");
                     throw null;
                  }

                  if (firstName == null) {
                     Assertions.missingField(reader, "firstName");
                     throw null;
                  }

                  if (displayName == null) {
                     Assertions.missingField(reader, "displayName");
                     throw null;
                  }

                  return new UserRecord(id, firstName, displayName);
               }

               displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               continue;
            }

            firstName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
         }

         id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // The cast throws ClassCastException if value is not a UserRecord. The getClass calls that
      // follow throw NullPointerException for any null argument.
      UserRecord user = (UserRecord) value;
      writer.getClass();
      customScalarAdapters.getClass();
      user.getClass();
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.id);
      writer.name("firstName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.firstName);
      writer.name("displayName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.displayName);
   }
}
