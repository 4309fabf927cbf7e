package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Optional;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MissedCallRoutingAdapter implements Adapter {
    /**
     * Order matters: selectName returns an index into this list, and the switch cases 0 to 4 in
     * readMissedCallRouting map to these names by position.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"missedCallReason", "wasPrivatePhoneChannel", "forwardDestination", "conditionalDestination", "phoneMenu"});

    /**
     * Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
     * selectName result other than 0 to 4 ends the loop and builds the result.
     */
    public static OnCallStatusMissed3 readMissedCallRouting(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Boolean wasPrivatePhoneChannel = null;
        MissedCallReason missedCallReason = null;
        ForwardDestination3 forwardDestination = null;
        ConditionalDestination conditionalDestination = null;
        PhoneMenu phoneMenu = null;
        while (true) {
            switch (reader.selectName(MissedCallRoutingAdapter.fieldNames)) {
                case 0: {
                    ValueAdapter adapter = ValueAdapter.ADAPTER_26;
                    Adapter adapters = Adapters.StringAdapter;
                    missedCallReason = (MissedCallReason) new NullableAdapter(adapter).fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1:
                    wasPrivatePhoneChannel = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2: {
                    Adapter adapters = Adapters.StringAdapter;
                    // The two destinations and phoneMenu are optional. A field error there nulls
                    // only that field, and the rest of the object still parses.
                    NullableAdapter adapter = new NullableAdapter(new AdapterWrapper(new ObjectAdapter(ForwardDestinationAdapter11.instance, true)));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                        // a field error leaves the value null
                    }
                    forwardDestination = (ForwardDestination3) result;
                    break;
                }
                case 3: {
                    Adapter adapters = Adapters.StringAdapter;
                    NullableAdapter adapter = new NullableAdapter(new AdapterWrapper(new ObjectAdapter(ConditionalDestinationAdapter9.instance, true)));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                        // a field error leaves the value null
                    }
                    conditionalDestination = (ConditionalDestination) result;
                    break;
                }
                case 4: {
                    Adapter adapters = Adapters.StringAdapter;
                    NullableAdapter adapter = new NullableAdapter(new AdapterWrapper(new ObjectAdapter(SelectionAdapter.instance, false)));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                        // a field error leaves the value null
                    }
                    phoneMenu = (PhoneMenu) result;
                    break;
                }
                default:
                    // missedCallReason and wasPrivatePhoneChannel are required. If either was
                    // never read, missingField reports its name and neither branch returns.
                    if (missedCallReason == null) {
                        Assertions.missingField(reader, "missedCallReason");
                        throw null;
                    } else if (wasPrivatePhoneChannel != null) {
                        // wasPrivatePhoneChannel is unboxed only after the null check above.
                        return new OnCallStatusMissed3(missedCallReason, wasPrivatePhoneChannel.booleanValue(), forwardDestination, conditionalDestination, phoneMenu);
                    } else {
                        Assertions.missingField(reader, "wasPrivatePhoneChannel");
                        throw null;
                    }
            }
        }
    }

    /**
     * Fields are written in the same order as fieldNames. Optional.Absent optional fields are written as
     * explicit JSON null, so every key is always present.
     */
    public static void writeMissedCallRouting(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnCallStatusMissed3 value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("missedCallReason");
        Adapter adapters = Adapters.StringAdapter;
        // The enum's raw value is written directly as a string, so missedCallReason must not be
        // null here.
        writer.value(value.missedCallReason.rawValue);
        writer.name("wasPrivatePhoneChannel");
        // No writer.name("forwardDestination") call follows. That name is passed into this call
        // instead.
        RequestHelpers.writeNullableField(Boolean.valueOf(value.wasPrivatePhoneChannel), Adapters.BooleanAdapter, writer, customScalarAdapters, "forwardDestination");
        Adapter forwardDestinationAdapter = new ObjectAdapter(ForwardDestinationAdapter11.instance, true);
        ForwardDestination3 forwardDestination = value.forwardDestination;
        if (forwardDestination == null) {
            writer.nullValue();
        } else {
            forwardDestinationAdapter.toJson(writer, customScalarAdapters, forwardDestination);
        }
        writer.name("conditionalDestination");
        Adapter conditionalDestinationAdapter = new ObjectAdapter(ConditionalDestinationAdapter9.instance, true);
        ConditionalDestination conditionalDestination = value.conditionalDestination;
        if (conditionalDestination == null) {
            writer.nullValue();
        } else {
            conditionalDestinationAdapter.toJson(writer, customScalarAdapters, conditionalDestination);
        }
        writer.name("phoneMenu");
        Adapter phoneMenuAdapter = new ObjectAdapter(SelectionAdapter.instance, false);
        PhoneMenu phoneMenu = value.phoneMenu;
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            phoneMenuAdapter.toJson(writer, customScalarAdapters, phoneMenu);
        }
    }
}
