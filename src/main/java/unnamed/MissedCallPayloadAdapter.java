/*
 * Converts the missed-call status object to and from its GraphQL JSON form with Apollo's reader
 * and writer, using a required missedCallReason and an optional phoneMenu selection. fromJson
 * reads fields by their position in responseFieldNames until the reader reports one it does not
 * map to 0 or 1, then builds the object. toJson writes the same two fields in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MissedCallPayloadAdapter {
    /**
     * fromJson maps selectName results by position in this list: 0 is missedCallReason and 1 is
     * phoneMenu, so reordering the list swaps the branches.
     */
    public static final List responseFieldNames = CollectionsKt.listOf(new String[]{"missedCallReason", "phoneMenu"});

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnCallStatusMissed value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("missedCallReason");
        Adapter stringAdapter = Adapters.StringAdapter;
        // The reason is written as its raw string value, which fromJson reads back through the
        // reason adapter.
        writer.value(value.missedCallReason.rawValue);
        writer.name("phoneMenu");
        Adapter phoneMenuAdapter = new ObjectAdapter(SelectionFieldAdapter.INSTANCE, false);
        SelectionValue phoneMenu = value.getPhoneMenu();
        // A missing phone menu is written as an explicit JSON null rather than left out.
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            phoneMenuAdapter.toJson(writer, customScalarAdapters, phoneMenu);
        }
    }

    public static OnCallStatusMissed fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        MissedCallReason missedCallReason = null;
        SelectionValue phoneMenu = null;
        while (true) {
            // A field seen twice overwrites the earlier value, so the last occurrence wins.
            int index = reader.selectName(responseFieldNames);
            if (index == 0) {
                Adapter stringAdapter = Adapters.StringAdapter;
                missedCallReason = (MissedCallReason) new ErrorAwareAdapter(ValueAdapter.MISSED_CALL_REASON).fromJson(reader, customScalarAdapters);
            } else {
                // Any other index ends reading. Without a reason the object cannot be built, and
                // Assertions.missingField reports the absent field by throwing.
                if (index != 1) {
                    if (missedCallReason != null) {
                        return new OnCallStatusMissed(missedCallReason, phoneMenu);
                    }
                    Assertions.missingField(reader, "missedCallReason");
                    throw null;
                }
                SelectionFieldAdapter selectionAdapter2 = SelectionFieldAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                // The nullable wrapper turns a JSON null into a null phoneMenu without an error.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(selectionAdapter2, false)));
                Object result = null;
                try {
                    result = multiRoleHolder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                    // an unreadable phone menu is treated as absent
                }
                phoneMenu = (SelectionValue) result;
            }
        }
    }
}
