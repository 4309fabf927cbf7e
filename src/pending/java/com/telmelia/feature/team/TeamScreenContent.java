/*
 * Compose content for the team screen. Each pass reads the current team state and welcome tooltip
 * state, then builds or reuses ten callbacks bound to the fragment, the team view model or the
 * tooltip view model. It passes everything positionally to TeamScreenKt.TeamScreen. Every callback
 * uses the same pattern: a check on its receiver, a slot read, a comparison with the e33.a marker,
 * and a new instance stored with o0 when needed. The slots are read one after another in a fixed
 * order with no branching between them.
 */
package com.telmelia.feature.team;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.feature.main.WelcomeTooltipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.TeamFragmentLambda;
import unnamed.TeamScreenKt;
import unnamed.TeamState;
import unnamed.WelcomeTooltipState;
import unnamed.e33;
import unnamed.moe;
import unnamed.nn1;
import unnamed.sg9;
import unnamed.zo7;

/**
 * Composable content of the team screen; wires the fragment and its view models to the screen callbacks,
 * remembering each callback until its receiver changes.
 */
public final class TeamScreenContent implements Function2 {
    /**
     * Source of both view models and receiver of the fragment-bound callbacks.
     */
    public final TeamFragment fragment;

    public TeamScreenContent(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TeamFragment teamFragment = this.fragment;
        // Read through getValue twice per pass: once for its tooltip state flow and once as the
        // receiver of onNotNowClick.
        sg9 tooltipViewModelLazy = teamFragment.welcomeTooltipViewModel;
        zo7 composer = (zo7) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed are 10: changed = 2
        // or 6 gives false, changed = 3 or 0 gives true. When U returns false, only X runs and
        // TeamScreen is not called.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            // Both flows are observed through rememberStateWithLifecycle and read once per pass;
            // the casts below assume the flows emit TeamState and WelcomeTooltipState.
            moe teamStateHolder = FlowWithLifecycleKt.rememberStateWithLifecycle(teamFragment.getViewModel().state, composer);
            moe tooltipStateHolder = FlowWithLifecycleKt.rememberStateWithLifecycle(
                    ((WelcomeTooltipViewModel) tooltipViewModelLazy.getValue()).tooltipState, composer);
            TeamState teamState = (TeamState) teamStateHolder.getValue();
            WelcomeTooltipState tooltipState = (WelcomeTooltipState) tooltipStateHolder.getValue();
            boolean fragmentChanged = composer.h(teamFragment);
            Object fragmentAction = composer.P();
            // Every slot read below is compared against this marker by reference.
            nn1 empty = e33.a;
            // A new TeamFragmentLambda is built when h returns true for the fragment or the slot
            // still holds the marker. Otherwise the stored instance is reused.
            if (fragmentChanged || fragmentAction == empty) {
                fragmentAction = new TeamFragmentLambda(teamFragment, 2);
                composer.o0(fragmentAction);
            }
            Function0 function0 = (Function0) fragmentAction;
            WelcomeTooltipViewModel tooltipViewModel = (WelcomeTooltipViewModel) tooltipViewModelLazy.getValue();
            boolean tooltipViewModelChanged = composer.h(tooltipViewModel);
            Object onNotNowClick = composer.P();
            if (tooltipViewModelChanged || onNotNowClick == empty) {
                // The leading number matches the method's parameter count: 0 for onNotNowClick()V,
                // 2 for onVisibleItemsUpdated(II)V, and 1 for the String and PhoneNumberValue
                // methods.
                onNotNowClick = new TeamFragment$onCreateView$1$1$2$1(0, tooltipViewModel, WelcomeTooltipViewModel.class,
                        "onNotNowClick", "onNotNowClick()V", 0);
                composer.o0(onNotNowClick);
            }
            Function0 function02 = (Function0) onNotNowClick;
            // getViewModel is called again for each view-model callback, and each result is what h
            // checks for that slot.
            TeamViewModel viewModel = teamFragment.getViewModel();
            boolean viewModelChanged = composer.h(viewModel);
            Object onVisibleItemsUpdated = composer.P();
            if (viewModelChanged || onVisibleItemsUpdated == empty) {
                onVisibleItemsUpdated = new TeamFragment$onCreateView$1$1$3$1(2, viewModel, TeamViewModel.class,
                        "onVisibleItemsUpdated", "onVisibleItemsUpdated(II)V", 0);
                composer.o0(onVisibleItemsUpdated);
            }
            // onVisibleItemsUpdated takes two ints, so it is cast to Function2, unlike the
            // one-argument callbacks.
            Function2 function2 = (Function2) onVisibleItemsUpdated;
            boolean fragmentChanged2 = composer.h(teamFragment);
            Object displayConversation = composer.P();
            if (fragmentChanged2 || displayConversation == empty) {
                displayConversation = new TeamFragment$onCreateView$1$1$4$1(1, teamFragment, TeamFragment.class,
                        "displayConversation", "displayConversation(Ljava/lang/String;)V", 0);
                composer.o0(displayConversation);
            }
            Function1 function1 = (Function1) displayConversation;
            TeamViewModel viewModel2 = teamFragment.getViewModel();
            boolean viewModelChanged2 = composer.h(viewModel2);
            Object onConversationLongClick = composer.P();
            if (viewModelChanged2 || onConversationLongClick == empty) {
                onConversationLongClick = new TeamFragment$onCreateView$1$1$5$1(1, viewModel2, TeamViewModel.class,
                        "onConversationLongClick", "onConversationLongClick(Ljava/lang/String;)V", 0);
                composer.o0(onConversationLongClick);
            }
            Function1 function12 = (Function1) onConversationLongClick;
            TeamViewModel viewModel3 = teamFragment.getViewModel();
            boolean viewModelChanged3 = composer.h(viewModel3);
            Object onMemberClick = composer.P();
            if (viewModelChanged3 || onMemberClick == empty) {
                // Unlike the other one-argument callbacks, onMemberClick takes a PhoneNumberValue,
                // not a String.
                onMemberClick = new TeamFragment$onCreateView$1$1$6$1(1, viewModel3, TeamViewModel.class, "onMemberClick",
                        "onMemberClick(Lcom/telmelia/common/phonenumber/PhoneNumberValue;)V", 0);
                composer.o0(onMemberClick);
            }
            Function1 function13 = (Function1) onMemberClick;
            boolean fragmentChanged3 = composer.h(teamFragment);
            Object displayStartNewConversation = composer.P();
            if (fragmentChanged3 || displayStartNewConversation == empty) {
                displayStartNewConversation = new TeamFragment$onCreateView$1$1$7$1(0, teamFragment, TeamFragment.class,
                        "displayStartNewConversation", "displayStartNewConversation()V", 0);
                composer.o0(displayStartNewConversation);
            }
            Function0 function03 = (Function0) displayStartNewConversation;
            boolean fragmentChanged4 = composer.h(teamFragment);
            Object openDrawer = composer.P();
            if (fragmentChanged4 || openDrawer == empty) {
                openDrawer = new TeamFragment$onCreateView$1$1$8$1(0, teamFragment, TeamFragment.class,
                        "openDrawer", "openDrawer()V", 0);
                composer.o0(openDrawer);
            }
            Function0 function04 = (Function0) openDrawer;
            boolean fragmentChanged5 = composer.h(teamFragment);
            Object displaySearch = composer.P();
            if (fragmentChanged5 || displaySearch == empty) {
                displaySearch = new TeamFragment$onCreateView$1$1$9$1(0, teamFragment, TeamFragment.class,
                        "displaySearch", "displaySearch()V", 0);
                composer.o0(displaySearch);
            }
            Function0 function05 = (Function0) displaySearch;
            TeamViewModel viewModel4 = teamFragment.getViewModel();
            boolean viewModelChanged4 = composer.h(viewModel4);
            Object toggleRead = composer.P();
            if (viewModelChanged4 || toggleRead == empty) {
                toggleRead = new TeamFragment$onCreateView$1$1$10$1(1, viewModel4, TeamViewModel.class, "toggleRead",
                        "toggleRead(Ljava/lang/String;)V", 0);
                composer.o0(toggleRead);
            }
            // TeamScreen takes its callbacks by position: the fragment lambda, onNotNowClick,
            // onVisibleItemsUpdated, displayConversation, onConversationLongClick, onMemberClick,
            // displayStartNewConversation, openDrawer, displaySearch and toggleRead. Swapping two
            // values of the same function type still compiles but wires the wrong action.
            TeamScreenKt.TeamScreen(teamState, tooltipState, function0, function02, function2, function1, function12, function13,
                    function03, function04, function05, (Function1) toggleRead, null, composer, 8);
        } else {
            composer.X();
        }
        // Both branches end here, returning Unit to satisfy the Function2 result.
        return Unit.INSTANCE;
    }
}
