/*
 * Converts a missed-call status JSON object to CallStatusMissed and back. Reading loops over the
 * object's names and fills one local per field as selectName matches it. The result is built only
 * once the loop reaches a non-matching result. forwardDestination, phoneMenu and branchName may
 * stay null, while missedCallReason and wasPrivatePhoneChannel must be present. Writing emits all
 * five fields in FIELD_NAMES order and writes an explicit null for each absent nullable field.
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
import kotlin.jvm.internal.Intrinsics;

public abstract class MissedCallAdapter {

    /**
     * Positions in this list are the case labels of readMissedCall's switch, so reordering it
     * changes which local each value lands in.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
        new String[]{"forwardDestination", "phoneMenu", "branchName", "missedCallReason", "wasPrivatePhoneChannel"}
    );

    public static CallStatusMissed readMissedCall(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean wasPrivatePhoneChannel = null;
        ForwardDestination forwardDestination = null;
        SelectionValue phoneMenu = null;
        String branchName = null;
        MissedCallReason missedCallReason = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: {
                    // The chain reads a nullable nested object through ParticipantAdapter6 with
                    // ObjectAdapter's buffered flag set. An ApolloGraphQLException thrown while
                    // reading is swallowed below, which leaves forwardDestination null instead of
                    // failing the whole read.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ParticipantAdapter6.INSTANCE, true)));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error reads as null.
                    }
                    forwardDestination = (ForwardDestination) result;
                    break;
                }
                case 1: {
                    // Same pattern as forwardDestination, but through SelectionSerializer2 with
                    // the buffered flag off.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(SelectionSerializer2.INSTANCE, false)));
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error reads as null.
                    }
                    phoneMenu = (SelectionValue) result;
                    break;
                }
                case 2: {
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error reads as null.
                    }
                    branchName = (String) result;
                    break;
                }
                case 3:
                    // Unlike the three fields above, an ApolloGraphQLException here is not caught,
                    // so an error on missedCallReason aborts the read.
                    missedCallReason = (MissedCallReason) new ErrorAwareAdapter(EnumAdapters.MISSED_CALL_REASON).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // The plain, non-nullable BooleanAdapter is used because this field is
                    // required.
                    wasPrivatePhoneChannel = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Reached when selectName finds no further listed name. Required fields are
                    // checked in order, missedCallReason first, so an object lacking both reports
                    // only missedCallReason.
                    if (missedCallReason == null) {
                        Assertions.missingField(reader, "missedCallReason");
                        throw null;
                    }
                    if (wasPrivatePhoneChannel != null) {
                        return new CallStatusMissed(forwardDestination, phoneMenu, branchName, missedCallReason, wasPrivatePhoneChannel);
                    }
                    Assertions.missingField(reader, "wasPrivatePhoneChannel");
                    throw null;
            }
        }
    }

    public static void writeMissedCall(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallStatusMissed value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("forwardDestination");
        // Fresh adapters are built on each call. The nullable fields skip NullableAdapter here, so
        // each null check below writes the JSON null itself.
        Adapter forwardDestinationAdapter = new ObjectAdapter(ParticipantAdapter6.INSTANCE, true);
        ForwardDestination forwardDestination = value.forwardDestination;
        if (forwardDestination == null) {
            writer.nullValue();
        } else {
            forwardDestinationAdapter.toJson(writer, customScalarAdapters, forwardDestination);
        }
        writer.name("phoneMenu");
        Adapter phoneMenuAdapter = new ObjectAdapter(SelectionSerializer2.INSTANCE, false);
        SelectionValue phoneMenu = value.phoneMenu;
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            phoneMenuAdapter.toJson(writer, customScalarAdapters, phoneMenu);
        }
        writer.name("branchName");
        ErrorAwareAdapter branchNameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String branchName = value.branchName;
        if (branchName == null) {
            writer.nullValue();
        } else {
            branchNameAdapter.toJson(writer, customScalarAdapters, branchName);
        }
        writer.name("missedCallReason");
        // The enum goes out directly as its rawValue string rather than through an adapter.
        writer.value(value.missedCallReason.rawValue);
        writer.name("wasPrivatePhoneChannel");
        // wasPrivatePhoneChannel is required on the read side, so it is written without a null
        // check.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.wasPrivatePhoneChannel);
    }
}
