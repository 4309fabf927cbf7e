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

/**
 * Maps PhoneNumber to a JSON object with required string fields "id" and "formatted".
 */
public final class FormattedIdSerializer implements Adapter {
    public static final FormattedIdSerializer INSTANCE = new FormattedIdSerializer();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        keyedConfig.getClass();
        String str = null;
        String str2 = null;
        while (true) {
            // Index 0 is "id", 1 is "formatted"; any other result ends reading. A repeated key
            // keeps its last value.
            int iSelectName = reader.selectName(KEYS);
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    // A missing "id" is reported before a missing "formatted". Each throw null is
                    // reached only if throwMissingField returns.
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (str2 != null) {
                        return new PhoneNumber(
                            str, str2);
                    }
                    Assertions.missingField(reader, "formatted");
                    throw null;
                }
                str2 = (String)Adapters.StringAdapter.fromJson(reader, keyedConfig);
            } else {
                str = (String)Adapters.StringAdapter.fromJson(reader, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig,
        Object obj) throws IOException {
        PhoneNumber value = (PhoneNumber)obj;
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        // Always writes both fields, "id" first, then "formatted".
        writer.name("id");
        Adapter universalAdapter
            = Adapters.StringAdapter;
        universalAdapter.toJson(writer, keyedConfig, value.id);
        writer.name("formatted");
        universalAdapter.toJson(writer, keyedConfig,
            value.formatted);
    }
}
