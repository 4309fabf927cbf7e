/*
 * Converts a ContactParticipant between its JSON response form and an object holding the type name
 * plus up to four type-specific fragments. Reading first scans only __typename. Then, for each
 * fragment whose type condition holds for that name, it rewinds the reader and lets that
 * fragment's adapter parse the whole object again. Writing emits __typename and then delegates to
 * the adapter of each non-null fragment, so the fragments' fields land in the same JSON object.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactParticipantAdapter implements GraphQlAdapter {
    public static final ContactParticipantAdapter INSTANCE = new ContactParticipantAdapter();

    /**
     * This is the only name the read loop recognizes; selectName reports index 0 for it.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(ResponseReader reader, ScalarAdapters customScalarAdapters) {
        // Fails fast with NullPointerException when either argument is null.
        reader.getClass();
        customScalarAdapters.getClass();
        OnUserParticipant onUserParticipant = null;
        String typename = null;
        // Reads __typename while selectName returns 0. Any other result ends the loop and leaves
        // the reader partway through the object, which is why each branch below rewinds before
        // parsing. If __typename appears more than once, the last value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) AdapterCalls.readValue(BuiltInAdapters.STRING, reader, customScalarAdapters);
        }
        if (typename != null) {
            TypeCondition contactCondition = BooleanExpressions.possibleTypes("ContactParticipant");
            Set variables = customScalarAdapters.variables;
            Set deferredFragments = customScalarAdapters.deferredFragments;
            OnContactParticipant onContactParticipant;
            // The four conditions are evaluated independently, so more than one fragment can be
            // filled. A name that matches none of them yields an object whose four fragments are
            // all null.
            if (BooleanExpressions.evaluate(contactCondition, variables, typename, deferredFragments)) {
                reader.rewind();
                onContactParticipant = OnContactParticipantAdapter.fromJson(reader, customScalarAdapters);
            } else {
                onContactParticipant = null;
            }
            OnAnonymousParticipant onAnonymousParticipant;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AnonymousParticipant"), variables, typename, deferredFragments)) {
                reader.rewind();
                onAnonymousParticipant = OnAnonymousParticipantAdapter.fromJson(reader, customScalarAdapters);
            } else {
                onAnonymousParticipant = null;
            }
            OnPhoneChannelParticipant onPhoneChannelParticipant;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PhoneChannelParticipant"), variables, typename, deferredFragments)) {
                reader.rewind();
                onPhoneChannelParticipant = OnPhoneChannelParticipantAdapter.fromJson(reader, customScalarAdapters);
            } else {
                onPhoneChannelParticipant = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UserParticipant"), variables, typename, deferredFragments)) {
                reader.rewind();
                onUserParticipant = OnUserParticipantAdapter.fromJson(reader, customScalarAdapters);
            }
            return new ContactParticipant(typename, onContactParticipant, onAnonymousParticipant, onPhoneChannelParticipant, onUserParticipant);
        }
        // Reached only when no __typename was read; the null return is used only if missingField
        // returns normally.
        ParseErrors.missingField("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(ResponseWriter writer, ScalarAdapters customScalarAdapters, Object value) {
        ContactParticipant participant = (ContactParticipant) value;
        writer.getClass();
        customScalarAdapters.getClass();
        participant.getClass();
        // __typename is always written first, before any fragment fields.
        writer.name("__typename");
        BuiltInAdapters.STRING.toJson(writer, customScalarAdapters, participant.typename);
        OnContactParticipant onContactParticipant = participant.onContactParticipant;
        if (onContactParticipant != null) {
            OnContactParticipantAdapter.toJson(writer, customScalarAdapters, onContactParticipant);
        }
        OnAnonymousParticipant onAnonymousParticipant = participant.onAnonymousParticipant;
        if (onAnonymousParticipant != null) {
            OnAnonymousParticipantAdapter.toJson(writer, customScalarAdapters, onAnonymousParticipant);
        }
        OnPhoneChannelParticipant onPhoneChannelParticipant = participant.onPhoneChannelParticipant;
        if (onPhoneChannelParticipant != null) {
            OnPhoneChannelParticipantAdapter.toJson(writer, customScalarAdapters, onPhoneChannelParticipant);
        }
        OnUserParticipant onUserParticipant = participant.onUserParticipant;
        if (onUserParticipant != null) {
            OnUserParticipantAdapter.toJson(writer, customScalarAdapters, onUserParticipant);
        }
    }
}
