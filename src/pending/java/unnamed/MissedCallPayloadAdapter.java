package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for OnCallStatusMissed with the fields missedCallReason and phoneMenu.
 */
public abstract class MissedCallPayloadAdapter implements JsonAdapter {
    /**
     * selectField returns an index into this list: 0 means missedCallReason and 1 means phoneMenu.
     */
    public static final List responseFieldNames = CollectionsKt.listOf(new String[]{"missedCallReason", "phoneMenu"});

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnCallStatusMissed value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("missedCallReason");
        StringValueAdapter stringAdapter = BuiltInAdapters.stringAdapter;
        writer.value(value.missedCallReason.rawValue);
        writer.name("phoneMenu");
        JsonAdapter phoneMenuAdapter = new NullableAdapter2(SelectionAdapter2.INSTANCE, false);
        PhoneMenu phoneMenu = value.phoneMenu;
        // The phoneMenu key is always written; a null menu is written as an explicit JSON null.
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            phoneMenuAdapter.write(writer, customScalarAdapters, phoneMenu);
        }
    }

    public static OnCallStatusMissed fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        MissedCallReason missedCallReason = null;
        PhoneMenu phoneMenu = null;
        while (true) {
            // Reading continues until selectField returns something other than 0 or 1. A field
            // repeated in the input overwrites the earlier value.
            int index = reader.selectField(responseFieldNames);
            if (index == 0) {
                StringValueAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                missedCallReason = (MissedCallReason) new MultiRoleHolder(ValueAdapter.MISSED_CALL_REASON).read(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // missedCallReason is required, while phoneMenu stays null if it is absent.
                    if (missedCallReason != null) {
                        return new OnCallStatusMissed(missedCallReason, phoneMenu);
                    }
                    // If reportMissingField returns, throw null still ends with a
                    // NullPointerException.
                    JsonErrors.reportMissingField(reader, "missedCallReason");
                    throw null;
                }
                SelectionAdapter2 selectionAdapter2 = SelectionAdapter2.INSTANCE;
                StringValueAdapter stringAdapter = BuiltInAdapters.stringAdapter;
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(new OptionalValueAdapter(new NullableAdapter2(selectionAdapter2, false)));
                Object result = null;
                // Only ApolloGraphQLException is caught; any other exception propagates out of
                // fromJson.
                try {
                    result = multiRoleHolder.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                    // an unreadable phone menu is treated as absent
                }
                phoneMenu = (PhoneMenu) result;
            }
        }
    }
}
