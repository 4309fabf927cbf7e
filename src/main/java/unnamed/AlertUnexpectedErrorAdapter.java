/*
 * Converts between JSON and AlertMarkAsOpened values for a GraphQL object that has a __typename
 * and, when that type is AlertUnexpectedError, an inline fragment carrying a reason. fromJson
 * reads __typename first, then, if the type matches, rewinds the reader and lets
 * ReasonResponseAdapter pull the reason from the same object. toJson writes the same two fields
 * back, writing reason only when the fragment is present. One shared INSTANCE and the
 * RESPONSE_NAMES list are built once in the static block.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertUnexpectedErrorAdapter implements Adapter {
    public static final AlertUnexpectedErrorAdapter INSTANCE;
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        OnAlertUnexpectedError2 onAlertUnexpectedError = null;
        String string3 = null;
        // selectName gives the index of the current key in RESPONSE_NAMES, so the loop reads while
        // the key is __typename (index 0) and any other result ends it; a repeated __typename
        // keeps the last value read.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            string3 = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
        }
        if (string3 != null) {
            // The inline fragment is read only when the typename matches it
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AlertUnexpectedError"), customScalarAdapters.falseVariables, string3, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The reader has already moved past the fields, so it is rewound to let the
                // fragment adapter read the object again from its start.
                jsonReader2.rewind();
                onAlertUnexpectedError = new OnAlertUnexpectedError2(ReasonResponseAdapter.decodeReason(jsonReader2, customScalarAdapters).reason);
            }
            return new AlertMarkAsOpened(string3, onAlertUnexpectedError);
        }
        // A missing __typename is an error, because without it the fragment cannot be chosen.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        AlertMarkAsOpened object2 = (AlertMarkAsOpened) object;
        jsonWriter2.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, customScalarAdapters, object2.__typename);
        OnAlertUnexpectedError2 onAlertUnexpectedError = object2.onAlertUnexpectedError;
        // With no fragment, only __typename is written, which matches what fromJson builds when
        // the type does not match.
        if (onAlertUnexpectedError != null) {
            List responseNames = ReasonResponseAdapter.FIELD_KEYS;
            jsonWriter2.name("reason");
            stringAdapter.toJson(jsonWriter2, customScalarAdapters, onAlertUnexpectedError.reason);
        }
    }

    static {
        AlertUnexpectedErrorAdapter alertUnexpectedErrorAdapter = new AlertUnexpectedErrorAdapter();
        INSTANCE = alertUnexpectedErrorAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }
}
