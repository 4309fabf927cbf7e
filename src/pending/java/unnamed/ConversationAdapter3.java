package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ConversationNode2 as a JSON object. Each name's position in fieldNames is its
 * case label in fromJson, and toJson writes the same names in the same order.
 */
public final class ConversationAdapter3 implements JsonAdapter {
	public static final ConversationAdapter3 INSTANCE;
	public static final List fieldNames;

	@Override
	public final Object fromJson(JsonReader2 reader, KeyedConfig context) {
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
            // Any index outside 0 to 8 ends the loop and moves on to building the result.
            switch (reader.selectName(fieldNames)) {
                case 0:
                    typenameData = (String) StringBuilders.readNullableValue(Adapters.STRING, reader, context);
                    continue;
                case 1:
                    identifierData = (String) StringBuilders.readNullableValue(Adapters.STRING, reader, context);
                    continue;
                case 2: {
                    MultiRoleHolder nameAdapter = Adapters.responseOf(Adapters.STRING_RESPONSE);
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
                    pendingCountData = (Integer) StringBuilders2.collectInt(Adapters.INT, reader, context);
                    continue;
                case 4:
                    activityCountData = (Integer) StringBuilders2.collectInt(Adapters.INT, reader, context);
                    continue;
                case 5:
                    spamFlagData = (Boolean) StringBuilders.readNullableBoolean(Adapters.BOOLEAN, reader, context);
                    continue;
                case 6:
                    pinnedFlagData = (Boolean) StringBuilders.readNullableBoolean(Adapters.BOOLEAN, reader, context);
                    continue;
                case 7: {
                    // Participant items go through the nullable wrapper, so single entries may be
                    // null. The list itself is required below.
                    NullableAdapter2 participantItemAdapter = new NullableAdapter2(ParticipantAdapter.INSTANCE, true);
                    attendeesData = (List) StringBuilders2.collectList(new ListJsonAdapter(participantItemAdapter, 0), reader, context);
                    continue;
                }
                case 8: {
                    NullableAdapter2 activityItemAdapter = new NullableAdapter2(ActivityAdapter3.INSTANCE, true);
                    // The outer NullableAdapter lets the whole mostRecentActivity field be null.
                    MultiRoleHolder activityAdapter = new MultiRoleHolder(new NullableAdapter(activityItemAdapter));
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
                    // Viewers and typing state are both read from the same object from its start,
                    // so the reader is rewound before each read. Without the second rewind, the
                    // typing-state read would begin where the viewers read stopped.
                    reader.rewind();
                    ChatListViewersState viewersData = ViewersAdapter.readViewers(reader, context);

                    reader.rewind();
                    TypingStateItem typingData = ChatListTypingStateAdapter.readTypingState(reader, context);

                    // Checks run in a fixed order, so only the first missing required field is
                    // reported. The throw null makes sure no path continues past a missing field.
                    if (typenameData == null) {
                        JsonErrors.throwMissingField(reader, "__typename");
                        throw null;
                    } else if (identifierData == null) {
                        JsonErrors.throwMissingField(reader, "id");
                        throw null;
                    } else if (pendingCountData == null) {
                        JsonErrors.throwMissingField(reader, "scheduledMessagePendingCount");
                        throw null;
                    } else {
                        // Unboxing happens only after the null check, so a missing count is
                        // reported as a missing field rather than a NullPointerException.
                        int pendingCount = pendingCountData;
                        if (activityCountData == null) {
                            JsonErrors.throwMissingField(reader, "unreadActivityCount");
                            throw null;
                        } else {
                            int activityCount = activityCountData;
                            if (spamFlagData == null) {
                                JsonErrors.throwMissingField(reader, "isLikelySpam");
                                throw null;
                            } else {
                                boolean spamFlag = spamFlagData;
                                if (pinnedFlagData == null) {
                                    JsonErrors.throwMissingField(reader, "isPinned");
                                    throw null;
                                } else {
                                    boolean pinnedFlag = pinnedFlagData;
                                    if (attendeesData == null) {
                                        JsonErrors.throwMissingField(reader, "participants");
                                        throw null;
                                    } else {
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
	public final void toJson(JsonWriter2 writer, KeyedConfig context, Object o) {
		ConversationNode2 value = (ConversationNode2) o;
		writer.name("__typename");
		Adapters.STRING.toJson(writer, context, value.typename);

		writer.name("id");
		Adapters.STRING.toJson(writer, context, value.nodeId);

		// name is written through the response wrapper, with an explicit JSON null when absent.
		writer.name("name");
		MultiRoleHolder nameAdapter = Adapters.responseOf(Adapters.STRING_RESPONSE);
		String nameValue = value.name;
		if (nameValue == null) {
			writer.nullValue();
		} else {
			nameAdapter.toJson(writer, context, nameValue);
		}

		writer.name("scheduledMessagePendingCount");
		Adapters.INT.toJson(writer, context, value.scheduledMessagePendingCount);

		writer.name("unreadActivityCount");
		Adapters.INT.toJson(writer, context, value.unreadActivityCount);

		writer.name("isLikelySpam");
		UniversalAdapter booleanAdapter = Adapters.BOOLEAN;
		// The helper is given the next field name, so isPinned and participants have no
		// writer.name call of their own.
		CodegenHelpers.writeBooleanThenName(value.isLikelySpam, booleanAdapter, writer, context, "isPinned");
		CodegenHelpers.writeBooleanThenName(value.isPinned, booleanAdapter, writer, context, "participants");

		JsonAdapter participantAdapter = ParticipantAdapter.INSTANCE;
		List participants = (List) value.participants;

		// participants is required; a null list fails on iteration.
		writer.beginArray();
		for (Object participant : participants) {
			if (writer instanceof BufferedJsonWriter) {
				writer.beginObject();
				participantAdapter.toJson(writer, context, participant);
				writer.endObject();
			} else {
				// other writers get each item through an in-memory buffer
				BufferedJsonWriter tmpBuffer = new BufferedJsonWriter();
				tmpBuffer.beginObject();
				participantAdapter.toJson(tmpBuffer, context, participant);
				tmpBuffer.endObject();
				Object json = tmpBuffer.takeValue();
				// The buffered value must be non-null before it is copied into the target writer.
				Objects.requireNonNull(json);
				ComposableWidgets.writeJsonValue(writer, json);
			}
		}
		writer.endArray();

		writer.name("mostRecentActivity");
		JsonAdapter activityAdapter = new NullableAdapter2(ActivityAdapter3.INSTANCE, true);
		ActivityData2 activityValue = value.mostRecentActivity;
		if (activityValue == null) {
			writer.nullValue();
		} else {
			activityAdapter.toJson(writer, context, activityValue);
		}

		// Viewers and typing state are written last, into the same object, to match the rewound
		// reads in fromJson.
		ViewersAdapter.writeViewers(writer, context, value.chatListViewersState);

		ChatListTypingStateAdapter.writeTypingState(writer, context, value.chatListTypingState);
	}

	static {
		INSTANCE = new ConversationAdapter3();
		// Order matters: inserting or reordering names shifts the case numbers in fromJson.
		fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id", "name", "scheduledMessagePendingCount", "unreadActivityCount", "isLikelySpam", "isPinned", "participants", "mostRecentActivity"});
	}
}
