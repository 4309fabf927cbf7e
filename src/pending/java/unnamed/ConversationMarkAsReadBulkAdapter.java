package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the data of a conversationMarkAsReadBulk response: one field holding the nested
 * result object.
 */
public final class ConversationMarkAsReadBulkAdapter implements JsonAdapter {
   public static final ConversationMarkAsReadBulkAdapter INSTANCE = new ConversationMarkAsReadBulkAdapter();
   public static final List responseNames;

   @Override
   public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      ConversationMarkAsReadResult result = null;
      reader.getClass();
      customScalarAdapters.getClass();

      // Every "conversationMarkAsReadBulk" key is consumed, and a repeated key keeps the last
      // value. The first name that is not at index 0 ends the loop.
      while(reader.selectName(responseNames) == 0) {
         result = (ConversationMarkAsReadResult)StringBuilders.readNested(new NullableAdapter2(ConversationMarkAsReadAdapter.INSTANCE, true), reader, customScalarAdapters);
      }

      // A result that is missing or null aborts the read through missingField, so no data object
      // is built without a result.
      if (result != null) {
         return new ConversationMarkAsReadBulkData(result);
      } else {
         JsonErrors.missingField(reader, "conversationMarkAsReadBulk");
         throw null;
      }
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      ConversationMarkAsReadBulkData data = (ConversationMarkAsReadBulkData)value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      writer.name("conversationMarkAsReadBulk");
      JsonAdapter adapter = ConversationMarkAsReadAdapter.INSTANCE;
      UniversalAdapter universal = BuiltInAdapters.stringAdapter;
      ConversationMarkAsReadResult result = data.conversationMarkAsReadBulk;
      // A BufferedJsonWriter takes the nested object directly, with no intermediate copy.
      if (writer instanceof BufferedJsonWriter) {
         writer.beginObject();
         adapter.write(writer, customScalarAdapters, result);
         writer.endArray();
      } else {
         // other writers get the object through a buffered copy
         BufferedJsonWriter buffered = new BufferedJsonWriter();
         buffered.beginObject();
         adapter.write(buffered, customScalarAdapters, result);
         buffered.endArray();
         Object json = buffered.root();
         json.getClass();
         ComposableWidgets.writeJsonValue(writer, json);
      }
   }

   static {
      responseNames = CollectionsKt.listOf("conversationMarkAsReadBulk");
   }
}
