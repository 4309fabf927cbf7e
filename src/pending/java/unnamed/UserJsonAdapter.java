package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Converts TaskDetailAssignedUser to and from JSON by field name; pictureUrl is the only field
 * that may be null.
 */
public final class UserJsonAdapter implements FieldAdapter {
    public static final UserJsonAdapter INSTANCE = new UserJsonAdapter();
    /**
     * selectName returns a position in this list, so this order must match the switch cases, from
     * 0 for "id" to 5 for "userGroups".
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "displayName", "initials", "pictureUrl",
            "isDeleted", "userGroups"});

    public UserJsonAdapter() {
    }

    public static TaskDetailAssignedUser readUser(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        Boolean bool = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        while (true) {
            // Fields may arrive in any order. Any result outside 0 to 5 ends the loop and checks
            // the required fields.
            switch (jsonReader.selectName(UserJsonAdapter.fieldNames)) {
                case 0:
                    str = (String) StringBuilders.readRequired(BuiltInAdapters.stringAdapter, jsonReader, keyedConfig);
                    break;
                case 1:
                    str2 = (String) StringBuilders.readRequired(BuiltInAdapters.stringAdapter, jsonReader, keyedConfig);
                    break;
                case 2:
                    str3 = (String) StringBuilders.readRequired(BuiltInAdapters.stringAdapter, jsonReader, keyedConfig);
                    break;
                case 3:
                    {
                        // A nullable adapter is used, so an explicit JSON null also leaves
                        // pictureUrl null.
                        UniversalAdapter pictureUrlAdapter = BuiltInAdapters.nullable(BuiltInAdapters.optionalStringAdapter);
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
                    // isDeleted is read with readValue rather than readRequired, but the final
                    // check still requires it.
                    bool = (Boolean) StringBuilders.readValue(BuiltInAdapters.booleanAdapter, jsonReader, keyedConfig);
                    break;
                case 5:
                    {
                        GroupSerializer groupSerializer = GroupSerializer.INSTANCE;
                        PrimitiveAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                        NestedObjectAdapter groupAdapter = new NestedObjectAdapter(groupSerializer, false);
                        // userGroups is a list of nested group objects, each read through
                        // GroupSerializer.
                        list = (List) ConcatFormatter.read(new TypedDelegate(groupAdapter, 0), jsonReader, keyedConfig);
                        break;
                    }
                default:
                    // Required fields are checked in this order: id, displayName, initials,
                    // isDeleted, userGroups. Only the first missing one is reported. pictureUrl
                    // may stay null.
                    if (str == null) {
                        JsonErrors.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (str2 == null) {
                        JsonErrors.missingField(jsonReader, "displayName");
                        throw null;
                    }
                    if (str3 == null) {
                        JsonErrors.missingField(jsonReader, "initials");
                        throw null;
                    }
                    if (bool == null) {
                        JsonErrors.missingField(jsonReader, "isDeleted");
                        throw null;
                    }
                    boolean booleanValue = bool.booleanValue();
                    if (list == null) {
                        JsonErrors.missingField(jsonReader, "userGroups");
                        throw null;
                    }
                    return new TaskDetailAssignedUser(str, str2, str3, str4, booleanValue, list);
            }
        }
    }

    /**
     * Fields are written in fieldNames order. The reader accepts any order, but the output stays
     * stable.
     */
    public static void writeUser(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, TaskDetailAssignedUser taskDetailAssignedUser) {
        jsonWriter2.name("id");
        PrimitiveAdapter stringAdapter = BuiltInAdapters.stringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.id);
        jsonWriter2.name("displayName");
        stringAdapter.toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.displayName);
        jsonWriter2.name("initials");
        stringAdapter.toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.initials);
        jsonWriter2.name("pictureUrl");
        UniversalAdapter a = BuiltInAdapters.nullable(BuiltInAdapters.optionalStringAdapter);
        String pictureUrl = taskDetailAssignedUser.pictureUrl;
        // A null pictureUrl is written as an explicit JSON null, not left out.
        if (pictureUrl == null) {
            jsonWriter2.nullValue();
        } else {
            a.toJson(jsonWriter2, keyedConfig, pictureUrl);
        }
        jsonWriter2.name("isDeleted");
        // Writes the isDeleted value, then the name of the next field.
        RequestHelpers.writeNullableField(taskDetailAssignedUser.isDeleted, BuiltInAdapters.booleanAdapter, jsonWriter2, keyedConfig, "userGroups");
        GroupSerializer groupSerializer = GroupSerializer.INSTANCE;
        NestedObjectAdapter groupAdapter = new NestedObjectAdapter(groupSerializer, false);
        // userGroups is written through the same group adapter that readUser uses.
        new TypedDelegate(groupAdapter, 0).toJson(jsonWriter2, keyedConfig, taskDetailAssignedUser.userGroups);
    }

    @Override
    public final Object fromJson(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        return readUser(jsonReader, keyedConfig);
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object value) {
        writeUser(jsonWriter2, keyedConfig, (TaskDetailAssignedUser) value);
    }
}
