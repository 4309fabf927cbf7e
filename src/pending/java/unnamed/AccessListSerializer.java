package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccessListSerializer implements JsonAdapter {
    // Singleton instance
    public static final AccessListSerializer INSTANCE = new AccessListSerializer();

    // Pre-defined list of expected keys for matching during parsing
    public static final List ACCESS_KEYS = CollectionsKt.listOf("access");

    @Override
    public final Object read(JsonReader jsonReader, KeyedConfig keyedConfig) {

        // Output list for accessList, initialized as null
        List accessList = null;

        // Iterate over the properties of the JSON object
        while (true) {
            // Only "access" is selected, and any other result ends the loop. A repeated "access"
            // key replaces the earlier list.
            int index = jsonReader.selectName(ACCESS_KEYS);

            if (index == 0) {
                // Process accessList
                ContactAccessFilterAdapter listElementAdapter = ContactAccessFilterAdapter.INSTANCE;
                ActivityStatusMapper typedListMappingAdapter = Adapters.MAPPER;

                // Wrap the list element adapter
                NullableSerializer nullableListElementAdapter = new NullableSerializer(listElementAdapter, false);

                // Create list adapter and read the list
                TypedDelegate listAdapter = new TypedDelegate(nullableListElementAdapter, 0);
                accessList = (List) ConcatFormatter.collectWith(listAdapter, jsonReader, keyedConfig);
                continue;
            }

            // Exit loop if no known key is found
            break;
        }

        // Validate that required fields are non-null
        if (accessList == null) {
            MissingFieldThrower.throwMissing(jsonReader, "access");
            // If throwMissing returns, throw null raises a NullPointerException, so ContactFacets3
            // never gets a null list.
            throw null;
        }

        // Construct and return the final object
        return new ContactFacets3(accessList);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig config, Object value) {
        ContactFacets3 contactObject = (ContactFacets3) value;

        // Write "access" field
        jsonWriter.name("access");
        JsonAdapter accessFilterAdapter = ContactAccessFilterAdapter.INSTANCE;
        ActivityStatusMapper mapToListAdapter = Adapters.MAPPER;
        // access must be non-null, because the loop below throws NullPointerException on null. An
        // empty list writes [].
        List accessList = (List) contactObject.access;

        // Start array for the 'access' field
        jsonWriter.beginArray();

        // Serialize each element in array
        for (Object accessItem : accessList) {
            // Each element is framed by beginObject and endObject here, so the element adapter is
            // called inside an object that is already open.
            jsonWriter.beginObject();
            accessFilterAdapter.write(jsonWriter, config, accessItem);
            jsonWriter.endObject();
        }

        // End array
        jsonWriter.endArray();
    }
}
