package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteIdAdapter implements dj {
   public static final List NOTE_ID_KEYS = CollectionsKt.listOf("noteId");

   public static NoteIdResult decodeNoteId(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String noteId = null;

      // Reads while the next name is "noteId", the only key at index 0. If the key repeats, the
      // last value wins.
      while (reader.selectName(NoteIdAdapter.NOTE_ID_KEYS) == 0) {
         noteId = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      if (noteId == null) {
         Assertions.missingField(reader, "noteId");
         // If missingField returns instead of throwing, throw null raises a NullPointerException.
         throw null;
      }

      return new NoteIdResult(noteId);
   }
}
