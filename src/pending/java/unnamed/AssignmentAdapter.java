package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes OnAlertTaskAssigned. id and assignedTask are required, while assignedByActor
 * may be null.
 */
public abstract class AssignmentAdapter implements JsonAdapter {
   public static final List RESPONSE_FIELDS;

   public static void writeAssignment(JsonWriter2 writer, KeyedConfig config, OnAlertTaskAssigned value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("id");
      Adapters.stringAdapter.write(writer, config, value.id);
      writer.name("assignedByActor");
      // The actor is written through a nullable object adapter. When it is absent, an explicit
      // JSON null is written instead.
      JsonAdapter actorAdapter = (JsonAdapter)(new NullableAdapter2((JsonAdapter)UserTypenameAdapter.INSTANCE, true));
      AssignedByActor actor = value.assignedByActor;
      if (actor == null) {
         writer.nullValue();
      } else {
         actorAdapter.write(writer, config, actor);
      }

      writer.name("assignedTask");
      ((JsonAdapter)(new NullableAdapter2((JsonAdapter)SearchHitAdapter.instance, true))).write(writer, config, value.assignedTask);
   }

   public static OnAlertTaskAssigned readAssignment(JsonReader2 reader, KeyedConfig config) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(config, "config");
      String id = null;
      AssignedByActor assignedByActor = null;
      AssignedTask assignedTask = null;

      while(true) {
         // The index follows RESPONSE_FIELDS: 0 is id, 1 is assignedByActor, 2 is assignedTask.
         // Any other value ends the loop and validates.
         int index = reader.selectName(RESPONSE_FIELDS);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (id == null) {
                     JsonErrors.missingField(reader, "id");
                     throw null;
                  }

                  // assignedTask is read through a nullable adapter, so an explicit JSON null also
                  // fails here as missing.
                  if (assignedTask == null) {
                     JsonErrors.missingField(reader, "assignedTask");
                     throw null;
                  }

                  return new OnAlertTaskAssigned(id, assignedByActor, assignedTask);
               }

               SearchHitAdapter taskAdapter = SearchHitAdapter.instance;
               StringAdapter taskStringAdapter = Adapters.stringAdapter;
               assignedTask = (AssignedTask)AdapterReads.readObject(new NullableAdapter2((JsonAdapter)taskAdapter, true), reader, config);
               continue;
            }

            UserTypenameAdapter typenameAdapter = UserTypenameAdapter.INSTANCE;
            StringAdapter actorStringAdapter = Adapters.stringAdapter;
            NullableAdapter2 objectAdapter = new NullableAdapter2((JsonAdapter)typenameAdapter, true);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            MultiRoleHolder actorReader = new MultiRoleHolder((JsonAdapter)nullableAdapter);
            Object actor = null;

            // Only ApolloGraphQLException is swallowed. Any other exception from the actor read
            // still propagates out of readAssignment.
            try {
               actor = actorReader.read(reader, config);
            } catch (ApolloGraphQLException e) {
               // an actor that fails to read is left null
            }

            assignedByActor = (AssignedByActor)actor;
            continue;
         }

         // A field that appears more than once keeps its last value. This holds for all three
         // fields.
         id = (String)AdapterReads.readRequired(Adapters.stringAdapter, reader, config);
      }
   }

   static {
      List fields = CollectionsKt.listOf((Object[])(new String[]{"id", "assignedByActor", "assignedTask"}));
      RESPONSE_FIELDS = fields;
   }
}
