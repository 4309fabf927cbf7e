package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a Repository made of four listed fields plus fragment fields handled by
 * TagGroupAdapter.
 */
public final class RepositoryAdapter implements JsonAdapter {
    public static final List RESPONSE_FIELDS;
    public static final RepositoryAdapter INSTANCE;

    static {
        RepositoryAdapter repositoryAdapter = new RepositoryAdapter();
        INSTANCE = repositoryAdapter;
        // The list order fixes the indices selectName returns: 0 __typename, 1 id, 2 name, 3
        // owner.
        RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id", "name", "owner"});
    }

    @Override
    public final Object read(JsonReader reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        RepositoryOwner repositoryOwner1 = null;
        String typename = null;
        String id = null;
        String name = null;
        // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
        // index other than 0..3 ends the loop.
        while(true) {
            int index = reader.selectName(RepositoryAdapter.RESPONSE_FIELDS);
            if(index == 0) {
                typename = (String)StringBuilders.readWith(Adapters.stringAdapter, reader, customScalarAdapters);
                continue;
            }

            if(index == 1) {
                id = (String)StringBuilders.readWith(Adapters.stringAdapter, reader, customScalarAdapters);
                continue;
            }

            if(index == 2) {
                name = (String)StringBuilders.readWith(Adapters.stringAdapter, reader, customScalarAdapters);
                continue;
            }

            if(index != 3) {
                break;
            }

            MultiRoleHolder ownerAdapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(UserAdapter8.instance, false)));
            Object owner = null;
            try {
                owner = ownerAdapter.read(reader, customScalarAdapters);
            } catch(ApolloGraphQLException e) {
                // an owner that fails with a GraphQL error is read as null
            }
            repositoryOwner1 = (RepositoryOwner)owner;
        }

        // Rewinds so the fragment reader sees the same object from its start. Without it, the
        // fields already consumed above would be missing.
        reader.rewind();
        PhoneChannelAvatar avatarFields = TagGroupAdapter.read7(reader, customScalarAdapters);
        // Required fields are checked only after the fragment read. If missingField ever returns,
        // throw null still raises NullPointerException.
        if(typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }

        if(id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }

        if(name == null) {
            JsonErrors.missingField(reader, "name");
            throw null;
        }

        // owner may be null, either when absent or after a GraphQL error.
        return new Repository(typename, id, name, repositoryOwner1, avatarFields);
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object value) {
        writer.getClass();
        customScalarAdapters.getClass();
        Repository value0 = (Repository)value;
        value0.getClass();
        // The listed fields are written first, then the fragment fields in the same object. The
        // names id and owner are written a second time there, with the fragment's values.
        writer.name("__typename");
        UniversalAdapter activityStatusMapper = Adapters.stringAdapter;
        activityStatusMapper.write(writer, customScalarAdapters, value0.typename);
        writer.name("id");
        activityStatusMapper.write(writer, customScalarAdapters, value0.id);
        writer.name("name");
        activityStatusMapper.write(writer, customScalarAdapters, value0.name);
        writer.name("owner");
        RepositoryOwner repositoryOwner = value0.owner;
        JsonAdapter repositoryOwnerAdapter = new NullableAdapter2(UserAdapter8.instance, false);
        // A null owner is written as an explicit JSON null, not omitted.
        if(repositoryOwner == null) {
            writer.nullValue();
        }
        else {
            repositoryOwnerAdapter.write(writer, customScalarAdapters, repositoryOwner);
        }

        PhoneChannelAvatar avatarFields = value0.avatar;
        List list = TagGroupAdapter.fieldNames;
        writer.getClass();
        customScalarAdapters.getClass();
        avatarFields.getClass();
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, avatarFields.id);
        writer.name("symbol");
        MultiRoleHolder httpRequestComposer = Adapters.wrap(Adapters.optionalStringAdapter);
        String symbol = avatarFields.symbol;
        if(symbol == null) {
            writer.nullValue();
        }
        else {
            httpRequestComposer.write(writer, customScalarAdapters, symbol);
        }

        writer.name("group");
        MemberCountParser memberCountParser = MemberCountParser.INSTANCE;
        new NullableAdapter2(memberCountParser, false).write(writer, customScalarAdapters, avatarFields.group);
        writer.name("owner");
        JsonAdapter avatarOwnerAdapter = new NullableAdapter2(TypenameIdAdapter2.instance, true);
        AvatarOwner avatarOwner = avatarFields.owner;
        if(avatarOwner == null) {
            writer.nullValue();
        }
        else {
            avatarOwnerAdapter.write(writer, customScalarAdapters, avatarOwner);
        }
    }
}
