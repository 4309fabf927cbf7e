/*
 * Converts a task's assigned user between Apollo JSON and TaskDetailAssignedUser. readUser loops
 * over the reader's keys, matches each against fieldNames by position and stores the value in a
 * local; when a key does not match, it checks the required fields and builds the object. writeUser
 * emits the six fields in fieldNames order. The singleton INSTANCE serves as the Apollo Adapter,
 * and its fromJson and toJson delegate to these two static methods.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserJsonAdapter implements Adapter {
    public static final UserJsonAdapter INSTANCE = new UserJsonAdapter();
    /**
     * The index of each name is the case number that readUser switches on, so reordering this list
     * changes which local a value lands in.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "pictureUrl",
            "isDeleted", "userGroups"});

    public UserJsonAdapter() {
    }

    public static TaskDetailAssignedUser readUser(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        Boolean bool = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        while (true) {
            // selectName yields a position in fieldNames; any result outside 0 to 5 goes to the
            // default branch, which validates the fields and returns.
            switch (jsonReader.selectName(UserJsonAdapter.fieldNames)) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    break;
                case 1:
                    str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    break;
                case 2:
                    str3 = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    break;
                case 3:
                    {
                        // pictureUrl is read through ErrorAwareAdapter over the nullable string
                        // adapter, and its ApolloGraphQLException is caught here, so one bad
                        // picture URL does not abort parsing the rest of the user.
                        Adapter pictureUrlAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                        Object o = null;
                        try {
                            o = pictureUrlAdapter.fromJson(jsonReader, keyedConfig);
                        } catch (ApolloGraphQLException e) {
                            // A field error leaves pictureUrl null.
                        }
                        str4 = (String) o;
                        break;
                    }
                case 4:
                    bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, keyedConfig);
                    break;
                case 5:
                    {
                        GroupSerializer groupSerializer = GroupSerializer.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // Each group element is decoded by GroupSerializer wrapped in
                        // ObjectAdapter with false as its second argument, and ListAdapter applies
                        // that to every element of the JSON array.
                        ObjectAdapter groupAdapter = new ObjectAdapter(groupSerializer, false);
                        list = (List) new ListAdapter(groupAdapter).fromJson(jsonReader, keyedConfig);
                        break;
                    }
                default:
                    // Only pictureUrl may be absent. The other fields are checked in this order,
                    // and missingField names the first one missing: a payload with an id but no
                    // displayName reports displayName. The throw null after each call runs only if
                    // missingField returns.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (str2 == null) {
                        Assertions.missingField(jsonReader, "displayName");
                        throw null;
                    }
                    if (str3 == null) {
                        Assertions.missingField(jsonReader, "initials");
                        throw null;
                    }
                    if (bool == null) {
                        Assertions.missingField(jsonReader, "isDeleted");
                        throw null;
                    }
                    boolean booleanValue = bool.booleanValue();
                    if (list == null) {
                        Assertions.missingField(jsonReader, "userGroups");
                        throw null;
                    }
                    return new TaskDetailAssignedUser(str, str2, str3, str4, booleanValue, list);
            }
        }
    }

    /**
     * Writes the six names in fieldNames order. Required strings go through the non-null string
     * adapter, while a null pictureUrl is written as an explicit JSON null rather than being
     * passed to the error-aware adapter.
     */
    public static void writeUser(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, TaskDetailAssignedUser taskDetailAssignedUser) throws IOException {
        jsonWriter2.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.id);
        jsonWriter2.name("displayName");
        stringAdapter.toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.displayName);
        jsonWriter2.name("initials");
        stringAdapter.toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.initials);
        jsonWriter2.name("pictureUrl");
        Adapter a = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String pictureUrl = taskDetailAssignedUser.pictureUrl;
        if (pictureUrl == null) {
            jsonWriter2.nullValue();
        } else {
            a.toJson(jsonWriter2, keyedConfig, pictureUrl);
        }
        jsonWriter2.name("isDeleted");
        // Writes the isDeleted value, then the name of the next field.
        Adapters.BooleanAdapter.toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.isDeleted); jsonWriter2.name("userGroups");
        GroupSerializer groupSerializer = GroupSerializer.INSTANCE;
        ObjectAdapter groupAdapter = new ObjectAdapter(groupSerializer, false);
        // userGroups is written with the same ObjectAdapter and ListAdapter pairing that readUser
        // uses, so reading and writing stay symmetric.
        new ListAdapter(groupAdapter).toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.userGroups);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        return readUser(jsonReader, keyedConfig);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        // The cast throws ClassCastException if value is not a TaskDetailAssignedUser.
        writeUser(jsonWriter2, keyedConfig, (TaskDetailAssignedUser) value);
    }
}
