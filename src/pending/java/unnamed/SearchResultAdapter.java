package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a search result. The named fields come first, then the Message and Call
 * fragments are read from the same object, picked by __typename.
 */
public final class SearchResultAdapter implements JsonAdapter {

    public static final SearchResultAdapter instance = new SearchResultAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename", "id");

    @Override
    public SearchResult read(JsonReader2 reader, KeyedConfig keyedConfig) {
        String __typename = null;
        String id = null;

        while (true) {
            // Index 0 is "__typename" and 1 is "id". Any other index ends the field loop and
            // builds the result.
            int index = reader.selectName(SearchResultAdapter.RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // __typename must be known before the fragments, because it decides which of
                    // them apply.
                    if (__typename == null) {
                        ImageHelper.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }

                    MessageItem messageItem = null;

                    var response = Element2.createStringSet("Message");

                    if (Element2.matches(response, keyedConfig.allowlist, __typename, keyedConfig.blocklist)) {
                        // Rewinds so the fragment adapter reads this object again from its start.
                        // Each fragment rewinds on its own.
                        reader.rewind();
                        messageItem = MessageItemAdapter.fromJson(reader, keyedConfig);
                    }

                    OnCall onCall = null;

                    var response2 = Element2.createStringSet("Call");

                    if (Element2.matches(response2, keyedConfig.allowlist, __typename, keyedConfig.blocklist)) {
                        reader.rewind();
                        onCall = OnCallAdapter.fromJson(reader, keyedConfig);
                    }

                    // id is checked only after the fragment reads.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }

                    return new SearchResult(__typename, id, messageItem, onCall);
                }

                id = (String) StringBuilders.read(oj.a, reader, keyedConfig);
            } else {
                __typename = (String) StringBuilders.read(oj.a, reader, keyedConfig);
            }
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object value) {
        var data = (SearchResult) value;
        writer.name("__typename");
        oj.a.write(writer, keyedConfig, data.typename);
        writer.name("id");
        oj.a.write(writer, keyedConfig, data.id);

        // Fragment fields are written into the same object and skipped when null.
        MessageItem messageItem = data.messageItem;
        if (messageItem != null) {
            MessageItemAdapter.toJson(writer, keyedConfig, messageItem);
        }

        OnCall onCall = data.onCall;
        if (onCall != null) {
            OnCallAdapter.toJson(writer, keyedConfig, onCall);
        }
    }
}
