/*
 * Compose content lambda with two bodies, chosen by branch, which is set by whichever constructor
 * runs. Branch 0, built from an activity type, a conversation and two flags, draws a Sona icon in
 * a 16-size, corner-shaped graphics layer only for the two AI in-progress call types. It then
 * draws an avatar stack of the conversation's viewers when there are any. Branch 1 forwards its
 * two flags, a UI state and a modifier to ActivityBar.Content. The subject and content fields hold
 * different types in each branch and are cast inside invoke.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.home.chatlist.ChatList$ActivityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ActivityComposable implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * like 1.
     */
    public final int branch;
    public final Object subject;
    public final Object content;
    public final boolean active;
    public final boolean highlighted;

    /**
     * Builds branch 0: subject holds the activity type and content the conversation.
     */
    public ActivityComposable(ChatList$ActivityType chatList$ActivityType, Conversation13 conversation13, boolean z, boolean z2) {
        this.branch = 0;
        this.subject = chatList$ActivityType;
        this.content = conversation13;
        this.active = z;
        this.highlighted = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip check on the changed flags. The low bit is passed together with whether
                // bits 0–1 differ from 2. For example, flags 2 give (0, false) and flags 3 give
                // (1, true). When shouldExecute returns false, the whole body is replaced by
                // skipToGroupEnd.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ChatList$ActivityType chatList$ActivityType = (ChatList$ActivityType) this.subject;
                    chatList$ActivityType.getClass();
                    // Only OUTBOUND_CALL_IN_PROGRESS_AI and INBOUND_CALL_IN_PROGRESS_AI draw the
                    // icon; every other type opens an empty group.
                    if (chatList$ActivityType != ChatList$ActivityType.OUTBOUND_CALL_IN_PROGRESS_AI && chatList$ActivityType != ChatList$ActivityType.INBOUND_CALL_IN_PROGRESS_AI) {
                        // Each outcome opens and closes a group with its own key, even when it
                        // draws nothing, so switching between outcomes changes which group Compose
                        // sees.
                        composer2.startGroup(510034272);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(509608549);
                        AppHelpers.PainterImage(Icon.Sona.painter(composer2), null, AppHelpers3.withGraphicsLayer(ModifierFactory.size(EmptyModifier.INSTANCE, 16.0f), CornerShapes.DEFAULT), null, ContentScaleDefaults.defaultScale, 0.0f, null, composer2, 24632, 104);
                        composer2.endGroup(false);
                    }
                    Conversation13 conversation13 = (Conversation13) this.content;
                    // viewers is cast to Collection here and to Iterable below, so it must be a
                    // collection of ViewerInfo.
                    if (!((Collection) conversation13.viewers).isEmpty()) {
                        composer2.startGroup(510099186);
                        Iterable iterable = (Iterable) conversation13.viewers;
                        ArrayList arrayList = new ArrayList(CollectionsKt.j(iterable));
                        Iterator it = iterable.iterator();
                        // Collects each viewer's avatar in the collection's order.
                        while (it.hasNext()) {
                            arrayList.add(((ViewerInfo) it.next()).avatar);
                        }
                        // The stack's flag is true only when both active and highlighted are set.
                        UiHelpers2.AvatarStack(arrayList, this.active && this.highlighted, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(510389408);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer2 composer22 = (Composer2) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only dereferenced, so a null throws. The callee gets
                // ComposeHelpers2.mixBits(1) as its flags instead of that value.
                ActivityBar.Content(this.active, this.highlighted, (ActivityUiState) this.subject, (ComposeModifier) this.content, composer22, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds branch 1: subject holds the ActivityUiState and content the ComposeModifier, the
     * reverse of branch 0's roles.
     */
    public ActivityComposable(boolean z, boolean z2, ActivityUiState activityUiState, ComposeModifier composeModifier, int i) {
        this.branch = 1;
        this.active = z;
        this.highlighted = z2;
        this.subject = activityUiState;
        this.content = composeModifier;
    }
}
