package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ContactInfo as the JSON object {id, name, symbol}. id and name are required and
 * symbol may be null.
 */
public final class ContactInfoAdapter implements JsonAdapter {
    public static final ContactInfoAdapter INSTANCE = new ContactInfoAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "symbol"});

    @Override
    public final Object fromJson(ResponseReader reader, ScalarAdapterRegistry scalars) {
        reader.getClass();
        scalars.getClass();
        String id = null;
        String name = null;
        String symbol = null;
        while (true) {
            // Any index other than 0 to 2 is treated as the end of the object and runs the
            // required-field checks, so fields may come in any order.
            int index = reader.selectName(ContactInfoAdapter.RESPONSE_NAMES);
            if (index == 0) {
                id = (String) AdapterReads.readString(BuiltInAdapters.REQUIRED_STRING, reader, scalars);
            } else if (index == 1) {
                name = (String) AdapterReads.readString(BuiltInAdapters.REQUIRED_STRING, reader, scalars);
            } else if (index == 2) {
                WrappedAdapter symbolAdapter = BuiltInAdapters.wrap(BuiltInAdapters.OPTIONAL_STRING);
                Object value = null;
                try {
                    value = symbolAdapter.fromJson(reader, scalars);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this optional field leaves it null
                }
                symbol = (String) value;
            } else {
                if (id == null) {
                    AdapterErrors.missingField(reader, "id");
                    // missingField is expected to throw. throw null is reached only if it returns,
                    // and it then fails with a NullPointerException.
                    throw null;
                }
                if (name == null) {
                    AdapterErrors.missingField(reader, "name");
                    throw null;
                }
                return new ContactInfo(id, name, symbol);
            }
        }
    }

    @Override
    public final void toJson(ResponseWriter writer, ScalarAdapterRegistry scalars, Object value) {
        ContactInfo contactInfo = (ContactInfo) value;
        writer.getClass();
        scalars.getClass();
        contactInfo.getClass();
        writer.name("id");
        ValueAdapter stringAdapter = BuiltInAdapters.REQUIRED_STRING;
        stringAdapter.toJson(writer, scalars, contactInfo.id);
        writer.name("name");
        stringAdapter.toJson(writer, scalars, contactInfo.name);
        writer.name("symbol");
        WrappedAdapter symbolAdapter = BuiltInAdapters.wrap(BuiltInAdapters.OPTIONAL_STRING);
        String symbol = contactInfo.symbol;
        // A null symbol is written as an explicit JSON null rather than left out, so all three
        // keys always appear.
        if (symbol == null) {
            writer.nullValue();
        } else {
            symbolAdapter.toJson(writer, scalars, symbol);
        }
    }
}
