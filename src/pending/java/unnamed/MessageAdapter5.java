package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes a message node as a JSON object. The position of each name in FIELD_NAMES is
 * the branch index that read acts on.
 */
public final class MessageAdapter5 implements JsonAdapter {
    public static final MessageAdapter5 INSTANCE = new MessageAdapter5();
    /**
     * Reordering this list remaps every branch in read, because selectName returns the position of
     * the matched name.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "createdAt", "text", "actor", "attachments", "reactionGroups"});

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        // These getClass calls are null checks: a null reader or adapters map throws
        // NullPointerException before anything is read.
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        Instant createdAt = null;
        List text = null;
        Actor actor = null;
        List attachments = null;
        List reactionGroups = null;

        // Fields may arrive in any order. Each match fills one local, and any index other than 0
        // to 5 ends the loop and builds the node. A repeated key overwrites the earlier value.
        while (true) {
            int index = reader.selectName(MessageAdapter5.FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // id, createdAt, text, attachments and reactionGroups are
                                    // required. actor is not checked, so a message without an
                                    // actor still builds.
                                    if (id == null) {
                                        JsonErrors.missingField(reader, "id");
                                        throw null;
                                    }

                                    if (createdAt == null) {
                                        JsonErrors.missingField(reader, "createdAt");
                                        throw null;
                                    }

                                    if (text == null) {
                                        JsonErrors.missingField(reader, "text");
                                        throw null;
                                    }

                                    if (attachments == null) {
                                        JsonErrors.missingField(reader, "attachments");
                                        throw null;
                                    }

                                    if (reactionGroups == null) {
                                        JsonErrors.missingField(reader, "reactionGroups");
                                        throw null;
                                    }

                                    return new MessageNode(id, createdAt, text, actor, attachments, reactionGroups);
                                }

                                ReactionGroupAdapter reactionGroupAdapter = ReactionGroupAdapter.INSTANCE;
                                ActivityStatusMapper mapper = Adapters.mapper;
                                NullableAdapter2 nullable = new NullableAdapter2(reactionGroupAdapter, false);
                                reactionGroups = (List) StringBuilders2.readWith(new TypedDelegate(nullable, 0), reader, customScalarAdapters);
                                continue;
                            }

                            NamedUrlAdapter attachmentAdapter = NamedUrlAdapter.INSTANCE;
                            ActivityStatusMapper mapper = Adapters.mapper;
                            NullableAdapter2 nullable = new NullableAdapter2(attachmentAdapter, false);
                            attachments = (List) StringBuilders2.readWith(new TypedDelegate(nullable, 0), reader, customScalarAdapters);
                            continue;
                        }

                        // The actor is read through a chain of wrappers. A GraphQL field error
                        // raised while reading it is swallowed, so the rest of the message still
                        // parses and actor stays null.
                        ActorAdapter actorAdapter = ActorAdapter.INSTANCE;
                        ActivityStatusMapper mapper = Adapters.mapper;
                        NullableAdapter2 nullable = new NullableAdapter2(actorAdapter, true);
                        NullableAdapter nullableAdapter = new NullableAdapter(nullable);
                        MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);

                        Object value = null;
                        try {
                            value = holder.read(reader, customScalarAdapters);
                        } catch (ApolloGraphQLException ignored) {
                            // A field error leaves the actor null.
                        }

                        actor = (Actor) value;
                        continue;
                    }

                    TextPartAdapter textAdapter = TextPartAdapter.INSTANCE;
                    ActivityStatusMapper mapper = Adapters.mapper;
                    NullableAdapter2 nullable = new NullableAdapter2(textAdapter, true);
                    text = (List) StringBuilders2.readWith(new TypedDelegate(nullable, 0), reader, customScalarAdapters);
                    continue;
                }

                // createdAt is read through a descriptor and cast to Instant.
                AdapterDescriptor descriptor = HomeComposablesKt.emptyState;
                ActivityStatusMapper mapper = Adapters.mapper;
                createdAt = (Instant) StringBuilders.readValue(descriptor, reader, customScalarAdapters);
                continue;
            }

            // Index 0 is id, read with the shared mapper.
            id = (String) StringBuilders.readWithAdapter(Adapters.mapper, reader, customScalarAdapters);
        }
    }

    /**
     * Fields are written in the same order as FIELD_NAMES.
     */
    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        MessageNode messageNode = (MessageNode) value;
        writer.getClass();
        customScalarAdapters.getClass();
        messageNode.getClass();
        writer.name("id");
        Adapters.mapper.write(writer, customScalarAdapters, messageNode.id);
        writer.name("createdAt");
        StringBuilders.writeNamed(messageNode.createdAt, writer, "text");
        JsonAdapter textAdapter = TextPartAdapter.INSTANCE;
        List texts = (List) messageNode.text;
        writer.endObject();
        Iterator itemWriter = texts.iterator();

        while (itemWriter.hasNext()) {
            Object item = itemWriter.next();
            // A writer that is not a BufferedJsonWriter gets each text item built in a fresh
            // buffer first, then copied in as a JSON value. A buffered writer gets the item
            // written directly.
            if (!(writer instanceof BufferedJsonWriter)) {
                BufferedJsonWriter buffer = new BufferedJsonWriter();
                buffer.beginObject();
                textAdapter.write(buffer, customScalarAdapters, item);
                buffer.endArray();
                Object jsonValue = buffer.getResult();
                jsonValue.getClass();
                ComposableWidgets.writeJsonValue(writer, jsonValue);
            } else {
                writer.beginObject();
                textAdapter.write(writer, customScalarAdapters, item);
                writer.endArray();
            }
        }

        writer.beginArray();
        writer.name("actor");
        ActorAdapter actorAdapter = ActorAdapter.INSTANCE;
        JsonAdapter actorNullable = new NullableAdapter2(actorAdapter, true);
        Actor actor = messageNode.actor;
        // A null actor is written as an explicit JSON null, so the actor key is always present in
        // the output.
        if (actor == null) {
            writer.nullValue();
        } else {
            actorNullable.write(writer, customScalarAdapters, actor);
        }

        writer.name("attachments");
        JsonAdapter attachmentAdapter = NamedUrlAdapter.INSTANCE;
        List attachments = (List) messageNode.attachments;
        writer.endObject();

        for (Object item : attachments) {
            writer.beginObject();
            attachmentAdapter.write(writer, customScalarAdapters, item);
            writer.endArray();
        }

        writer.beginArray();
        writer.name("reactionGroups");
        JsonAdapter reactionGroupAdapter = ReactionGroupAdapter.INSTANCE;
        List reactionGroups = (List) messageNode.reactionGroups;
        writer.endObject();

        for (Object item : reactionGroups) {
            writer.beginObject();
            reactionGroupAdapter.write(writer, customScalarAdapters, item);
            writer.endArray();
        }

        writer.beginArray();
    }
}
