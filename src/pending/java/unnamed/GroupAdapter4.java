package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a response object whose only field is "group".
 */
public final class GroupAdapter4 implements JsonAdapter {

    public static final GroupAdapter4 instance = new GroupAdapter4();
    public static final List RESPONSE_KEYS = CollectionsKt.listOf("group");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        // getClass() is used purely as a null check; a null reader or adapter set throws before
        // any parsing.
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneChannelGroup group = null;
        // The loop runs only while the next name matches "group" (index 0 of RESPONSE_KEYS); any
        // other result ends reading.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            PhoneChannelGroupAdapter2 phoneChannelGroupAdapter = PhoneChannelGroupAdapter2.INSTANCE;
            UniversalAdapter adapter = oj.a;
            NullableAdapter2 nullableAdapter2 = new NullableAdapter2(phoneChannelGroupAdapter, true);
            a9b nullableAdapter =  new a9b(nullableAdapter2);
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
            // A GraphQL error inside the group value turns into a null group instead of failing
            // the whole read.
            try {
                group = (PhoneChannelGroup) multiRoleHolder.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                group = null;
            }
        }
        // If "group" never appeared, the result holds a null group.
        return new GroupData(group);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        GroupData data = (GroupData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("group");
        PhoneChannelGroupAdapter2 phoneChannelGroupAdapter = PhoneChannelGroupAdapter2.INSTANCE;
        UniversalAdapter adapter = oj.a;
        JsonAdapter delegate =  new NullableAdapter2(phoneChannelGroupAdapter, true);
        PhoneChannelGroup group = data.group;
        // A null group is written as JSON null directly; only a non-null group goes through the
        // delegate.
        if (group == null) {
            writer.nullValue();
        } else {
            delegate.write(writer, customScalarAdapters, group);
        }
    }
}
