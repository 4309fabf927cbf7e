/*
 * Composable lambda shared by several call sites, in which caseIndex picks what to render with the
 * stored label and onClick. Cases 0 to 3 pass label, onClick and the composer straight to a named
 * composable without reading the changed mask. Case 4 builds a modifier from a 34-unit size and
 * onClick, then attaches a remembered StatementBlock through SemanticsUtils2.observeWithFlag. Any
 * other index renders NavigateBackButton. Case 4 and the default branch skip their group when
 * shouldExecute returns false.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldUiKt;
import com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda
implements Function2 {
    public final int caseIndex;
    public final String label;
    public final Function0 onClick;

    /**
     * This constructor always selects case 0, whatever int it is given.
     */
    public ComposeActionLambda(String string, Function0 function0, int n) {
        this.caseIndex = 0;
        Icon icon = Icon.AddPeople;
        this.label = string;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.caseIndex;
        boolean bl = false;
        Function0 function02 = this.onClick;
        String label = this.label;
        switch (n) {
            case 0: {
                Icon icon = Icon.AddPeople;
                Composer composer = (Composer)object;
                // Cases 0 to 3 ignore object2, and the integer given to ComposeHelpers2.mixBits
                // differs from case to case.
                ComposableSingletons5.AddPeopleAction(label, function02, composer, ComposeHelpers2.mixBits(49));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                EditContactTagsFieldUiKt.CreateTagOption(label, function02, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                GlobalSearchComposablesKt.KeywordSearchSuggestion(label, function02, composer, ComposeHelpers2.mixBits(49));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)object;
                GlobalSearchComposablesKt.RecentSearchRow(label, function02, composer, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)object;
                int n2 = (Integer)object2;
                // A mask whose low two bits equal 2 makes the second argument false; low bits of
                // 0, 1 or 3 make it true.
                if (composer.shouldExecute(n2 & 1, (n2 & 3) != 2)) {
                    ComposeModifier modifier = androidx.compose.foundation.e.c(SizeModifiers.size(ModifierCompanion.INSTANCE, 34.0f), false, null, null, this.onClick, 15);
                    // StatementBlock is cached in the composition and rebuilt only when label
                    // changed or the slot still holds ComposerEmpty.VALUE, so a stable label
                    // reuses the same instance across recompositions.
                    boolean changed = composer.changed(label);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.VALUE) {
                        remembered = new StatementBlock(label, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    com.slack.circuit.foundation.a.a(SemanticsUtils2.observeWithFlag(modifier, false, (Function1)remembered), null, null, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int n3 = (Integer)object2;
                if (composer.shouldExecute(n3 & 1, (n3 & 3) != 2 ? true : bl)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.onClick, null, this.label, 0L, composer, 24576, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Here the case index comes from the last argument, but in the three-argument constructor
     * below it comes from the int; mixing them up renders the wrong composable.
     */
    public ComposeActionLambda(String string, Function0 function0, int n, int n2) {
        this.caseIndex = n2;
        this.label = string;
        this.onClick = function0;
    }

    public ComposeActionLambda(Function0 function0, String string, int n) {
        this.caseIndex = n;
        this.onClick = function0;
        this.label = string;
    }
}
