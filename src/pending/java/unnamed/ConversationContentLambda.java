package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import com.telmelia.feature.conversation.single.ConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The id selects the content. 0 wraps an id-1 instance in the overlay background, and any other id
 * renders the messaging block banner.
 */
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
                // Runs the body unless the low two bits of changedFlags equal 2, which marks
                // unchanged inputs, and the composer permits skipping. Otherwise it skips the
                // group.
                if (composer.shouldExecute((changedFlags & 3) != 2 ? true : false, changedFlags & 1)) {
                    ComposeComponents2.OverlayBackground(ComposableLambdaKt.rememberComposableLambda(361844580, true, new ConversationContentLambda(conversationMarker, conversationFragment, 1), composer, 0), composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The callback is rebuilt only when the fragment changes or nothing has been
                    // remembered yet, so recompositions reuse the same instance.
                    boolean changed = composer.changed(conversationFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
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
