/*
 * Reads and writes the OnCall3 selection: a required id string and an optional activityThread
 * object, found by their position in ACTIVITY_FIELDS. parse loops over field names and keeps the
 * last value seen for each. It builds the result once the reader reports no further matching name.
 * write emits both fields in the same order and writes an explicit null for an absent thread. Both
 * methods hand the nested thread to CommentsAdapter2 through an ObjectAdapter, which opens and
 * closes the nested braces itself.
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

public abstract class ActivityAdapter2 implements Adapter {

    public static OnCall3 parse(final JsonReader reader, final CustomScalarAdapters config) throws IOException {
        String s = null;
        ActivityThread activity = null;
        while (true) {
            int index = reader.selectName(ACTIVITY_FIELDS);
            // Index 0 is "id" and 1 is "activityThread", following the order of ACTIVITY_FIELDS;
            // any other index ends the loop, and only then is id required.
            if (index != 0) {
                if (index != 1) {
                    if (s == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    return new OnCall3(s, activity);
                }
                ObjectAdapter objectAdapter = new ObjectAdapter(CommentsAdapter2.instance, false);
                // Wrapped as nullable so a JSON null gives a null thread; an
                // ApolloGraphQLException thrown while reading is caught below, and the thread is
                // then set to null.
                NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                ErrorAwareAdapter wrappingAdapter = new ErrorAwareAdapter(nullableAdapter);
                Object o = null;
                try {
                    o = wrappingAdapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves it null
                }
                activity = (ActivityThread) o;
            } else {
                s = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
    }

    public static void write(final JsonWriter writer, final CustomScalarAdapters config, final OnCall3 value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, value.id);
        writer.name("activityThread");
        Adapter adapter = new ObjectAdapter(CommentsAdapter2.instance, false);
        ActivityThread activityThread = value.activityThread;
        if (activityThread == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, config, activityThread);
        }
    }

    public static final List ACTIVITY_FIELDS = CollectionsKt.listOf(new String[]{"id", "activityThread"});
}
