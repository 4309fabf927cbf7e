package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter implements JsonAdapter {
    public static final TypenameAdapter instance;
    public static final List typenameKeys;

    static {
        instance = new TypenameAdapter();
        typenameKeys = CollectionsKt.listOf("__typename");
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        PageInfoFragment pageInfoFragment = (PageInfoFragment) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        pageInfoFragment.getClass();
        jsonWriter2.name("__typename");
        Adapters.stringAdapter.write(jsonWriter2, keyedConfig, pageInfoFragment.typeName);
        List list = SelectionSet.keys;
        // The selection set's fields are written into the same object directly after __typename.
        SelectionSet.write(jsonWriter2, keyedConfig, pageInfoFragment.pageInfo);
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        PageInfoFragment pageInfoFragment;
        jsonReader2.getClass();
        keyedConfig.getClass();
        String typeName = null;
        // Only __typename is read in this pass; if the key repeats, the last value is kept.
        while (jsonReader2.selectName(typenameKeys) == 0) {
            typeName = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
        }
        // Rewinds so that SelectionSet.read sees the whole object again from its start.
        jsonReader2.rewind();
        PageInfo pageInfo = SelectionSet.read(jsonReader2, keyedConfig);
        // The nested selection is read before this check, so a missing __typename is reported only
        // after that read.
        if (typeName != null) {
            pageInfoFragment = new PageInfoFragment(typeName, pageInfo);
        } else {
            JsonErrors.missingField(jsonReader2, "__typename");
            throw null;
        }
        return pageInfoFragment;
    }
}
