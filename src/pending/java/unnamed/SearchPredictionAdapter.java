/*
 * Reads and writes a Suggestion as JSON: its __typename field, plus a SearchPredictionConversation
 * fragment that ConversationJson handles when the fragment is present or its type is allowed.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchPredictionAdapter implements GraphqlAdapter {
    public static final SearchPredictionAdapter INSTANCE = new SearchPredictionAdapter();

    @Override // unnamed.GraphqlAdapter
    public final void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object value) {
        Suggestion suggestion = (Suggestion) value;
        writer.getClass();
        keyedConfig.getClass();
        suggestion.getClass();
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, keyedConfig, suggestion.typename);
        OnSearchPredictionConversation onSearchPredictionConversation = suggestion.onSearchPredictionConversation;
        if (onSearchPredictionConversation != null) {
            ConversationJson.writeSearchPredictionConversation(writer, keyedConfig, onSearchPredictionConversation);
        }
    }

    public static final List TYPENAME_KEYS = CollectionsKt.listOf("__typename");

    @Override // unnamed.GraphqlAdapter
    public final Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        keyedConfig.getClass();
        OnSearchPredictionConversation onSearchPredictionConversation = null;
        String str = null;
        // selectName returns 0 while the next name is __typename, and any other result ends the
        // loop. The last typename read is kept.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            str = (String) AdapterSupport.readValue(Adapters.stringAdapter, reader, keyedConfig);
        }
        if (str != null) {
            // The typename is tested against a set holding only SearchPredictionConversation,
            // together with the config's allowlist and blocklist. When it passes, the reader is
            // rewound so the fragment reader sees the object from its start.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SearchPredictionConversation"), keyedConfig.allowlist, str, keyedConfig.blocklist)) {
                reader.rewind();
                onSearchPredictionConversation = ConversationJson.readSearchPredictionConversation(reader, keyedConfig);
            }
            return new Suggestion(str, onSearchPredictionConversation);
        }
        // Without a __typename there is no Suggestion to build; throwIllegalStateMessage is called
        // before the null return.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }
}
