/*
 * Puts four unrelated one-argument actions behind a single Function1, chosen by caseIndex and
 * driven by the enabled and isStart flags and a payload whose type depends on the case. Case 0
 * stores selection handle info on a SemanticsNode using a Clock3 reading. Case 1 runs an UPDATE on
 * CallParticipant for a participant id. Case 2 passes its values to CodecsKt.d, and the default
 * case sets semantics on a node from a DropdownMenuItemNotification. The payload and argument
 * casts must match the chosen case, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import io.ktor.http.CodecsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
   public final int caseIndex;
   public final Object payload;
   public final boolean enabled;
   public final boolean isStart;

   /**
    * This constructor always selects case 2 and expects the argument passed to invoke to be a
    * Byte.
    */
   public MultiActionFunction(boolean enabled, StringBuilder payload, boolean isStart) {
      this.caseIndex = 2;
      this.enabled = enabled;
      this.payload = payload;
      this.isStart = isStart;
   }

   /**
    * Sets caseIndex explicitly; any value other than 0, 1 or 2 falls to the default branch, which
    * expects a DropdownMenuItemNotification payload or null.
    */
   public MultiActionFunction(boolean enabled, boolean isStart, Object payload, int caseIndex) {
      this.caseIndex = caseIndex;
      this.enabled = enabled;
      this.isStart = isStart;
      this.payload = payload;
   }

   /**
    * This constructor always selects case 0, with the Clock3 payload read on each invoke.
    */
   public MultiActionFunction(Clock3 payload, boolean enabled, boolean isStart) {
      this.caseIndex = 0;
      this.payload = payload;
      this.enabled = enabled;
      this.isStart = isStart;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         int caseIndex = this.caseIndex;
         boolean visible = true;
         Object payload = this.payload;
         // The flags are turned into 0 or 1 so that case 1 can bind them as SQL integers; the
         // other cases test them against 0.
         int isStartFlag = this.isStart ? 1 : 0;
         int enabledFlag = this.enabled ? 1 : 0;
         switch (caseIndex) {
            case 0: {
               Clock3 clock = (Clock3) payload;
               SemanticsNode node = (SemanticsNode) arg;
               // The clock reading is used as the handle position; enabled picks SelectionStart
               // over SelectionEnd and isStart picks the Left anchor over Right.
               long position = clock.getTimeMillis();
               // the handle is hidden when the packed position equals the unspecified marker
               node.set(SelectionHandles.SELECTION_HANDLE_INFO_KEY,
                     new SelectionHandleInfo(enabledFlag != 0 ? Handle.SelectionStart : Handle.SelectionEnd, position,
                     isStartFlag != 0 ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                     (0x7fffffff7fffffffL & position) == 9205357640488583168L ? false : visible));
               return Unit.INSTANCE;
            }
            case 1: {
               String participantId = (String) payload;
               SqlDatabase database = (SqlDatabase) arg;
               database.getClass();
               // isMuted is bound from enabled and mutedBySelfHold from isStart, each as 1 or 0,
               // and the row is matched by the participant id payload.
               SqlStatement statement = database.prepare("\n        UPDATE CallParticipant \n        SET isMuted = ?, mutedBySelfHold = ? \n        WHERE id = ?\n    ");
               long muted = enabledFlag;
               // The finally block closes the statement even when a bind or step throws.
               try {
                  statement.bindLong(1, muted);
                  statement.bindLong(2, isStartFlag);
                  statement.bindText(3, participantId);
                  statement.step();
               } finally {
                  statement.close();
               }
               return Unit.INSTANCE;
            }
            case 2:
               // Returns whatever CodecsKt.d returns instead of Unit.
               return CodecsKt.d(enabledFlag != 0, (StringBuilder) payload, isStartFlag != 0, (Byte) arg);
            default: {
               DropdownMenuItemNotification notification = (DropdownMenuItemNotification) payload;
               SemanticsNode node = (SemanticsNode) arg;
               node.getClass();
               // The first semantics update happens only when enabled is set, and a null
               // notification skips the second one, so the node can be left unchanged.
               if (enabledFlag != 0) {
                  androidx.compose.ui.semantics.f.r(node, isStartFlag != 0);
               }
               if (notification != null) {
                  androidx.compose.ui.semantics.f.t(node, notification.accessibilityStateDescription);
               }
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, checked ones included, leaves invoke unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
