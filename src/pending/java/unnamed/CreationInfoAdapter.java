package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Converts an OnTaskCreatedEvent to and from a JSON object with createdAt and createdBy.
 */
public abstract class CreationInfoAdapter
implements JsonAdapter {
    public static final List fieldNames;

    static {
        fieldNames = CollectionsKt.listOf(new String[]{"createdAt", "createdBy"});
    }

    /**
     * Reads while selectName matches a field: 0 is createdAt and 1 is createdBy. Any other result
     * ends the loop, and repeated fields keep the last value.
     */
    public static OnTaskCreatedEvent fromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        Instant object = null;
        ParticipantIdentity createdBy = null;
        do {
            int typename = jsonReader2.selectName(CreationInfoAdapter.fieldNames);
            if (typename == 0) {
                CustomScalarType instantType = HomeComposablesKt.emptyState;
                ScalarAdapter stringAdapter = Adapters.string;
                object = (Instant)StringBuilders.readScalar(instantType, jsonReader2, keyedConfig);
                continue;
            }
            if (typename != 1) break;
            ParticipantIdentityJsonCodec participantIdentityJsonCodec = ParticipantIdentityJsonCodec.INSTANCE;
            ScalarAdapter stringAdapter = Adapters.string;
            NullableAdapter2 objectAdapter = new NullableAdapter2(participantIdentityJsonCodec, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            // createdBy may be null; a GraphQL error raised while reading it is swallowed below.
            CatchingAdapter catchingAdapter = new CatchingAdapter(nullableAdapter);
            Object value = null;
            try {
                value = catchingAdapter.read(jsonReader2, keyedConfig);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the creator unset.
            }
            createdBy = (ParticipantIdentity)value;
        } while (true);
        // createdAt is required. If missingField ever returned, throw null would raise
        // NullPointerException, so this path never returns.
        if (object == null) {
            JsonErrors.missingField(jsonReader2, "createdAt");
            throw null;
        }
        return new OnTaskCreatedEvent(object, createdBy);
    }

    /**
     * Writes createdAt, and the helper then writes the createdBy name, so a value or JSON null
     * must always follow.
     */
    public static void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, OnTaskCreatedEvent onTaskCreatedEvent) {
        jsonWriter2.name("createdAt");
        ScalarAdapter stringAdapter = Adapters.string;
        StringBuilders.writeScalarThenName(onTaskCreatedEvent.createdAt, jsonWriter2, "createdBy");
        ParticipantIdentityJsonCodec participantIdentityJsonCodec = ParticipantIdentityJsonCodec.INSTANCE;
        JsonAdapter participantIdentityAdapter = new NullableAdapter2(participantIdentityJsonCodec, false);
        ParticipantIdentity createdBy = onTaskCreatedEvent.createdBy;
        if (createdBy == null) {
            jsonWriter2.nullValue();
        } else {
            participantIdentityAdapter.write(jsonWriter2, keyedConfig, createdBy);
        }
    }
}
