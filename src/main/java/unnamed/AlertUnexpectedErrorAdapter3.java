/*
 * Reads and writes an AlertDeleteResult: a required __typename plus an optional
 * AlertUnexpectedError part. fromJson first scans for __typename. It then tests that name against
 * the possible type "AlertUnexpectedError". On a match it rewinds the reader so that
 * ReasonParser.read4 can read the same object again. toJson writes __typename and, only when the
 * typed part is present, its reason field. INSTANCE is the shared instance.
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

public final class AlertUnexpectedErrorAdapter3 implements Adapter {
    public static final AlertUnexpectedErrorAdapter3 INSTANCE = new AlertUnexpectedErrorAdapter3();
    public static final List NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String typename = null;
        // The loop runs while the next name is __typename and stops at the first name with any
        // other index. A repeated __typename overwrites the earlier value.
        while (jsonReader2.selectName(NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // A missing __typename raises IllegalStateException directly here, rather than going
        // through Assertions.missingField.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }
        UnexpectedErrorAlert unexpectedErrorAlert = null;
        // evaluate receives the config's false variables and deferred fragment identifiers along
        // with the type name. When it returns false, onAlertUnexpectedError stays null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AlertUnexpectedError"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
            // The scan loop has already consumed fields, so read4 needs the reader back at the
            // start of the object.
            jsonReader2.rewind();
            unexpectedErrorAlert = ReasonParser.read4(jsonReader2, keyedConfig);
        }
        return new AlertDeleteResult(typename, unexpectedErrorAlert);
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        AlertDeleteResult alertDeleteResult = (AlertDeleteResult) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        alertDeleteResult.getClass();
        jsonWriter2.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter2, keyedConfig, alertDeleteResult.typename);
        UnexpectedErrorAlert unexpectedErrorAlert = alertDeleteResult.onAlertUnexpectedError;
        // A null typed part produces no reason key at all.
        if (unexpectedErrorAlert != null) {
            List list = ReasonParser.KEYS;
            jsonWriter2.name("reason");
            universalAdapter.toJson(jsonWriter2, keyedConfig, unexpectedErrorAlert.reason);
        }
    }
}
