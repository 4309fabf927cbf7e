/*
 * Reads and writes the two-field JSON form of an AvatarPresence for Apollo. fromJson matches each
 * name against fieldNames and requires isOnline. snoozedUntil may be absent or null, and it is
 * left null when its GraphQL error is caught. toJson always emits both names in the same order and
 * writes null for a missing instant.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class UserStatusCodec {
    /**
     * The order matters: selectName returns an index into this list, so 0 means isOnline and 1
     * means snoozedUntil.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"isOnline", "snoozedUntil"});

    public static AvatarPresence fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        Instant instantFromJson = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop. If a name appears twice, the later value
            // overwrites the earlier one.
            int iSelectName = jsonReader.selectName(fieldNames);
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    if (bool != null) {
                        return new AvatarPresence(bool.booleanValue(), instantFromJson);
                    }
                    // Reached when the loop ends without an isOnline value, even if snoozedUntil
                    // was read; the throw null keeps the method from falling through.
                    Assertions.missingField(jsonReader, "isOnline");
                    throw null;
                }
                InstantAdapter instantAdapter = InstantAdapter.INSTANCE;
                // The adapter chain is rebuilt each time snoozedUntil is met; NullableAdapter
                // passes a JSON null through as null.
                NullableAdapter nullableAdapter = new NullableAdapter(instantAdapter);
                ErrorAwareAdapter errorTolerantAdapter = new ErrorAwareAdapter(nullableAdapter);
                Object value = null;
                try {
                    value = errorTolerantAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves it null
                }
                instantFromJson = (Instant) value;
            } else {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, AvatarPresence userStatus) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        userStatus.getClass();
        jsonWriter.name("isOnline");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, userStatus.isOnline);
        jsonWriter.name("snoozedUntil");
        Adapter jsonAdapter = InstantAdapter.INSTANCE;
        Instant instant = userStatus.snoozedUntil;
        if (instant == null) {
            jsonWriter.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter, customScalarAdapters, instant);
        }
    }
}
