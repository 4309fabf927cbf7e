package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserAdapter3 implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("systemUser");

    /**
     * The "systemUser" field is optional. An absent field, a null value and a GraphQL error on the
     * field all give a holder with a null user, so this never fails for them.
     */
    public static SystemUserHolder readSystemUser(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        SystemUser systemUser = null;

        while(true) {
            switch (jsonReader.selectName(SystemUserAdapter3.FIELD_NAMES)) {
                case 0:
                    UserAdapter6 userAdapter = UserAdapter6.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    ObjectAdapter objectAdapter = new ObjectAdapter(userAdapter, false);
                    NullableWrapperAdapter nullableAdapter = new NullableWrapperAdapter(objectAdapter);
                    // The catching wrapper is what turns a field-level GraphQL error into the
                    // exception handled below. It is only used on the read path.
                    Adapter catchingAdapter = new Adapter(nullableAdapter);
                    Object result = null;
                    try {
                        result = catchingAdapter.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this field leaves it null
                    }
                    systemUser = (SystemUser) result;
                    break;
                default:
                    return new SystemUserHolder(systemUser);
            }
        }
    }

    public static void writeSystemUser(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SystemUserHolder value) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("systemUser");
        UserAdapter6 userAdapter = UserAdapter6.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Adapter systemUserAdapter = new ObjectAdapter(userAdapter, false);
        SystemUser systemUser = value.systemUser;
        // Null is written directly here because the write path has no nullable wrapper around the
        // user adapter.
        if (systemUser == null) {
            jsonWriter.nullValue();
        } else {
            systemUserAdapter.toJson(jsonWriter, customScalarAdapters, systemUser);
        }
    }

}
