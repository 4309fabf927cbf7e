package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationJson {
   public static final List FIELDS = CollectionsKt.listOf("conversation");

   public static ConversationEdgeBody fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      Conversation12 conversation = null;

      // Each matching field replaces the previous value, so the last one read wins.
      while(reader.selectName(FIELDS) == 0) {
         PhoneChannelSerializer serializer = PhoneChannelSerializer.instance;
         Adapter mapper = Adapters.StringAdapter;
         ObjectAdapter objectAdapter = new ObjectAdapter(serializer, true);
         Adapter holder = new CatchToNullAdapter(new NullableAdapter((Adapter)objectAdapter));
         Object fallback = null;
         boolean succeeded = false;
         Object value = null;

         // Only a GraphQL error is caught here. Other exceptions still propagate out of fromJson.
         try {
            value = holder.fromJson(reader, adapters);
            succeeded = true;
         } catch (ApolloGraphQLException e) {
            // a GraphQL error leaves the conversation null
            fallback = null;
         }

         Object result;
         // The result is the read value when it succeeded and the null fallback otherwise.
         if (succeeded) {
            result = value;
         } else {
            result = fallback;
         }

         conversation = (Conversation12)result;
      }

      // Missing, null and failed conversations all produce a body with a null conversation.
      return new ConversationEdgeBody(conversation);
   }

   public static void toJson(JsonWriter writer, CustomScalarAdapters adapters, ConversationEdgeBody body) throws IOException {
      writer.name("conversation");
      PhoneChannelSerializer serializer = PhoneChannelSerializer.instance;
      Adapter mapper = Adapters.StringAdapter;
      Adapter adapter = (Adapter)(new ObjectAdapter(serializer, true));
      Conversation12 conversation = body.conversation;
      // A null conversation is written as an explicit JSON null, so the field is never omitted.
      if (conversation == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, adapters, conversation);
      }

   }
}
