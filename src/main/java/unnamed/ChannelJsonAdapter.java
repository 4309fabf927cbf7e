/*
 * Converts a channel record between Apollo's JSON reader and writer and PhoneChannelAvatar2, which
 * has four fields: id, symbol, group and owner. fromJson accepts the names in any order by
 * matching them against KEYS, then checks that the required id and group arrived before building
 * the object. toJson writes the same four names in KEYS order. On reading, the nullable symbol and
 * owner go through ErrorAwareAdapter, and a GraphQL error raised for either leaves that field null
 * instead of failing the whole object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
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

public abstract class ChannelJsonAdapter {
    /**
     * selectName returns an index into this list, so the case numbers in fromJson must follow its
     * order: 0 id, 1 symbol, 2 group, 3 owner.
     */
    public static final List KEYS = CollectionsKt.listOf("id", "symbol", "group", "owner");

    public static PhoneChannelAvatar2 fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String id = null;
        String symbol = null;
        MemberGroup group = null;
        UserWithPresence owner = null;
        // The loop reads one field per pass; any index other than 0 to 3 lands in the default
        // branch, which ends the read.
        while (true) {
            switch (jsonReader.selectName(KEYS)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    continue;
                case 1:
                    ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object symbolValue = null;
                    try {
                        symbolValue = symbolAdapter.fromJson(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this field leaves it null
                    }
                    symbol = (String) symbolValue;
                    continue;
                case 2:
                    // Group is required, so it gets no nullable wrapper; its buffered flag is
                    // false, while owner below passes true.
                    group = (MemberGroup) new ObjectAdapter(MemberCountParser.INSTANCE, false).fromJson(jsonReader, keyedConfig);
                    continue;
                case 3:
                    // NullableAdapter accepts a JSON null for owner, and an ApolloGraphQLException
                    // from ErrorAwareAdapter is caught and also leaves owner null.
                    ErrorAwareAdapter ownerAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypedIdAdapter2.INSTANCE, true)));
                    Object ownerValue = null;
                    try {
                        ownerValue = ownerAdapter.fromJson(jsonReader, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // a GraphQL error on this field leaves it null
                    }
                    owner = (UserWithPresence) ownerValue;
                    continue;
                default:
                    // Only id and group are checked here; symbol and owner may stay null whether
                    // they were absent, null in the JSON or errored.
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (group == null) {
                        Assertions.missingField(jsonReader, "group");
                        throw null;
                    }
                    return new PhoneChannelAvatar2(id, symbol, group, owner);
            }
        }
    }

    /**
     * Null symbol or owner is written straight as a JSON null, bypassing its adapter; id and group
     * are handed to their adapters without a null check.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, PhoneChannelAvatar2 phoneChannelAvatar2) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, phoneChannelAvatar2.id);
        jsonWriter.name("symbol");
        ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = phoneChannelAvatar2.symbol;
        if (symbol == null) {
            jsonWriter.nullValue();
        } else {
            symbolAdapter.toJson(jsonWriter, keyedConfig, symbol);
        }
        jsonWriter.name("group");
        new ObjectAdapter(MemberCountParser.INSTANCE, false).toJson(jsonWriter, keyedConfig, phoneChannelAvatar2.group);
        jsonWriter.name("owner");
        Adapter ownerAdapter = new ObjectAdapter(TypedIdAdapter2.INSTANCE, true);
        UserWithPresence owner = phoneChannelAvatar2.owner;
        if (owner == null) {
            jsonWriter.nullValue();
        } else {
            ownerAdapter.toJson(jsonWriter, keyedConfig, owner);
        }
    }
}
