package unnamed;


import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SystemUserAdapter implements Adapter {
    public static final List SYSTEM_USER_PATH = CollectionsKt.listOf("systemUser");

    /**
     * Reads while the next name is systemUser, so the last occurrence wins. Other names end the
     * loop. If the field is absent, the participant holds null.
     */
    public static SystemUserParticipant fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SystemUser4 fragmentResponseAdapter1 = null;
        while (jsonReader.selectName(SYSTEM_USER_PATH) == 0) {
            SystemUserFragmentAdapter fragmentAdapter = SystemUserFragmentAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(fragmentAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            Adapter fragmentResponseAdapter = new Adapter(nullableAdapter);
            Object value = null;
            try {
                // The fragment adapter is wrapped as nullable, so a JSON null yields null too.
                value = fragmentResponseAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error for this field leaves it null.
            }
            fragmentResponseAdapter1 = (SystemUser4) value;
        }

        return new SystemUserParticipant(fragmentResponseAdapter1);
    }

    /**
     * Always writes the systemUser name, with a null value when the participant has none.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SystemUserParticipant data) throws IOException {
        jsonWriter.name("systemUser");

        SystemUserFragmentAdapter fragmentAdapter = SystemUserFragmentAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Adapter fragmentResponseAdapter = new ObjectAdapter(fragmentAdapter, false);
        SystemUser4 systemUser = data.systemUser;
        if (systemUser == null) {
            jsonWriter.nullValue();
        } else {
            fragmentResponseAdapter.toJson(jsonWriter, customScalarAdapters, systemUser);
        }
    }

    /**
     * Reads and writes SystemUser. id, name and initials are required; pictureUrl may be absent or
     * null.
     */
    public static final SystemUserAdapter INSTANCE = new SystemUserAdapter();
    public static final List RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "initials", "pictureUrl"});

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            // The index is a position in RESPONSE_FIELDS, so the branch order must match that
            // list. Any index outside 0 to 3 ends the loop, and a repeated field overwrites the
            // earlier value.
            int fieldIndex = reader.selectName(RESPONSE_FIELDS);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            break;
                        }
                        Adapter pictureUrlAdapter = Adapters.NullableStringAdapter;
                        Object pictureUrl = null;
                        // A picture URL that fails to resolve is treated as absent
                        try {
                            // If this read throws, pictureUrl stays null and reading carries on
                            // with the next field.
                            pictureUrl = pictureUrlAdapter.read(reader, customScalarAdapters);
                        } catch (ApolloGraphQLException e) {
                        }
                        str4 = (String) pictureUrl;
                    } else {
                        str3 = (String) AdapterSupport.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
                    }
                } else {
                    str2 = (String) AdapterSupport.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
                }
            } else {
                str = (String) AdapterSupport.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
            }
        }
        // A required field that was never read fails the whole read; this path always ends in a
        // throw.
        if (str == null) {
            MissingFieldThrower.missingField(reader, "id");
            throw null;
        }
        if (str2 == null) {
            MissingFieldThrower.missingField(reader, "name");
            throw null;
        }
        if (str3 == null) {
            MissingFieldThrower.missingField(reader, "initials");
            throw null;
        }
        return new SystemUser(str, str2, str3, str4);
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        SystemUser value = (SystemUser) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Fields are always written in the same order as RESPONSE_FIELDS.
        writer.name("id");
        ActivityStatusMapper activityStatusMapper = Adapters.StringAdapter;
        activityStatusMapper.write(writer, customScalarAdapters, value.id);
        writer.name("name");
        activityStatusMapper.write(writer, customScalarAdapters, value.name);
        writer.name("initials");
        activityStatusMapper.write(writer, customScalarAdapters, value.initials);
        writer.name("pictureUrl");
        Adapter responseAdapterA = Adapters.NullableStringAdapter;
        String str = value.pictureUrl;
        // A missing picture URL is written as an explicit JSON null, not left out.
        if (str == null) {
            writer.nullValue();
        } else {
            responseAdapterA.write(writer, customScalarAdapters, str);
        }
    }
}
