/*
 * Reads and writes the phoneNumber and phoneChannel fields of an OnPhoneChannelParticipant5 as
 * Apollo JSON. parse reads keys in a loop until selectName returns an index outside the two names.
 * It then requires phoneNumber and builds the result. toJson writes both fields in that order.
 * phoneChannel may be null, either from a JSON null or when its read raises a GraphQL error.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberAdapter3 {
    /**
     * List position sets the switch cases in parse: 0 is phoneNumber, 1 is phoneChannel.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "phoneChannel"});

    public static OnPhoneChannelParticipant5 parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        BlockedStatus phoneNumber = null;
        PhoneChannel23 phoneChannel = null;
        while(true) {
            switch(reader.selectName(PhoneNumberAdapter3.fieldNames)) {
                case 0: {
                    // Read through the same ObjectAdapter wrapper that toJson uses, so both
                    // directions agree.
                    phoneNumber = (BlockedStatus)new ObjectAdapter(BlockedStatusAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    // NullableAdapter lets a JSON null become a null phoneChannel, and any
                    // ApolloGraphQLException from this read is caught below.
                    ErrorAwareAdapter phoneChannelAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(CoinJsonAdapter.INSTANCE, false)));
                    try {
                        phoneChannel = (PhoneChannel23)phoneChannelAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    catch(ApolloGraphQLException ignored) {
                    }
                    // A GraphQL error in this field reads as null.
                    phoneChannel = null;
                    continue;
                }
                // Any other index leaves the switch, and the break that follows ends the loop.
                default: {
                    break;
                }
            }
            break;
        }
        // If the loop ends without phoneNumber, a missing field is reported rather than a partial
        // result being built.
        if(phoneNumber == null) {
            Assertions.missingField(reader, "phoneNumber");
            throw new KotlinNothingValueException();
        }
        return new OnPhoneChannelParticipant5(phoneNumber, phoneChannel);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnPhoneChannelParticipant5 value) throws IOException {
        writer.name("phoneNumber");
        // phoneNumber goes to the adapter without a null check, since parse never yields a value
        // lacking it.
        new ObjectAdapter(BlockedStatusAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("phoneChannel");
        Adapter phoneChannelAdapter = new ObjectAdapter(CoinJsonAdapter.INSTANCE, false);
        PhoneChannel23 phoneChannel = value.phoneChannel;
        // A null phoneChannel is written as JSON null and ends the output early, mirroring the
        // nullable read.
        if(phoneChannel == null) {
            writer.nullValue();
            return;
        }
        phoneChannelAdapter.toJson(writer, customScalarAdapters, phoneChannel);
    }
}
