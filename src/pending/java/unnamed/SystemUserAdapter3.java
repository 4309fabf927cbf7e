/*
 * Reads and writes a SystemUserHolder whose one field, systemUser, may be null. readSystemUser
 * scans keys with selectName and reads systemUser through layered nullable and catching adapters
 * around UserAdapter6. It returns the holder once no more listed keys appear; a missing key leaves
 * the field null instead of failing. writeSystemUser writes the key followed by either a JSON null
 * or the user object.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserAdapter3 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("systemUser");

    public static SystemUserHolder readSystemUser(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        SystemUser systemUser = null;

        while(true) {
            switch (jsonReader.selectName(SystemUserAdapter3.FIELD_NAMES)) {
                case 0:
                    UserAdapter6 userAdapter = UserAdapter6.INSTANCE;
                    StringJsonAdapter stringAdapter = Adapters.StringAdapter;
                    NullableAdapter2 objectAdapter = new NullableAdapter2(userAdapter, false);
                    NullableWrapperAdapter nullableAdapter = new NullableWrapperAdapter(objectAdapter);
                    CatchingAdapter catchingAdapter = new CatchingAdapter(nullableAdapter);
                    // result is reset for each occurrence of the key, so a repeated key whose read
                    // fails replaces an earlier value with null.
                    Object result = null;
                    try {
                        result = catchingAdapter.read(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this field leaves it null
                    }
                    systemUser = (SystemUser) result;
                    break;
                default:
                    // No required-field check is made; the holder accepts a null user.
                    return new SystemUserHolder(systemUser);
            }
        }
    }

    public static void writeSystemUser(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, SystemUserHolder value) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("systemUser");
        UserAdapter6 userAdapter = UserAdapter6.INSTANCE;
        StringJsonAdapter stringAdapter = Adapters.StringAdapter;
        // Writing uses NullableAdapter2 without the outer nullable and catching wrappers, so null
        // is handled by the branch below instead.
        JsonAdapter systemUserAdapter = new NullableAdapter2(userAdapter, false);
        SystemUser systemUser = value.systemUser;
        if (systemUser == null) {
            jsonWriter.nullValue();
        } else {
            systemUserAdapter.write(jsonWriter, customScalarAdapters, systemUser);
        }
    }

}
