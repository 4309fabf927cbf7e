/*
 * Turns the JSON object under CallList's conditionalDestination into a ConditionalDestination and
 * back. fromJson reads only the "user" field, through a nullable, error-catching chain around
 * TypeAndIdAdapter. toJson writes that field either as a JSON null or through the bare object
 * adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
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
 * Reads and writes ConditionalDestination, CallList's `conditionalDestination { user { __typename id ...UserAvatar } }`
 * on CallStatusCompleted and CallStatusInProgress (in Apollo 4's generated
 * form): the user through the build's TypeAndIdAdapter, buffered for its fragment.
 */
public final class ConditionalDestinationAdapter implements Adapter {
    public static final ConditionalDestinationAdapter INSTANCE = new ConditionalDestinationAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        TypeAndIdWithAvatar user = null;
        // selectName gives 0 for "user", and any other result ends the loop; if "user" appeared
        // twice, the last value read would be the one kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Object value = null;
            try {
                // The nullable wrapper turns a JSON null into null, and the object adapter reads
                // the user's fields together with its UserAvatar fragment.
                value = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypeAndIdAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on the user leaves it null
            }
            // A caught GraphQL error leaves value null, so only the user becomes null; the
            // destination is still built.
            user = (TypeAndIdWithAvatar) value;
        }
        return new ConditionalDestination(user);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConditionalDestination value = (ConditionalDestination) obj;
        writer.name("user");
        // A null user is written as an explicit JSON null, because the object adapter below has no
        // nullable wrapper.
        if (value.user == null) {
            writer.nullValue();
        } else {
            new ObjectAdapter(TypeAndIdAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.user);
        }
    }
}
