package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class UserStatusCodec implements JsonFieldAdapter {
    /**
     * selectName returns an index into this list, so 0 is isOnline and 1 is snoozedUntil, and
     * reordering the list changes the mapping.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"isOnline", "snoozedUntil"});

    public static UserStatus fromJson(ResponseJsonReader jsonReader, ScalarAdapterRegistry customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        Instant instantFromJson = null;
        // Loops until selectName reports neither known name. isOnline is required, and
        // snoozedUntil stays null if absent. A missing isOnline goes to missingField, and the
        // throw null after it is reached only if that returns.
        while (true) {
            int iSelectName = jsonReader.selectName(fieldNames);
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    if (bool != null) {
                        return new UserStatus(bool.booleanValue(), instantFromJson);
                    }
                    JsonErrors.missingField(jsonReader, "isOnline");
                    throw null;
                }
                InstantAdapter instantAdapter = HomeComposablesKt.emptyState;
                NullableValueAdapter nullableAdapter = new NullableValueAdapter(instantAdapter);
                ErrorTolerantAdapter errorTolerantAdapter = new ErrorTolerantAdapter(nullableAdapter);
                Object value = null;
                try {
                    value = errorTolerantAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves it null
                }
                instantFromJson = (Instant) value;
            } else {
                bool = (Boolean) StringBuilderHelper.readValue(BuiltInAdapters.BOOLEAN, jsonReader, customScalarAdapters);
            }
        }
    }

    public static void toJson(ResponseJsonWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, UserStatus userStatus) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        userStatus.getClass();
        jsonWriter.name("isOnline");
        RequestHelpers.writeNullableField(userStatus.isOnline, BuiltInAdapters.BOOLEAN, jsonWriter, customScalarAdapters, "snoozedUntil");
        JsonFieldAdapter jsonAdapter = HomeComposablesKt.emptyState;
        Instant instant = userStatus.snoozedUntil;
        // A null snoozedUntil is written as an explicit JSON null rather than left out.
        if (instant == null) {
            jsonWriter.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter, customScalarAdapters, instant);
        }
    }
}
