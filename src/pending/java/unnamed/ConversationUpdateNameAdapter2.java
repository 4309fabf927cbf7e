package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the data of a conversationUpdateName response: one field holding the nested
 * result object.
 */
public final class ConversationUpdateNameAdapter2 implements JsonAdapter {
   public static final ConversationUpdateNameAdapter2 INSTANCE = new ConversationUpdateNameAdapter2();
   public static final List responseNames;

   @Override
   public Object read(JsonReader2 reader, KeyedConfig output) {
      ConversationUpdateNameResult result = null;
      reader.getClass();
      output.getClass();

      // Every "conversationUpdateName" key is consumed, and a repeated key keeps the last value.
      // The first name that is not at index 0 ends the loop.
      while(reader.selectName(responseNames) == 0) {
         result = (ConversationUpdateNameResult)StringBuilders.readNested(new NullableAdapter2(ConversationUpdateNameResultParser.INSTANCE, true), reader, output);
      }

      // A result that is missing or null aborts the read through missingField, so no data object
      // is built without a result.
      if (result != null) {
         return new ConversationUpdateNameData(result);
      } else {
         JsonErrors.missingField(reader, "conversationUpdateName");
         throw null;
      }
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      ConversationUpdateNameData data = (ConversationUpdateNameData)value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      writer.name("conversationUpdateName");
      JsonAdapter adapter = ConversationUpdateNameResultParser.INSTANCE;
      UniversalAdapter universal = BuiltInAdapters.stringAdapter;
      ConversationUpdateNameResult result = data.result;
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
      responseNames = CollectionsKt.listOf("conversationUpdateName");
   }
}
