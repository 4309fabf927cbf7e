package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The phone settings screen (compiled form): its top bar and rows, one callback a row. */
public abstract class ActionSheetContent {
   public static final void ActionSheetContent(Function0 onNavigateUp, Function0 onNameClick, Function0 onVoicemailClick, Function0 onHoursClick, Function0 onCallFlowClick, Function0 onMuteClick, Function0 onForwardingClick, Function0 onCallSummaryClick, Function0 onAutoRecordClick, Function0 onSymbolClick, CallSettingsState callSettingsState, Modifier modifier, Composer composer, int changed) {
      // Callers must keep startRestartGroup and endRestartGroup paired on every path, including
      // the skip branch.
      composer.startRestartGroup(1394157220);
      // Each callback gets its own bit slot. The higher bit means changed and the lower bit means
      // unchanged; for example, the first callback uses 4 or 2 and the second uses 32 or 16.
      int dirty = changed | (composer.changed(onNavigateUp) ? 4 : 2) | (composer.changed(onNameClick) ? 32 : 16) | (composer.changed(onVoicemailClick) ? 256 : 128) | (composer.changed(onHoursClick) ? 2048 : 1024) | (composer.changed(onCallFlowClick) ? 16384 : 8192) | (composer.changed(onMuteClick) ? 131072 : 65536) | (composer.changed(onForwardingClick) ? 1048576 : 524288) | (composer.changed(onCallSummaryClick) ? 8388608 : 4194304) | (composer.changed(onAutoRecordClick) ? 67108864 : 33554432) | (composer.changed(onSymbolClick) ? 536870912 : 268435456);
      // callSettingsState uses the first slot of dirty1. The constant 56 fills every bit of the
      // next slot.
      int dirty1 = (composer.changed(callSettingsState) ? 4 : 2) | 56;
      Modifier finalModifier;
      // The body runs unless every slot reports unchanged, which is when the masked dirty equals
      // 306783378 and dirty1 & 19 equals 18.
      if (composer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
         // Lambdas are remembered under fixed keys, so a lambda is recreated only when its
         // captured values change. The top bar, the rows and the page holding them are
         // PhoneSettingsScreenParts'.
         ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(-1054566570, true, PhoneSettingsScreenParts.INSTANCE.header(callSettingsState, onNavigateUp), composer, 0);
         ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(1539887009, true, PhoneSettingsScreenParts.INSTANCE.body(callSettingsState, onNameClick, onSymbolClick, onVoicemailClick, onHoursClick, onCallFlowClick, onMuteClick, onForwardingClick, onCallSummaryClick, onAutoRecordClick), composer, 0);
         PhoneSettingsScreenParts.INSTANCE.page(header, body, composer);
         // The executed branch places the card with Modifier, and the caller's modifier is
         // handed to the restart block.
         finalModifier = modifier;
      } else {
         composer.skipToGroupEnd();
         finalModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block re-invokes this function with the original changed flags, not the
         // computed dirty bits.
         Modifier restartModifier = finalModifier;
         scope.updateScope((restartComposer, ignored) -> {
            ActionSheetContent(onNavigateUp, onNameClick, onVoicemailClick, onHoursClick, onCallFlowClick, onMuteClick, onForwardingClick, onCallSummaryClick, onAutoRecordClick, onSymbolClick, callSettingsState, restartModifier, restartComposer, changed | 1);
            return kotlin.Unit.INSTANCE;
         });
      }

   }
}
