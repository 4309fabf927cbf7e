package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MissedCallRoutingAdapter implements JsonAdapter {
    /**
     * Order matters: selectName returns an index into this list, and the switch cases 0 to 4 in
     * readMissedCallRouting map to these names by position.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"missedCallReason", "wasPrivatePhoneChannel", "forwardDestination", "conditionalDestination", "phoneMenu"});

    /**
     * Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
     * selectName result other than 0 to 4 ends the loop and builds the result.
     */
    public static OnCallStatusMissed3 readMissedCallRouting(JsonReader2 reader, KeyedConfig customScalarAdapters) {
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
                    ScalarAdapter adapters = Adapters.UNIVERSAL;
                    missedCallReason = (MissedCallReason) new MultiRoleHolder(adapter).read(reader, customScalarAdapters);
                    break;
                }
                case 1:
                    wasPrivatePhoneChannel = (Boolean) StringBuilders.readScalar(Adapters.BOOLEAN, reader, customScalarAdapters);
                    break;
                case 2: {
                    ScalarAdapter adapters = Adapters.UNIVERSAL;
                    // The two destinations and phoneMenu are optional. A field error there nulls
                    // only that field, and the rest of the object still parses.
                    MultiRoleHolder adapter = new MultiRoleHolder(new AdapterWrapper(new NullableAdapter2(ForwardDestinationAdapter11.instance, true)));
                    Object result = null;
                    try {
                        result = adapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                        // a field error leaves the value null
                    }
                    forwardDestination = (ForwardDestination3) result;
                    break;
                }
                case 3: {
                    ScalarAdapter adapters = Adapters.UNIVERSAL;
                    MultiRoleHolder adapter = new MultiRoleHolder(new AdapterWrapper(new NullableAdapter2(ConditionalDestinationAdapter9.instance, true)));
                    Object result = null;
                    try {
                        result = adapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                        // a field error leaves the value null
                    }
                    conditionalDestination = (ConditionalDestination) result;
                    break;
                }
                case 4: {
                    ScalarAdapter adapters = Adapters.UNIVERSAL;
                    MultiRoleHolder adapter = new MultiRoleHolder(new AdapterWrapper(new NullableAdapter2(SelectionAdapter.instance, false)));
                    Object result = null;
                    try {
                        result = adapter.read(reader, customScalarAdapters);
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
                        JsonErrors.missingField(reader, "missedCallReason");
                        throw null;
                    } else if (wasPrivatePhoneChannel != null) {
                        // wasPrivatePhoneChannel is unboxed only after the null check above.
                        return new OnCallStatusMissed3(missedCallReason, wasPrivatePhoneChannel.booleanValue(), forwardDestination, conditionalDestination, phoneMenu);
                    } else {
                        JsonErrors.missingField(reader, "wasPrivatePhoneChannel");
                        throw null;
                    }
            }
        }
    }

    /**
     * Fields are written in the same order as fieldNames. Absent optional fields are written as
     * explicit JSON null, so every key is always present.
     */
    public static void writeMissedCallRouting(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnCallStatusMissed3 value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("missedCallReason");
        ScalarAdapter adapters = Adapters.UNIVERSAL;
        // The enum's raw value is written directly as a string, so missedCallReason must not be
        // null here.
        writer.valueString(value.missedCallReason.rawValue);
        writer.name("wasPrivatePhoneChannel");
        // No writer.name("forwardDestination") call follows. That name is passed into this call
        // instead.
        RequestHelpers.writeNullableField(Boolean.valueOf(value.wasPrivatePhoneChannel), Adapters.BOOLEAN, writer, customScalarAdapters, "forwardDestination");
        JsonAdapter forwardDestinationAdapter = new NullableAdapter2(ForwardDestinationAdapter11.instance, true);
        ForwardDestination3 forwardDestination = value.forwardDestination;
        if (forwardDestination == null) {
            writer.nullValue();
        } else {
            forwardDestinationAdapter.write(writer, customScalarAdapters, forwardDestination);
        }
        writer.name("conditionalDestination");
        JsonAdapter conditionalDestinationAdapter = new NullableAdapter2(ConditionalDestinationAdapter9.instance, true);
        ConditionalDestination conditionalDestination = value.conditionalDestination;
        if (conditionalDestination == null) {
            writer.nullValue();
        } else {
            conditionalDestinationAdapter.write(writer, customScalarAdapters, conditionalDestination);
        }
        writer.name("phoneMenu");
        JsonAdapter phoneMenuAdapter = new NullableAdapter2(SelectionAdapter.instance, false);
        PhoneMenu phoneMenu = value.phoneMenu;
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            phoneMenuAdapter.write(writer, customScalarAdapters, phoneMenu);
        }
    }
}
