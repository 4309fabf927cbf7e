package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InputErrorReasonAdapter2 implements JsonAdapter {
   public static final List FIELD_NAMES = CollectionsKt.listOf("inputErrorReason");

   public static ConversationPinInputError parse(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      String inputErrorReason = null;

      // Loops only while the next name is inputErrorReason. If the field never appears, the reason
      // stays null, and if it repeats, the last value wins.
      while (reader.selectName(FIELD_NAMES) == 0) {
         MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
         Object value = null;
         // a reason that fails to parse is read as null
         try {
            value = adapter.read(reader, customScalarAdapters);
         } catch (ApolloGraphQLException e) {
         }
         inputErrorReason = (String) value;
      }
      return new ConversationPinInputError(inputErrorReason);
   }

   public static void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, ConversationPinInputError value) {
      writer.name("inputErrorReason");
      MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
      String inputErrorReason = value.inputErrorReason;
      // A null reason is written explicitly as JSON null, so the key is always present in the
      // output.
      if (inputErrorReason == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, customScalarAdapters, inputErrorReason);
      }
   }
}
