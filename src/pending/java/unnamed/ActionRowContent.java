/*
 * Supplies action-row content as composable lambdas: one class serves several call sites, and
 * index picks which button is drawn and which action code its click lambda carries to the view
 * model holder. Every branch follows the same steps. It reads the changed flags and asks
 * shouldExecute whether to compose or skip. It then takes a cached ViewModelActionLambda from the
 * composer, or builds and stores one, and draws the button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionRowContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 4 pick fixed cases, and any other value falls to the
     * default branch.
     */
    public final int index;
    /**
     * Captured by every click lambda built here; the same holder serves all branches.
     */
    public final DebouncedClickHandler viewModel;

    public ActionRowContent(DebouncedClickHandler viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Mapping from index to action code: 0 gives 1, 1 gives 2, 2 gives 3, 3 gives 7, 4 gives
        // 10 with a text button, and anything else gives 11.
        int i = this.index;
        ComposerSentinel empty = ComposerEmpty.empty;
        boolean falseValue = false;
        DebouncedClickHandler viewModel = this.viewModel;
        // p0 is the row scope, p1 the Composer and p2 the changed flags as an Integer; the casts
        // throw ClassCastException for other types.
        ActionRowScope rowScope = (ActionRowScope) p0;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    rowScope.getClass();
                    // The second argument is false only when changed masked with 0x11 equals 16:
                    // changed 16 or 48 gives false, while 0 or 17 gives true. When shouldExecute
                    // returns false, skipToGroupEnd is called instead of drawing.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        PolymorphicAdapter buttons = PolymorphicAdapter.typeAdapterTwentySix;
                        // The remembered slot holds the empty sentinel only on the first pass at
                        // this position, so the click lambda is built once and the same instance
                        // is reused on later passes.
                        Object value = composer.rememberedValue();
                        if (value == empty) {
                            value = new ViewModelActionLambda(viewModel, 1);
                            composer.updateRememberedValue(value);
                        }
                        buttons.SaveButton((Function0) value, null, false, composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        PolymorphicAdapter buttons = PolymorphicAdapter.typeAdapterTwentySix;
                        Object value = composer.rememberedValue();
                        if (value == empty) {
                            value = new ViewModelActionLambda(viewModel, 2);
                            composer.updateRememberedValue(value);
                        }
                        buttons.SaveButton((Function0) value, null, false, composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        PolymorphicAdapter buttons = PolymorphicAdapter.typeAdapterTwentySix;
                        Object value = composer.rememberedValue();
                        if (value == empty) {
                            value = new ViewModelActionLambda(viewModel, 3);
                            composer.updateRememberedValue(value);
                        }
                        buttons.SaveButton((Function0) value, null, false, composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        PolymorphicAdapter buttons = PolymorphicAdapter.typeAdapterTwentySix;
                        Object value = composer.rememberedValue();
                        if (value == empty) {
                            // This branch carries code 7, so the codes are not consecutive across
                            // branches.
                            value = new ViewModelActionLambda(viewModel, 7);
                            composer.updateRememberedValue(value);
                        }
                        buttons.SaveButton((Function0) value, null, false, composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        PolymorphicAdapter buttons = PolymorphicAdapter.typeAdapterTwentySix;
                        // The label is looked up from a string resource on each composing pass,
                        // before the cached click lambda is fetched.
                        String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.scheduled_messages_schedule_action, composer);
                        Object value = composer.rememberedValue();
                        if (value == empty) {
                            value = new ViewModelActionLambda(viewModel, 10);
                            composer.updateRememberedValue(value);
                        }
                        // Unlike the other branches, this one draws a TextButton carrying that
                        // label rather than a SaveButton.
                        buttons.TextButton(24624, 12, composer, null, stringResource, (Function0) value, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any index outside 0 to 4, including a negative one, lands here and uses action code
            // 11.
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    rowScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseValue)) {
                        PolymorphicAdapter buttons = PolymorphicAdapter.typeAdapterTwentySix;
                        Object value = composer.rememberedValue();
                        if (value == empty) {
                            value = new ViewModelActionLambda(viewModel, 11);
                            composer.updateRememberedValue(value);
                        }
                        buttons.SaveButton((Function0) value, null, false, composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
