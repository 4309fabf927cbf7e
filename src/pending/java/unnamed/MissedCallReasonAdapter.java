package unnamed;

import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MissedCallReasonAdapter implements JsonAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("missedCallReason");

    public static MissedCallStatus fromJson(JsonReader reader, KeyedConfig customScalarAdapters) {
        MissedCallReason missedCallReason = null;
        // If the key repeats, the last reason read wins.
        while (reader.selectName(MissedCallReasonAdapter.RESPONSE_NAMES) == 0) {
            ValueAdapter reasonAdapter = ValueAdapter.ADAPTER_26;
            StringAdapter stringAdapter = Adapters.STRING_ADAPTER;
            missedCallReason = (MissedCallReason) new ErrorAwareAdapter(reasonAdapter).read(reader, customScalarAdapters);
        }
        // An absent key leaves the reason null and ends in missingField, so no MissedCallStatus is
        // built without a reason.
        if (missedCallReason == null) {
            FieldAssertions.missingField(reader, "missedCallReason");
            throw null;
        }
        return new MissedCallStatus(missedCallReason);
    }
}
