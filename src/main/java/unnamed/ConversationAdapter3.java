/*
 * Converts one conversation object of a GraphQL response to and from ConversationNode2. fromJson
 * reads the nine fields listed in fieldNames by index. When no listed field remains, it rewinds
 * the reader twice so the viewers and typing-state adapters can each read the same object from its
 * start, then checks the required fields and builds the node. toJson writes the same fields in the
 * same order and then lets the two fragment adapters add their fields to the same object, so
 * reading and writing stay symmetric.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ConversationAdapter3 implements Adapter {
	/**
	 * Single shared instance; the adapter keeps no per-call state, so one object serves every
	 * call.
	 */
	public static final ConversationAdapter3 INSTANCE;
	public static final List fieldNames;

	@Override
	public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        // Boxed locals start as null so the checks in the final branch can tell a missing field
        // from a present one; a repeated key simply overwrites the earlier value.
        Integer pendingCountData = null;
        String typenameData = null;
        String identifierData = null;
        String textData = null;
        Integer activityCountData = null;
        Boolean spamFlagData = null;
        Boolean pinnedFlagData = null;
        List attendeesData = null;
        ActivityData2 recentActivityData = null;
        while (true) {
            // selectName gives the index of the next field's name within fieldNames, so the case
            // numbers must follow that list's order.
            switch (reader.selectName(fieldNames)) {
                case 0:
                    typenameData = (String) Adapters.StringAdapter.fromJson(reader, context);
                    continue;
                case 1:
                    identifierData = (String) Adapters.StringAdapter.fromJson(reader, context);
                    continue;
                case 2: {
                    // name goes through an error-aware nullable adapter and is not among the
                    // required checks below, so a JSON null, a server error or an absent key all
                    // leave textData null.
                    ErrorAwareAdapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object nameRaw = null;
                    try {
                        nameRaw = nameAdapter.fromJson(reader, context);
                    } catch (ApolloGraphQLException e) {
                        // a field that failed on the server is read as null
                    }
                    textData = (String) nameRaw;
                    continue;
                }
                case 3:
                    // Counts and flags are read with non-null adapters into boxed values and are
                    // unboxed only after the null checks below.
                    pendingCountData = (Integer) Adapters.IntAdapter.fromJson(reader, context);
                    continue;
                case 4:
                    activityCountData = (Integer) Adapters.IntAdapter.fromJson(reader, context);
                    continue;
                case 5:
                    spamFlagData = (Boolean) Adapters.BooleanAdapter.fromJson(reader, context);
                    continue;
                case 6:
                    pinnedFlagData = (Boolean) Adapters.BooleanAdapter.fromJson(reader, context);
                    continue;
                case 7: {
                    // Participant items are read as buffered objects (their fragment rewinds). The
                    // list itself is required below.
                    ObjectAdapter participantItemAdapter = new ObjectAdapter(ConversationParticipantAdapter.INSTANCE, true);
                    attendeesData = (List) new ListAdapter(participantItemAdapter).fromJson(reader, context);
                    continue;
                }
                case 8: {
                    // The activity object is read buffered, wrapped so a JSON null becomes null,
                    // and wrapped again so a server error also becomes null; like name, it is
                    // optional.
                    ObjectAdapter activityItemAdapter = new ObjectAdapter(ActivityAdapter3.INSTANCE, true);
                    ErrorAwareAdapter activityAdapter = new ErrorAwareAdapter(new NullableAdapter(activityItemAdapter));
                    Object recentActivityRaw = null;
                    try {
                        recentActivityRaw = activityAdapter.fromJson(reader, context);
                    } catch (ApolloGraphQLException e) {
                        // a field that failed on the server is read as null
                    }
                    recentActivityData = (ActivityData2) recentActivityRaw;
                    continue;
                }
                default: {
                    // Reached once selectName finds no further listed field. Each fragment adapter
                    // consumes the object, so the reader is rewound before each one, which needs a
                    // reader that can rewind. The two reads must stay in this order to match
                    // toJson.
                    reader.rewind();
                    ChatListViewersState viewersData = ViewersAdapter.readState(reader, context);

                    reader.rewind();
                    TypingStateItem2 typingData = (TypingStateItem2) ChatListTypingStateDataAdapter.instance.fromJson(reader, context);

                    // Required fields are checked in a fixed order, so the first one missing is
                    // the one reported, and Assertions.missingField throws, so the throw null is
                    // never reached. For example, a response with every field except id reports
                    // "id".
                    if (typenameData == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    } else if (identifierData == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else if (pendingCountData == null) {
                        Assertions.missingField(reader, "scheduledMessagePendingCount");
                        throw null;
                    } else {
                        int pendingCount = pendingCountData;
                        if (activityCountData == null) {
                            Assertions.missingField(reader, "unreadActivityCount");
                            throw null;
                        } else {
                            int activityCount = activityCountData;
                            if (spamFlagData == null) {
                                Assertions.missingField(reader, "isLikelySpam");
                                throw null;
                            } else {
                                boolean spamFlag = spamFlagData;
                                if (pinnedFlagData == null) {
                                    Assertions.missingField(reader, "isPinned");
                                    throw null;
                                } else {
                                    boolean pinnedFlag = pinnedFlagData;
                                    if (attendeesData == null) {
                                        Assertions.missingField(reader, "participants");
                                        throw null;
                                    } else {
                                        // Only textData and recentActivityData may be null here;
                                        // every other value has passed a null check.
                                        return new ConversationNode2(
                                                typenameData,
                                                identifierData,
                                                textData,
                                                pendingCount,
                                                activityCount,
                                                spamFlag,
                                                pinnedFlag,
                                                attendeesData,
                                                recentActivityData,
                                                viewersData,
                                                typingData
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

	@Override
	public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object o) throws IOException {
		// Fields are written in fieldNames order, then the two fragments, mirroring the order
		// fromJson reads them.
		ConversationNode2 value = (ConversationNode2) o;
		writer.name("__typename");
		Adapters.StringAdapter.toJson(writer, context, value.typename);

		writer.name("id");
		Adapters.StringAdapter.toJson(writer, context, value.nodeId);

		writer.name("name");
		// A null name is written as JSON null directly; otherwise the error-aware adapter writes
		// the string.
		ErrorAwareAdapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
		String nameValue = value.name;
		if (nameValue == null) {
			writer.nullValue();
		} else {
			nameAdapter.toJson(writer, context, nameValue);
		}

		writer.name("scheduledMessagePendingCount");
		Adapters.IntAdapter.toJson(writer, context, value.scheduledMessagePendingCount);

		writer.name("unreadActivityCount");
		Adapters.IntAdapter.toJson(writer, context, value.unreadActivityCount);

		writer.name("isLikelySpam");
		Adapter booleanAdapter = Adapters.BooleanAdapter;
		// Each boolean is written, then the next field's name on the same line.
		booleanAdapter.toJson(writer, context, value.isLikelySpam); writer.name("isPinned");
		booleanAdapter.toJson(writer, context, value.isPinned); writer.name("participants");

		// Each participant becomes its own JSON object inside the array; the list must be non-null
		// because it is iterated directly.
		Adapter participantAdapter = ConversationParticipantAdapter.INSTANCE;
		List participants = (List) value.participants;

		writer.beginArray();
		for (Object participant : participants) {
			// A map writer receives the object in place; any other writer gets the item first
			// built as a map and then copied over with AnyAdapter and the empty scalar adapters.
			if (writer instanceof MapJsonWriter) {
				writer.beginObject();
				participantAdapter.toJson(writer, context, participant);
				writer.endObject();
			} else {
				// other writers get each item through an in-memory buffer
				MapJsonWriter tmpBuffer = new MapJsonWriter();
				tmpBuffer.beginObject();
				participantAdapter.toJson(tmpBuffer, context, participant);
				tmpBuffer.endObject();
				Object json = tmpBuffer.root();
				Objects.requireNonNull(json);
				Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, json);
			}
		}
		writer.endArray();

		writer.name("mostRecentActivity");
		// Wrapped as a buffered object adapter as in fromJson; a null activity is written as JSON
		// null instead.
		Adapter activityAdapter = new ObjectAdapter(ActivityAdapter3.INSTANCE, true);
		ActivityData2 activityValue = value.mostRecentActivity;
		if (activityValue == null) {
			writer.nullValue();
		} else {
			activityAdapter.toJson(writer, context, activityValue);
		}

		// The viewers and typing-state fragments write their own fields into the same object after
		// mostRecentActivity, matching the two rewinds in fromJson.
		ViewersAdapter.writeState(writer, context, value.chatListViewersState);

		ChatListTypingStateDataAdapter.instance.toJson(writer, context, value.chatListTypingState);
	}

	static {
		INSTANCE = new ConversationAdapter3();
		// Positions here are the fromJson case numbers: "__typename" is index 0, "participants"
		// index 7 and "mostRecentActivity" index 8.
		fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id", "name", "scheduledMessagePendingCount", "unreadActivityCount", "isLikelySpam", "isPinned", "participants", "mostRecentActivity"});
	}
}
