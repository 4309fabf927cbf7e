/*
 * One Function3 class backs five different lambdas. $opcode picks the branch, and opRuler and
 * copTag hold that branch's two captured values. Case 0 resolves a font for a styled text range
 * and applies it as a span. Cases 1, 2 and the default are composable content bodies that check
 * the changed bitmask and then either render or skip to the group end. Case 3 builds a
 * pointer-input modifier from a remembered coroutine scope, a mutable value, a disposable effect
 * and a handler, and returns that modifier instead of Unit. What t1 to t3 mean differs by branch.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.telmelia.featurev2.taskdetail.TaskDetailUi;
import com.telmelia.featurev2.tasklist.TaskListUi;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda10 implements Function3 {
    /**
     * Set once in the constructor; it picks which branch of invoke runs.
     */
    public final int $opcode;
    public final Object opRuler;
    public final Object copTag;

    public ComposeLambda10(int i, Object obj, Object obj2) {
        this.$opcode = i;
        this.opRuler = obj;
        this.copTag = obj2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object t1, Object t2, Object t3) {
        switch (this.$opcode) {
            case 0: {
                Spannable sp = (Spannable) this.opRuler;
                DispatchFunction4 fda = (DispatchFunction4) this.copTag;
                ResolvedSpanStyle it = (ResolvedSpanStyle) t1;
                int s = (Integer) t2;
                int e = (Integer) t3;
                FontFamilies fontFamilies = it.fontFamily;
                TextFontWeight fontWeight = it.fontWeight;
                // Missing attributes fall back to defaults: normal weight, style 0 and synthesis
                // value 65535.
                TextFontWeight fontWeight2 = fontWeight == null ? TextFontWeight.normal : fontWeight;
                TextFontStyle fontStyle = it.fontStyle;
                int fontStyle2 = fontStyle != null ? fontStyle.style : 0;
                FontStyleParam fontStyleParam = it.fontSynthesis;
                int fontSynthesis = fontStyleParam != null ? fontStyleParam.value : 65535;
                FontLoader loader = (FontLoader) fda.target;
                FontResult result = ((FontProvider) loader.fontProvider).resolve(fontFamilies, fontWeight2, fontStyle2, fontSynthesis);
                Typeface typeface;
                // A FontSuccess result supplies its typeface directly, without touching the
                // loader's holder chain.
                if (!(result instanceof FontSuccess)) {
                    // Non-immutable results are chained onto the previously held one
                    TypefaceHolder previous = loader.typefaceHolder;
                    typeface = (Typeface) (loader.typefaceHolder = new TypefaceHolder(result, previous)).value;
                } else {
                    typeface = (Typeface) ((FontSuccess) result).value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range from s to e does not take the font.
                sp.setSpan(new FontSpan(typeface, 1), s, e, 33);
                return Unit.INSTANCE;
            }
            case 1: {
                TaskDetailUiState state = (TaskDetailUiState) this.opRuler;
                Function1 function = (Function1) this.copTag;
                ComposerHandle composer = (ComposerHandle) t2;
                int changed = (Integer) t3;
                // The second argument is false only when the bits under mask 0x11 are exactly 16.
                // shouldExecute then decides between rendering and skipping the group.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TaskItem task = state.task;
                    TaskDetailUi.content(task != null ? task.text : null, function, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TaskRowState rowState = (TaskRowState) this.opRuler;
                Function1 function = (Function1) this.copTag;
                ContentPadding padding = (ContentPadding) t1;
                ComposerHandle composer = (ComposerHandle) t2;
                int changed = (Integer) t3;
                // When bits 1 to 2 carry no change state for padding, the composer is asked
                // directly: 4 means changed and 2 means unchanged. For example, an input of 0 with
                // a new padding becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Padding counts as changed only when the bits under mask 0xe equal 4.
                    boolean paddingChanged = (changed & 0xe) == 4;
                    boolean invalid = composer.changed(function) | paddingChanged;
                    Object callback = composer.rememberedValue();
                    // The row callback is rebuilt when the function or the padding changed, or
                    // when nothing is remembered yet. Otherwise the remembered callback is reused.
                    if (invalid || callback == ComposerDefaults.EMPTY) {
                        callback = new ScopedCallback(padding, function, 5);
                        composer.updateRememberedValue(callback);
                    }
                    TaskListUi.taskRow(rowState, (Function1) callback, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SelectionCallbacks callbacks = (SelectionCallbacks) this.opRuler;
                SharedEventFlow interactions = (SharedEventFlow) this.copTag;
                ComposerHandle composer = (ComposerHandle) t2;
                composer.startReplaceGroup(-102778667);
                // The remembered slots below are read one after another in this group, so the
                // order of these blocks stays fixed from one composition to the next.
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == ComposerDefaults.EMPTY) {
                    // The coroutine scope is created only on first composition and reused
                    // afterwards.
                    scopeValue = ComposeEffects.createScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope) scopeValue;
                Object stateValue = composer.rememberedValue();
                if (stateValue == ComposerDefaults.EMPTY) {
                    stateValue = androidx.compose.runtime.f.j(null);
                    composer.updateRememberedValue(stateValue);
                }
                MutableValue current = (MutableValue) stateValue;
                // Wraps the latest callbacks in each composition, so the handler sees current
                // callbacks without being rebuilt for every change.
                MutableValue latestCallbacks = androidx.compose.runtime.f.p(callbacks, composer);
                boolean interactionsChanged = composer.changed(interactions);
                Object effect = composer.rememberedValue();
                if (interactionsChanged || effect == ComposerDefaults.EMPTY) {
                    // The disposable effect body is rebuilt only when the interactions flow
                    // changes.
                    effect = new InteractionEffectLambda(5, current, interactions);
                    composer.updateRememberedValue(effect);
                }
                ComposeEffects.disposableEffect(interactions, (Function1) effect, composer);
                boolean invalid = composer.changedInstance(scope) | composer.changed(interactions) | composer.changed(latestCallbacks);
                Object handler = composer.rememberedValue();
                if (invalid || handler == ComposerDefaults.EMPTY) {
                    // The pointer handler is rebuilt when the scope, the interactions or the
                    // callbacks holder change.
                    handler = new androidx.compose.foundation.text.f(scope, current, interactions, latestCallbacks);
                    composer.updateRememberedValue(handler);
                }
                UiModifier modifier = PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, interactions, (PointerInputEventHandler) handler);
                composer.endReplaceGroup(false);
                return modifier;
            }
            default: {
                ListUiState state = (ListUiState) this.opRuler;
                Function1 function = (Function1) this.copTag;
                InsetPadding padding = (InsetPadding) t1;
                ComposerHandle composer = (ComposerHandle) t2;
                int changed = (Integer) t3;
                // Uses the same padding change-bit handling as case 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ListScreenUi.content(state, function, PaddingModifiers.padding(EmptyModifier.INSTANCE, padding), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
