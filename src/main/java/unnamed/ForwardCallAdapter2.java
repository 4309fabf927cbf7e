/*
 * Reads a ForwardCall from a JSON object whose one selected field, forwardReason, is required.
 * parseForwardCall loops over names until selectName returns anything but 0, then builds the
 * ForwardCall or reports the missing field.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import com.telmelia.graphql.api.type.ForwardCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ForwardCallAdapter2 {
    public static final List FORWARD_REASON_KEYS;

    public static ForwardCall parseForwardCall(
            JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        ForwardCallReason forwardCallReason = null;
        for (;;) {
            int nSelectName = jsonReader2.selectName(FORWARD_REASON_KEYS);
            if (nSelectName != 0) {
                // A null here means no forwardReason key was met before the loop ended.
                if (forwardCallReason == null) {
                    Assertions.missingField(jsonReader2, "forwardReason");
                    throw null;
                }
                return new ForwardCall(forwardCallReason);
            }
            PolymorphicAdapter polymorphicAdapter = PolymorphicAdapter.typeAdapterTwentyOne;
            Adapter stringAdapter = Adapters.StringAdapter;
            // Each occurrence is decoded through a fresh ErrorAwareAdapter around
            // PolymorphicAdapter.typeAdapterTwentyOne and cast to ForwardCallReason; a later
            // occurrence replaces an earlier one.
            forwardCallReason = (ForwardCallReason) new ErrorAwareAdapter(polymorphicAdapter).fromJson(jsonReader2, customScalarAdapters);
        }
    }

    static {
        FORWARD_REASON_KEYS = CollectionsKt.listOf("forwardReason");
    }

}
