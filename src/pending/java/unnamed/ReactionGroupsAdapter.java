package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a note's reactions. Both id and reactionGroups are required on read.
 */
public final class ReactionGroupsAdapter implements JsonAdapter {
   public static final ReactionGroupsAdapter INSTANCE = new ReactionGroupsAdapter();
   public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "reactionGroups"});

   @Override
   public ContactNoteReactions fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      List reactionGroups = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         // Index 0 is id and index 1 is reactionGroups. Any other index ends the object.
         if (index != 0) {
            if (index != 1) {
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  throw null;
               }

               if (reactionGroups == null) {
                  JsonErrors.missingField(reader, "reactionGroups");
                  throw null;
               }

               return new ContactNoteReactions(id, reactionGroups);
            }

            // Each list element goes through ReactionAdapter3 behind a NullableSerializer.
            reactionGroups = (List)ConcatFormatter.readList(new TypedDelegate(new NullableSerializer(ReactionAdapter3.INSTANCE, false), 0), reader, customScalarAdapters);
            continue;
         }

         id = (String)StringBuilderHelper.readRequired(Adapters.STRING, reader, customScalarAdapters);
      }
   }

   @Override
   public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object o) {
      ContactNoteReactions value = (ContactNoteReactions)o;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("id");
      // The model's noteId is written under the JSON name "id".
      Adapters.STRING.write(writer, customScalarAdapters, value.noteId);
      writer.name("reactionGroups");
      JsonAdapter groupAdapter = ReactionAdapter3.INSTANCE;
      List groups = (List)value.reactionGroups;
      writer.endObject();

      for (Object group : groups) {
         writer.beginObject();
         groupAdapter.write(writer, customScalarAdapters, group);
         writer.endArray();
      }

      writer.beginArray();
   }
}
