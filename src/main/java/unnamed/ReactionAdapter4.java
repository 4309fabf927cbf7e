/*
 * Converts a ReactionRecord with fields id, resolvedBy and activity to and from GraphQL JSON.
 * fromJson accepts the names in any order through selectName, stores each value in a local, and
 * builds the record once no known name remains. id and resolvedBy are required, while activity is
 * nullable and left null when reading it raises a GraphQL error. toJson writes the three fields in
 * a fixed order and always emits the activity key, using JSON null when it is absent.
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
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReactionAdapter4 {
    /**
     * The order here is relied on: selectName returns the position in this list, and the branches
     * below treat 0 as id, 1 as resolvedBy and 2 as activity.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "resolvedBy", "activity"});

    public static ReactionRecord fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        ObjectWithId resolvedBy = null;
        ActivityAlert2 activity = null;
        while (true) {
            // Any index other than 0, 1 or 2 means there are no more known names, so the record is
            // checked and assembled.
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // id is checked before resolvedBy, so input lacking both fields reports id
                        // as the missing one.
                        if (id == null) {
                            Assertions.missingField(jsonReader, "id");
                            // missingField throws; the throw null only satisfies the compiler and
                            // is never reached.
                            throw null;
                        }
                        if (resolvedBy != null) {
                            return new ReactionRecord(id, resolvedBy, activity);
                        }
                        Assertions.missingField(jsonReader, "resolvedBy");
                        throw null;
                    }
                    TypenameIdAdapter6 typenameIdAdapter = TypenameIdAdapter6.INSTANCE;
                    Adapter universalAdapter = Adapters.StringAdapter;
                    // The NullableAdapter layer lets an explicit JSON null be read for activity,
                    // and the whole read is wrapped so that an ApolloGraphQLException does not
                    // escape.
                    ErrorAwareAdapter activityAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(typenameIdAdapter, true)));
                    Object value = null;
                    try {
                        value = activityAdapter.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error leaves the activity null
                    }
                    // Casting null stays null, so either an explicit JSON null or a caught error
                    // leaves activity null.
                    activity = (ActivityAlert2) value;
                } else {
                    ObjectWithIdAdapter objectWithIdAdapter = ObjectWithIdAdapter.INSTANCE;
                    Adapter universalAdapter2 = Adapters.StringAdapter;
                    // resolvedBy is read as a non-null object with no catch, so unlike activity,
                    // an error here propagates to the caller.
                    resolvedBy = (ObjectWithId) new ObjectAdapter(objectWithIdAdapter, true).fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                Adapter universalAdapter3 = Adapters.StringAdapter;
                // StringAdapter reads id as a non-null string.
                id = (String) universalAdapter3.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ReactionRecord reactionRecord) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // All three null checks run before anything is written, so a null argument leaves the
        // writer untouched.
        reactionRecord.getClass();
        jsonWriter.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter, customScalarAdapters, reactionRecord.id);
        jsonWriter.name("resolvedBy");
        ObjectWithIdAdapter objectWithIdAdapter = ObjectWithIdAdapter.INSTANCE;
        new ObjectAdapter(objectWithIdAdapter, true).toJson(jsonWriter, customScalarAdapters, reactionRecord.resolvedBy);
        jsonWriter.name("activity");
        TypenameIdAdapter6 typenameIdAdapter = TypenameIdAdapter6.INSTANCE;
        // Writing uses a plain ObjectAdapter and handles the null case by hand below, instead of
        // going through NullableAdapter.
        Adapter activityAdapter = new ObjectAdapter(typenameIdAdapter, true);
        ActivityAlert2 activity = reactionRecord.activity;
        // A null activity is written as an explicit JSON null, so the activity key is present in
        // every output.
        if (activity == null) {
            jsonWriter.nullValue();
        } else {
            activityAdapter.toJson(jsonWriter, customScalarAdapters, activity);
        }
    }
}
