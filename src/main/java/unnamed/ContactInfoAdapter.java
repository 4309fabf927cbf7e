/*
 * Converts a phone channel summary to and from a JSON object with the keys id, name and symbol,
 * using Apollo's JSON reader and writer. Reading loops over the object's keys, fills one local per
 * known key, and builds the summary once selectName reports something outside the list. Writing
 * emits the same three keys in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a phone channel (PhoneChannelSummary) as the JSON object {id, name, symbol}. id and name are required and
 * symbol may be null.
 */
public final class ContactInfoAdapter implements Adapter {
    public static final ContactInfoAdapter INSTANCE = new ContactInfoAdapter();
    /**
     * selectName returns the position of the current key in this list, so the branches in fromJson
     * depend on this order: 0 is id, 1 is name, 2 is symbol.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "symbol"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalars) throws IOException {
        // Calling getClass on each argument throws NullPointerException at once if either is null.
        reader.getClass();
        scalars.getClass();
        String id = null;
        String name = null;
        String symbol = null;
        while (true) {
            // Any result other than 0 to 2 ends the loop and finishes the object; if a key appears
            // twice, the later value overwrites the earlier one.
            int index = reader.selectName(ContactInfoAdapter.RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, scalars);
            } else if (index == 1) {
                name = (String) Adapters.StringAdapter.fromJson(reader, scalars);
            } else if (index == 2) {
                // Unlike id and name, symbol is read through ErrorAwareAdapter over the nullable
                // string adapter, so a JSON null also gives null; a new wrapper is built on each
                // read.
                ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = symbolAdapter.fromJson(reader, scalars);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this optional field leaves it null
                }
                symbol = (String) value;
            } else {
                // Required fields are checked only after the object ends; Assertions.missingField
                // raises an exception naming the absent key, and the throw null after it only
                // closes the branch.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (name == null) {
                    Assertions.missingField(reader, "name");
                    throw null;
                }
                // symbol may still be null here, whether it was absent, a JSON null or a caught
                // error.
                return new PhoneChannelSummary(id, name, symbol);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalars, Object value) throws IOException {
        // The cast throws ClassCastException for anything that is not a PhoneChannelSummary.
        PhoneChannelSummary contactInfo = (PhoneChannelSummary) value;
        writer.getClass();
        scalars.getClass();
        contactInfo.getClass();
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, scalars, contactInfo.id);
        writer.name("name");
        stringAdapter.toJson(writer, scalars, contactInfo.name);
        writer.name("symbol");
        ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = contactInfo.symbol;
        // A null symbol is written as an explicit JSON null, so the symbol key is present in every
        // output.
        if (symbol == null) {
            writer.nullValue();
        } else {
            symbolAdapter.toJson(writer, scalars, symbol);
        }
    }
}
