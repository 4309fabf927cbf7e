/*
 * Reads and writes a contact-note error result that carries __typename plus up to two error
 * fragments. fromJson first reads __typename, then rewinds and passes the same object to the
 * reader of each fragment whose type condition shouldAllow accepts. toJson writes __typename, then
 * lets each non-null fragment add its keys to the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactErrorAdapter2 implements Adapter {
   public static final ContactErrorAdapter2 INSTANCE = new ContactErrorAdapter2();
   public static final List FIELD_NAMES;

   static {
      FIELD_NAMES = CollectionsKt.listOf("__typename");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Set allowlist = customScalarAdapters.falseVariables;
      ContactUnexpectedError3 onContactUnexpectedError = null;
      String typename = null;
      // The loop runs only while the next key is __typename. The first other result ends it, and
      // the fragment readers reach the remaining keys after their rewind.
      while(reader.selectName(FIELD_NAMES) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // With no typename neither condition can be tested, so the error path at the end is taken
      // instead.
      if(typename != null) {
         BooleanExpression notEditableType = AppUtils2.createStringSet("ContactNotEditableError");
         Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
         ContactNoteEditableError onContactNotEditableError;
         if(AppUtils2.shouldAllow(notEditableType, allowlist, typename, blocklist)) {
            // rewind directly precedes each fragment read on the same reader, in the same way
            // for both error types.
            reader.rewind();
            onContactNotEditableError = ContactIdAdapter3.fromJson(reader, customScalarAdapters);
         } else {
            onContactNotEditableError = null;
         }

         // This test is separate from the first one, so both fragments can be filled when both
         // conditions accept the typename. If it fails, the field keeps its initial null.
         if(AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), allowlist, typename, blocklist)) {
            reader.rewind();
            onContactUnexpectedError = ReasonAdapter12.fromJson(reader, customScalarAdapters);
         }

         return new ContactNoteRemoveReaction(typename, onContactNotEditableError, onContactUnexpectedError);
      }

      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // value must be a ContactNoteRemoveReaction. The object's braces are left to the caller, and
      // the fragments write into the same object after __typename.
      ContactNoteRemoveReaction reaction = (ContactNoteRemoveReaction)value;
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, reaction.typename);
      ContactNoteEditableError onContactNotEditableError = reaction.onContactNotEditableError;
      if(onContactNotEditableError != null) {
         ContactIdAdapter3.toJson(writer, customScalarAdapters, onContactNotEditableError);
      }

      ContactUnexpectedError3 onContactUnexpectedError = reaction.onContactUnexpectedError;
      if(onContactUnexpectedError != null) {
         ReasonAdapter12.toJson(writer, customScalarAdapters, onContactUnexpectedError);
      }

   }
}
