package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationIdAdapter4 implements JsonAdapter {
  public static final List CONVERSATION_ID_FIELDS = CollectionsKt.listOf("conversationId");
  
  /**
   * Reads only "conversationId". The loop stops at the first other name. If the key is absent the
   * result holds null, and if it repeats the last value wins.
   */
  public static ConversationIdResult fromJson(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    String str = null;
    while (reader.selectName(CONVERSATION_ID_FIELDS) == 0) {
      MultiRoleHolder multiRoleHolder = Adapters.wrap(Adapters.NULLABLE_STRING);
      Object value = null;
      try {
        value = multiRoleHolder.read(reader, config);
      } catch (ApolloGraphQLException e) {
        // a GraphQL error on this field leaves it null
      }
      str = (String)value;
    } 
    return new ConversationIdResult(str);
  }
  
  public static void toJson(JsonWriter2 writer, KeyedConfig config, ConversationIdResult result) {
    writer.getClass();
    config.getClass();
    result.getClass();
    writer.name("conversationId");
    MultiRoleHolder multiRoleHolder = Adapters.wrap(Adapters.NULLABLE_STRING);
    String str = result.conversationId;
    // A null is written as an explicit JSON null, so the key is always present in the output.
    if (str == null) {
      writer.nullValue();
      return;
    } 
    multiRoleHolder.write(writer, config, str);
  }
}
