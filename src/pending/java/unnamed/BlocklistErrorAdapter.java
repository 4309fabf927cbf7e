/*
 * Converts a PhoneNumberUnblock2 to and from JSON. Reading collects __typename first, then fills
 * whichever of the two nested results FieldType3.shouldAllow accepts for that typename. Writing
 * emits __typename, then the reason or phoneNumber fields of the non-null nested results. Both
 * directions share the string adapter oj.a and the sets carried by customScalarAdapters.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class BlocklistErrorAdapter implements dj {

   public static final BlocklistErrorAdapter INSTANCE = new BlocklistErrorAdapter();
   /**
    * Only name the root loop matches, so U0 returning 0 means __typename was found.
    */
   public static final List ROOT_NAMES = CollectionsKt.listOf("__typename");


   public final Object p(t49 reader, di5 customScalarAdapters) {
      // These getClass calls throw a NullPointerException on null arguments before any reading
      // starts.
      reader.getClass();
      customScalarAdapters.getClass();
      Set substitutions = customScalarAdapters.a;
      PhoneNumberUnblockSuccess onPhoneNumberUnblockSuccess = null;
      String typename = null;

      // If __typename appears more than once, the last value read wins.
      while(reader.U0(ROOT_NAMES) == 0) {
         typename = (String)oj.a.fromJson(reader, customScalarAdapters);
      }

      if(typename != null) {
         be1 blocklistErrorCondition = FieldType3.createStringSet("BlocklistUnexpectedError");
         Set blocklist = customScalarAdapters.b;
         OnBlocklistUnexpectedError onBlocklistUnexpectedError;
         // Each condition is checked on its own, so both nested results, one of them, or neither
         // may be filled for the same typename.
         if(FieldType3.shouldAllow(blocklistErrorCondition, substitutions, typename, blocklist)) {
            reader.d0();
            onBlocklistUnexpectedError = ReasonAdapter13.fromJson(reader, customScalarAdapters);
         } else {
            onBlocklistUnexpectedError = null;
         }

         be1 unblockSuccessCondition = FieldType3.createStringSet("PhoneNumberUnblockSuccess");
         if(FieldType3.shouldAllow(unblockSuccessCondition, substitutions, typename, blocklist)) {
            // d0 is called on the reader before each nested read.
            reader.d0();
            onPhoneNumberUnblockSuccess = PhoneNumberUnblockSuccessAdapter.fromJson(reader, customScalarAdapters);
         }

         return new PhoneNumberUnblock2(typename, onBlocklistUnexpectedError, onPhoneNumberUnblockSuccess);
      }

      // Reached only when no __typename was read; null is returned after fail.
      CoroutineErrors.fail("__typename was not found");
      return null;
   }

   /**
    * Nested results are written inline next to __typename, not under their own keys.
    */
   public final void z(b59 writer, di5 customScalarAdapters, Object value) {
      PhoneNumberUnblock2 unblock = (PhoneNumberUnblock2)value;
      writer.getClass();
      customScalarAdapters.getClass();
      unblock.getClass();
      writer.h0("__typename");
      ActivityStatusMapper adapter = oj.a;
      adapter.z(writer, customScalarAdapters, unblock.typename);
      OnBlocklistUnexpectedError blocklistError = unblock.onBlocklistUnexpectedError;
      // A null nested result writes nothing, so its field is left out of the output.
      if(blocklistError != null) {
         List fieldNames = ReasonAdapter13.fieldNames;
         writer.h0("reason");
         adapter.z(writer, customScalarAdapters, blocklistError.reason);
      }

      PhoneNumberUnblockSuccess unblockSuccess = unblock.onPhoneNumberUnblockSuccess;
      if(unblockSuccess != null) {
         List successFieldNames = PhoneNumberUnblockSuccessAdapter.fieldNames;
         writer.h0("phoneNumber");
         adapter.z(writer, customScalarAdapters, unblockSuccess.phoneNumber);
      }

   }
}
