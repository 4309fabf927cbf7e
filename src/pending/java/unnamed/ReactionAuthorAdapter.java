package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads a PageInfoHolder5 made of __typename plus the page-info fields handled by SelectionSet.
 */
public final class ReactionAuthorAdapter implements JsonAdapter {
    public static final ReactionAuthorAdapter INSTANCE = new ReactionAuthorAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
        }
        jsonReader.skipValue();
        // Page info is read before __typename is checked, so a missing typename fails only after
        // these fields have been consumed.
        PageInfo9 pageInfo = SelectionSet.readPageInfo(jsonReader, keyedConfig);
        if (typename != null) {
            return new PageInfoHolder5(typename, pageInfo);
        }
        JsonErrors.missingField(jsonReader, "__typename");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        PageInfoHolder5 pageInfoHolder5 = (PageInfoHolder5) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        pageInfoHolder5.getClass();
        jsonWriter.name("__typename");
        Adapters.STRING_ADAPTER.write(jsonWriter, keyedConfig, pageInfoHolder5.typeName);
        List responseNames = SelectionSet.RESPONSE_NAMES;
        // Page-info fields are written into the same object after __typename.
        SelectionSet.writePageInfo(jsonWriter, keyedConfig, pageInfoHolder5.pageInfo);
    }
}
