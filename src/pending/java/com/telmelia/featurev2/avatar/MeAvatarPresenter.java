package com.telmelia.featurev2.avatar;

import com.telmelia.featurev2.avatar.data.MeAvatarQueryOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import unnamed.AvatarUnreadState;
import unnamed.BadgeCountProvider;
import unnamed.CallAvatar;
import unnamed.Composer2;
import unnamed.ComposeEffects;
import unnamed.ComposerEmpty;
import unnamed.EmptyContent;
import unnamed.FlowStates;
import unnamed.LatestFlowCombiner;
import unnamed.ObservedState;
import unnamed.Renderer;
import unnamed.ResourceHolder2;
import unnamed.SessionRepository;
import unnamed.ViewFactory2;

public final class MeAvatarPresenter implements ViewFactory2 {
    public final MeAvatarQueryOperation avatarRepository;
    public final BadgeCountProvider badgeCounts;
    public final ResourceHolder2 flags;
    public final LatestFlowCombiner pendingCounts;

    public MeAvatarPresenter(
            MeAvatarScreen screen,
            SessionRepository sessionRepository,
            MeAvatarQueryOperation avatarRepository,
            BadgeCountProvider badgeCounts,
            ResourceHolder2 flags,
            LatestFlowCombiner pendingCounts) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Intrinsics.checkNotNullParameter(badgeCounts, "badgeCounts");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(pendingCounts, "pendingCounts");
        this.avatarRepository = avatarRepository;
        this.badgeCounts = badgeCounts;
        this.flags = flags;
        this.pendingCounts = pendingCounts;
    }

    @Override
    public final Renderer create(int changed, Composer2 composer) {
        composer.startReplaceGroup(-872709560);
        final MeAvatarQueryOperation query = this.avatarRepository;

        ObservedState avatarState = FlowStates.collectAsState(query.dataFlow, null, composer, 48);
        ObservedState errorState = FlowStates.collectAsState(query.result, null, composer, 48);
        final Flow badgeCountFlow = this.badgeCounts.counts;
        Integer zero = 0;
        // Until the flows emit, both counts read as 0 and the flag reads as true.
        ObservedState badgeCountState = FlowStates.collectAsState(badgeCountFlow, zero, composer, 48);
        ObservedState flagState = FlowStates.collectAsState(this.flags.resource, Boolean.TRUE, composer, 48);
        ObservedState pendingCountState = FlowStates.collectAsState(this.pendingCounts.flow, zero, composer, 48);
        Object pair2 = Unit.INSTANCE;
        int invalid = 0;
        // Bits of `changed` under mask 14 tell whether this instance is known to differ from the
        // last composition. composer.changed(this) is consulted only when those bits leave it
        // open.
        if ((((changed & 14) ^ 6) > 4 && composer.changed(this)) || (changed & 6) == 4) {
            invalid = 1;
        }
        Object name = composer.rememberedValue();
        // The effect lambda is built on first composition (EMPTY) or when this presenter changed;
        // otherwise the remembered one is reused.
        if (invalid != 0 || name == ComposerEmpty.EMPTY) {
            name = new MeAvatarPresenter$present$1$1(this, null);
            composer.updateRememberedValue(name);
        }
        Object value = name;
        // Keyed on the constant Unit, so the key itself never changes between compositions.
        ComposeEffects.rememberCoroutineOneKey(composer, pair2, (Function2) value);
        CallAvatar avatar = (CallAvatar) avatarState.getValue();
        // A missing avatar becomes EmptyContent so the state always has one; `loaded` below still
        // tests the raw null.
        if (avatar == null) avatar = EmptyContent.INSTANCE;
        int badgeCount = ((Number) badgeCountState.getValue()).intValue();
        int pendingCount = ((Number) pendingCountState.getValue()).intValue();
        // Badge and pending counts are shown as one number, e.g. 3 unread plus 2 pending gives 5.
        int total = badgeCount + pendingCount;
        boolean result = ((Boolean) flagState.getValue()).booleanValue();
        // Loaded once either the avatar or an error has arrived.
        boolean loaded = !((CallAvatar) avatarState.getValue() == null && (Throwable) errorState.getValue() == null);
        AvatarUnreadState state = new AvatarUnreadState(avatar, total, result, loaded);
        // Closes the group opened by startReplaceGroup at the top; every path must reach it.
        composer.end(false);
        return state;
    }
}
