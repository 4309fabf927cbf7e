package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ContactNoteRemoveReactionAdapter implements JsonAdapter {
   public static final ContactNoteRemoveReactionAdapter INSTANCE = new ContactNoteRemoveReactionAdapter();
   public static final List FIELD_NAMES = CollectionsKt.listOf("contactNoteRemoveReaction");

   @Override
   public final Object fromJson(JsonReader2 reader, CustomScalarAdapters adapters) {
      ContactNoteRemoveReaction reaction;
      // Reads the field each time its name is selected, so a repeated name keeps the last value.
      // The loop stops at the first other result.
      for(reaction = null; reader.selectName(FIELD_NAMES) == 0; reaction = (ContactNoteRemoveReaction)StringBuilders.readObject(new NullableAdapter2(ContactErrorAdapter2.INSTANCE, true), reader, adapters)) {
      }

      // An absent or null field is reported via missingField. If that returns, `throw null` raises
      // a NullPointerException.
      if (reaction != null) {
         return new ContactNoteRemoveReactionData(reaction);
      } else {
         JsonErrors.missingField(reader, "contactNoteRemoveReaction");
         throw null;
      }
   }

   @Override
   public final void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, Object value) {
      ContactNoteRemoveReactionData data = (ContactNoteRemoveReactionData)value;
      writer.name("contactNoteRemoveReaction");
      JsonAdapter adapter = ContactErrorAdapter2.INSTANCE;
      ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
      ContactNoteRemoveReaction reaction = data.contactNoteRemoveReaction;
      // Writers that are not BufferedJsonWriter get the value built in a temporary buffer, then
      // copied from its root. Buffered writers are written directly.
      if (!(writer instanceof BufferedJsonWriter)) {
         BufferedJsonWriter buffer = new BufferedJsonWriter();
         buffer.beginObject();
         adapter.toJson(buffer, adapters, reaction);
         buffer.endArray();
         Object root = buffer.root();
         Objects.requireNonNull(root);
         ComposableWidgets.writeJsonValue(writer, root);
      } else {
         writer.beginObject();
         adapter.toJson(writer, adapters, reaction);
         writer.endArray();
      }

   }
}
