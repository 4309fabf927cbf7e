/*
 * Converts the data of a contact note remove reaction mutation to and from JSON; the data holds
 * one required object field. Reading collects that field through an ObjectAdapter around
 * ContactErrorAdapter2, and a missing field raises a missing-field error. Writing emits the field
 * name and the nested object, buffered through a map writer when the target writer is not already
 * one.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ContactNoteRemoveReactionAdapter implements Adapter {
   public static final ContactNoteRemoveReactionAdapter INSTANCE = new ContactNoteRemoveReactionAdapter();
   public static final List FIELD_NAMES = CollectionsKt.listOf("contactNoteRemoveReaction");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      ContactNoteRemoveReaction reaction;
      // Each occurrence of the field name is read, and a repeated key replaces the earlier value.
      // The loop stops at the first name that is not in FIELD_NAMES.
      for(reaction = null; reader.selectName(FIELD_NAMES) == 0; reaction = (ContactNoteRemoveReaction)new ObjectAdapter(ContactErrorAdapter2.INSTANCE, true).fromJson(reader, adapters)) {
      }

      if (reaction != null) {
         return new ContactNoteRemoveReactionData(reaction);
      } else {
         // The required field never appeared, so missingField reports it. The throw null ends this
         // path for the compiler.
         Assertions.missingField(reader, "contactNoteRemoveReaction");
         throw null;
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
      ContactNoteRemoveReactionData data = (ContactNoteRemoveReactionData)value;
      writer.name("contactNoteRemoveReaction");
      Adapter adapter = ContactErrorAdapter2.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      ContactNoteRemoveReaction reaction = data.contactNoteRemoveReaction;
      // Writers that are not MapJsonWriter get the value built in a temporary buffer, then
      // copied from its root. Buffered writers are written directly.
      if (!(writer instanceof MapJsonWriter)) {
         MapJsonWriter buffer = new MapJsonWriter();
         buffer.beginObject();
         adapter.toJson(buffer, adapters, reaction);
         buffer.endObject();
         Object root = buffer.root();
         // The root is read from the buffer only after endObject, and requireNonNull stops an
         // absent root from reaching AnyAdapter.
         Objects.requireNonNull(root);
         // AnyAdapter replays the map and list tree that was already converted, so empty custom
         // scalar adapters are enough here.
         Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
      } else {
         writer.beginObject();
         adapter.toJson(writer, adapters, reaction);
         writer.endObject();
      }

   }
}
