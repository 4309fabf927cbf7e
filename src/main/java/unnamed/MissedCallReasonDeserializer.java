/*
 * Reads a JSON object whose only recognised key is missedCallReason into an OnCallStatusMissed2.
 * fromJson keeps selecting names from responseNames and decodes each match through an
 * ErrorAwareAdapter around ValueAdapter.ADAPTER_26. If no value was read, it reports the missing
 * field.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MissedCallReasonDeserializer {

    public static final List responseNames = CollectionsKt.listOf("missedCallReason");

    public static OnCallStatusMissed2 fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // getClass on each argument throws NullPointerException when reader or config is null.
        reader.getClass();
        config.getClass();
        MissedCallReason missedCallReason = null;
        
        // The loop runs only while selectName returns index 0; if the key repeats, the last
        // decoded value wins.
        while (reader.selectName(MissedCallReasonDeserializer.responseNames) == 0) {
            ValueAdapter valueAdapter = ValueAdapter.ADAPTER_26;
            Adapter adapters = Adapters.AnyAdapter;
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(valueAdapter);

            Object value = multiRoleHolder.fromJson(reader, config);
            missedCallReason = (MissedCallReason) value;
        }
        
        // An absent key, or a key whose decoded value is null, both end here.
        if (missedCallReason == null) {
            Assertions.missingField(reader, "missedCallReason");
            throw null;
        }
        
        return new OnCallStatusMissed2(missedCallReason);
    }
}
