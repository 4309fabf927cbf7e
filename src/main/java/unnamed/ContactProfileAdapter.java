/*
 * Converts a user profile JSON object to and from OnUser. OnUser has four string fields: id,
 * displayName and initials, which are required, and pictureUrl, which is optional. read takes keys
 * one at a time, matches each against fieldNames by index and decodes its value, then checks the
 * required fields once matching stops. writeContactProfile emits the same four names in the same
 * order. Neither method begins or ends the JSON object, so the caller must do that.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.Assertions;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactProfileAdapter implements Adapter {
   /**
    * Each name's position in this list is the case number that read switches on. Reordering the
    * list means reordering those cases too.
    */
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "pictureUrl"});

   public static OnUser read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String displayName = null;
      String initials = null;
      String pictureUrl = null;

      // Loops until selectName returns an index outside 0 to 3. A key seen twice overwrites its
      // earlier value.
      while(true) {
         switch(reader.selectName(fieldNames)) {
            case 0:
               id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               initials = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3: {
               // Wrapping StringAdapter in NullableAdapter lets a JSON null decode to a null
               // pictureUrl instead of failing.
               Adapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
               Object result = null;
               try {
                  result = nullableAdapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the picture URL empty
               }
               pictureUrl = (String) result;
               break;
            }
            // Reached once selectName gives no known index. Required fields are checked in list
            // order, so if both id and initials are absent, only id is reported.
            default:
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               } else if (displayName == null) {
                  Assertions.missingField(reader, "displayName");
                  throw null;
               } else if (initials == null) {
                  Assertions.missingField(reader, "initials");
                  throw null;
               } else {
                  // Example: {"id":"u1","displayName":"D","initials":"DI"} with no pictureUrl key
                  // reaches this line and returns an OnUser whose pictureUrl is null.
                  return new OnUser(id, displayName, initials, pictureUrl);
               }
         }
      }
   }

   public static void writeContactProfile(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUser value) throws IOException {
      writer.name("id");
      Adapter printableString = Adapters.StringAdapter;
      printableString.toJson(writer, customScalarAdapters, value.id);
      writer.name("displayName");
      printableString.toJson(writer, customScalarAdapters, value.displayName);
      writer.name("initials");
      printableString.toJson(writer, customScalarAdapters, value.initials);
      writer.name("pictureUrl");
      Adapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
      String pictureUrl = value.pictureUrl;
      // A null URL is written as an explicit JSON null, so the pictureUrl key is present in every
      // output.
      if (pictureUrl == null) {
         writer.nullValue();
      } else {
         nullableAdapter.toJson(writer, customScalarAdapters, pictureUrl);
      }
   }
}
