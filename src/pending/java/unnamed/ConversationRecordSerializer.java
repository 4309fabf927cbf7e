package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationRecordSerializer implements JsonAdapter {
   public static final ConversationRecordSerializer INSTANCE = new ConversationRecordSerializer();
   public static final List requiredKeys = CollectionsKt.listOf(new String[]{"id", "conversation"});

   @Override
   public Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
      String id = null;
      Conversation3 conversation = null;

      while(true) {
         // Case 0 is "id" and case 1 is "conversation", following the order of requiredKeys. If
         // that list is reordered, these cases must change with it.
         switch(reader.selectName(requiredKeys)) {
         case 0:
            id = (String)JsonAdapterReads.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
            break;
         case 1:
            conversation = (Conversation3)JsonAdapterReads.readObject(new WrappedObjectAdapter(ConversationSerializer.INSTANCE, false), reader, customScalarAdapters);
            break;
         default:
            // Both fields are required. id is checked first, so when both are missing the error
            // names "id".
            if (id == null) {
               MissingFieldThrower.missingField(reader, "id");
               throw null;
            } else if (conversation == null) {
               MissingFieldThrower.missingField(reader, "conversation");
               throw null;
            } else {
               return new ConversationRecord(id, conversation);
            }
         }
      }
   }

   @Override
   public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      // Writes both fields under the same names that read expects.
      ConversationRecord record = (ConversationRecord)value;
      writer.name("id");
      Adapters.StringAdapter.write(writer, customScalarAdapters, record.id);
      writer.name("conversation");
      JsonAdapter adapter = ConversationSerializer.INSTANCE;
      Conversation3 conversation = record.conversation;
      writer.beginObject();
      adapter.write(writer, customScalarAdapters, conversation);
      writer.endArray();
   }
}
