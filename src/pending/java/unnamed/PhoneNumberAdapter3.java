package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberAdapter3 implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "phoneChannel"});

    /**
     * Fields may arrive in any order. phoneNumber is required, while phoneChannel may be missing,
     * null or a GraphQL error, and all three end as null.
     */
    public static OnPhoneChannelParticipant5 parse(JsonReader reader, KeyedConfig customScalarAdapters) {
        BlockedStatus phoneNumber = null;
        PhoneChannel23 phoneChannel = null;
        while(true) {
            // The result is an index into fieldNames; any other result ends the loop.
            switch(reader.selectName(PhoneNumberAdapter3.fieldNames)) {
                case 0: {
                    // Read through the same NullableAdapter2 wrapper that toJson uses, so both
                    // directions agree.
                    phoneNumber = (BlockedStatus)StringBuilders.readObject(new NullableAdapter2(BlockedStatusAdapter.INSTANCE, false), reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    // The adapter chain accepts a JSON null, and the catch below maps a
                    // field-level GraphQL error to null.
                    MultiRoleHolder phoneChannelAdapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(CoinJsonAdapter.INSTANCE, false)));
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
                default: {
                    break;
                }
            }
            break;
        }
        // Without phoneNumber the parse fails. missingField is expected to throw, and the explicit
        // throw keeps this path from reaching the return.
        if(phoneNumber == null) {
            JsonErrors.missingField(reader, "phoneNumber");
            throw new KotlinNothingValueException();
        }
        return new OnPhoneChannelParticipant5(phoneNumber, phoneChannel);
    }

    /**
     * Both field names are always written. A null phoneChannel takes a separate branch and returns
     * early.
     */
    public static void toJson(JsonWriter writer, KeyedConfig customScalarAdapters, OnPhoneChannelParticipant5 value) {
        writer.h0("phoneNumber");
        new NullableAdapter2(BlockedStatusAdapter.INSTANCE, false).write(writer, customScalarAdapters, value.phoneNumber);
        writer.h0("phoneChannel");
        JsonAdapter phoneChannelAdapter = new NullableAdapter2(CoinJsonAdapter.INSTANCE, false);
        PhoneChannel23 phoneChannel = value.phoneChannel;
        if(phoneChannel == null) {
            writer.Z0();
            return;
        }
        phoneChannelAdapter.write(writer, customScalarAdapters, phoneChannel);
    }
}
