/*
 * Serializes a PageInfoFragment as its "__typename" string followed by the page-info fields, and
 * parses it back. fromJson reads the same object twice: first for __typename, then, after a
 * rewind, through PageInfoAdapter.readPageInfo for the remaining data. instance is the shared
 * adapter object that callers use.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter implements Adapter {
    public static final TypenameAdapter instance;
    public static final List typenameKeys;

    static {
        instance = new TypenameAdapter();
        typenameKeys = CollectionsKt.listOf("__typename");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        PageInfoFragment pageInfoFragment = (PageInfoFragment) object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        pageInfoFragment.getClass();
        jsonWriter2.name("__typename");
        // __typename is written first with the non-null string adapter, and the page-info fields
        // follow it in the same object.
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, pageInfoFragment.get__typename());
        List list = PageInfoAdapter.RESPONSE_NAMES;
        PageInfoAdapter.writePageInfo(jsonWriter2, keyedConfig, pageInfoFragment.getPageInfo());
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        PageInfoFragment pageInfoFragment;
        jsonReader2.getClass();
        keyedConfig.getClass();
        String typeName = null;
        // Only a leading run of "__typename" keys is consumed; the first other name stops the
        // loop.
        while (jsonReader2.selectName(typenameKeys) == 0) {
            typeName = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // Rewinding returns the reader to the start of the object, so readPageInfo sees every
        // field, including those before and after __typename.
        jsonReader2.rewind();
        PageInfo9 pageInfo = PageInfoAdapter.readPageInfo(jsonReader2, keyedConfig);
        if (typeName != null) {
            pageInfoFragment = new PageInfoFragment(typeName, pageInfo);
        } else {
            // A missing __typename ends in an exception; throw null makes sure this branch never
            // falls through, so a fragment is never built without a type name.
            Assertions.missingField(jsonReader2, "__typename");
            throw null;
        }
        return pageInfoFragment;
    }
}
