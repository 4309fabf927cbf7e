/*
 * Converts between JSON and PhoneNumberBlockData, whose one required field, phoneNumberBlock, is a
 * nested object handled by BlocklistResponseAdapter. On read, the nested adapter is wrapped in an
 * ObjectAdapter so the inner object is consumed through it. On write, the nested fields are framed
 * by beginObject and endObject, and they are buffered first when the target is not a
 * MapJsonWriter.
 */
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

public final class PhoneNumberBlockSerializer implements Adapter {
    public static final PhoneNumberBlockSerializer INSTANCE = new PhoneNumberBlockSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneNumberBlock");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneNumberBlock blocklistResponse = null;
        reader.getClass();
        customScalarAdapters.getClass();
        while (reader.selectName(FIELD_NAMES) == 0) {
            BlocklistResponseAdapter blocklistAdapter = BlocklistResponseAdapter.instance;
            Adapter stringAdapter = Adapters.StringAdapter;
            // Each matched phoneNumberBlock key replaces the previous result, so the last
            // occurrence wins.
            blocklistResponse = (PhoneNumberBlock) new ObjectAdapter(blocklistAdapter, true).fromJson(reader, customScalarAdapters);
        }
        // When the key is absent, missingField reports it and no PhoneNumberBlockData is built.
        if (blocklistResponse == null) {
            Assertions.missingField(reader, "phoneNumberBlock");
            throw null;
        }
        return new PhoneNumberBlockData(blocklistResponse);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        PhoneNumberBlockData value = (PhoneNumberBlockData) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneNumberBlock");
        Adapter blocklistAdapter = BlocklistResponseAdapter.instance;
        Adapter universalAdapter = Adapters.StringAdapter;
        PhoneNumberBlock phoneNumberBlock = value.phoneNumberBlock;
        // A writer other than MapJsonWriter first gets the nested object built into a
        // buffered tree, which is then written as one value. A MapJsonWriter receives it
        // directly. Both paths wrap the adapter's output in beginObject and endObject.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            blocklistAdapter.toJson(bufferedJsonWriter, customScalarAdapters, phoneNumberBlock);
            bufferedJsonWriter.endObject();
            // root holds the buffered tree, and getClass throws NullPointerException if it is null
            // before anything reaches the real writer.
            Object root = bufferedJsonWriter.root();
            root.getClass();
            // AnyAdapter writes the whole buffered tree, so the outer writer receives the nested
            // object in one call.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
            return;
        }
        // Writing straight into a MapJsonWriter skips building a second tree.
        writer.beginObject();
        blocklistAdapter.toJson(writer, customScalarAdapters, phoneNumberBlock);
        writer.endObject();
    }
}
