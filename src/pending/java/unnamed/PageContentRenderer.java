/*
 * Renders one navigation bar item inside a composable function that takes a zo7 composer and an
 * integer flag word. Each of the six branches is chosen by the constructor's id. Each passes
 * NavigationBarItem its own icon lambda, a remembered content lambda built around the stored
 * Function0, and a remembered lambda built from the shared DebouncedClickHandler, indexed 0 to 5
 * in branch order. Otherwise the branches differ only in their fixed keys and content ids.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageContentRenderer implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final DebouncedClickHandler state;
    public final Function0 content;

    public /* synthetic */ PageContentRenderer(Function0 function0, DebouncedClickHandler debouncedClickHandler, int i) {
        this.$r8$classId = i;
        this.content = function0;
        this.state = debouncedClickHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both fields are copied to locals once, before the switch, and shared by every branch.
        DebouncedClickHandler debouncedClickHandler = this.state;
        Function0 function0 = this.content;
        // z starts false on every call. Branches 2 onward set it from U's answer before testing
        // it.
        boolean z = false;
        switch (this.$r8$classId) {
            case 0:
                zo7 composer = (zo7) obj;
                int intValue = ((Integer) obj2).intValue();
                // U receives the flag word's low bit and whether its two low bits differ from 2.
                // Flags 2 give (0, false), and flags 3 give (1, true).
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Each remembered lambda gets its own integer key, distinct from those of the
                    // other branches.
                    NavigationBarComposables.NavigationBarItem(ViewUtils2.cachedLambdaThree, null, null, ConversationUiUtils.rememberComposableLambda(944767401, new ContentLambda(19, function0), composer), ConversationUiUtils.rememberComposableLambda(1216538848, new ActionRowContent(debouncedClickHandler, 0), composer), null, 0.0f, null, composer, 27654, 230);
                } else {
                    // When U returns false, no item is emitted and X is called instead.
                    composer.X();
                }
                return Unit.INSTANCE;
            case 1:
                zo7 composer2 = (zo7) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same shape as branch 0, with a different icon lambda, keys and content id.
                    NavigationBarComposables.NavigationBarItem(UiHelpers5.everyoneLambda, null, null, ConversationUiUtils.rememberComposableLambda(553902711, new ContentLambda(20, function0), composer2), ConversationUiUtils.rememberComposableLambda(1018846574, new ActionRowContent(debouncedClickHandler, 1), composer2), null, 0.0f, null, composer2, 27654, 230);
                } else {
                    composer2.X();
                }
                return Unit.INSTANCE;
            case 2:
                zo7 composer3 = (zo7) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Branches 2 to 5 reach the same decision as branches 0 and 1, only by way of
                    // z.
                    z = true;
                }
                if (z) {
                    NavigationBarComposables.NavigationBarItem(ComposableSingletons5.cachedLambdaD, null, null, ConversationUiUtils.rememberComposableLambda(583240169, new ContentLambda(21, function0), composer3), ConversationUiUtils.rememberComposableLambda(553690272, new ActionRowContent(debouncedClickHandler, 2), composer3), null, 0.0f, null, composer3, 27654, 230);
                } else {
                    composer3.X();
                }
                return Unit.INSTANCE;
            case 3:
                zo7 composer4 = (zo7) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.U(intValue4 & 1, (intValue4 & 3) != 2)) {
                    z = true;
                }
                if (z) {
                    NavigationBarComposables.NavigationBarItem(ComposeSupport.iconMenuLambda, null, null, ConversationUiUtils.rememberComposableLambda(-1536124473, new ContentLambda(26, function0), composer4), ConversationUiUtils.rememberComposableLambda(-39497104, new ActionRowContent(debouncedClickHandler, 3), composer4), null, 0.0f, null, composer4, 27654, 230);
                } else {
                    composer4.X();
                }
                return Unit.INSTANCE;
            case 4:
                zo7 composer5 = (zo7) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.U(intValue5 & 1, (intValue5 & 3) != 2)) {
                    z = true;
                }
                if (z) {
                    // Branch 4 and the default wrap the content in ComposeContentLambda20 instead
                    // of ContentLambda.
                    NavigationBarComposables.NavigationBarItem(CallUiComposables.menuSlot, null, null, ConversationUiUtils.rememberComposableLambda(-343993212, new ComposeContentLambda20(17, function0), composer5), ConversationUiUtils.rememberComposableLambda(-852739973, new ActionRowContent(debouncedClickHandler, 4), composer5), null, 0.0f, null, composer5, 27654, 230);
                } else {
                    composer5.X();
                }
                return Unit.INSTANCE;
            default:
                zo7 composer6 = (zo7) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.U(intValue6 & 1, (intValue6 & 3) != 2)) {
                    z = true;
                }
                if (z) {
                    // The last branch catches every id above 4 and uses ActionRowContent index 5.
                    NavigationBarComposables.NavigationBarItem(ConversationUiUtils.sharedEmptyInstance, null, null, ConversationUiUtils.rememberComposableLambda(-1253064483, new ComposeContentLambda20(24, function0), composer6), ConversationUiUtils.rememberComposableLambda(1343391814, new ActionRowContent(debouncedClickHandler, 5), composer6), null, 0.0f, null, composer6, 27654, 230);
                } else {
                    composer6.X();
                }
                return Unit.INSTANCE;
        }
    }
}
