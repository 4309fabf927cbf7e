/*
 * Reads and writes the one-field JSON object behind ConversationPinInputError using Apollo's
 * JsonReader and JsonWriter. parse fills the nullable inputErrorReason string and builds the
 * result. write emits the same field name, so parse can read back what write produces.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InputErrorReasonAdapter2 implements Adapter {
   public static final List FIELD_NAMES = CollectionsKt.listOf("inputErrorReason");

   public static ConversationPinInputError parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String inputErrorReason = null;

      // The loop runs only while selectName matches position 0, the inputErrorReason name, and any
      // other result ends it. A document without the field therefore yields a null reason, and if
      // the field repeats, the last value wins.
      while (reader.selectName(FIELD_NAMES) == 0) {
         NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
         Object value = null;
         // a reason that fails to parse is read as null
         try {
            value = adapter.fromJson(reader, customScalarAdapters);
         } catch (ApolloGraphQLException e) {
         }
         inputErrorReason = (String) value;
      }
      return new ConversationPinInputError(inputErrorReason);
   }

   public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ConversationPinInputError value) throws IOException {
      writer.name("inputErrorReason");
      NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
      String inputErrorReason = value.inputErrorReason;
      // A null reason is written as an explicit JSON null, so the field name is always followed by
      // a value.
      if (inputErrorReason == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, inputErrorReason);
      }
   }
}
