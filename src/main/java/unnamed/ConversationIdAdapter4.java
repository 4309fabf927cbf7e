/*
 * Parses and writes an object whose only field is "conversationId", a nullable string, as a
 * ConversationIdResult. fromJson reads each matching name into the same variable, so a repeated
 * field keeps its last value; toJson writes the name, then either a JSON null or the string.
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

public abstract class ConversationIdAdapter4 {
  public static final List CONVERSATION_ID_FIELDS = CollectionsKt.listOf("conversationId");
  
  public static ConversationIdResult fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    // getClass() serves as a null check here: a null reader or config throws NullPointerException
    // before anything is read.
    reader.getClass();
    config.getClass();
    String str = null;
    // Index 0 is the only match in the list; any other result ends the loop, leaving null if the
    // field never appeared.
    while (reader.selectName(CONVERSATION_ID_FIELDS) == 0) {
      Adapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      Object value = null;
      try {
        value = multiRoleHolder.fromJson(reader, config);
      } catch (ApolloGraphQLException e) {
        // a GraphQL error on this field leaves it null
      }
      str = (String)value;
    } 
    return new ConversationIdResult(str);
  }
  
  public static void toJson(JsonWriter writer, CustomScalarAdapters config, ConversationIdResult result) throws IOException {
    writer.getClass();
    config.getClass();
    result.getClass();
    writer.name("conversationId");
    Adapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
    String str = result.conversationId;
    if (str == null) {
      writer.nullValue();
      return;
    } 
    multiRoleHolder.toJson(writer, config, str);
  }
}
