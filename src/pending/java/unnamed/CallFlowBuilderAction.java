/*
 * Fills a LogEventBuilder as a Kotlin Function1: invoke tags it CALL_FLOW, sets the account id and
 * message, and adds the callId and callSid attributes, then returns Unit. Callers build the action
 * with its values first, then pass the builder to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowBuilderAction implements Function1 {

   public final int variant;

   public final AccountId accountId;

   public final String callId;

   public final String message;

   public final CallInvite2 callInvite;

   public CallFlowBuilderAction(AccountId accountId, String callId, String message,
         CallInvite2 callInvite, int variant) {
      this.variant = variant;
      this.accountId = accountId;
      this.callId = callId;
      this.message = message;
      this.callInvite = callInvite;
   }

   @Override
   public final Object invoke(Object event) {
      // The event is cast to LogEventBuilder, so any other argument throws ClassCastException;
      // variant picks a case, but each case makes the same call.
      switch(this.variant) {
      case 0:
         this.applyCallFlow((LogEventBuilder)event);
         return Unit.INSTANCE;
      case 1:
         this.applyCallFlow((LogEventBuilder)event);
         return Unit.INSTANCE;
      case 2:
         this.applyCallFlow((LogEventBuilder)event);
         return Unit.INSTANCE;
      default:
         this.applyCallFlow((LogEventBuilder)event);
         return Unit.INSTANCE;
      }
   }

   // Every variant tags the log event the same way.
   private void applyCallFlow(LogEventBuilder builder) {
      builder.accountId = this.accountId;
      builder.tags.add("CALL_FLOW");
      builder.putAttribute("callId", this.callId);
      builder.setMessage(this.message);
      // The SID is read from callInvite.invite when invoke runs, not when the action is
      // constructed.
      String callSid = this.callInvite.invite.getCallSid();
      builder.putAttribute("callSid", callSid);
   }
}
