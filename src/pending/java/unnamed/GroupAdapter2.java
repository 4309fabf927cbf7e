package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for a response object with a single nullable "group" field.
 */
public final class GroupAdapter2 implements JsonAdapter {
    public static final GroupAdapter2 instance = new GroupAdapter2();
    public static final List groupKeys = CollectionsKt.listOf("group");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig scope) {
        reader.getClass();
        scope.getClass();

        AccessData accessData = null;
        // selectName returns 0 only for "group"; any other result ends the loop. If "group"
        // repeats, the last value read wins.
        while (reader.selectName(groupKeys) == 0) {
            PhoneChannelGroupAdapter phoneChannelGroupAdapter = PhoneChannelGroupAdapter.instance;
            UniversalAdapter adapters = Adapters.INSTANCE;

            NullableAdapter2 nullableAdapter = new NullableAdapter2(phoneChannelGroupAdapter, true);
            NullableAdapter nullSafeAdapter = new NullableAdapter(nullableAdapter);
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullSafeAdapter);

            Object readResult;
            try {
                readResult = multiRoleHolder.read(reader, scope);
            } catch (ApolloGraphQLException ignored) {
                readResult = null;
            }
            accessData = (AccessData) readResult;
        }

        // An absent "group" key yields an item with null accessData.
        return new AccessItemResponse(accessData);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig scope, Object value) {
        AccessItemResponse response = (AccessItemResponse) value;
        writer.getClass();
        scope.getClass();
        response.getClass();

        writer.name("group");

        PhoneChannelGroupAdapter phoneChannelGroupAdapter = PhoneChannelGroupAdapter.instance;
        UniversalAdapter adapters = Adapters.INSTANCE;

        JsonAdapter nullableAdapter = new NullableAdapter2(phoneChannelGroupAdapter, true);
        AccessData accessData = response.accessData;

        // A null group is written as an explicit JSON null.
        if (accessData == null) {
            writer.nullValue();
            return;
        }

        nullableAdapter.write(writer, scope, accessData);
    }
}
