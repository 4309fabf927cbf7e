/*
 * Reads and writes an edge body whose only field is conversation. fromJson reads that field
 * through an adapter chain built around PhoneChannelSerializer and turns a GraphQL error into a
 * null conversation. toJson writes it back, writing null when it is absent. A missing conversation
 * is never an error here.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationJson implements JsonAdapter {
   public static final List FIELDS = CollectionsKt.listOf("conversation");

   public static ConversationEdgeBody fromJson(JsonReader2 reader, CustomScalarAdapters adapters) {
      Conversation12 conversation = null;

      // Runs only while the next name is conversation (index 0 in FIELDS); if the field never
      // appears, conversation stays null and the body is still built.
      while(reader.selectName(FIELDS) == 0) {
         PhoneChannelSerializer serializer = PhoneChannelSerializer.instance;
         ActivityStatusMapper mapper = Adapters.statusMapper;
         NullableAdapter2 objectAdapter = new NullableAdapter2(serializer, true);
         MultiRoleHolder holder = new MultiRoleHolder(new NullableAdapter((JsonAdapter)objectAdapter));
         Object fallback = null;
         // succeeded tells a normal read apart from the caught error; a null read normally and the
         // error fallback both end up as the conversation.
         boolean succeeded = false;
         Object value = null;

         try {
            value = holder.read(reader, adapters);
            succeeded = true;
         } catch (ApolloGraphQLException e) {
            // a GraphQL error leaves the conversation null
            fallback = null;
         }

         Object result;
         if (succeeded) {
            result = value;
         } else {
            result = fallback;
         }

         conversation = (Conversation12)result;
      }

      return new ConversationEdgeBody(conversation);
   }

   public static void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, ConversationEdgeBody body) {
      writer.name("conversation");
      PhoneChannelSerializer serializer = PhoneChannelSerializer.instance;
      ActivityStatusMapper mapper = Adapters.statusMapper;
      JsonAdapter adapter = (JsonAdapter)(new NullableAdapter2(serializer, true));
      Conversation12 conversation = body.conversation;
      // A null conversation is written as JSON null directly, without going through the adapter.
      if (conversation == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, adapters, conversation);
      }

   }
}
