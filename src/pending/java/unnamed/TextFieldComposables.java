/*
 * Two composable wrappers resolve default arguments and pass everything on to
 * androidx.compose.foundation.text.c.a. Each one builds "dirty" bit masks that record, per
 * parameter, whether it changed since the last composition. It skips the body when nothing
 * changed, fills in defaulted parameters and forces single-line fields to one line. It then wraps
 * onValueChange in a remembered callback and repacks the masks for the callee. DrawTextField takes
 * a TextFieldValue directly, while DrawLabeledTextField takes a String, keeps a remembered
 * TextFieldValue state in step with it and always passes readOnly as false. Both register a
 * restart block built from their arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class TextFieldComposables {
    /**
     * Each parameter has a 3-bit slot in changed, where slot k covers bits 3k+1 to 3k+3: value is
     * slot 0 and maxLines slot 9, and minLines through decorationBox restart at slot 0 of
     * changed1. Within a slot, 2 means unchanged, 4 means changed and both bits mean static or
     * defaulted. Bit 0 of changed forces execution and marks defaults as already computed.
     * defaults has one bit per parameter index, such as 8 for enabled at index 3.
     */
    public static final void DrawTextField(TextFieldValue value, Function1 onValueChange, ComposeModifier modifier,
            boolean enabled, boolean readOnly, TextStyle2 textStyle, KeyboardOptions keyboardOptions,
            Callbacks callbacks, boolean singleLine, int maxLines, int minLines, FieldError fieldError,
            Function1 onFocusChanged, SharedEventFlow sharedEventFlow, SolidColorPainter solidColorPainter,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-971111025);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // The composer is asked only when the caller left the slot at zero (unknown); otherwise
        // the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            // A defaulted parameter gets both bits of its slot (0xc00 = 3 << 10 for enabled),
            // which the skip test counts as unchanged.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        int flag8192 = 8192;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(readOnly) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(textStyle) ? 131072 : 65536;
        }
        int keyboardOptionsDefault = defaults & 0x40;
        KeyboardOptions currentKeyboardOptions;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x180000;
            currentKeyboardOptions = keyboardOptions;
        } else {
            currentKeyboardOptions = keyboardOptions;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
            }
        }
        int callbacksDefault = defaults & 0x80;
        Callbacks currentCallbacks;
        if (callbacksDefault != 0) {
            dirty |= 0xc00000;
            currentCallbacks = callbacks;
        } else {
            currentCallbacks = callbacks;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(callbacks) ? 8388608 : 4194304;
            }
        }
        int singleLineDefault = defaults & 0x100;
        if (singleLineDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // A defaulted maxLines is reported as unchanged without a query, because its real
            // value is derived from singleLine further down.
            dirty |= (defaults & 0x200) == 0 && composer.changedInt(maxLines) ? 536870912 : 268435456;
        }
        int minLinesDefault = defaults & 0x400;
        int dirty1Base;
        if (minLinesDefault != 0) {
            // dirty1Base starts from changed1, so the caller's bits for the later slots carry
            // through.
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changedInt(minLines) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int fieldErrorDefault = defaults & 0x800;
        if (fieldErrorDefault != 0) {
            dirty1Base |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1Base |= composer.changed(fieldError) ? 32 : 16;
        }
        // The onFocusChanged slot is always marked static (0x180 = 3 << 7), and the argument is
        // never compared.
        int dirty1 = dirty1Base | 0x180;
        int sharedEventFlowDefault = defaults & 0x2000;
        if (sharedEventFlowDefault != 0) {
            // 0xd80 combines that 0x180 with 0xc00 for a defaulted sharedEventFlow.
            dirty1 = dirty1Base | 0xd80;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(sharedEventFlow) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(solidColorPainter) ? 16384 : flag8192;
        }
        int decorationBoxDefault = defaults & 0x8000;
        if (decorationBoxDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(decorationBox) ? 131072 : flag65536;
        }
        int one = 1;
        Function3 currentDecorationBox;
        FieldError currentFieldError;
        Function1 currentOnFocusChanged;
        SharedEventFlow currentSharedEventFlow;
        // 0x12492493 selects bit 0 and the "unchanged" bit of every slot in dirty, and 306783378
        // (0x12492492) is that pattern with bit 0 clear; dirty1 is tested the same way over six
        // slots using 0x12493 and 74898. The body runs when any slot changed or execution is
        // forced; a changed value, for example, puts 4 instead of 2 in slot 0, which clears bit 1
        // and breaks the match.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Defaults were worked out in an earlier composition and are still valid, so the
            // defaults group is skipped and the arguments are used as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    currentFieldError = fieldError;
                    currentOnFocusChanged = onFocusChanged;
                    currentSharedEventFlow = sharedEventFlow;
                    // 0x8fffffff clears the maxLines slot (bits 28 to 30), so the callee treats
                    // its value as unknown.
                    dirty &= 0x8fffffff;
                } else {
                    currentFieldError = fieldError;
                    currentOnFocusChanged = onFocusChanged;
                    currentSharedEventFlow = sharedEventFlow;
                }
                currentDecorationBox = decorationBox;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (keyboardOptionsDefault != 0) {
                    currentKeyboardOptions = KeyboardOptions.DEFAULT;
                }
                if (callbacksDefault != 0) {
                    currentCallbacks = Callbacks.DEFAULT;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // A defaulted maxLines follows the singleLine value just resolved: 1 for a
                // single-line field and Integer.MAX_VALUE otherwise.
                if ((defaults & 0x200) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= 0x8fffffff;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                currentFieldError = fieldErrorDefault != 0 ? VariantHandler.STATE_HOLDER : fieldError;
                // rememberedValue returns EMPTY only the first time, so the PluginConfigBlock
                // stored then is reused as the focus callback from that point on.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new PluginConfigBlock(0);
                    composer.updateRememberedValue(remembered);
                }
                currentOnFocusChanged = (Function1) remembered;
                currentSharedEventFlow = sharedEventFlowDefault != 0 ? null : sharedEventFlow;
                if (decorationBoxDefault != 0) {
                    currentDecorationBox = DecorationBoxes.DEFAULT;
                } else {
                    currentDecorationBox = decorationBox;
                }
            }
            composer.endDefaults();
            ImeOptions imeOptions = currentKeyboardOptions.toImeOptions(singleLine);
            boolean isMultiline = !singleLine;
            // A single-line field forces both line counts to 1 whatever was passed, so singleLine
            // true with maxLines 5 passes 1.
            int finalMinLines = singleLine ? 1 : minLines;
            int finalMaxLines = singleLine ? 1 : maxLines;
            // The wrapper is rebuilt only when value changed (slot 0 equals 4) or onValueChange
            // changed (slot 1 equals 32); otherwise the remembered instance is reused.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : one);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new ClosureDispatcher(26, value, onValueChange);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChangeWrapper = (Function1) remembered;
            // The masks are repacked into the callee's slot order. dirty >> 6 moves textStyle from
            // slot 5 to slot 3, which is its place as the fourth argument, and dirty1 << 9 moves
            // each changed1 slot up by three, taking fieldError from slot 1 to slot 4.
            // onValueChange's slot is left out because the wrapper is passed instead. The second
            // mask starts at argument index 10, so callbacks moves from slot 7 through >> 15 to
            // slot 2.
            int shiftedDirty1 = dirty1 << 9;
            androidx.compose.foundation.text.c.a(value, onValueChangeWrapper, modifier, textStyle, currentFieldError,
                    currentOnFocusChanged, currentSharedEventFlow, solidColorPainter, isMultiline, finalMaxLines,
                    finalMinLines, imeOptions, currentCallbacks, enabled, readOnly, currentDecorationBox, composer,
                    dirty & 0x38e | dirty >> 6 & 0x1c00 | shiftedDirty1 & 0xe000 | shiftedDirty1 & 0x70000
                            | shiftedDirty1 & 0x380000 | shiftedDirty1 & 0x1c00000,
                    dirty & 0x1c00 | dirty >> 15 & 0x380 | dirty & 0xe000 | dirty1 & 0x70000);
        } else {
            // Nothing changed, so the previous output stays, and the arguments as passed are
            // recorded for the restart block.
            composer.skipToGroupEnd();
            currentFieldError = fieldError;
            currentSharedEventFlow = sharedEventFlow;
            currentDecorationBox = decorationBox;
            currentOnFocusChanged = onFocusChanged;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        // A non-null scope gets a block built from the resolved arguments and the original
        // changed, changed1 and defaults masks.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda(value, onValueChange, modifier, enabled, readOnly, textStyle,
                    currentKeyboardOptions, currentCallbacks, singleLine, maxLines, minLines, currentFieldError,
                    currentOnFocusChanged, currentSharedEventFlow, solidColorPainter, currentDecorationBox, changed,
                    changed1, defaults);
        }
    }

    /**
     * Uses the same slot layout as DrawTextField, except that readOnly is always false, value is a
     * String and decorationBox is a composable lambda. Here minLines, fieldError, sharedEventFlow
     * and solidColorPainter are always compared through the composer, whatever changed1 holds for
     * them.
     */
    public static final void DrawLabeledTextField(String value, Function1 onValueChange, ComposeModifier modifier,
            boolean enabled, TextStyle2 textStyle, KeyboardOptions keyboardOptions, Callbacks callbacks,
            boolean singleLine, int maxLines, int minLines, FieldError fieldError, Function1 onFocusChanged,
            SharedEventFlow sharedEventFlow, SolidColorPainter solidColorPainter,
            androidx.compose.runtime.internal.a decorationBox, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startRestartGroup(2026950908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Slot 4 still gets a flag, taken from the constant false, so that the layout lines up
            // with DrawTextField's.
            dirty |= composer.changedBoolean(false) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(textStyle) ? 131072 : 65536;
        }
        int keyboardOptionsDefault = defaults & 0x40;
        KeyboardOptions currentKeyboardOptions;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x180000;
            currentKeyboardOptions = keyboardOptions;
        } else {
            currentKeyboardOptions = keyboardOptions;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
            }
        }
        int callbacksDefault = defaults & 0x80;
        Callbacks currentCallbacks;
        if (callbacksDefault != 0) {
            dirty |= 0xc00000;
            currentCallbacks = callbacks;
        } else if ((changed & 0xc00000) == 0) {
            currentCallbacks = callbacks;
            dirty |= composer.changed(callbacks) ? 8388608 : 4194304;
        } else {
            currentCallbacks = callbacks;
        }
        int singleLineDefault = defaults & 0x100;
        if (singleLineDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            int maxLinesFlag;
            if ((defaults & 0x200) == 0 && composer.changedInt(maxLines)) {
                maxLinesFlag = 536870912;
            } else {
                maxLinesFlag = 268435456;
            }
            dirty |= maxLinesFlag;
        }
        int minLinesDefault = defaults & 0x400;
        int dirty1Base;
        if (minLinesDefault != 0) {
            dirty1Base = changed1 | 6;
        } else {
            dirty1Base = changed1 | (composer.changedInt(minLines) ? 4 : 2);
        }
        int fieldErrorDefault = defaults & 0x800;
        int dirty1WithFieldError;
        if (fieldErrorDefault != 0) {
            dirty1WithFieldError = dirty1Base | 0x30;
        } else {
            dirty1WithFieldError = dirty1Base | (composer.changed(fieldError) ? 32 : 16);
        }
        int sharedEventFlowDefault = defaults & 0x2000;
        int dirty1 = (sharedEventFlowDefault != 0 ? dirty1WithFieldError | 0xd80
                : dirty1WithFieldError | 0x180 | (composer.changed(sharedEventFlow) ? 2048 : 1024))
                | (composer.changed(solidColorPainter) ? 16384 : flag8192);
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(decorationBox) ? 131072 : flag65536;
        }
        FieldError currentFieldError;
        Function1 currentOnFocusChanged;
        SharedEventFlow currentSharedEventFlow;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    currentFieldError = fieldError;
                    currentOnFocusChanged = onFocusChanged;
                    currentSharedEventFlow = sharedEventFlow;
                    dirty &= 0x8fffffff;
                } else {
                    currentFieldError = fieldError;
                    currentOnFocusChanged = onFocusChanged;
                    currentSharedEventFlow = sharedEventFlow;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (keyboardOptionsDefault != 0) {
                    currentKeyboardOptions = KeyboardOptions.DEFAULT;
                }
                if (callbacksDefault != 0) {
                    currentCallbacks = Callbacks.DEFAULT;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if ((defaults & 0x200) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= 0x8fffffff;
                }
                minLines = minLinesDefault != 0 ? 1 : minLines;
                if (fieldErrorDefault != 0) {
                    currentFieldError = VariantHandler.STATE_HOLDER;
                } else {
                    currentFieldError = fieldError;
                }
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new PluginConfigBlock(1);
                    composer.updateRememberedValue(remembered);
                }
                currentOnFocusChanged = (Function1) remembered;
                currentSharedEventFlow = sharedEventFlowDefault != 0 ? null : sharedEventFlow;
            }
            composer.endDefaults();
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                // Created only once: a state holding a TextFieldValue built from the first value
                // received.
                rememberedState = androidx.compose.runtime.f.j(new TextFieldValue(6, value, 0L));
                composer.updateRememberedValue(rememberedState);
            }
            ValueSetter textFieldValueState = (ValueSetter) rememberedState;
            // Each composition derives the current TextFieldValue from the stored one and the
            // current value argument.
            TextFieldValue currentTextFieldValue = TextFieldValue.copy((TextFieldValue) textFieldValueState.getValue(), value, 0L, 6);
            boolean invalid = composer.changed(currentTextFieldValue);
            Object rememberedAction = composer.rememberedValue();
            // The action is rebuilt whenever that derived value differs from the previous
            // composition, and it is then handed to runOnComposition.
            if (invalid || rememberedAction == empty) {
                rememberedAction = new DelegatingAction(20, currentTextFieldValue, textFieldValueState);
                composer.updateRememberedValue(rememberedAction);
            }
            Composables9.runOnComposition((Function0) rememberedAction, composer);
            // A second state holds value and is recreated only when value's slot shows a change
            // (4).
            int valueInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (valueInvalid != 0 || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.f.j(value);
                composer.updateRememberedValue(rememberedValue);
            }
            ValueSetter lastValueState = (ValueSetter) rememberedValue;
            ImeOptions imeOptions = currentKeyboardOptions.toImeOptions(singleLine);
            boolean isMultiline = !singleLine;
            int finalMinLines;
            if (singleLine) {
                finalMinLines = 1;
            } else {
                finalMinLines = minLines;
            }
            int finalMaxLines = singleLine ? 1 : maxLines;
            // The callback wrapper closes over onValueChange and both states, and it is rebuilt
            // when lastValueState is a new object or onValueChange changed.
            boolean callbackInvalid = composer.changed(lastValueState) | (dirty & 0x70) == 32;
            Object rememberedCallback = composer.rememberedValue();
            if (callbackInvalid || rememberedCallback == empty) {
                rememberedCallback = new FocusStateCallback(onValueChange, textFieldValueState, lastValueState, 0);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onValueChangeWrapper = (Function1) rememberedCallback;
            int shiftedDirty1 = dirty1 << 9;
            // Repacked as in DrawTextField, except that onFocusChanged's slot is always 0x30000
            // and readOnly's slot comes from the constant false.
            androidx.compose.foundation.text.c.a(currentTextFieldValue, onValueChangeWrapper, modifier, textStyle,
                    currentFieldError, currentOnFocusChanged, currentSharedEventFlow, solidColorPainter, isMultiline,
                    finalMaxLines, finalMinLines, imeOptions, currentCallbacks, enabled, false, decorationBox,
                    composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shiftedDirty1 & 0xe000 | 0x30000
                            | 0x380000 & shiftedDirty1 | shiftedDirty1 & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty1 & 0x70000);
        } else {
            composer.skipToGroupEnd();
            currentFieldError = fieldError;
            currentSharedEventFlow = sharedEventFlow;
            currentOnFocusChanged = onFocusChanged;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        // As in DrawTextField, the block captures the resolved values together with the original
        // masks.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableInvoker3(value, onValueChange, modifier, enabled, textStyle,
                    currentKeyboardOptions, currentCallbacks, singleLine, maxLines, minLines, currentFieldError,
                    currentOnFocusChanged, currentSharedEventFlow, solidColorPainter, decorationBox, changed,
                    changed1, defaults);
        }
    }

    static {
        ComposeUtilsKt.dpSize(40.0F, 40.0F);
    }
}
