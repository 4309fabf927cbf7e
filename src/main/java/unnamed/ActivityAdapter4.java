/*
 * Maps a JSON activity node with nine fields to an ActivityNode2 and back. fromJson stores each
 * field in a local as selectName reports its index. When an index outside 0 to 8 ends the loop, it
 * checks the required fields and builds the node. initiatedByActor and voicemail may stay null,
 * both when the JSON holds null and when reading them raises an ApolloGraphQLException. toJson
 * writes the fields in the same order and delegates nested objects to their adapters. For some of
 * those objects it builds the value in a MapJsonWriter first whenever the target writer is of
 * another kind.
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
import com.telmelia.graphql.api.type.ActivityDirection;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class ActivityAdapter4 implements Adapter {
    public static final ActivityAdapter4 INSTANCE = new ActivityAdapter4();
    /**
     * Each name's position here is the case number in fromJson's switch, so inserting or
     * reordering names shifts every case below.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "createdAt", "direction", "initiatedByActor", "conversation", "from", "to", "voicemail", "status"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        String str = null;
        Instant instant = null;
        ActivityDirection activityDirection = null;
        InitiatedByActor initiatedByActor = null;
        ConversationRef conversationRef = null;
        CallFromParticipant callFromParticipant = null;
        List list = null;
        Voicemail3 voicemail3 = null;
        ActivityStatus2 activityStatus2 = null;
        while (true) {
            switch (reader.selectName(ActivityAdapter4.FIELD_NAMES)) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(reader, context);
                    continue;
                case 1:
                    {
                        InstantAdapter instantAdapter = InstantAdapter.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // createdAt is parsed by InstantAdapter into a kotlin.time.Instant and is
                        // required later.
                        instant = (Instant) instantAdapter.fromJson(reader, context);
                        continue;
                    }
                case 2:
                    {
                        ValueAdapter directionAdapter = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // direction goes through ValueAdapter wrapped in ErrorAwareAdapter with no
                        // catch around it, so any ApolloGraphQLException it raises leaves
                        // fromJson, unlike cases 3 and 7.
                        activityDirection = (ActivityDirection) new ErrorAwareAdapter(directionAdapter).fromJson(reader, context);
                        continue;
                    }
                case 3:
                    {
                        TypenameAdapter14 typenameAdapter14 = TypenameAdapter14.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // The true argument makes ObjectAdapter buffer the whole object before
                        // handing it on, so the wrapped adapter can rewind and read it more than
                        // once.
                        ObjectAdapter nullableAdapter2 = new ObjectAdapter(typenameAdapter14, true);
                        // NullableAdapter turns a JSON null into a Java null without calling the
                        // object adapter, and ErrorAwareAdapter wraps that result.
                        NullableAdapter wrappingAdapter = new NullableAdapter(nullableAdapter2);
                        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(wrappingAdapter);
                        Object value = null;
                        try {
                            value = multiRoleHolder.fromJson(reader, context);
                        } catch (ApolloGraphQLException e) {
                            // a field error leaves the value null
                        }
                        // initiatedByActor is optional and is not checked after the loop, so a
                        // null here, whether from JSON null or a caught error, reaches the node as
                        // is.
                        initiatedByActor = (InitiatedByActor) value;
                        continue;
                    }
                case 4:
                    {
                        ConversationRefAdapter conversationRefAdapter = ConversationRefAdapter.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // conversation is read unbuffered with no null handling, and it is
                        // required after the loop.
                        conversationRef = (ConversationRef) new ObjectAdapter(conversationRefAdapter, false).fromJson(reader, context);
                        continue;
                    }
                case 5:
                    {
                        TypedObjectAdapter3 typedObjectAdapter3 = TypedObjectAdapter3.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // from is read through a buffered object adapter and must be present when
                        // the node is built.
                        callFromParticipant = (CallFromParticipant) new ObjectAdapter(typedObjectAdapter3, true).fromJson(reader, context);
                        continue;
                    }
                case 6:
                    {
                        TypenameWrappedAdapter typenameWrappedAdapter = TypenameWrappedAdapter.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        ObjectAdapter nullableAdapter2 = new ObjectAdapter(typenameWrappedAdapter, true);
                        // Every element of the "to" array is read as a buffered object; the list
                        // as a whole is required.
                        list = (List) new ListAdapter(nullableAdapter2).fromJson(reader, context);
                        continue;
                    }
                case 7:
                    {
                        IdOnlyJsonAdapter idOnlyJsonAdapter = IdOnlyJsonAdapter.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // voicemail follows the same null and error handling as case 3, but
                        // without buffering, and it is also optional.
                        ObjectAdapter nullableAdapter2 = new ObjectAdapter(idOnlyJsonAdapter, false);
                        NullableAdapter wrappingAdapter = new NullableAdapter(nullableAdapter2);
                        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(wrappingAdapter);
                        Object value = null;
                        try {
                            value = multiRoleHolder.fromJson(reader, context);
                        } catch (ApolloGraphQLException e) {
                            // a field error leaves the value null
                        }
                        voicemail3 = (Voicemail3) value;
                        continue;
                    }
                case 8:
                    {
                        CallStatusAdapter2 callStatusAdapter2 = CallStatusAdapter2.INSTANCE;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        activityStatus2 = (ActivityStatus2) new ObjectAdapter(callStatusAdapter2, true).fromJson(reader, context);
                        continue;
                    }
                // This branch is reached for any index outside 0 to 8. The required fields are
                // checked in list order and the first absent one is named in the error;
                // initiatedByActor and voicemail are not checked.
                default:
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else if (instant == null) {
                        Assertions.missingField(reader, "createdAt");
                        throw null;
                    } else if (activityDirection == null) {
                        Assertions.missingField(reader, "direction");
                        throw null;
                    } else if (conversationRef == null) {
                        Assertions.missingField(reader, "conversation");
                        throw null;
                    } else if (callFromParticipant == null) {
                        Assertions.missingField(reader, "from");
                        throw null;
                    } else if (list == null) {
                        Assertions.missingField(reader, "to");
                        throw null;
                    } else if (activityStatus2 != null) {
                        // For example, a node that has every field except voicemail builds an
                        // ActivityNode2 with voicemail null; dropping status instead fails with
                        // "status" named.
                        return new ActivityNode2(str, instant, activityDirection, initiatedByActor, conversationRef, callFromParticipant, list, voicemail3, activityStatus2);
                    } else {
                        Assertions.missingField(reader, "status");
                        throw null;
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object obj) throws IOException {
        ActivityNode2 activityNode2 = (ActivityNode2) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, context, activityNode2.id);
        writer.name("createdAt");
        // writes the timestamp followed by the name of the next field
        InstantAdapter.INSTANCE.toJson(writer, context, activityNode2.createdAt); writer.name("direction");
        // direction is written as its rawValue string straight to the writer, not through the
        // adapter used for reading.
        writer.value(activityNode2.direction.rawValue);
        writer.name("initiatedByActor");
        TypenameAdapter14 typenameAdapter14 = TypenameAdapter14.INSTANCE;
        // This ObjectAdapter has no NullableAdapter around it, so the null case is handled by the
        // check below.
        Adapter initiatedByActorAdapter = new ObjectAdapter(typenameAdapter14, true);
        InitiatedByActor initiatedByActor = activityNode2.initiatedByActor;
        if (initiatedByActor == null) {
            writer.nullValue();
        } else {
            initiatedByActorAdapter.toJson(writer, context, initiatedByActor);
        }
        writer.name("conversation");
        Adapter conversationRefAdapter = ConversationRefAdapter.INSTANCE;
        ConversationRef conversation = activityNode2.conversation;
        // conversation was read without buffering, so the braces are written here around the
        // adapter's fields.
        writer.beginObject();
        conversationRefAdapter.toJson(writer, context, conversation);
        writer.endObject();
        writer.name("from");
        Adapter typedObjectAdapter3 = TypedObjectAdapter3.INSTANCE;
        CallFromParticipant from = activityNode2.from;
        // Fields read buffered (from, each "to" item and status) are written this way. If the
        // target is not a MapJsonWriter, the object is first built in memory and its root map is
        // emitted with JsonWriters.writeAny. A MapJsonWriter target receives the fields directly
        // between its own braces.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            typedObjectAdapter3.toJson(mapWriter, context, from);
            mapWriter.endObject();
            Object root = mapWriter.root();
            JsonWriters.writeAny(writer, root);
        } else {
            writer.beginObject();
            typedObjectAdapter3.toJson(writer, context, from);
            writer.endObject();
        }
        writer.name("to");
        Adapter typenameWrappedAdapter = TypenameWrappedAdapter.INSTANCE;
        List to = (List) activityNode2.to;
        // An empty "to" list is written as an empty array.
        writer.beginArray();
        for (Object item : to) {
            if (!(writer instanceof MapJsonWriter)) {
                MapJsonWriter mapWriter = new MapJsonWriter();
                mapWriter.beginObject();
                typenameWrappedAdapter.toJson(mapWriter, context, item);
                mapWriter.endObject();
                Object root = mapWriter.root();
                JsonWriters.writeAny(writer, root);
                continue;
            }
            writer.beginObject();
            typenameWrappedAdapter.toJson(writer, context, item);
            writer.endObject();
        }
        writer.endArray();
        writer.name("voicemail");
        IdOnlyJsonAdapter idOnlyJsonAdapter = IdOnlyJsonAdapter.INSTANCE;
        // Here ObjectAdapter supplies the braces itself, so no beginObject or endObject call
        // surrounds this write.
        Adapter voicemailAdapter = new ObjectAdapter(idOnlyJsonAdapter, false);
        Voicemail3 voicemail = activityNode2.voicemail;
        if (voicemail == null) {
            writer.nullValue();
        } else {
            voicemailAdapter.toJson(writer, context, voicemail);
        }
        writer.name("status");
        Adapter callStatusAdapter2 = CallStatusAdapter2.INSTANCE;
        ActivityStatus2 status = activityNode2.status;
        // status is written the same way as from, including the MapJsonWriter branch.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            callStatusAdapter2.toJson(mapWriter, context, status);
            mapWriter.endObject();
            Object root = mapWriter.root();
            JsonWriters.writeAny(writer, root);
        } else {
            writer.beginObject();
            callStatusAdapter2.toJson(writer, context, status);
            writer.endObject();
        }
    }
}
