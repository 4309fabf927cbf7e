/*
 * Converts between a JSON object with one "user" field and an AnsweringUser. fromJson reads that
 * field through an ErrorAwareAdapter over a nullable, unbuffered ObjectAdapter of
 * IdDisplayNameAdapter3, and turns an ApolloGraphQLException into a null user. toJson writes the
 * "user" key and then either JSON null or the nested object through the same inner ObjectAdapter.
 * The singleton INSTANCE keeps no per-call state, so one instance serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserJsonAdapter implements Adapter {
    public static final CurrentUserJsonAdapter INSTANCE = new CurrentUserJsonAdapter();
    /**
     * selectName returns a position in this list, so 0 means "user". Any other result, for another
     * key or the end of the object, ends the read loop.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object) "user");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserIdentity user = null;
        // If "user" appears more than once, each pass overwrites the previous value, so the last
        // one wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            // The chain is rebuilt on every pass. NullableAdapter lets a JSON null through as
            // null, and the false flag tells ObjectAdapter to read the nested object straight from
            // the reader rather than buffering it.
            ErrorAwareAdapter delegateAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(IdDisplayNameAdapter3.INSTANCE, false)));
            Object obj = null;
            try {
                obj = delegateAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // a GraphQL error in this field leaves the user null
            }
            // When the catch fires, obj is still null, so any earlier user is replaced by null.
            user = (UserIdentity) obj;
        }
        // The result is never null: when the "user" key is absent, the user inside stays null.
        return new AnsweringUser(user);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        AnsweringUser value2 = (AnsweringUser) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.name("user");
        // No error-aware wrapper is used when writing. The null case is handled by hand below, so
        // the "user" key is written in every case.
        Adapter delegateAdapter = new ObjectAdapter(IdDisplayNameAdapter3.INSTANCE, false);
        UserIdentity user = value2.user;
        if (user == null) {
            writer.nullValue();
        } else {
            delegateAdapter.toJson(writer, customScalarAdapters, user);
        }
    }
}
