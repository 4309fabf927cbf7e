/*
 * Converts a JSON object with an id and a reactionGroups array to and from ContactNoteReactions,
 * reading each array element with ReactionAdapter3.INSTANCE. Both keys are required when reading.
 * Writing always emits id first, then the array.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReactionGroupsAdapter implements Adapter {
   public static final ReactionGroupsAdapter INSTANCE = new ReactionGroupsAdapter();
   /**
    * In fromJson's branches, index 0 selects id and index 1 selects reactionGroups.
    */
   public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "reactionGroups"});

   @Override
   public ContactNoteReactions fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      List reactionGroups = null;

      while(true) {
         // The branches are nested by index: 0 falls through to the id read at the end of the
         // loop, 1 reads the list and continues, and any other value finishes the object.
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }

               // An empty array still yields a non-null list, so [] passes this check; only an
               // absent key fails it.
               if (reactionGroups == null) {
                  Assertions.missingField(reader, "reactionGroups");
                  throw null;
               }

               return new ContactNoteReactions(id, reactionGroups);
            }

            // Each list element goes through ReactionAdapter3 behind an ObjectAdapter.
            reactionGroups = (List)new ListAdapter(new ObjectAdapter(ReactionAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            continue;
         }

         id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
      ContactNoteReactions value = (ContactNoteReactions)o;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("reactionGroups");
      Adapter groupAdapter = ReactionAdapter3.INSTANCE;
      List groups = (List)value.reactionGroups;
      // Each element is framed separately with beginObject and endObject around ReactionAdapter3's
      // output; an empty list produces [].
      writer.beginArray();

      for (Object group : groups) {
         writer.beginObject();
         groupAdapter.toJson(writer, customScalarAdapters, group);
         writer.endObject();
      }

      writer.endArray();
   }
}
