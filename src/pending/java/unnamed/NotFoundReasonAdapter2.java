/*
 * Reads and writes an object whose only field is a nullable string "notFoundReason". The adapter
 * runs over the JsonReader2 and JsonWriter2 types. Reading never fails on a missing field, and
 * writing always emits the field, even when it is null.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotFoundReasonAdapter2 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("notFoundReason");

    public static NotFoundReason fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop runs only while the next name is "notFoundReason". Any other name or the end of
        // the object stops it. If the field repeats, the last value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            NullableAdapter adapter = BuiltinAdapters.nullable(BuiltinAdapters.STRING);
            Object value = null;
            try {
                value = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error leaves the reason unset
            }
            // When the read threw, value is still null, so an earlier reason read in this loop is
            // overwritten with null.
            str = (String) value;
        }
        // An absent field yields a NotFoundReason with a null reason rather than an error.
        return new NotFoundReason(str);
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, NotFoundReason value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("notFoundReason");
        NullableAdapter adapter = BuiltinAdapters.nullable(BuiltinAdapters.STRING);
        String str = value.reason;
        // A null reason is written as an explicit JSON null, so the key is present in every
        // output.
        if (str == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, str);
        }
    }
}
