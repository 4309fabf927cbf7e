/*
 * Converts an object with one required string field, id, to and from IdAdapterData, using Apollo's
 * StringAdapter for the value.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdAdapter implements Adapter {
    public static final IdAdapter INSTANCE = new IdAdapter();
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(final JsonReader jsonReader, final CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        // Stays null until an id is read. A later id field replaces an earlier one.
        String s = null;
        while (jsonReader.selectName(IdAdapter.REQUIRED_FIELDS) == 0) {
            s = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        // If no id arrived, missingField reports the absence before any IdAdapterData can be
        // built.
        if (s == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        return new IdAdapterData(s);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters keyedConfig, final Object o) throws IOException {
        final IdAdapterData idAdapterData = (IdAdapterData) o;
        jsonWriter.getClass();
        keyedConfig.getClass();
        idAdapterData.getClass();
        // No object braces are written here, so whoever calls this method must open and close the
        // object that encloses it.
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, idAdapterData.id);
    }
}
