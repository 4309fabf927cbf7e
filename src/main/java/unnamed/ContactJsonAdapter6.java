/*
 * Reads and writes a JSON object with id, name and participants through Apollo's streaming
 * JsonReader and JsonWriter, mapping it to and from ParsedFields. readFields loops over names
 * matched against responseNames until selectName returns an index outside 0 to 2, then checks the
 * required fields. writeFields emits the three fields in a fixed order. The Adapter methods only
 * delegate to these static helpers, and INSTANCE is a shared singleton with no instance fields.
 */
package unnamed;

import com.apollographql.apollo.api.ListAdapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactJsonAdapter6 implements Adapter {
   public static final ContactJsonAdapter6 INSTANCE = new ContactJsonAdapter6();
   /**
    * Order matters: selectName returns a name's position in this list, so 0 is id, 1 is name and 2
    * is participants.
    */
   public static final List responseNames = CollectionsKt.listOf(new String[]{"id", "name", "participants"});

   public static ParsedFields readFields(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String name = null;
      List participants = null;
      while (true) {
         // Any index other than 0, 1 or 2 ends the loop and falls through to the required-field
         // checks below.
         int index = reader.selectName(ContactJsonAdapter6.responseNames);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // id and participants are required, and ending without either is reported
                  // through Assertions.missingField; name may stay null.
                  if (id == null) {
                     Assertions.missingField(reader, "id");
                     throw null;
                  }
                  if (participants == null) {
                     Assertions.missingField(reader, "participants");
                     throw null;
                  }
                  return new ParsedFields(id, name, participants);
               }
               ParticipantUnionAdapter participantAdapter = ParticipantUnionAdapter.INSTANCE;
               Adapter idAdapter = Adapters.StringAdapter;
               // The second ObjectAdapter argument turns on buffering, so each element object is
               // read into a buffer before ParticipantUnionAdapter parses it.
               ObjectAdapter objectAdapter = new ObjectAdapter(participantAdapter, true);
               // Participants are read through RequiredReads as a list of ParticipantUnionAdapter
               // objects.
               participants = (List) new ListAdapter(objectAdapter).fromJson(reader, customScalarAdapters);
               // continue goes back to selectName for the next key, and a repeated key overwrites
               // the earlier value.
               continue;
            }
            // name goes through a NullableAdapter so a JSON null yields null rather than an error.
            NullableAdapter nameAdapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
               value = nameAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
               // A GraphQL error on the optional name leaves it null.
            }
            name = (String) value;
            continue;
         }
         // Index 0 reads id as a non-null string; the loop then moves on to the next name.
         id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   /**
    * Writes the fields in the same order as responseNames and makes no beginObject or endObject
    * call, so the object boundaries come from the caller.
    */
   public static void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParsedFields value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      NullableAdapter nameAdapter = new NullableAdapter(Adapters.StringAdapter);
      String name = value.name;
      // A null name is written directly as JSON null; otherwise it passes through the nullable
      // String adapter.
      if (name == null) {
         writer.nullValue();
      } else {
         nameAdapter.toJson(writer, customScalarAdapters, name);
      }
      writer.name("participants");
      ParticipantUnionAdapter participantAdapter = ParticipantUnionAdapter.INSTANCE;
      ObjectAdapter objectAdapter = new ObjectAdapter(participantAdapter, true);
      // participants is written with the same list, object and union adapter chain used for
      // reading, so both directions agree.
      new ListAdapter(objectAdapter).toJson(writer, customScalarAdapters, value.participants);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      return readFields(reader, customScalarAdapters);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      writeFields(writer, customScalarAdapters, (ParsedFields) value);
   }
}
