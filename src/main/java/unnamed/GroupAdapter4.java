/*
 * Converts a JSON object with one optional group field to and from PhoneChannelListUserGroup.
 * fromJson matches each field name against RESPONSE_KEYS and decodes the group value through
 * object, nullable and error-aware adapters stacked around PhoneChannelGroupAdapter2, then wraps
 * the result. toJson writes the group key followed by either an explicit null or the object.
 * Neither method opens or closes the enclosing JSON object itself.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupAdapter4 implements Adapter {

    public static final GroupAdapter4 instance = new GroupAdapter4();
    /**
     * Index 0 is the only accepted name, so selectName returning 0 means the reader is positioned
     * on the group value.
     */
    public static final List RESPONSE_KEYS = CollectionsKt.listOf("group");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneChannelGroupData group = null;
        // The loop stops at the first name that is not group; if group repeats, the last value
        // read wins, and if it never appears, group stays null.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            PhoneChannelGroupAdapter2 phoneChannelGroupAdapter = PhoneChannelGroupAdapter2.INSTANCE;
            Adapter adapter = Adapters.StringAdapter;
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(phoneChannelGroupAdapter, true);
            NullableAdapter nullableAdapter =  new NullableAdapter(nullableAdapter2);
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
            // A GraphQL error raised while decoding the value becomes a null group instead of
            // failing the whole parse.
            try {
                group = (PhoneChannelGroupData) multiRoleHolder.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                group = null;
            }
        }
        return new PhoneChannelListUserGroup(group);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneChannelListUserGroup data = (PhoneChannelListUserGroup) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("group");
        PhoneChannelGroupAdapter2 phoneChannelGroupAdapter = PhoneChannelGroupAdapter2.INSTANCE;
        Adapter adapter = Adapters.StringAdapter;
        Adapter delegate =  new ObjectAdapter(phoneChannelGroupAdapter, true);
        PhoneChannelGroupData group = data.group;
        if (group == null) {
            writer.nullValue();
        } else {
            delegate.toJson(writer, customScalarAdapters, group);
        }
    }
}
