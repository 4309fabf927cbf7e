/*
 * Converts the id and display name pair held in UnlinkedBy to and from GraphQL JSON with Apollo
 * string adapters. Writing emits "id" then "displayName". Reading collects both by name in any
 * order and fails with a missing-field error if either is absent.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DisplayNameAdapter implements Adapter {
   public static final DisplayNameAdapter INSTANCE = new DisplayNameAdapter();
   public static final List FIELD_NAMES;

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
      UnlinkedBy unlinkedBy = (UnlinkedBy) value;
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, config, unlinkedBy.id);
      writer.name("displayName");
      Adapters.StringAdapter.toJson(writer, config, unlinkedBy.displayName);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      String id = null;
      String displayName = null;

      while (true) {
         // Fields may arrive in either order, and a repeated name overwrites the earlier value; a
         // result outside 0 and 1 stops the loop.
         int index = reader.selectName(FIELD_NAMES);
         switch(index) {
         case 0:
            id = (String)Adapters.StringAdapter.fromJson(reader, config);
            break;
         case 1:
            displayName = (String)Adapters.StringAdapter.fromJson(reader, config);
            break;
         default:
            // id is checked before displayName, so when both are absent the error names "id".
            if (id == null) {
               Assertions.missingField(reader, "id");
               throw null;
            } else if (displayName == null) {
               Assertions.missingField(reader, "displayName");
               throw null;
            } else {
               return new UnlinkedBy(id, displayName);
            }
         }
      }
   }

   static {
      // Positions here are the switch cases in fromJson: "id" is 0, "displayName" is 1.
      List names = CollectionsKt.listOf(new String[]{"id", "displayName"});
      FIELD_NAMES = names;
   }
}
