/*
 * Converts an assignment record with an id, an optional acting user and a task to and from Apollo
 * JSON. writeAssignment writes the three fields in a fixed order and writes an explicit JSON null
 * when there is no actor. readAssignment loops over names matched against RESPONSE_FIELDS and
 * fills locals until the index is not 0, 1 or 2. It then requires that id and the task were both
 * seen. Both directions wrap UserTypenameAdapter and SearchHitAdapter in ObjectAdapter with a
 * second argument of true.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AssignmentAdapter {
   /**
    * The position of each name is the index selectName returns (0 id, 1 assignedByActor, 2
    * assignedTask), and readAssignment's nested branches test those exact numbers, so reordering
    * the list reroutes fields.
    */
   public static final List RESPONSE_FIELDS;

   /**
    * Writes each name before its value, so every writer.name call must be followed by exactly one
    * value.
    */
   public static void writeAssignment(JsonWriter writer, CustomScalarAdapters config, OnAlertTaskAssigned value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(value, "value");
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, config, value.getId());
      writer.name("assignedByActor");
      Adapter actorAdapter = (Adapter)(new ObjectAdapter((Adapter)UserTypenameAdapter.INSTANCE, true));
      AssignedByActor actor = value.assignedByActor;
      // The name "assignedByActor" was already written, so a missing actor still needs a value; an
      // explicit null keeps the JSON well formed.
      if (actor == null) {
         writer.nullValue();
      } else {
         actorAdapter.toJson(writer, config, actor);
      }

      // The task is passed to its adapter with no null check.
      writer.name("assignedTask");
      ((Adapter)(new ObjectAdapter((Adapter)SearchHitAdapter.instance, true))).toJson(writer, config, value.getAssignedTask());
   }

   /**
    * Returns only after the loop sees an index outside 0 to 2, so fields may arrive in any order,
    * and a repeated name overwrites the earlier value.
    */
   public static OnAlertTaskAssigned readAssignment(JsonReader reader, CustomScalarAdapters config) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(config, "config");
      String id = null;
      AssignedByActor assignedByActor = null;
      AssignedTask assignedTask = null;

      while(true) {
         int index = reader.selectName(RESPONSE_FIELDS);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // id and assignedTask are required, while assignedByActor may stay null. For
                  // example, {"id":"a1","assignedTask":{...}} builds an assignment with a null
                  // actor.
                  if (id == null) {
                     Assertions.missingField(reader, "id");
                     throw null;
                  }

                  if (assignedTask == null) {
                     Assertions.missingField(reader, "assignedTask");
                     throw null;
                  }

                  return new OnAlertTaskAssigned(id, assignedByActor, assignedTask);
               }

               SearchHitAdapter taskAdapter = SearchHitAdapter.instance;
               Adapter taskStringAdapter = Adapters.StringAdapter;
               // Index 2 reads the task through ObjectAdapter, with no nullable wrapper, unlike
               // the actor.
               assignedTask = (AssignedTask)new ObjectAdapter((Adapter)taskAdapter, true).fromJson(reader, config);
               continue;
            }

            UserTypenameAdapter typenameAdapter = UserTypenameAdapter.INSTANCE;
            Adapter actorStringAdapter = Adapters.StringAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter((Adapter)typenameAdapter, true);
            // NullableAdapter turns a JSON null into a null actor, and ErrorAwareAdapter wraps it
            // for the read.
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            ErrorAwareAdapter actorReader = new ErrorAwareAdapter((Adapter)nullableAdapter);
            Object actor = null;

            // Only ApolloGraphQLException is caught here; an IOException or any other exception
            // leaves readAssignment.
            try {
               actor = actorReader.fromJson(reader, config);
            } catch (ApolloGraphQLException e) {
               // an actor that fails to read is left null
            }

            assignedByActor = (AssignedByActor)actor;
            continue;
         }

         // Index 0 reads id as a plain string.
         id = (String)Adapters.StringAdapter.fromJson(reader, config);
      }
   }

   static {
      List fields = CollectionsKt.listOf((Object[])(new String[]{"id", "assignedByActor", "assignedTask"}));
      RESPONSE_FIELDS = fields;
   }
}
