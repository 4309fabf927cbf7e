/*
 * Converts between JSON and a SearchSuggestion that keeps the __typename plus up to three optional
 * fragment objects. fromJson first reads __typename. Then, for each fragment type that
 * AppUtils2.shouldAllow accepts, it rewinds the reader and lets that fragment's adapter parse the
 * whole object again. toJson writes __typename and then the fields of every non-null fragment into
 * the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class SearchPredictionAdapter2 implements Adapter {
    public static final SearchPredictionAdapter2 INSTANCE = new SearchPredictionAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        OnSearchPredictionContact contact = null;
        OnSearchPredictionConversation conversation = null;
        OnSearchPredictionMessage message = null;
        String str = null;
        // Only __typename is looked for, and the loop stops at the first result other than 0, so
        // the reader must be rewound before the fragment adapters run.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            // Each check passes the type name for one fragment, the false variables and the
            // deferred fragment identifiers together with the response's typename. Several checks
            // can pass, and each passing one rewinds first so its adapter starts at the beginning
            // of the object.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SearchPredictionContact"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind();
                contact = ContactLookupAdapter.parseResult(reader, customScalarAdapters);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SearchPredictionConversation"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind();
                conversation = SearchPredictionConversationAdapter.parseResult(reader, customScalarAdapters);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("SearchPredictionMessage"), customScalarAdapters.falseVariables, str, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind();
                message = SearchPredictionMessageAdapter.parseResult(reader, customScalarAdapters);
            }
            return new SearchSuggestion(str, contact, conversation, message);
        }
        // Reached when no __typename was read, including for an empty object.
        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override // unnamed.JsonAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        SearchSuggestion value = (SearchSuggestion) o;
        Objects.requireNonNull(writer);
        Objects.requireNonNull(customScalarAdapters);
        Objects.requireNonNull(value);
        // No beginObject or endObject is written here, so the caller supplies the braces and all
        // fragment fields land in the same object as __typename.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        OnSearchPredictionContact contact = value.contact;
        if (contact != null) {
            ContactLookupAdapter.writeResult(writer, customScalarAdapters, contact);
        }
        OnSearchPredictionConversation conversation = value.conversation;
        if (conversation != null) {
            SearchPredictionConversationAdapter.writeResult(writer, customScalarAdapters, conversation);
        }
        OnSearchPredictionMessage message = value.message;
        if (message != null) {
            SearchPredictionMessageAdapter.writeResult(writer, customScalarAdapters, message);
        }
    }
}
