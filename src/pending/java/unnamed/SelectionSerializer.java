package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionSerializer implements Adapter {
    public static final SelectionSerializer INSTANCE = new SelectionSerializer();
    public static final List NAMES = CollectionsKt.listOf("selection");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String selection = null;
        while (true) {
            // Any name other than "selection" ends reading; if the key never appears, selection
            // stays null.
            if (reader.selectName(NAMES) == 0) {
                NullableAdapter nullable = new NullableAdapter(Adapters.StringAdapter);
                Object result = null;
                // Only ApolloGraphQLException is caught; any other failure while reading still
                // propagates.
                try {
                    result = nullable.fromJson(reader, customScalarAdapters);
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
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneMenu2 phoneMenu2 = (PhoneMenu2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        phoneMenu2.getClass();
        writer.name("selection");
        NullableAdapter nullable = new NullableAdapter(Adapters.StringAdapter);
        // The id field is what gets written under "selection"; null is emitted directly as JSON
        // null.
        String str = phoneMenu2.id;
        if (str == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, customScalarAdapters, str);
        }
    }
}
