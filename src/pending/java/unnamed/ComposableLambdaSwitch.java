/*
 * One Function3 class serves many composable content lambdas, picking the body by a caseIndex
 * fixed at construction. invoke receives a scope or data object, the Composer and an Integer
 * change bitmask. Each case casts these, asks Composer.shouldExecute whether to run, and either
 * emits its UI or calls skipToGroupEnd. Several cases keep a lambda in the composer's remembered
 * slot so the same instance is reused on later passes. Every path returns Unit.INSTANCE except
 * case 27 given a non-null target.
 */
package unnamed;

import com.telmelia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaSwitch implements Function3 {
    /**
     * Set once in the constructor. Any value other than 0 to 28 falls to the default branch.
     */
    public final int caseIndex;

    public ComposableLambdaSwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object target, Object composer, Object changed) {
        // Each case casts target to its own expected type, so passing the wrong kind of object for
        // the index raises ClassCastException.
        switch (caseIndex) {
            case 0: {
                TransitionSpecFactory args = (TransitionSpecFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                // Throws NullPointerException on a null target before anything is emitted.
                args.getClass();
                // Skip test: bit 0 of the mask is the first argument. The second is false only
                // when bits 0 and 4 read exactly 16. Example: changedVal 16 gives 16 & 17 = 16, so
                // false; 0 or 17 give true.
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16)) {
                    // Renders with default arguments only. The target is used for nothing but the
                    // null check.
                    BundleUtils.render(0, c, null, null);
                } else {
                    c.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                // Same skip test as case 0. The ternary yields the same boolean as the bare
                // comparison.
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    // Cases 1 to 3 resolve a string resource through the composer and pass it to
                    // ThemeWrapper.text with identical trailing arguments. Only the resource id
                    // differs.
                    String res = UiHelpers6.getStringResource(R.string.stripe_cancelled, c);
                    ThemeWrapper.text(res, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    String res = UiHelpers6.getStringResource(R.string.stripe_failed, c);
                    ThemeWrapper.text(res, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    String res = UiHelpers6.getStringResource(R.string.stripe_proceed, c);
                    ThemeWrapper.text(res, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    String res = UiHelpers6.getStringResource(R.string.cancel, c);
                    TextStyle2 bodySemibold = TypographyStyles.bodyMedium16;
                    // Draws the cancel text in the gray_2 theme color with the bodyMedium16 style.
                    TextComposable.text(res, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_2, c), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySemibold, c, 0, 0, 131066);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    // The label is a string literal passed directly, not looked up from resources.
                    // Case 6 does the same with a different word.
                    TextComposable.text("Back", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    TextComposable.text("Send", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                // Draws nothing and only calls skipToGroupEnd when shouldExecute returns false.
                // Cases 9, 24, 28 and the default branch follow the same pattern.
                if (!c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UiEffect args = (UiEffect) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                // When bits 1 and 2 carry no information (mask & 6 == 0), the composer is asked
                // whether args changed; 4 is ORed in if it did, else 2. Example: changedVal 16
                // with unchanged args gives 18, and 18 & 19 = 18 makes the second shouldExecute
                // argument false. With changed args it gives 20, and 20 & 19 = 16, so it runs.
                int combined = (changedVal & 6) == 0 ? (c.changed(args) ? 4 : 2) | changedVal : changedVal;
                if (c.shouldExecute(combined & 1, (combined & 19) != 18 ? true : false)) {
                    // combined & 14 forwards only bits 1 to 3 of the mask to InfoCard.
                    ComposeUiUtils.InfoCard(args, null, null, 0L, 0L, 0L, 0L, 0L, c, combined & 14);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ImageSource args = (ImageSource) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (!c.shouldExecute(changedVal & 1, (changedVal & 17) != 16)) {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ContentScopeImpl args = (ContentScopeImpl) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                // combined is derived the same way as in case 8.
                int combined = (changedVal & 6) == 0 ? (c.changed(args) ? 4 : 2) | changedVal : changedVal;
                if (c.shouldExecute(combined & 1, (combined & 19) != 18)) {
                    // When the slot holds ComposerEmpty.EMPTY, a new SerializerFactory3 lambda is
                    // created and stored. Later passes find it and pass the identical Function0.
                    Object saved = c.rememberedValue();
                    ColorFactory2 savedEmpty = ComposerEmpty.EMPTY;
                    if (saved == savedEmpty) {
                        Function0 lambda = new SerializerFactory3(5);
                        c.updateRememberedValue(lambda);
                        saved = lambda;
                    }
                    // Parses as (combined & 14) | 48: bits 1 to 3 of the mask are forwarded, with
                    // bits 4 and 5 set.
                    com.telmelia.featurev2.home.HomeComposables.UpgradeToScaleDialog(combined & 14 | 48, 2, args, c, null, (Function0) saved);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ColumnScope args = (ColumnScope) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16)) {
                    // Renders with default arguments. The ColumnScope target is only null-checked.
                    ApiPathBuilder.render(0, c);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TransitionSpecFactory args = (TransitionSpecFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16)) {
                    BundleUtils.render(0, c, null, null);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16)) {
                    // Cases 13 and 17 emit only a Spacer with a null modifier argument.
                    NavigationBarComposables.Spacer(null, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    // Cases 14 to 16 share this remember pattern, each with its own
                    // SerializerFactory3 argument. Because the lambda is built only when the slot
                    // is empty, that argument is applied once per slot.
                    PolymorphicAdapter adapter = PolymorphicAdapter.typeAdapterTwentySix;
                    Object saved = c.rememberedValue();
                    ColorFactory2 savedEmpty = ComposerEmpty.EMPTY;
                    if (saved == savedEmpty) {
                        Function0 lambda = new SerializerFactory3(10);
                        c.updateRememberedValue(lambda);
                        saved = lambda;
                    }
                    // SaveButton receives the remembered lambda, so the callback keeps the same
                    // identity across passes.
                    adapter.SaveButton((Function0) saved, null, false, c, 3078, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    PolymorphicAdapter adapter = PolymorphicAdapter.typeAdapterTwentySix;
                    Object saved = c.rememberedValue();
                    ColorFactory2 savedEmpty = ComposerEmpty.EMPTY;
                    if (saved == savedEmpty) {
                        Function0 lambda = new SerializerFactory3(11);
                        c.updateRememberedValue(lambda);
                        saved = lambda;
                    }
                    adapter.SaveButton((Function0) saved, null, false, c, 3078, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    PolymorphicAdapter adapter = PolymorphicAdapter.typeAdapterTwentySix;
                    Object saved = c.rememberedValue();
                    ColorFactory2 savedEmpty = ComposerEmpty.EMPTY;
                    if (saved == savedEmpty) {
                        Function0 lambda = new SerializerFactory3(9);
                        c.updateRememberedValue(lambda);
                        saved = lambda;
                    }
                    // FilterChip gets its remembered lambda the same way.
                    adapter.FilterChip((Function0) saved, null, 0, null, c, 24582, 14);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16)) {
                    NavigationBarComposables.Spacer(null, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    // Cases 18 to 21 each draw a resource label in the primary_default color with
                    // the labelMedium13 style. They differ only in the resource id.
                    String res = UiHelpers6.getStringResource(R.string.ok, c);
                    TextStyle2 bodySemibold = TypographyStyles.labelMedium13;
                    TextComposable.text(res, null, ComposeUiHelpersKt.getThemeColor(R.color.primary_default, c), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySemibold, c, 0, 0, 131066);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    String res = UiHelpers6.getStringResource(R.string.cancel, c);
                    TextStyle2 bodySemibold = TypographyStyles.labelMedium13;
                    TextComposable.text(res, null, ComposeUiHelpersKt.getThemeColor(R.color.primary_default, c), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySemibold, c, 0, 0, 131066);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    String res = UiHelpers6.getStringResource(R.string.cancel, c);
                    TextStyle2 bodySemibold = TypographyStyles.labelMedium13;
                    TextComposable.text(res, null, ComposeUiHelpersKt.getThemeColor(R.color.primary_default, c), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySemibold, c, 0, 0, 131066);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    String res = UiHelpers6.getStringResource(R.string.ok, c);
                    TextStyle2 bodySemibold = TypographyStyles.labelMedium13;
                    TextComposable.text(res, null, ComposeUiHelpersKt.getThemeColor(R.color.primary_default, c), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySemibold, c, 0, 0, 131066);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    // The caption text is a literal passed directly, not read from resources.
                    ConversionUtils.Caption(6, c, null, "(415) 555-0100");
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    // Same shape as case 22, but the literal goes to Label instead of Caption.
                    ConversionUtils.Label(6, c, null, "Add a role");
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ModifierFactory args = (ModifierFactory) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (!c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Holder args = (Holder) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                // Like case 8, except that when bit 3 (mask 8) is set, changedInstance is asked
                // instead of changed. Example: changedVal 8 with an unchanged instance gives 8 | 2
                // = 10, and 10 & 19 = 2, which is not 18, so it runs.
                int combined = (changedVal & 6) == 0 ? (changedVal & 8) == 0 ? (c.changed(args) ? 4 : 2) | changedVal : (c.changedInstance(args) ? 4 : 2) | changedVal : changedVal;
                if (c.shouldExecute(combined & 1, (combined & 19) != 18 ? true : false)) {
                    // The avatar model uses only the holder's id and initials; the other Person2
                    // arguments are null. The avatar is sized 24.0f.
                    Person2 person = new Person2(args.id, args.initials, null, null, null, 24);
                    ComposeUtilsKt.avatar(person, SizeModifier.size(EmptyModifier.INSTANCE, 24.0f), null, null, null, null, c, 56, 60);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ButtonState args = (ButtonState) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                // combined is derived as in case 8, but args is passed to changed without a prior
                // getClass null check.
                int combined = (changedVal & 6) == 0 ? (c.changed(args) ? 4 : 2) | changedVal : changedVal;
                if (c.shouldExecute(combined & 1, (combined & 19) != 18 ? true : false)) {
                    androidx.compose.material.b.e(args, null, null, c, combined & 14);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Object args = target;
                // This case accepts only a null target. The change check and placeholder run with
                // null. A non-null target goes to ErrorLogger.fail, and null is returned instead
                // of Unit.
                if (args == null) {
                    Composer c = (Composer) composer;
                    int changedVal = ((Integer) changed).intValue();
                    // The (Object) casts select the Object overloads of changed and
                    // changedInstance for the null literal.
                    int combined = (changedVal & 6) == 0 ? (changedVal & 8) == 0 ? (c.changed((Object) null) ? 4 : 2) | changedVal : (c.changedInstance((Object) null) ? 4 : 2) | changedVal : changedVal;
                    if (c.shouldExecute(combined & 1, (combined & 19) != 18 ? true : false)) {
                        AppHelpers.renderUnsupportedPlaceholder(null, null, 0L, 0L, 0L, 0.0f, c, combined & 14);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                ErrorLogger.fail();
                return null;
            }
            case 28: {
                Measurable args = (Measurable) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (!c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Measurable args = (Measurable) target;
                Composer c = (Composer) composer;
                int changedVal = ((Integer) changed).intValue();
                args.getClass();
                if (!c.shouldExecute(changedVal & 1, (changedVal & 17) != 16 ? true : false)) {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
