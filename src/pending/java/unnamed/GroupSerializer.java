package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a single "group" field. Unlike the "me" adapters, a missing or null group yields a
 * wrapper holding null.
 */
public final class GroupSerializer implements JsonAdapter {
    public static final GroupSerializer INSTANCE = new GroupSerializer();
    public static final List keys = CollectionsKt.listOf("group");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Group group = null;
        while (jsonReader2.selectName(GroupSerializer.keys) == 0) {
            GroupDataSerializer groupDataSerializer = GroupDataSerializer.INSTANCE;
            AdapterDefaults adapters = Adapters.DEFAULT;
            // The reader stack is rebuilt for each matched "group" name.
            NullableAdapter2 nullableAdapter2 = new NullableAdapter2(groupDataSerializer, true);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
            MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);
            Object object = null;
            // An ApolloGraphQLException for this field is swallowed, so the group stays null and
            // reading continues.
            try {
                object = holder.read(jsonReader2, keyedConfig);
            }
            catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            // A later "group" overwrites an earlier one.
            group = (Group) object;
        }
        return new GroupWrapper(group);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        GroupWrapper groupWrapper = (GroupWrapper) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        groupWrapper.getClass();
        jsonWriter2.name("group");
        GroupDataSerializer groupDataSerializer = GroupDataSerializer.INSTANCE;
        AdapterDefaults adapters = Adapters.DEFAULT;
        JsonAdapter adapter = new NullableAdapter2(groupDataSerializer, true);
        Group group = groupWrapper.group;
        // The name has already been written, so a null group must still emit an explicit JSON
        // null.
        if (group == null) {
            jsonWriter2.nullValue();
        } else {
            adapter.write(jsonWriter2, keyedConfig, group);
        }
    }
}
