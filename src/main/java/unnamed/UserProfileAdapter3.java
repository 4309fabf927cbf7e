/*
 * Converts between a JSON object and a ResolvedBy holding id, displayName, initials and an
 * optional pictureUrl. fromJson gathers the four fields in whatever order they arrive, then
 * requires the first three and builds the value. toJson writes all four keys in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserProfileAdapter3 implements Adapter {
    public static final UserProfileAdapter3 INSTANCE = new UserProfileAdapter3();
    /**
     * Positions here are the numbers fromJson branches on: 0 is id, 1 is displayName, 2 is
     * initials and 3 is pictureUrl.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "displayName", "initials", "pictureUrl");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        // These are null checks: a null reader or scalar adapters object throws
        // NullPointerException up front.
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        String displayName = null;
        String initials = null;
        String pictureUrl = null;
        while (true) {
            int selectName = jsonReader2.selectName(FIELD_NAMES);
            if (selectName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (selectName == 1) {
                displayName = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (selectName == 2) {
                initials = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (selectName != 3) {
                break;
            } else {
                // Only pictureUrl is read through NullableAdapter, so a JSON null there is
                // accepted as a null value.
                NullableAdapter nullable = new NullableAdapter(Adapters.StringAdapter);
                Object pictureUrlResult = null;
                try {
                    pictureUrlResult = nullable.fromJson(jsonReader2, keyedConfig);
                } catch (ApolloGraphQLException unused) {
                    // a field error leaves the value null
                }
                pictureUrl = (String) pictureUrlResult;
            }
        }
        // Checks run in the order id, displayName, initials, and a missing one makes
        // Assertions.missingField throw; an object with id and initials but no displayName reports
        // displayName. pictureUrl may stay null.
        if (id == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        } else if (displayName == null) {
            Assertions.missingField(jsonReader2, "displayName");
            throw null;
        } else if (initials != null) {
            return new ResolvedBy(id, displayName, initials, pictureUrl);
        } else {
            Assertions.missingField(jsonReader2, "initials");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ResolvedBy resolvedBy = (ResolvedBy) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        resolvedBy.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, resolvedBy.id);
        jsonWriter2.name("displayName");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, resolvedBy.displayName);
        jsonWriter2.name("initials");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, resolvedBy.initials);
        jsonWriter2.name("pictureUrl");
        NullableAdapter nullable = new NullableAdapter(Adapters.StringAdapter);
        String str = resolvedBy.pictureUrl;
        // A null pictureUrl is written as an explicit JSON null, so the key is always emitted.
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            nullable.toJson(jsonWriter2, keyedConfig, str);
        }
    }
}
