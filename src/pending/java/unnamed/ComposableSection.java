/*
 * A composable lambda that draws a conversation state icon in one of three ways, chosen by mode.
 * Modes 0 and 1 expect content to be a ParticipantGroup and draw the icon for its first or second
 * participant at size 22. Mode 1 falls back to a placeholder icon when the second participant is
 * null. Any other mode draws the icon for content itself, which is the mode the two-argument
 * constructor always selects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.telmelia.featurev2.conversation.ConversationComposablesKt;

public final class ComposableSection implements Function2 {
    public final int mode;
    public final ChannelInfo content;

    public ComposableSection(ChannelInfo content, int mode) {
        // this overload always renders the full state icon
        this.mode = 2;
        this.content = content;
    }

    /**
     * The byte parameter is not read; it only tells this overload apart from the one that ignores
     * mode.
     */
    public ComposableSection(ChannelInfo content, int mode, byte b) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        ChannelInfo content = this.content;
        switch(mode) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    // Bits 0 and 1 of changed decide whether drawing runs: when those bits equal 2
                    // the second argument is false. When the composer declines, the group is
                    // skipped instead of redrawn.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ParticipantGroup group = (ParticipantGroup) content;
                        ChannelInfo user = group.participant1;
                        float size = 22.0F;
                        ComposeModifier iconModifier = SizeModifier.size(modifier, size);
                        ConversationComposablesKt.conversationStateIconWithModifier(user, iconModifier, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ParticipantGroup group = (ParticipantGroup) content;
                        ChannelInfo user = group.participant2;
                        Unit rendered;
                        // Each branch opens a replace group with its own key, so the composer
                        // keeps the icon case and the empty case as separate groups. The variable
                        // rendered records which of the two ran.
                        if (user == null) {
                            composer.startReplaceGroup(-740120211);
                            composer.endGroup(false);
                            rendered = null;
                        } else {
                            composer.startReplaceGroup(-740120210);
                            float size = 22.0F;
                            ComposeModifier iconModifier = SizeModifier.size(modifier, size);
                            ConversationComposablesKt.conversationStateIconWithModifier(user, iconModifier, composer, 48);
                            composer.endGroup(false);
                            rendered = Unit.INSTANCE;
                        }
                        // A null rendered means there was no second participant, so a placeholder
                        // icon of size 22 is drawn in its place. The surrounding group uses a
                        // different key from the branch where an icon was drawn.
                        if (rendered == null) {
                            composer.startReplaceGroup(1638699916);
                            ComposeModifier placeholderModifier = SizeModifier.size(modifier, 22.0F);
                            IconComposables.icon(PlaceholderIcons.DEFAULT, placeholderModifier, null, null, null, null, composer, 54, 60);
                        } else {
                            composer.startReplaceGroup(1638692414);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    // The composable receives ComposeHelpers2.mixBits(1) rather than the changed
                    // value passed to invoke, which this branch never reads.
                    ConversationComposablesKt.conversationStateIcon(content, composer, ComposeHelpers2.mixBits(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
