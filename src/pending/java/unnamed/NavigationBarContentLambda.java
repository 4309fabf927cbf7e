/*
 * Composable content for a navigation bar, chosen by kind. Kind 0 places a centred
 * NavigationBarItem whose content is a remembered kind-1 instance of this class with the same
 * owner. Kind 1 draws CallNavigationItems.Items from the owner's first and second values. Both
 * kinds draw only when the composer's shouldExecute allows and otherwise skip the group.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationBarContentLambda implements Function2 {
    public final int kind;
    public final IncomingCallState owner;

    public NavigationBarContentLambda(IncomingCallState incomingcallstate, int i) {
        this.kind = i;
        this.owner = incomingcallstate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        // Unboxed directly, so a null changed value throws NullPointerException.
        int int0 = (Integer) obj2;
        boolean z = false;
        int flag = int0 & 1;
        int kind = this.kind;
        // The second argument is false only when the low two bits of the changed mask equal 2; for
        // example, 6 gives false and 5 gives true.
        boolean shouldExecute = composer2.shouldExecute(flag, (int0 & 3) != 2 ? true : z);
        IncomingCallState incomingcallstate = this.owner;
        switch (kind){
            case 0: {
                if (shouldExecute){
                    NavigationBarAlignment navigationbaralignment = NavigationBarAlignment.Center;
                    // kind 1 of this lambda draws the items inside the bar
                    NavigationBarComposables.NavigationBarItem(ConversationUiUtils.rememberComposableLambda(-359305711, new NavigationBarContentLambda(incomingcallstate, 1), composer2), null, navigationbaralignment, null, null, null, 0.0F, null, composer2, 390, 250);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (shouldExecute){
                    CallNavigationItems.INSTANCE.Items(incomingcallstate.first, incomingcallstate.second, null, null, composer2, 24576, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
