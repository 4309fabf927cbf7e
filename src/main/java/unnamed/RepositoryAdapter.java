/*
 * Converts a search-result channel between GraphQL JSON and a GlobalSearchPhoneChannel. Reading is
 * two passes over the same object: the first picks out the four listed keys, then the reader is
 * rewound and TagGroupAdapter.read7 reads the avatar fields. Writing emits the four keys, then
 * writes the avatar fields inline into the same object. The single shared INSTANCE holds no
 * per-call state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a GlobalSearchPhoneChannel made of four listed fields plus fragment fields handled by
 * TagGroupAdapter.
 */
public final class RepositoryAdapter implements Adapter {
    /**
     * Order matters: selectName returns the position in this list, so 0 to 3 map to __typename,
     * id, name and owner in fromJson.
     */
    public static final List RESPONSE_FIELDS;
    public static final RepositoryAdapter INSTANCE;

    static {
        RepositoryAdapter repositoryAdapter = new RepositoryAdapter();
        INSTANCE = repositoryAdapter;
        RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id", "name", "owner"});
    }

    /**
     * Loops over keys until selectName gives an index outside 0..3. Required fields are checked
     * only after the avatar pass, so a missing id is reported after the whole object has been read
     * twice.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass() on each argument throws NullPointerException for a null argument before any
        // reading starts.
        reader.getClass();
        customScalarAdapters.getClass();
        UserRecord repositoryOwner1 = null;
        String typename = null;
        String id = null;
        String name = null;
        while(true) {
            int index = reader.selectName(RepositoryAdapter.RESPONSE_FIELDS);
            if(index == 0) {
                typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }

            if(index == 1) {
                id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }

            if(index == 2) {
                name = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }

            if(index != 3) {
                break;
            }

            // A fresh adapter chain is built each time the owner key is met. NullableAdapter turns
            // a JSON null into a null owner.
            ErrorAwareAdapter ownerAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(UserAdapter8.instance, false)));
            Object owner = null;
            try {
                owner = ownerAdapter.fromJson(reader, customScalarAdapters);
            } catch(ApolloGraphQLException e) {
                // an owner that fails with a GraphQL error is read as null
            }
            // The owner is optional: if it is absent or failed, it stays null. If the key appears
            // twice, the last value wins.
            repositoryOwner1 = (UserRecord)owner;
        }

        // The rewind is needed because the first loop has consumed the object. Without it, read7
        // would start past the fields it needs.
        reader.rewind();
        PhoneChannelAvatar avatarFields = TagGroupAdapter.read7(reader, customScalarAdapters);
        // missingField reports the absent key by throwing. The throw null after it only ends the
        // branch for the compiler.
        if(typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }

        if(id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }

        if(name == null) {
            Assertions.missingField(reader, "name");
            throw null;
        }

        return new GlobalSearchPhoneChannel(typename, id, name, repositoryOwner1, avatarFields);
    }

    /**
     * value must be a GlobalSearchPhoneChannel, or the cast throws ClassCastException. Keys are
     * written in the same order as RESPONSE_FIELDS, followed by the avatar keys.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        GlobalSearchPhoneChannel value0 = (GlobalSearchPhoneChannel)value;
        value0.getClass();
        writer.name("__typename");
        Adapter activityStatusMapper = Adapters.StringAdapter;
        activityStatusMapper.toJson(writer, customScalarAdapters, value0.typename);
        writer.name("id");
        activityStatusMapper.toJson(writer, customScalarAdapters, value0.id);
        writer.name("name");
        activityStatusMapper.toJson(writer, customScalarAdapters, value0.name);
        writer.name("owner");
        UserRecord repositoryOwner = value0.owner;
        // A null owner is written as JSON null. Otherwise it is written as a nested object through
        // UserAdapter8.
        Adapter repositoryOwnerAdapter = new ObjectAdapter(UserAdapter8.instance, false);
        if(repositoryOwner == null) {
            writer.nullValue();
        }
        else {
            repositoryOwnerAdapter.toJson(writer, customScalarAdapters, repositoryOwner);
        }

        PhoneChannelAvatar avatarFields = value0.avatar;
        List list = TagGroupAdapter.fieldNames;
        writer.getClass();
        customScalarAdapters.getClass();
        // avatar must be non-null; unlike owner, it has no null branch.
        avatarFields.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, avatarFields.id);
        writer.name("symbol");
        // A null symbol is written as JSON null directly. Only a present string goes through the
        // wrapped nullable string adapter.
        ErrorAwareAdapter httpRequestComposer = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = avatarFields.symbol;
        if(symbol == null) {
            writer.nullValue();
        }
        else {
            httpRequestComposer.toJson(writer, customScalarAdapters, symbol);
        }

        writer.name("group");
        MemberCountParser memberCountParser = MemberCountParser.INSTANCE;
        // group is written with no null check, as an object through MemberCountParser.
        new ObjectAdapter(memberCountParser, false).toJson(writer, customScalarAdapters, avatarFields.group);
        writer.name("owner");
        // Unlike the other ObjectAdapters here, this one passes true as its second argument.
        Adapter avatarOwnerAdapter = new ObjectAdapter(TypenameIdAdapter2.instance, true);
        Owner2 avatarOwner = avatarFields.owner;
        if(avatarOwner == null) {
            writer.nullValue();
        }
        else {
            avatarOwnerAdapter.toJson(writer, customScalarAdapters, avatarOwner);
        }
    }
}
