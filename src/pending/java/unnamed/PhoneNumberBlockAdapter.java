/*
 * Converts between JSON and PhoneNumberBlockData, which wraps one PhoneNumberBlock2 read from the
 * phoneNumberBlock field. fromJson reads that field through PhoneNumberBlockResultAdapter and
 * fails if it ends up null. toJson writes the field as an object, going through a
 * BufferedJsonWriter unless the target already is one.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberBlockAdapter implements JsonAdapter
{
    public static final PhoneNumberBlockAdapter INSTANCE;
    public static final List responseNames;
    
    static {
        INSTANCE = new PhoneNumberBlockAdapter();
        responseNames = CollectionsKt.listOf("phoneNumberBlock");
    }
    
    @Override
    public final Object fromJson(final JsonReader2 jsonReader, final KeyedConfig keyedConfig) {
        PhoneNumberBlock2 fromJson = null;
        while (true) {
            final int index = jsonReader.selectName(PhoneNumberBlockAdapter.responseNames);
            // Only index 0, the phoneNumberBlock name, is read; any other result ends the loop and
            // builds the result.
            if (index == 0) {
                final PhoneNumberBlockResultAdapter resultAdapter = PhoneNumberBlockResultAdapter.INSTANCE;
                final UniversalAdapter stringAdapter = Adapters.stringAdapter;
                fromJson = (PhoneNumberBlock2)new NullableAdapter2(resultAdapter, true).fromJson(jsonReader, keyedConfig);
            }
            else {
                // A field that is absent and one parsed as null both leave fromJson null, and both
                // are reported as missing.
                if (fromJson != null) {
                    return new PhoneNumberBlockData(fromJson);
                }
                JsonErrors.missingField(jsonReader, "phoneNumberBlock");
                throw null;
            }
        }
    }
    
    @Override
    public final void toJson(final JsonWriter2 jsonWriter2, final KeyedConfig keyedConfig, final Object o) {
        final PhoneNumberBlockData data = (PhoneNumberBlockData)o;
        jsonWriter2.name("phoneNumberBlock");
        final JsonAdapter phoneNumberBlockResultAdapter = PhoneNumberBlockResultAdapter.INSTANCE;
        final UniversalAdapter stringAdapter = Adapters.stringAdapter;
        final PhoneNumberBlock2 block = data.phoneNumberBlock;
        // In both branches the result adapter's output is enclosed in one begin/endObject pair, so
        // the field value is always written as a JSON object.
        if (!(jsonWriter2 instanceof BufferedJsonWriter)) {
            // Write into a buffered tree first, then copy the result into the target writer.
            final BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            phoneNumberBlockResultAdapter.toJson(bufferedJsonWriter, keyedConfig, block);
            bufferedJsonWriter.endObject();
            final Object root = bufferedJsonWriter.root();
            ComposableWidgets.writeJsonValue(jsonWriter2, root);
        }
        else {
            // A BufferedJsonWriter target is written directly, skipping the intermediate copy.
            jsonWriter2.beginObject();
            phoneNumberBlockResultAdapter.toJson(jsonWriter2, keyedConfig, block);
            jsonWriter2.endObject();
        }
    }
}
