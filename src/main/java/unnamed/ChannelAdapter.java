/*
 * Converts between JSON and PhoneChannelWithOwner with Apollo adapters. fromJson reads fields into
 * locals until selectName returns an index it does not handle. It then requires id, name and group
 * before it builds the object. symbol and owner are optional: a JSON null or a caught
 * ApolloGraphQLException leaves them null. toJson writes the five fields in the same order as
 * FIELD_NAMES. INSTANCE is the shared instance used by callers.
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

public final class ChannelAdapter implements Adapter {
    public static final ChannelAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        ChannelAdapter channelAdapter = new ChannelAdapter();
        INSTANCE = channelAdapter;
        // The position of each name is the index selectName returns, so fromJson's branches 0 to 4
        // mean id, name, symbol, group and owner. Reordering this list changes which branch reads
        // which field.
        FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "name", "symbol", "group", "owner"});
    }

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        keyedConfig.getClass();
        String id = null;
        String name = null;
        String symbol = null;
        GroupSummary group = null;
        OwnerInfo owner = null;
        while (true) {
            // An index outside 0 to 4 ends the loop, and the required-field checks below then run
            // on whatever has been read.
            int iSelectName = reader.selectName(FIELD_NAMES);
            if (iSelectName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            } else if (iSelectName == 1) {
                name = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            } else if (iSelectName == 2) {
                // The error-aware wrapper lets a field-level GraphQL error surface as
                // ApolloGraphQLException. Catching it leaves symbol null instead of failing the
                // whole channel.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object json = null;
                try {
                    json = multiRoleHolder.fromJson(reader, keyedConfig);
                } catch (ApolloGraphQLException unused) {
                }
                symbol = (String) json;
            } else if (iSelectName == 3) {
                GroupSummaryAdapter groupSummaryAdapter = GroupSummaryAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                // group has no error catching, so a failure inside the nested object propagates to
                // the caller.
                group = (GroupSummary) new ObjectAdapter(groupSummaryAdapter, false).fromJson(reader, keyedConfig);
            } else {
                if (iSelectName != 4) {
                    break;
                }
                OwnerInfoAdapter ownerInfoAdapter = OwnerInfoAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                ObjectAdapter nullableAdapter2 = new ObjectAdapter(ownerInfoAdapter, false);
                // owner is made nullable and then error-aware, so both a JSON null and a caught
                // ApolloGraphQLException end as a null owner.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(new NullableAdapter(nullableAdapter2));
                Object json2 = null;
                try {
                    json2 = multiRoleHolder.fromJson(reader, keyedConfig);
                } catch (ApolloGraphQLException unused2) {
                }
                owner = (OwnerInfo) json2;
            }
        }
        // missingField throws, so the throw null lines are never reached. The checks run in the
        // order id, name, group: if both name and group are absent, the error names "name".
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (name == null) {
            Assertions.missingField(reader, "name");
            throw null;
        }
        if (group != null) {
            return new PhoneChannelWithOwner(id, name, symbol, group, owner);
        }
        Assertions.missingField(reader, "group");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        PhoneChannelWithOwner value = (PhoneChannelWithOwner) obj;
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        // No beginObject is written for the channel itself, so the caller must open and close the
        // enclosing object around this output.
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, keyedConfig, value.id);
        writer.name("name");
        universalAdapter.toJson(writer, keyedConfig, value.name);
        writer.name("symbol");
        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = value.symbol;
        // A null symbol is written here directly, so the error-aware adapter only ever receives a
        // non-null string.
        if (symbol == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.toJson(writer, keyedConfig, symbol);
        }
        writer.name("group");
        Adapter groupSummaryAdapter = GroupSummaryAdapter.INSTANCE;
        GroupSummary value2 = value.group;
        // The braces for group are written by hand around GroupSummaryAdapter's output. owner
        // below gets its braces from ObjectAdapter instead.
        writer.beginObject();
        groupSummaryAdapter.toJson(writer, keyedConfig, value2);
        writer.endObject();
        writer.name("owner");
        OwnerInfoAdapter ownerInfoAdapter = OwnerInfoAdapter.INSTANCE;
        Adapter nullableAdapter2 = new ObjectAdapter(ownerInfoAdapter, false);
        OwnerInfo owner = value.owner;
        if (owner == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, keyedConfig, owner);
        }
    }
}
