/*
 * Reads and writes a ContactSuggestion4 as a JSON object with a required id string and an optional
 * displayName string, through Apollo's Adapter interface. fromJson reads named fields until
 * selectName gives an index outside FIELD_NAMES, then builds the object. toJson writes id and then
 * displayName. The shared INSTANCE has no instance fields, so one object can serve every call.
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

public final class ContactParticipantAdapter4 implements Adapter {
    public static final ContactParticipantAdapter4 INSTANCE = new ContactParticipantAdapter4();
    /**
     * The position of each name is the index selectName returns: id is 0 and displayName is 1, so
     * reordering this list swaps the branches below.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "displayName");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;

        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);

            if (selectName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                // An ApolloGraphQLException while reading displayName becomes null instead of
                // failing the whole object, whereas an error while reading id propagates to the
                // caller.
                ErrorAwareAdapter multiRoleHolder2 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = multiRoleHolder2.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException exception) {
                    value = null;
                }
                displayName = (String) value;
            }
        }

        // Only id is required; for input {"id":"a"} the result has id "a" and a null displayName.
        if (id != null) {
            return new ContactSuggestion4(id, displayName);
        }

        // Reached when no id arrived; missingField reports it, and if it ever returned, throw null
        // would raise a NullPointerException.
        Assertions.missingField(reader, "id");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ContactSuggestion4 value = (ContactSuggestion4) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("displayName");
        ErrorAwareAdapter multiRoleHolder2 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = value.displayName;
        // A null displayName is written as JSON null here, so the wrapper adapter only receives
        // non-null strings.
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolder2.toJson(writer, customScalarAdapters, str);
        }
    }
}
