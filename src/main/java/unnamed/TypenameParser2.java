/*
 * Reads one JSON object into an OnTaskDeleteSuccess that carries only its __typename string. The
 * loop consumes names while selectName reports the first listed name, keeps the last value read,
 * and stops at the first name it does not report that way. If no typename was read, missingField
 * is called and the method does not return normally.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypenameParser2 {
    public static final List TYPENAME_FIELDS;

    static {
        List listOf = CollectionsKt.listOf("__typename");
        TYPENAME_FIELDS = listOf;
    }

    public static OnTaskDeleteSuccess fromJsonReader(JsonReader responseReader, CustomScalarAdapters keyedConfig) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        String str = null;
        while (responseReader.selectName(TYPENAME_FIELDS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(responseReader, keyedConfig);
        }
        if (str != null) {
            return new OnTaskDeleteSuccess(str);
        }
        Assertions.missingField(responseReader, "__typename");
        throw null;
    }
}
