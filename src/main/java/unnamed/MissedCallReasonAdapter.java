/*
 * Reads a JSON object whose one recognised field is missedCallReason into a MissedCallStatus. The
 * value is decoded by ValueAdapter.ADAPTER_26 wrapped in an ErrorAwareAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MissedCallReasonAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("missedCallReason");

    public static MissedCallStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        MissedCallReason missedCallReason = null;
        // The loop runs only while selectName reports index 0, the missedCallReason entry. If the
        // field occurs twice, the later value replaces the earlier one.
        while (reader.selectName(MissedCallReasonAdapter.RESPONSE_NAMES) == 0) {
            ValueAdapter reasonAdapter = ValueAdapter.ADAPTER_26;
            Adapter stringAdapter = Adapters.StringAdapter;
            missedCallReason = (MissedCallReason) new ErrorAwareAdapter(reasonAdapter).fromJson(reader, customScalarAdapters);
        }
        // Reached with no reason when the object never held the field, which is then reported
        // through Assertions.missingField.
        if (missedCallReason == null) {
            Assertions.missingField(reader, "missedCallReason");
            throw null;
        }
        return new MissedCallStatus(missedCallReason);
    }
}
