/*
 * Reads the viewers subscription's event in two levels. Data takes the single
 * onConversationViewersEvent key and hands its object to Event through a buffered ObjectAdapter.
 * Event reads __typename and conversationId; when the typename qualifies, it rewinds and lets
 * ViewersAdapter2 read the same object as a ConversationViewersUpdate. The outer buffering is what
 * makes that rewind possible. Writing mirrors reading, and the update's fields go into the event's
 * object only when an update is present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The data adapters of ConversationViewersSubscription, which names them (no reader of its
 * `onConversationViewersEvent` stands in the tree). They read the subscription's document
 * (`onConversationViewersEvent { __typename conversationId ... on ConversationViewersUpdate { viewers { actors { ... } } } }`)
 * in the shape of the typing subscription's readers (ConversationTypingUsersEventAdapter,
 * ConversationTypingUpdateAdapter); the update's viewers are read by the build's ViewersAdapter2.
 */
public final class ConversationViewersSubscription_ResponseAdapter {
    private ConversationViewersSubscription_ResponseAdapter() {
    }

    /** The subscription's data: the required `onConversationViewersEvent` object. */
    public static final class Data implements Adapter<ViewersEventWrapper> {
        public static final Data responseAdapter = new Data();
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("onConversationViewersEvent");

        @Override
        public ViewersEventWrapper fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            OnConversationViewersEvent event = null;
            // A repeated key keeps its last value; any other key ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The buffered flag makes ObjectAdapter give Event a reader over the whole event
                // object, which Event needs for its rewind.
                event = new ObjectAdapter<>(Event.INSTANCE, true).fromJson(reader, customScalarAdapters);
            }
            // missingField throws, so a data object without the event never produces a wrapper.
            if (event == null) {
                Assertions.missingField(reader, "onConversationViewersEvent");
                throw null;
            }
            return new ViewersEventWrapper(event);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ViewersEventWrapper value) throws IOException {
            writer.name("onConversationViewersEvent");
            // This is the same buffered adapter used for reading, so Event.toJson's output sits
            // inside the event object's braces.
            new ObjectAdapter<>(Event.INSTANCE, true).toJson(writer, customScalarAdapters, value.event);
        }
    }

    /**
     * OnConversationViewersEvent: __typename and conversationId are required; the viewers are read,
     * from the object's start again, only for a ConversationViewersUpdate.
     */
    public static final class Event implements Adapter<OnConversationViewersEvent> {
        public static final Event INSTANCE = new Event();
        public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename", "conversationId");

        @Override
        public OnConversationViewersEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            String conversationId = null;
            while (true) {
                // Only the event's own two keys are picked out here. A result other than 0 or 1
                // ends the loop, and the viewer fields are left to the second pass after the
                // rewind.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    conversationId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    break;
                }
            }
            if (typename == null) {
                Assertions.missingField(reader, "__typename");
                throw null;
            }
            OnConversationViewersUpdate update = null;
            // The check tests typename against a set holding only ConversationViewersUpdate,
            // together with the adapters' false variables and deferred fragment ids. For any other
            // typename, update stays null and the event is built without it.
            if (FieldType3.shouldAllow(FieldType3.createStringSet("ConversationViewersUpdate"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // rewind sends the reader back to the start of the event object, so
                // ViewersAdapter2 reads that object from its first key.
                reader.rewind();
                update = ViewersAdapter2.fromJson(reader, customScalarAdapters);
            }
            // conversationId is checked only after the fragment pass, so an event that lacks it
            // still has its viewers read before missingField throws.
            if (conversationId == null) {
                Assertions.missingField(reader, "conversationId");
                throw null;
            }
            return new OnConversationViewersEvent(typename, conversationId, update);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnConversationViewersEvent value) throws IOException {
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
            writer.name("conversationId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getConversationId());
            // A null update writes nothing for the fragment, so an event of another type is
            // written as its two plain fields.
            if (value.getOnConversationViewersUpdate() != null) {
                ViewersAdapter2.toJson(writer, customScalarAdapters, value.getOnConversationViewersUpdate());
            }
        }
    }
}
