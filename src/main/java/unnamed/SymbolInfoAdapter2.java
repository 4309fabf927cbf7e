/*
 * Apollo adapter mapping a five-field JSON object (id, symbol, name, group, owner) to a
 * PhoneChannel12 and back. fromJson loops on selectName and fills one local per field. The
 * required id, name and group are checked only when a result outside the list ends the loop, and
 * the object is built in that same branch. symbol and owner go through ErrorAwareAdapter; an
 * ApolloGraphQLException from either is caught, so only that field stays null instead of the whole
 * parse failing. toJson writes all five fields in fixed order, writing JSON null for an absent
 * symbol or owner.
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
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SymbolInfoAdapter2 implements Adapter {
    public static final SymbolInfoAdapter2 INSTANCE = new SymbolInfoAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "symbol", "name", "group", "owner"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String symbol = null;
        String name = null;
        GroupSummary2 groupSummary2 = null;
        ChannelOwner channelOwner = null;
        while (true) {
            // Indexes 0 to 4 follow FIELD_NAMES order; any other value takes the validation
            // branch, which is the method's only normal exit.
            int fieldIndex = jsonReader2.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (fieldIndex == 1) {
                // symbol is optional twice over: the nullable string adapter accepts JSON null,
                // and the wrapper's failure is caught below.
                ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object symbolValue = null;
                try {
                    symbolValue = symbolAdapter.fromJson(jsonReader2, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                    // a GraphQL error on this field leaves it null
                }
                symbol = (String) symbolValue;
            } else if (fieldIndex == 2) {
                name = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else {
                if (fieldIndex == 3) {
                    // group is a required nested object, read through MemberCountAdapter.instance
                    // inside an ObjectAdapter that consumes the object's braces.
                    groupSummary2 = (GroupSummary2) new ObjectAdapter(MemberCountAdapter.instance, false).fromJson(jsonReader2, customScalarAdapters);
                } else {
                    // Required fields are checked in the order id, name, group, so the first
                    // missing one is the one reported; an object holding only "id" and "group"
                    // fails naming "name".
                    if (fieldIndex != 4) {
                        if (id == null) {
                            Assertions.missingField(jsonReader2, "id");
                            throw null;
                        }
                        if (name == null) {
                            Assertions.missingField(jsonReader2, "name");
                            throw null;
                        }
                        if (groupSummary2 != null) {
                            // symbol and channelOwner may still be null here; only the three
                            // checked fields are guaranteed.
                            return new PhoneChannel12(id, symbol, name, groupSummary2, channelOwner);
                        }
                        Assertions.missingField(jsonReader2, "group");
                        throw null;
                    }
                    // owner accepts JSON null through NullableAdapter, and ErrorAwareAdapter
                    // around it adds the error path caught below; either way channelOwner stays
                    // null.
                    NullableAdapter nullableAdapter = new NullableAdapter(new ObjectAdapter(IdDisplayNameAdapter2.INSTANCE, false));
                    ErrorAwareAdapter ownerAdapter = new ErrorAwareAdapter(nullableAdapter);
                    Object ownerValue = null;
                    try {
                        ownerValue = ownerAdapter.fromJson(jsonReader2, customScalarAdapters);
                    } catch (ApolloGraphQLException unused2) {
                        // a GraphQL error on this field leaves it null
                    }
                    channelOwner = (ChannelOwner) ownerValue;
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PhoneChannel12 phoneChannel12 = (PhoneChannel12) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        phoneChannel12.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, phoneChannel12.id);
        jsonWriter2.name("symbol");
        // A null symbol is written as JSON null directly; only a non-null value goes through the
        // wrapping adapter.
        ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = phoneChannel12.symbol;
        if (symbol == null) {
            jsonWriter2.nullValue();
        } else {
            symbolAdapter.toJson(jsonWriter2, customScalarAdapters, symbol);
        }
        jsonWriter2.name("name");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, phoneChannel12.name);
        jsonWriter2.name("group");
        GroupSummary2 group = phoneChannel12.group;
        // MemberCountAdapter writes only inner fields, so the braces are written here; group is
        // non-null in every object built by fromJson.
        jsonWriter2.beginObject();
        MemberCountAdapter.instance.toJson(jsonWriter2, customScalarAdapters, group);
        jsonWriter2.endObject();
        jsonWriter2.name("owner");
        // Writing the owner uses a plain ObjectAdapter; the null check below writes JSON null
        // itself instead of relying on a nullable wrapper.
        Adapter ownerAdapter = new ObjectAdapter(IdDisplayNameAdapter2.INSTANCE, false);
        ChannelOwner owner = phoneChannel12.owner;
        if (owner == null) {
            jsonWriter2.nullValue();
        } else {
            ownerAdapter.toJson(jsonWriter2, customScalarAdapters, owner);
        }
    }
}
