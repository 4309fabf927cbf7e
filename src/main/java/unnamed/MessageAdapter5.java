/*
 * Converts a message node to and from JSON with Apollo adapters. fromJson loops on selectName
 * against FIELD_NAMES and routes each recognised key to that field's adapter. On the first other
 * result it checks the required fields and builds a MessageNode. toJson writes the same six fields
 * back in FIELD_NAMES order, handing each nested object or list element to its own adapter. Keys
 * may arrive in any order when reading, but they are written in a fixed order.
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
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class MessageAdapter5 implements Adapter {
    public static final MessageAdapter5 INSTANCE = new MessageAdapter5();
    /**
     * Each name's position is the index selectName returns, so reordering this list changes which
     * branch in fromJson handles a key.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "createdAt", "text", "actor", "attachments", "reactionGroups"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // All six locals start null. A null after the loop means that field was never read, which
        // is what the required checks test.
        String id = null;
        Instant createdAt = null;
        List text = null;
        TypedActor actor = null;
        List attachments = null;
        List reactionGroups = null;

        while (true) {
            int index = reader.selectName(MessageAdapter5.FIELD_NAMES);
            // The nested ifs test the index from 0 upward. Any index outside 0–5 reaches the
            // innermost block, which ends parsing.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // Five fields are checked here but actor is not. A message
                                    // with no actor, or with a failed actor field, still builds
                                    // with actor null.
                                    if (id == null) {
                                        Assertions.missingField(reader, "id");
                                        throw null;
                                    }

                                    if (createdAt == null) {
                                        Assertions.missingField(reader, "createdAt");
                                        throw null;
                                    }

                                    if (text == null) {
                                        Assertions.missingField(reader, "text");
                                        throw null;
                                    }

                                    if (attachments == null) {
                                        Assertions.missingField(reader, "attachments");
                                        throw null;
                                    }

                                    if (reactionGroups == null) {
                                        Assertions.missingField(reader, "reactionGroups");
                                        throw null;
                                    }

                                    return new MessageNode(id, createdAt, text, actor, attachments, reactionGroups);
                                }

                                ReactionAdapter3 reactionGroupAdapter = ReactionAdapter3.INSTANCE;
                                Adapter mapper = Adapters.StringAdapter;
                                ObjectAdapter nullable = new ObjectAdapter(reactionGroupAdapter, false);
                                // Each reaction group element goes through ReactionAdapter3, and
                                // the whole list replaces any earlier value.
                                reactionGroups = (List) new ListAdapter(nullable).fromJson(reader, customScalarAdapters);
                                continue;
                            }

                            NamedUrlAdapter attachmentAdapter = NamedUrlAdapter.INSTANCE;
                            Adapter mapper = Adapters.StringAdapter;
                            ObjectAdapter nullable = new ObjectAdapter(attachmentAdapter, false);
                            attachments = (List) new ListAdapter(nullable).fromJson(reader, customScalarAdapters);
                            continue;
                        }

                        ActorJsonAdapter actorAdapter = ActorJsonAdapter.INSTANCE;
                        Adapter mapper = Adapters.StringAdapter;
                        ObjectAdapter nullable = new ObjectAdapter(actorAdapter, true);
                        NullableAdapter nullableAdapter = new NullableAdapter(nullable);
                        // The actor is wrapped three deep: the object adapter, a NullableAdapter
                        // so that JSON null reads as null, and ErrorAwareAdapter. An
                        // ApolloGraphQLException from this chain is caught below.
                        ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);

                        // value starts null, so when the catch runs, the assignment below stores
                        // null and clears any actor read from an earlier actor key.
                        Object value = null;
                        try {
                            value = holder.fromJson(reader, customScalarAdapters);
                        } catch (ApolloGraphQLException ignored) {
                            // A field error leaves the actor null.
                        }

                        actor = (TypedActor) value;
                        continue;
                    }

                    MentionTextSegmentAdapter textAdapter = MentionTextSegmentAdapter.INSTANCE;
                    Adapter mapper = Adapters.StringAdapter;
                    ObjectAdapter nullable = new ObjectAdapter(textAdapter, true);
                    // Text is a list of segment objects rather than a plain string;
                    // MentionTextSegmentAdapter reads each element.
                    text = (List) new ListAdapter(nullable).fromJson(reader, customScalarAdapters);
                    continue;
                }

                Adapter descriptor = InstantAdapter.INSTANCE;
                Adapter mapper = Adapters.StringAdapter;
                // createdAt is a custom scalar that InstantAdapter decodes into a kotlin.time
                // Instant.
                createdAt = (Instant) descriptor.fromJson(reader, customScalarAdapters);
                continue;
            }

            // Index 0 reads the id as a string, and the loop then moves on to the next key.
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast expects a MessageNode; any other type throws ClassCastException before anything
        // is written.
        MessageNode messageNode = (MessageNode) value;
        writer.getClass();
        customScalarAdapters.getClass();
        messageNode.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, messageNode.id);
        writer.name("createdAt");
        // The text name is written on this same line, right after createdAt's value and before the
        // array it labels.
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, messageNode.createdAt); writer.name("text");
        Adapter textAdapter = MentionTextSegmentAdapter.INSTANCE;
        List texts = (List) messageNode.text;
        writer.beginArray();
        Iterator itemWriter = texts.iterator();

        while (itemWriter.hasNext()) {
            Object item = itemWriter.next();
            // When the target is not a MapJsonWriter, each text element is built in a fresh
            // MapJsonWriter and copied in with writeAny. Otherwise the element is written straight
            // into the target.
            if (!(writer instanceof MapJsonWriter)) {
                MapJsonWriter buffer = new MapJsonWriter();
                buffer.beginObject();
                textAdapter.toJson(buffer, customScalarAdapters, item);
                buffer.endObject();
                Object jsonValue = buffer.root();
                jsonValue.getClass();
                JsonWriters.writeAny(writer, jsonValue);
            } else {
                writer.beginObject();
                textAdapter.toJson(writer, customScalarAdapters, item);
                writer.endObject();
            }
        }

        writer.endArray();
        writer.name("actor");
        ActorJsonAdapter actorAdapter = ActorJsonAdapter.INSTANCE;
        Adapter actorNullable = new ObjectAdapter(actorAdapter, true);
        TypedActor actor = messageNode.actor;
        // A null actor is written as an explicit JSON null, so the actor key is always present in
        // the output.
        if (actor == null) {
            writer.nullValue();
        } else {
            actorNullable.toJson(writer, customScalarAdapters, actor);
        }

        writer.name("attachments");
        Adapter attachmentAdapter = NamedUrlAdapter.INSTANCE;
        List attachments = (List) messageNode.attachments;
        writer.beginArray();

        // Attachments and reaction groups go straight into the writer, each element in its own
        // object, with no buffering step.
        for (Object item : attachments) {
            writer.beginObject();
            attachmentAdapter.toJson(writer, customScalarAdapters, item);
            writer.endObject();
        }

        writer.endArray();
        writer.name("reactionGroups");
        Adapter reactionGroupAdapter = ReactionAdapter3.INSTANCE;
        List reactionGroups = (List) messageNode.reactionGroups;
        // An empty list still produces an empty array, because beginArray and endArray run
        // regardless of size.
        writer.beginArray();

        for (Object item : reactionGroups) {
            writer.beginObject();
            reactionGroupAdapter.toJson(writer, customScalarAdapters, item);
            writer.endObject();
        }

        writer.endArray();
    }
}
