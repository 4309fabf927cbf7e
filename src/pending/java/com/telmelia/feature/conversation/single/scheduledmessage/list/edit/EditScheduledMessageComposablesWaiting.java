/*
 * Holds the edit sheet's content composable. It keeps the text field's value in remembered
 * snapshot state, seeded from state.text, and runs an effect keyed on the text. It fills
 * ContentContainer with two lambdas. One is an action lambda built from onClose, onSave and the
 * text state. The other is an EditScheduledMessageLayout body.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

/*
 * EditScheduledMessageComposables' compiled sheet content (EditScheduledMessageContent), waiting on
 * names not in the build; it belongs in the class and goes back into it once these compile.
 */

import androidx.compose.runtime.SnapshotStateKt;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorFactory2;
import unnamed.ComposeHelpers;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.ComposeEffects;
import unnamed.DispatchingComposableLambda;
import unnamed.EditScheduledMessageState;
import unnamed.EditScheduledMessageViewModel;
import unnamed.RecomposeScopeImpl;
import unnamed.SwitchLambda;
import unnamed.SwitchedComposeLambda;
import unnamed.ConversationUiUtils;
import unnamed.ValueSetter;
import unnamed.TextFieldValue;


    public static final void EditScheduledMessageContent(EditScheduledMessageState state, Function0 onDismiss, Function0 onClose, Function1 onSave, Composer $composer, int $changed) {
        $composer.startRestartGroup(1126237382);
        // Each parameter gets two bits, and the higher value means changed: state 4/2, onDismiss
        // 32/16, onClose 256/128, onSave 2048/1024.
        int dirty = ($composer.changed(state) ? 4 : 2) | $changed | ($composer.changedInstance(onDismiss) ? 32 : 16)
                | ($composer.changedInstance(onClose) ? 256 : 128)
                | ($composer.changedInstance(onSave) ? 2048 : 1024);
        // 0x493 is 1171, and 1170 is 1024 + 128 + 16 + 2, so the body may be skipped only when all
        // four parameters report unchanged. For example, a new onSave turns 1024 into 2048, the
        // masked value becomes 146, and the body runs.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedValue = $composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // The state is seeded only on first composition. This remember has no key, so later
            // values of state.text do not reset it here.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(new TextFieldValue(6, state.text, 0L));
                $composer.updateRememberedValue(rememberedValue);
            }
            ValueSetter replyTextState = (ValueSetter) rememberedValue;
            String text = state.text;
            // The effect block is rebuilt when state reports changed (bits equal 4), so it
            // captures the current state object.
            boolean changed = (dirty & 0xe) == 4;
            Object rememberedValue2 = $composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new EditScheduledMessageScreenKt$EditScheduledMessageContent$1$1(state, replyTextState, null);
                $composer.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on the text, so it restarts when state.text changes.
            ComposeEffects.rememberCoroutineOneKey($composer, text, (Function2) rememberedValue2);
            ComposeHelpers.ContentContainer(
                    ConversationUiUtils.rememberComposableLambda(-1380917557, new SwitchedComposeLambda(onClose, onSave, replyTextState, 25), $composer),
                    ConversationUiUtils.rememberComposableLambda(2077254796, new EditScheduledMessageLayout(state, replyTextState, onDismiss), $composer),
                    null, $composer, 54, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block carries the same four arguments and the caller's original
            // $changed.
            updateScope.block = new SwitchLambda(state, onDismiss, onClose, onSave, $changed);
        }
    }
