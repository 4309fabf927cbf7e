package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteIdAdapter implements dj {
   public static final List NOTE_ID_KEYS = CollectionsKt.listOf("noteId");

   public static NoteIdResult decodeNoteId(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      String noteId = null;

      // Reads while the next name is "noteId", the only key at index 0. If the key repeats, the
      // last value wins.
      while (reader.selectName(NoteIdAdapter.NOTE_ID_KEYS) == 0) {
         noteId = (String)StringBuilders.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
      }

      if (noteId == null) {
         JsonErrors.missingField(reader, "noteId");
         // If missingField returns instead of throwing, throw null raises a NullPointerException.
         throw null;
      }

      return new NoteIdResult(noteId);
   }
}
