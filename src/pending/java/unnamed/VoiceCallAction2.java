/*
 * A single lambda body serves six actions, chosen by mode and fed a callId and a flag. Modes 0 and
 * 1 write the flag to the isSpeaking or isMuted column of the CallParticipant row with that id.
 * Mode 2 sets semantics on a node. Every other mode adds a CALL_FLOW tag and attributes to log
 * extras.
 */
package unnamed;

import com.telmelia.voice.telecom.VoiceConnectionService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceCallAction2 implements Function1 {
   public final String callId;
   public final boolean enabled;
   public final int mode;

   /**
    * Both constructors set the same three fields and differ only in parameter order.
    */
   public VoiceCallAction2(String callId, boolean enabled, int mode) {
      this.mode = mode;
      this.callId = callId;
      this.enabled = enabled;
   }

   public VoiceCallAction2(boolean enabled, String callId, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.callId = callId;
   }

   /**
    * The expected argument type depends on mode: a connection for 0 and 1, a semantics node for 2,
    * and log extras otherwise; a wrong type fails with ClassCastException.
    */
   @Override
   public Object invoke(Object arg) {
      try {
         String callId;
         boolean enabled;
         int mode;

         mode = this.mode;
         enabled = this.enabled;
         callId = this.callId;

         switch (mode) {
            case 0: {
               Connection2 connection2 = (Connection2) arg;
               connection2.getClass();
               SqlStatement preparedStatement_0 = connection2.prepare("UPDATE CallParticipant SET isSpeaking = ? WHERE id = ?");

               try {
                  // The flag is stored as 1 or 0, and the statement is closed in finally even when
                  // binding or stepping throws.
                  preparedStatement_0.bindLong(1, enabled ? 1L: 0L);
                  preparedStatement_0.bindText(2, callId);
                  preparedStatement_0.step();
               } finally {
                  preparedStatement_0.close();
               }

               return Unit.INSTANCE;
            }
            case 1: {
               Connection2 connection2 = (Connection2) arg;
               connection2.getClass();
               SqlStatement preparedStatement = connection2.prepare("UPDATE CallParticipant SET isMuted = ? WHERE id = ?");

               try {
                  preparedStatement.bindLong(1, enabled ? 1L: 0L);
                  preparedStatement.bindText(2, callId);
                  preparedStatement.step();
               } finally {
                  preparedStatement.close();
               }

               return Unit.INSTANCE;
            }
            case 2: {
               SemanticsNode semanticsNode = (SemanticsNode) arg;
               if (enabled) {
                  // This call, with 0, happens only when the flag is set; callId is passed on and
                  // the click action is set in every case.
                  androidx.compose.ui.semantics.f.n(semanticsNode, 0);
               }

               androidx.compose.ui.semantics.f.o(semanticsNode, callId);

               ServiceFactory5 serviceFactory = new ServiceFactory5(12);
               SemanticsAction onClick =  new SemanticsAction(null, serviceFactory);
               semanticsNode.set(androidx.compose.ui.semantics.a.v, onClick);

               return Unit.INSTANCE;
            }
            case 3: {
               Extras extras = (Extras) arg;
               extras.getClass();
               extras.tags.add("CALL_FLOW");
               extras.putAttribute("callId", callId);
               // The flag is logged as the text "true" or "false".
               extras.putAttribute("isOnHold", String.valueOf(enabled));
               return Unit.INSTANCE;
            }
            case 4: {
               Extras extras = (Extras) arg;
               extras.getClass();
               extras.tags.add("CALL_FLOW");
               // Mode 4 records callId as the room id instead of as a callId attribute.
               extras.putRoomId(callId);
               extras.putAttribute("isMuted", String.valueOf(enabled));
               return Unit.INSTANCE;
            }
            // Reached for mode 5 and for any other unlisted value, negatives included.
            default: {
               Extras extras = (Extras) arg;
               MultiRoleHolder incomingConnections = VoiceConnectionService.incomingConnections;
               extras.getClass();
               extras.tags.add("CALL_FLOW");
               extras.putAttribute("callId", callId);
               extras.putAttribute("isOutgoing", String.valueOf(enabled));
               return Unit.INSTANCE;
            }

         }

      } catch (Throwable thrown) {
         // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
         // path ends here.
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows any throwable as-is without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased, so this cast is never checked at runtime; that lets a checked exception leave
      // invoke, which does not declare it.
      throw (T) thrown;
   }
}
