/*
 * One Function2 class serves two composable bodies, and the id picks between them. Id 0 draws
 * OverlayBackground, whose content is a remembered instance of this same class with id 1. Any
 * other id draws BlockMessagingBanner with a click action that is remembered for each fragment.
 */
package unnamed;

import com.telmelia.feature.conversation.single.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConversationContentLambda implements Function2 {
    public final int id;
    public final ConversationMarker marker;
    public final ConversationFragment fragment;

    public ConversationContentLambda(ConversationMarker conversationMarker, ConversationFragment conversationFragment, int i) {
        this.id = i;
        this.marker = conversationMarker;
        this.fragment = conversationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        ConversationFragment conversationFragment = this.fragment;
        ConversationMarker conversationMarker = this.marker;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        switch (i) {
            case 0:
                // The second argument is false only when the low two bits of changedFlags equal 2.
                // For example, flags 2 give 2&3=2, which allows shouldExecute to skip the group.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : false)) {
                    // The inner lambda reuses this class with id 1 and captures the same marker
                    // and fragment.
                    ComposeComponents2.OverlayBackground(ConversationUiUtils.rememberComposableLambda(361844580, new ConversationContentLambda(conversationMarker, conversationFragment, 1), composer), composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(conversationFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // The TaskDispatcher is rebuilt only when the fragment changed or nothing has
                    // been remembered yet, so otherwise the same callback instance is reused
                    // across recompositions.
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new TaskDispatcher(conversationFragment, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeComponents2.BlockMessagingBanner(conversationMarker, (Function0) rememberedValue, null, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
