package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single required phoneNumberBlock object.
 */
public final class PhoneNumberBlockAdapter implements Adapter
{
    public static final PhoneNumberBlockAdapter INSTANCE;
    public static final List responseNames;
    
    static {
        INSTANCE = new PhoneNumberBlockAdapter();
        responseNames = CollectionsKt.listOf("phoneNumberBlock");
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader, final CustomScalarAdapters keyedConfig) throws IOException {
        PhoneNumberBlock2 fromJson = null;
        while (true) {
            final int index = jsonReader.selectName(PhoneNumberBlockAdapter.responseNames);
            if (index == 0) {
                final PhoneNumberBlockResultAdapter resultAdapter = PhoneNumberBlockResultAdapter.INSTANCE;
                final Adapter stringAdapter = Adapters.StringAdapter;
                // A later occurrence of the field replaces an earlier one.
                fromJson = (PhoneNumberBlock2)new ObjectAdapter(resultAdapter, true).fromJson(jsonReader, keyedConfig);
            }
            else {
                // If the field was never read, the result is an error instead of an object.
                if (fromJson != null) {
                    return new PhoneNumberBlockData(fromJson);
                }
                Assertions.missingField(jsonReader, "phoneNumberBlock");
                throw null;
            }
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter2, final CustomScalarAdapters keyedConfig, final Object o) throws IOException {
        final PhoneNumberBlockData data = (PhoneNumberBlockData)o;
        jsonWriter2.name("phoneNumberBlock");
        // The result adapter writes only fields, so both paths wrap it in beginObject and
        // endObject.
        final Adapter phoneNumberBlockResultAdapter = PhoneNumberBlockResultAdapter.INSTANCE;
        final Adapter stringAdapter = Adapters.StringAdapter;
        final PhoneNumberBlock2 block = data.phoneNumberBlock;
        if (!(jsonWriter2 instanceof MapJsonWriter)) {
            // Write into a buffered tree first, then copy the result into the target writer.
            final MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            phoneNumberBlockResultAdapter.toJson(bufferedJsonWriter, keyedConfig, block);
            bufferedJsonWriter.endObject();
            // The root is the whole tree built above, copied in one step into the target writer.
            final Object root = bufferedJsonWriter.root();
            Adapters.AnyAdapter.toJson(jsonWriter2, CustomScalarAdapters.Empty, root);
        }
        else {
            // A MapJsonWriter target takes the fields directly, with no second buffer.
            jsonWriter2.beginObject();
            phoneNumberBlockResultAdapter.toJson(jsonWriter2, keyedConfig, block);
            jsonWriter2.endObject();
        }
    }
}
