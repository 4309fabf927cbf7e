/*
 * Reads a task event's link to a phone channel from JSON into OnTaskLinkedToPhoneChannelEvent and
 * writes it back. Two static methods share fieldNames. fromJson dispatches on selectName until it
 * returns something other than 0, 1 or 2, then requires createdAt. linkedBy and phoneChannel are
 * optional.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes a task event's `... on TaskLinkedToPhoneChannelEvent { createdAt linkedBy { id displayName }
 * phoneChannel { id name } }` (LoadTaskHistory's document) into OnTaskLinkedToPhoneChannelEvent, as
 * TaskEventJsonAdapter calls it (read as CreationInfoAdapter reads the created event: the
 * user through the build's reader of LinkedPerson, UserSerializer2, the channel through that of PhoneChannelRef,
 * IdNameAdapter5, a GraphQL error on either leaving it null).
 */
public abstract class PhoneChannelLinkAdapter {
    /**
     * The order matters because fromJson compares the index selectName returns against 0, 1 and 2
     * in this order.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"createdAt", "linkedBy", "phoneChannel"});

    public static OnTaskLinkedToPhoneChannelEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Instant createdAt = null;
        LinkedPerson linkedBy = null;
        PhoneChannelRef phoneChannel = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                // createdAt is read through InstantAdapter with no catch, so a failure here fails
                // the whole event.
                createdAt = InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // An ApolloGraphQLException for linkedBy is caught and leaves it null, so the
                // event still loads without the user.
                try {
                    linkedBy = (LinkedPerson) new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(UserSerializer2.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    linkedBy = null;
                }
            } else if (index == 2) {
                // The channel gets the same treatment: a GraphQL error on it yields null, not a
                // failed event.
                try {
                    phoneChannel = (PhoneChannelRef) new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(IdNameAdapter5.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    phoneChannel = null;
                }
            } else {
                break;
            }
        }
        // missingField throws for an absent createdAt, so the throw null after it only marks this
        // branch as never finishing normally. linkedBy and phoneChannel get no such check.
        if (createdAt == null) {
            Assertions.missingField(reader, "createdAt");
            throw null;
        }
        return new OnTaskLinkedToPhoneChannelEvent(createdAt, linkedBy, phoneChannel);
    }

    /**
     * Writes all three keys. A null linkedBy or phoneChannel becomes JSON null through
     * NullableAdapter.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnTaskLinkedToPhoneChannelEvent value) throws IOException {
        writer.name("createdAt");
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCreatedAt());
        writer.name("linkedBy");
        new NullableAdapter(new ObjectAdapter(UserSerializer2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getLinkedBy());
        writer.name("phoneChannel");
        new NullableAdapter(new ObjectAdapter(IdNameAdapter5.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPhoneChannel());
    }
}
