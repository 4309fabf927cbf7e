/*
 * Reads and writes an AlertComment4 as the fields of an already opened JSON object: a required id,
 * an optional actor, a required activity object and a required body list. readPost loops until
 * selectName returns a value outside 0 to 3, then checks the required fields before building the
 * result. writePost emits all four names in the same order, writing null for a missing actor.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PostSerializer {
    /**
     * Positions matter: selectName returns 0 for id, 1 for actor, 2 for activity and 3 for body,
     * matching the cases in readPost.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "actor", "activity", "body");

    public static AlertComment4 readPost(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        AlertActor actor = null;
        ActivityAlert2 activity = null;
        List body = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The actor may be JSON null, which NullableAdapter turns into null, and an
                    // ApolloGraphQLException raised while reading it also leaves the actor null
                    // instead of failing the post.
                    NullableAdapter adapter = new NullableAdapter(new ObjectAdapter(TypenameAdapter15.INSTANCE, true));
                    ErrorAwareAdapter actorAdapter = new ErrorAwareAdapter(adapter);
                    Object actorValue = null;
                    try {
                        actorValue = actorAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error leaves the actor null.
                    }
                    actor = (AlertActor) actorValue;
                    break;
                case 2:
                    // The activity is a required object read through TypenameIdAdapter6.
                    activity = (ActivityAlert2) new ObjectAdapter(TypenameIdAdapter6.INSTANCE, true).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // Each element of the body array is an object read through AlertAdapter.
                    body = (List) new ListAdapter(new ObjectAdapter(AlertAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                // actor is not checked because it is optional; id, activity and body are checked
                // in that order, so the first missing one is the one reported.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (activity == null) {
                        Assertions.missingField(reader, "activity");
                        throw null;
                    }
                    if (body == null) {
                        Assertions.missingField(reader, "body");
                        throw null;
                    }
                    return new AlertComment4(id, actor, activity, body);
            }
        }
    }

    /**
     * Expects a value with non-null id, activity and body; only actor may be null.
     */
    public static void writePost(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AlertComment4 value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("actor");
        // This adapter is not wrapped in NullableAdapter, so a null actor is handled by the branch
        // below instead of being passed to it.
        Adapter actorAdapter = new ObjectAdapter(TypenameAdapter15.INSTANCE, true);
        AlertActor actor = value.actor;
        if (actor == null) {
            writer.nullValue();
        } else {
            actorAdapter.toJson(writer, customScalarAdapters, actor);
        }
        writer.name("activity");
        Object activity = value.activity;
        new ObjectAdapter(TypenameIdAdapter6.INSTANCE, true).toJson(writer, customScalarAdapters, activity);
        writer.name("body");
        // The body list is written as an array with one object per element, mirroring how readPost
        // reads it.
        new ListAdapter(new ObjectAdapter(AlertAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.body);
    }
}
