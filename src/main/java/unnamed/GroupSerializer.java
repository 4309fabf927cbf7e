/*
 * Converts a JSON object with an optional "group" field to and from a GroupWrapper, and hands the
 * nested value to GroupDataSerializer. Unlike the "me" adapters, a missing field, a JSON null or a
 * GraphQL error on the field all give a wrapper whose group is null instead of a failure.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupSerializer implements Adapter {
    public static final GroupSerializer INSTANCE = new GroupSerializer();
    public static final List keys = CollectionsKt.listOf("group");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        TaskDetailGroup group = null;
        // Each "group" name is decoded through three layers: the object adapter built with true, a
        // NullableAdapter so that JSON null reads as null, and ErrorAwareAdapter outermost.
        while (jsonReader2.selectName(GroupSerializer.keys) == 0) {
            GroupDataSerializer groupDataSerializer = GroupDataSerializer.INSTANCE;
            Adapter adapters = Adapters.StringAdapter;
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(groupDataSerializer, true);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
            ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);
            Object object = null;
            try {
                object = holder.fromJson(jsonReader2, keyedConfig);
            }
            catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            // object starts at null on every pass, so a later "group" that raises a GraphQL error
            // overwrites an earlier decoded value.
            group = (TaskDetailGroup) object;
        }
        return new GroupWrapper(group);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        GroupWrapper groupWrapper = (GroupWrapper) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        groupWrapper.getClass();
        jsonWriter2.name("group");
        GroupDataSerializer groupDataSerializer = GroupDataSerializer.INSTANCE;
        Adapter adapters = Adapters.StringAdapter;
        Adapter adapter = new ObjectAdapter(groupDataSerializer, true);
        TaskDetailGroup group = groupWrapper.group;
        // A null group is written as an explicit JSON null, and a present one goes straight to the
        // object adapter without the nullable or error layers.
        if (group == null) {
            jsonWriter2.nullValue();
        } else {
            adapter.toJson(jsonWriter2, keyedConfig, group);
        }
    }
}
