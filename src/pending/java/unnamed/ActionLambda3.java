/*
 * Packs several Compose content lambdas into one Function2 that takes a Composer2 and an Integer
 * of flags. The mode field picks which composable runs with the stored text and onClick. Modes 0,
 * 3 and 5 and the default branch forward the text and callback to a composable together with
 * ArgumentFactory.mixBits(1). Modes 1, 2 and 4 honour the flags and may skip their group. Mode 2
 * nests a mode 1 instance, so one object of this class can draw a row whose content includes
 * another's icon.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;
import com.telmelia.feature.contact.single.property.edit.composables.PropertyItems;
import com.telmelia.feature.conversation.ai.AIMessageSuggestionsComposables;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements Function2 {
    public final int mode;
    public final String text;
    public final Function1 onClick;

    /**
     * This constructor always uses mode 4.
     */
    public ActionLambda3(String str, Function1 function1) {
        this.mode = 4;
        this.text = str;
        this.onClick = function1;
    }

    public ActionLambda3(String str, int i, Function1 function1) {
        this.mode = i;
        this.onClick = function1;
        this.text = str;
    }

    /**
     * The first int is not stored; the mode comes from i2.
     */
    public ActionLambda3(String str, int i, int i2, Function1 function1) {
        this.mode = i2;
        this.text = str;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        Function1 function1 = this.onClick;
        // Any mode outside 0 to 5, such as 6, falls through to the default branch.
        switch (this.mode) {
            case 0:
                // The flags are only null-checked in this branch, because getClass on a null
                // Integer throws a NullPointerException.
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).getClass();
                AIMessageSuggestionsComposables.SuggestionItem(str, function1, composer2, ArgumentFactory.mixBits(1));
                return Unit.INSTANCE;
            case 1:
                Composer2 composer22 = (Composer2) obj;
                int intValue1 = ((Integer) obj2).intValue();
                // The branch draws only if shouldExecute allows it, and otherwise skips the group.
                // The second argument is whether the low two flag bits differ from 2: flags 6
                // (binary 110) give false, while flags 3 give true.
                if (composer22.shouldExecute(intValue1 & 1, (intValue1 & 3) != 2)) {
                    Modifier2 m = ModifierFactory.size(EmptyModifier.INSTANCE, 20.0f);
                    // The non-short-circuit | makes both changed calls run every time, so the
                    // composer compares both values even when the first one already differs.
                    boolean f = composer22.changed(function1) | composer22.changed(str);
                    Object nextSlot = composer22.nextSlot();
                    // The remembered StringActionThunk is reused unless str or function1 changed
                    // or the slot is still empty. As a result, the same click lambda object is
                    // kept across recompositions.
                    if (f || nextSlot == ComposerEmpty.INSTANCE) {
                        nextSlot = new StringActionThunk(str, 2, function1);
                        composer22.updateRememberedValue(nextSlot);
                    }
                    Modifier2 clickableModifier = androidx.compose.foundation.e.c(m, false, null, null, (Function0) nextSlot, 15);
                    IconComposables.DrawIcon(Icon.GeneralMore.painter(composer22), UiHelpers6.getStringResource(com.telmelia.R.string.content_description_more, composer22), clickableModifier, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_2, composer22), composer22, 8, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer2 composer23 = (Composer2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer23.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The row's content is a remembered lambda wrapping new ActionLambda3(str, 1,
                    // function1), so it renders the mode 1 icon with the same text and callback.
                    UiHelpers4.IconTextRow(ComposeHelpers.tagListLambda, null, ComposeHelpers.tagEditLambda, ConversationUiUtils.rememberComposableLambda(-360408249, new ActionLambda3(str, 1, function1), composer23), 6.0f, ValueAdapter.CENTER_HORIZONTAL, composer23, 224646, 2);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer2 composer24 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt.DEFAULT_STATE(str, function1, composer24, ArgumentFactory.mixBits(1));
                return Unit.INSTANCE;
            case 4:
                Composer2 composer25 = (Composer2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TypedDelegate2 typedDelegate2 = TypedDelegate2.INSTANCE_26B;
                    String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.search_klipy, composer25);
                    // This passes this.text and this.onClick, which are the same values as str and
                    // function1.
                    typedDelegate2.SearchField(this.text, this.onClick, null, stringResource, false, false, false, null, null, composer25, 805306368, 500);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer2 composer26 = (Composer2) obj;
                ((Integer) obj2).getClass();
                PropertyItems.PropertyHelperText(str, function1, composer26, ArgumentFactory.mixBits(1));
                return Unit.INSTANCE;
            default:
                Composer2 composer27 = (Composer2) obj;
                ((Integer) obj2).getClass();
                TaskDetailUiKt.MoreActionsMenu(str, function1, composer27, ArgumentFactory.mixBits(1));
                return Unit.INSTANCE;
        }
    }
}
