/*
 * Converts an ArrayClaim to and from a JSON object that holds a required string name and a
 * required options array, and NamedColorAdapter handles each element of that array as one object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NameOptionsSerializer implements Adapter {
    /**
     * deserialize maps selectName index 0 to name and index 1 to options, so this order must stay
     * as it is.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"name", "options"});

    public static ArrayClaim deserialize(JsonReader reader,
        CustomScalarAdapters keyedConfig) throws IOException {
        // getClass throws NullPointerException on a null argument, so a null fails before any JSON
        // is read.
        reader.getClass();
        keyedConfig.getClass();
        String str = null;
        List list = null;
        // Fields may arrive in any order, and a repeated field overwrites the earlier value. Any
        // other selectName result ends the object.
        while (true) {
            int iSelectName = reader.selectName(KEYS);
            if (iSelectName != 0) {
                if (iSelectName == 1) {
                    NamedColorAdapter namedColorAdapter
                        = NamedColorAdapter.INSTANCE;
                    Adapter universalAdapter
                        = Adapters.StringAdapter;
                    // ListAdapter consumes the array brackets, and ObjectAdapter consumes each
                    // element's braces around NamedColorAdapter's fields.
                    list = (List)new ListAdapter(new ObjectAdapter(namedColorAdapter, false)).fromJson(reader, keyedConfig);
                } else {
                    // name is checked before options, so an object missing both reports name.
                    if (str == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }
                    if (list != null) {
                        return new ArrayClaim(
                            str, list);
                    }
                    Assertions.missingField(reader, "options");
                    throw null;
                }
            } else {
                str = (String)Adapters.StringAdapter.fromJson(reader, keyedConfig);
            }
        }
    }

    public static void serialize(JsonWriter writer,
        CustomScalarAdapters keyedConfig, ArrayClaim claim) throws IOException {
        writer.getClass();
        keyedConfig.getClass();
        claim.getClass();
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, keyedConfig,
            claim.name);
        writer.name("options");
        Adapter namedColorAdapter
            = NamedColorAdapter.INSTANCE;
        List list = (List)claim.options;
        writer.beginArray();
        // Opening and closing each element's object here mirrors the ObjectAdapter used when
        // reading.
        for (Object option : list) {
            writer.beginObject();
            namedColorAdapter.toJson(writer, keyedConfig, option);
            writer.endObject();
        }
        writer.endArray();
    }
}
