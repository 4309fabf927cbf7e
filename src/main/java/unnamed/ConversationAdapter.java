/*
 * Converts a TaskConversation to and from a JSON object with the fields "id", "name" and
 * "participants". fromJson asks the reader which name from FIELDS comes next and reads that value
 * with a matching adapter. It builds the record once selectName yields any other index. toJson
 * writes the three fields in FIELDS order and sends each participant through
 * ParticipantUnionAdapter inside its own object braces.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationAdapter implements Adapter {
   public static final ConversationAdapter INSTANCE = new ConversationAdapter();
   public static final ConversationAdapter instance = INSTANCE;
   /**
    * Order matters: selectName returns a position in this list, so in the switch below index 0 is
    * id, 1 is name and 2 is participants.
    */
   public static final List FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "participants"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      reader.getClass();
      config.getClass();
      String id = null;
      String name = null;
      List participants = null;
      while (true) {
         int index = reader.selectName(ConversationAdapter.FIELDS);

         switch(index) {
         case 0:
            id = (String)Adapters.StringAdapter.fromJson(reader, config);
            break;
         case 1:
            // An ApolloGraphQLException thrown while reading name is swallowed and leaves name
            // null instead of failing the whole conversation.
            ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object json;
            try {
               json = nullable.fromJson(reader, config);
            } catch (ApolloGraphQLException e) {
               json = null;
            }

            name = (String)json;
            break;
         case 2:
            ParticipantUnionAdapter participantAdapter = ParticipantUnionAdapter.INSTANCE;
            Adapter element = Adapters.StringAdapter;
            // With the buffered flag set, ObjectAdapter opens and closes each element's object
            // braces itself, so ParticipantUnionAdapter only reads fields; the list adapter
            // applies this to every array element.
            ObjectAdapter nullable1 = new ObjectAdapter(participantAdapter, true);
            participants = (List) new ListAdapter(nullable1).fromJson(reader, config);
            break;
         default:
            // id and participants are required and are checked in that order, so a payload missing
            // both reports id. Only name may stay null.
            if (id == null) {
               Assertions.missingField(reader, "id");
               throw null;
            } else if (participants == null) {
               Assertions.missingField(reader, "participants");
               throw null;
            } else {
               return new TaskConversation(id, name, participants);
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
      TaskConversation record = (TaskConversation)value;
      writer.getClass();
      config.getClass();
      record.getClass();
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, config, record.id);
      writer.name("name");
      ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
      String name = record.name;
      // A null name is written as JSON null directly, without the wrapped adapter.
      if (name == null) {
         writer.nullValue();
      } else {
         nullable.toJson(writer, config, name);
      }

      writer.name("participants");
      Adapter participantAdapter = ParticipantUnionAdapter.INSTANCE;
      List participants = (List) record.participants;
      writer.beginArray();
      for (Object participant : participants) {
         // Any writer other than a MapJsonWriter gets each participant in two steps: it is written
         // between object braces into a fresh MapJsonWriter, and that root value is then copied
         // over with AnyAdapter and empty custom scalars.
         if (!(writer instanceof MapJsonWriter)) {
            // Serialize into a buffer first, then copy the resulting value
            MapJsonWriter buffered = new MapJsonWriter();
            buffered.beginObject();
            participantAdapter.toJson(buffered, config, participant);
            buffered.endObject();
            Object root = buffered.root();
            root.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
            continue;
         }
         writer.beginObject();
         participantAdapter.toJson(writer, config, participant);
         writer.endObject();
      }

      writer.endArray();
   }
}
