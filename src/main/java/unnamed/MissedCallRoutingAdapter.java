/*
 * Reads and writes the fields of an OnCallStatusMissed3 as static helpers that never open or close
 * the surrounding object, leaving the braces to the caller. readMissedCallRouting walks the object
 * with selectName against fieldNames, fills one local per field, and builds the result once the
 * names run out; missedCallReason and wasPrivatePhoneChannel are required. The two destinations
 * and the phone menu are optional, and a GraphQL field error on any of them becomes null instead
 * of failing the read. writeMissedCallRouting emits all five names in list order and writes JSON
 * null for absent optional objects.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.MissedCallReason;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MissedCallRoutingAdapter {
    /**
     * Positions in this list are the case numbers in the read switch, so reordering the names
     * requires renumbering the cases.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"missedCallReason", "wasPrivatePhoneChannel", "forwardDestination", "conditionalDestination", "phoneMenu"});

    public static OnCallStatusMissed3 readMissedCallRouting(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Every local starts as null so the default branch can tell which required fields never
        // appeared.
        Boolean wasPrivatePhoneChannel = null;
        MissedCallReason missedCallReason = null;
        ForwardDestination3 forwardDestination = null;
        TypenameCallUser conditionalDestination = null;
        SelectionValue phoneMenu = null;
        while (true) {
            switch (reader.selectName(MissedCallRoutingAdapter.fieldNames)) {
                case 0: {
                    // The reason is decoded by ValueAdapter.ADAPTER_26 inside ErrorAwareAdapter;
                    // unlike the optional fields, a field error here is not caught and propagates
                    // out of the read.
                    ValueAdapter adapter = ValueAdapter.ADAPTER_26;
                    Adapter adapters = Adapters.AnyAdapter;
                    missedCallReason = (MissedCallReason) new ErrorAwareAdapter(adapter).fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1:
                    // A boxed Boolean is kept so that null still means the key was never seen.
                    wasPrivatePhoneChannel = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2: {
                    Adapter adapters = Adapters.AnyAdapter;
                    // NullableAdapter turns an explicit JSON null into a null result instead of a
                    // failure; the catch below does the same for field errors.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypenameAdapter11.INSTANCE, true)));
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
                    Adapter adapters = Adapters.AnyAdapter;
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypenameAdapter9.INSTANCE, true)));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                        // a field error leaves the value null
                    }
                    conditionalDestination = (TypenameCallUser) result;
                    break;
                }
                case 4: {
                    Adapter adapters = Adapters.AnyAdapter;
                    // Unlike the two destinations, the menu's ObjectAdapter is built with false as
                    // its second argument.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(SelectionAdapter.instance, false)));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException unused) {
                        // a field error leaves the value null
                    }
                    phoneMenu = (SelectionValue) result;
                    break;
                }
                // Any selectName result other than 0 to 4 ends the object, and the required fields
                // are then checked with missedCallReason first. Example: an object holding only
                // wasPrivatePhoneChannel reaches missingField for missedCallReason, which throws.
                default:
                    if (missedCallReason == null) {
                        Assertions.missingField(reader, "missedCallReason");
                        throw null;
                    } else if (wasPrivatePhoneChannel != null) {
                        // Optional fields that never appeared, or whose read failed, are passed as
                        // null.
                        return new OnCallStatusMissed3(missedCallReason, wasPrivatePhoneChannel.booleanValue(), forwardDestination, conditionalDestination, phoneMenu);
                    } else {
                        Assertions.missingField(reader, "wasPrivatePhoneChannel");
                        throw null;
                    }
            }
        }
    }

    public static void writeMissedCallRouting(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnCallStatusMissed3 value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("missedCallReason");
        Adapter adapters = Adapters.AnyAdapter;
        // The reason is written directly as its raw string rather than through the adapter used
        // for reading, so missedCallReason must be non-null here.
        writer.value(value.missedCallReason.rawValue);
        writer.name("wasPrivatePhoneChannel");
        // The primitive flag is boxed to go through BooleanAdapter, and the same line then writes
        // the forwardDestination name.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.wasPrivatePhoneChannel)); writer.name("forwardDestination");
        // Each optional object is null-checked by hand here, and no error wrapper is used on the
        // write side.
        Adapter forwardDestinationAdapter = new ObjectAdapter(TypenameAdapter11.INSTANCE, true);
        ForwardDestination3 forwardDestination = value.forwardDestination;
        if (forwardDestination == null) {
            writer.nullValue();
        } else {
            forwardDestinationAdapter.toJson(writer, customScalarAdapters, forwardDestination);
        }
        writer.name("conditionalDestination");
        Adapter conditionalDestinationAdapter = new ObjectAdapter(TypenameAdapter9.INSTANCE, true);
        TypenameCallUser conditionalDestination = value.conditionalDestination;
        if (conditionalDestination == null) {
            writer.nullValue();
        } else {
            conditionalDestinationAdapter.toJson(writer, customScalarAdapters, conditionalDestination);
        }
        writer.name("phoneMenu");
        // The menu uses ObjectAdapter with false, matching the reader.
        Adapter phoneMenuAdapter = new ObjectAdapter(SelectionAdapter.instance, false);
        SelectionValue phoneMenu = value.phoneMenu;
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            phoneMenuAdapter.toJson(writer, customScalarAdapters, phoneMenu);
        }
    }
}
