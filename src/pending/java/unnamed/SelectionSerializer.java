package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionSerializer implements JsonAdapter {
    public static final SelectionSerializer INSTANCE = new SelectionSerializer();
    public static final List NAMES = CollectionsKt.listOf("selection");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String selection = null;
        while (true) {
            // Any name other than "selection" ends reading; if the key never appears, selection
            // stays null.
            if (reader.selectName(NAMES) == 0) {
                MultiRoleHolder nullable = Adapters.nullable(Adapters.STRING_ADAPTER);
                Object result = null;
                // Only ApolloGraphQLException is caught; any other failure while reading still
                // propagates.
                try {
                    result = nullable.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error leaves the selection null
                }
                selection = (String) result;
            } else {
                return new PhoneMenu2(selection);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PhoneMenu2 phoneMenu2 = (PhoneMenu2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        phoneMenu2.getClass();
        writer.name("selection");
        MultiRoleHolder nullable = Adapters.nullable(Adapters.STRING_ADAPTER);
        // The id field is what gets written under "selection"; null is emitted directly as JSON
        // null.
        String str = phoneMenu2.id;
        if (str == null) {
            writer.nullValue();
        } else {
            nullable.write(writer, customScalarAdapters, str);
        }
    }
}
