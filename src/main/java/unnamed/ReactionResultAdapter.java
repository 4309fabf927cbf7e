/*
 * Reads a result whose __typename decides which of four payloads ContactNoteReaction4 carries.
 * fromJson first reads only __typename. For each candidate type it then asks
 * AppUtils2.shouldAllow, passing the type name, the context's false-variable set and its
 * deferred-fragment set. When the answer is yes, it rewinds the reader and lets that type's
 * adapter read the same object again. toJson writes __typename and then the fields of each payload
 * that is non-null.
 */
package unnamed;

import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ReactionResultAdapter implements Adapter {
    public static final ReactionResultAdapter INSTANCE = new ReactionResultAdapter();
    /**
     * The first pass reads only __typename; selectName returns 0 for it, and any other result ends
     * the loop.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        ContactId contactId;
        AddReactionSuccess addReactionSuccess;
        NoteIdData readNoteId;
        ReasonData reasonData = null;
        String str = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, context);
        }
        if (str == null) {
            // Without a type name no payload can be chosen, so the helper is called and null is
            // returned.
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        BooleanExpression string = AppUtils2.createStringSet("ContactNoteAddReactionSuccess");
        Set allowlist = context.falseVariables;
        Set blocklist = context.deferredFragmentIdentifiers;
        if (AppUtils2.shouldAllow(string, allowlist, str, blocklist)) {
            // rewind returns the reader to the start of this object, so each payload adapter sees
            // every field again. This needs a reader that supports rewinding, such as the one a
            // buffered ObjectAdapter supplies.
            reader.rewind();
            addReactionSuccess = ReactionIdAdapter.readReaction(reader, context);
        } else {
            addReactionSuccess = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactNotEditableError"), allowlist, str, blocklist)) {
            reader.rewind();
            contactId = ContactIdAdapter.readContactId(reader, context);
        } else {
            contactId = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactNoteNotFoundError"), allowlist, str, blocklist)) {
            reader.rewind();
            readNoteId = NoteIdAdapter.readNoteId(reader, context);
        } else {
            readNoteId = null;
        }
        // Each check is independent, so more than one payload can be filled if several of them
        // pass.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), allowlist, str, blocklist)) {
            reader.rewind();
            reasonData = ReasonAdapter4.read3(reader, context);
        }
        // For example, if only the "ContactNoteNotFoundError" check passes, the result holds the
        // type name and readNoteId, and the other three payloads are null.
        return new ContactNoteReaction4(str, addReactionSuccess, contactId, readNoteId, reasonData);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object obj) throws IOException {
        ContactNoteReaction4 contactNoteReaction4 = (ContactNoteReaction4) obj;
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, context, contactNoteReaction4.typename);
        AddReactionSuccess addReactionSuccess = contactNoteReaction4.reaction;
        if (addReactionSuccess != null) {
            List list = ReactionIdAdapter.NAMES;
            // The success payload's reactionId is written inline here, while the other payloads go
            // through their adapters' write helpers below.
            writer.name("reactionId");
            universalAdapter.toJson(writer, context, addReactionSuccess.reactionId);
        }
        // Each helper writes its payload's fields into the object the caller has already opened,
        // next to __typename.
        if (contactNoteReaction4.contactId != null) {
            ContactIdAdapter.writeContactId(writer, context, contactNoteReaction4.contactId);
        }
        if (contactNoteReaction4.noteId != null) {
            NoteIdAdapter.writeNoteId(writer, context, contactNoteReaction4.noteId);
        }
        if (contactNoteReaction4.reason != null) {
            ReasonAdapter4.write(writer, context, contactNoteReaction4.reason);
        }
    }
}
