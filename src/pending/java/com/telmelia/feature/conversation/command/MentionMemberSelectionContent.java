/*
 * Composable body for mention member selection. It returns early when the composer allows
 * skipping. Otherwise it observes the view model's mentions flow with lifecycle awareness, starts
 * a remembered coroutine effect built from the view model and dialog handler, and renders the
 * mentions as a GifList in ThemedSurface. Two values are cached in composer slots: the effect
 * lambda and the MemberSelectionResultListener. Each one is rebuilt only when the composer reports
 * that one of its inputs has changed.
 */
package com.telmelia.feature.conversation.command;

import androidx.fragment.app.p;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.feature.conversation.single.thread.mention.MentionMemberSelectionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CallFilterSetOps;
import unnamed.ComposeEffects;
import unnamed.ComposerDefaults;
import unnamed.ComposerEmpty;
import unnamed.ComposerHandle;
import unnamed.GifList;
import unnamed.ListConversions;
import unnamed.MentionDialogHandler;
import unnamed.ObservedState;

public final class MentionMemberSelectionContent implements Function2 {
    public final MentionMemberSelectionViewModel mentionState;
    public final MentionDialogHandler mentionDialogHandler;
    public final p fragmentManager;
    public final Function2 onMemberSelected;

    public MentionMemberSelectionContent(final MentionMemberSelectionViewModel mentionMemberSelectionViewModel,
                                         final MentionDialogHandler dialogHandler,
                                         final p fragmentHost,
                                         final Function2 memberSelected) {
        this.mentionState = mentionMemberSelectionViewModel;
        this.mentionDialogHandler = dialogHandler;
        this.fragmentManager = fragmentHost;
        this.onMemberSelected = memberSelected;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final ComposerHandle composer = (ComposerHandle) p0;
        final int n = (Integer) p1;
        // n is the change mask. For example, n = 3 passes (1, true) and n = 2 passes (0, false);
        // when shouldExecute returns false, the group is skipped and nothing is rendered.
        if (!composer.shouldExecute(n & 1, (n & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final MentionMemberSelectionViewModel mentionState = this.mentionState;
        final ObservedState rememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(mentionState.mentionsFlow, composer);
        final Unit instance = Unit.INSTANCE;
        final boolean changedState = composer.changed(mentionState);
        final MentionDialogHandler mentionDialogHandler = this.mentionDialogHandler;
        // A single OR of both change checks, so a new view model or a new handler rebuilds the
        // effect lambda.
        final boolean b = changedState | composer.changed(mentionDialogHandler);
        Object p2 = composer.rememberedValue();
        final ComposerEmpty empty = ComposerDefaults.EMPTY;
        // EMPTY marks a slot that holds nothing yet, so the first composition always creates the
        // lambda.
        if (b || p2 == empty) {
            p2 = new SendMessageMentionDialogHandler$displayMemberSelection$1$1$1$1(mentionState, mentionDialogHandler, null);
            composer.updateRememberedValue(p2);
        }
        // The key is the constant Unit instance, so the key itself never changes between
        // recompositions; only the lambda argument can differ.
        ComposeEffects.rememberCoroutineOneKey(composer, instance, (Function2) p2);
        // Uses the latest value observed from the mentions flow, cast to a List, then converted
        // before it is passed to ThemedSurface.
        final GifList list2 = ListConversions.toGifList((List) rememberStateWithLifecycle.getValue());
        final p fragmentManager = this.fragmentManager;
        final boolean h = composer.changed(fragmentManager);
        final Function2 onMemberSelected = this.onMemberSelected;
        // The listener captures the fragment manager, the selection callback and the handler, so a
        // change in any of the three replaces it.
        final boolean b3 = h | composer.changed(onMemberSelected) | composer.changed(mentionDialogHandler);
        Object resultListener2 = composer.rememberedValue();
        if (b3 || resultListener2 == empty) {
            resultListener2 = new MemberSelectionResultListener(fragmentManager, onMemberSelected, mentionDialogHandler);
            composer.updateRememberedValue(resultListener2);
        }
        CallFilterSetOps.ThemedSurface(list2, (Function1) resultListener2, null, composer, 0);
        return Unit.INSTANCE;
    }
}
