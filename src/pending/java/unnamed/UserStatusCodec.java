package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class UserStatusCodec implements Adapter {
    /**
     * selectName returns an index into this list, so 0 is isOnline and 1 is snoozedUntil, and
     * reordering the list changes the mapping.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"isOnline", "snoozedUntil"});

    public static UserStatus fromJson(ResponseJsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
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
                    Assertions.missingField(jsonReader, "isOnline");
                    throw null;
                }
                Adapter instantAdapter = InstantAdapter.INSTANCE;
                NullableAdapter nullableAdapter = new NullableAdapter(instantAdapter);
                ErrorTolerantAdapter errorTolerantAdapter = new ErrorTolerantAdapter(nullableAdapter);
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

    public static void toJson(ResponseJsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, UserStatus userStatus) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        userStatus.getClass();
        jsonWriter.name("isOnline");
        RequestHelpers.writeNullableField(userStatus.isOnline, Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "snoozedUntil");
        Adapter jsonAdapter = InstantAdapter.INSTANCE;
        Instant instant = userStatus.snoozedUntil;
        // A null snoozedUntil is written as an explicit JSON null rather than left out.
        if (instant == null) {
            jsonWriter.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter, customScalarAdapters, instant);
        }
    }
}
