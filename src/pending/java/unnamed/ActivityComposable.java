package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.home.chatlist.ChatList$ActivityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * A composable body holding two bodies selected by branch. Branch 0, from the activity-type
 * constructor, draws an AI icon and viewer avatars. Branch 1 forwards to ActivityBar.Content.
 */
public final class ActivityComposable implements Function2 {
    public final int branch;
    public final Object subject;
    public final Object content;
    public final boolean active;
    public final boolean highlighted;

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
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The changed-flags argument decides whether this call may be skipped; when it is
                // not executed, skipToGroupEnd keeps the earlier output.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ChatList$ActivityType chatList$ActivityType = (ChatList$ActivityType) this.subject;
                    chatList$ActivityType.getClass();
                    // Only the two AI in-progress call types draw the 16-unit icon. Other types
                    // still open and close an empty group, so each path keeps its own group key.
                    if (chatList$ActivityType != ChatList$ActivityType.OUTBOUND_CALL_IN_PROGRESS_AI && chatList$ActivityType != ChatList$ActivityType.INBOUND_CALL_IN_PROGRESS_AI) {
                        composer2.startReplaceGroup(510034272);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(509608549);
                        AppHelpers.PainterImage(Icon.Sona.painter(composer2), null, AppHelpers3.withGraphicsLayer(SizeModifiers.size(Modifier.Companion, 16.0f), CornerShapes.DEFAULT), null, ContentScaleDefaults.defaultScale, 0.0f, null, composer2, 24632, 104);
                        composer2.endReplaceGroup();
                    }
                    Conversation13 conversation13 = (Conversation13) this.content;
                    // An empty viewer list likewise gets its own empty group rather than no group.
                    if (!((Collection) conversation13.viewers).isEmpty()) {
                        composer2.startReplaceGroup(510099186);
                        Iterable iterable = (Iterable) conversation13.viewers;
                        ArrayList arrayList = new ArrayList(CollectionsKt.j(iterable));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((ViewerInfo) it.next()).avatar);
                        }
                        // Avatars keep the viewer order, and the stack is emphasized only when
                        // active and highlighted are both true.
                        UiHelpers2.AvatarStack(arrayList, this.active && this.highlighted, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(510389408);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivityBar.Content(this.active, this.highlighted, (ActivityUiState) this.subject, (Modifier) this.content, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets branch 1; the trailing int is not stored.
     */
    public ActivityComposable(boolean z, boolean z2, ActivityUiState activityUiState, Modifier composeModifier, int i) {
        this.branch = 1;
        this.active = z;
        this.highlighted = z2;
        this.subject = activityUiState;
        this.content = composeModifier;
    }
}
