/*
 * Converts the AlertActivityUnresolved branch of an alert between JSON and its model, with one
 * static method for each direction. Reading walks the fields by their position in FIELD_NAMES and
 * requires id and unresolvedBy. It leaves activity null when that field is absent, is null, or
 * fails with a GraphQL error. Writing emits the same three fields in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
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

/**
 * Reads and writes the AlertActivityUnresolved kind of an alert (`... on AlertActivityUnresolved { id unresolvedBy {
 * __typename id ...AlertUser } activity { __typename id ...AlertActivity } }` of the Alerts query) into
 * AlertActivityUnresolved: the static reader ActivityAlertAdapter calls (read
 * as ReactionAdapter4 reads the AlertActivityResolved kind: the user through ObjectWithIdAdapter,
 * the activity through TypenameIdAdapter6).
 */
public abstract class ActivityUnresolvedAdapter {
    /**
     * The order sets the indexes that selectName returns: 0 for id, 1 for unresolvedBy and 2 for
     * activity.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "unresolvedBy", "activity"});

    public static AlertActivityUnresolved readActivityUnresolved(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        ObjectWithId unresolvedBy = null;
        ActivityAlert2 activity = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // The true flag makes ObjectAdapter buffer the object, so ObjectWithIdAdapter can
                // rewind inside it.
                unresolvedBy = (ObjectWithId) new ObjectAdapter(ObjectWithIdAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                ErrorAwareAdapter activityAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypenameIdAdapter6.INSTANCE, true)));
                Object value = null;
                try {
                    // An ApolloGraphQLException thrown here is caught and dropped, so activity
                    // stays null; any other exception still ends the read.
                    value = activityAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error leaves the activity null
                }
                activity = (ActivityAlert2) value;
            } else {
                break;
            }
        }
        // Only id and unresolvedBy are checked; a missing activity field passes and leaves
        // activity null.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (unresolvedBy == null) {
            Assertions.missingField(reader, "unresolvedBy");
            throw null;
        }
        return new AlertActivityUnresolved(id, unresolvedBy, activity);
    }

    /**
     * The fields are written in FIELD_NAMES order, so the output reads back through
     * readActivityUnresolved.
     */
    public static void writeActivityUnresolved(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AlertActivityUnresolved value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("unresolvedBy");
        new ObjectAdapter(ObjectWithIdAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.unresolvedBy);
        writer.name("activity");
        // A null activity is written as an explicit JSON null rather than left out, so all three
        // names are always present.
        if (value.activity == null) {
            writer.nullValue();
        } else {
            new ObjectAdapter(TypenameIdAdapter6.INSTANCE, true).toJson(writer, customScalarAdapters, value.activity);
        }
    }
}
