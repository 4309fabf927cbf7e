/*
 * Composable body for the alert list fragment. It collects the alert screen state and the welcome
 * tooltip state with lifecycle awareness and caches ten callbacks in the composer. Nine of them
 * point at methods of the alert view model or the tooltip view model, and one points at the
 * fragment. It then passes everything to alertListScreen. Each callback is created again only when
 * its target instance changes or the slot is still empty. This way recomposition does not hand the
 * screen new lambda objects each time.
 */
package com.telmelia.feature.alert;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.feature.main.WelcomeTooltipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlertListViewState;
import unnamed.ApiPathBuilder;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ObservedState;
import unnamed.ViewModelLazy;
import unnamed.WelcomeTooltipState;

public final class AlertListFragmentContent implements Function2 {
    public final AlertListFragment fragment;

    public AlertListFragmentContent(AlertListFragment alertListFragment) {
        this.fragment = alertListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertListFragment alertListFragment = this.fragment;
        // The tooltip view model is fetched lazily; getValue is called both for its state and for
        // the onNotNowClick target.
        ViewModelLazy viewModelLazy = alertListFragment.mainViewModel;
        Composer composer = (Composer) obj;
        // The int carries change flags from the caller; its low bits decide whether this body may
        // be skipped.
        int i = (Integer) obj2;
        // For example, flags of 2 give (2 & 3) == 2, so the second argument is false and the
        // composer may skip; flags of 0 make it true and the body runs.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // Both states follow the lifecycle, so values are collected only while the owner is
            // active and the getValue reads below see the latest snapshot.
            ObservedState rememberStateWithLifecycle = FlowWithLifecycleKt.rememberStateWithLifecycle(alertListFragment.getAlertViewModel().screenState, composer);
            ObservedState rememberStateWithLifecycle2 = FlowWithLifecycleKt.rememberStateWithLifecycle(((WelcomeTooltipViewModel) viewModelLazy.getValue()).tooltipState, composer);
            AlertListViewState alertListViewState = (AlertListViewState) rememberStateWithLifecycle.getValue();
            WelcomeTooltipState welcomeTooltipState = (WelcomeTooltipState) rememberStateWithLifecycle2.getValue();
            // getAlertViewModel is called again for each callback; the same instance yields
            // unchanged changedInstance results and the cached lambda is kept.
            AlertListViewModel alertViewModel = alertListFragment.getAlertViewModel();
            boolean h = composer.changedInstance(alertViewModel);
            Object P = composer.rememberedValue();
            // EMPTY marks a slot never written, so the first composition always builds the lambda.
            if (h || P == ComposerEmpty.EMPTY) {
                // Bound reference to onVisibleItemsUpdated, which takes two ints, hence the
                // Function2 cast below.
                P = new AlertListFragment$onCreateView$1$1$1$1(2, alertViewModel, AlertListViewModel.class, "onVisibleItemsUpdated", "onVisibleItemsUpdated(II)V", 0);
                composer.updateRememberedValue(P);
            }
            Function2 function2 = (Function2) P;
            AlertListViewModel alertViewModel2 = alertListFragment.getAlertViewModel();
            boolean h2 = composer.changedInstance(alertViewModel2);
            Object P2 = composer.rememberedValue();
            if (h2 || P2 == ComposerEmpty.EMPTY) {
                P2 = new AlertListFragment$onCreateView$1$1$2$1(0, alertViewModel2, AlertListViewModel.class, "onNavigationIconClick", "onNavigationIconClick()V", 0);
                composer.updateRememberedValue(P2);
            }
            Function0 function0 = (Function0) P2;
            AlertListViewModel alertViewModel3 = alertListFragment.getAlertViewModel();
            boolean h3 = composer.changedInstance(alertViewModel3);
            Object P3 = composer.rememberedValue();
            if (h3 || P3 == ComposerEmpty.EMPTY) {
                P3 = new AlertListFragment$onCreateView$1$1$3$1(0, alertViewModel3, AlertListViewModel.class, "onAlertListActionsClick", "onAlertListActionsClick()V", 0);
                composer.updateRememberedValue(P3);
            }
            Function0 function02 = (Function0) P3;
            // This callback targets the fragment itself, so it is rebuilt only when the fragment
            // instance changes.
            boolean h4 = composer.changedInstance(alertListFragment);
            Object P4 = composer.rememberedValue();
            if (h4 || P4 == ComposerEmpty.EMPTY) {
                P4 = new AlertListFragment$onCreateView$1$1$4$1(0, alertListFragment, AlertListFragment.class, "onWelcomeTooltipCompleteAccountClick", "onWelcomeTooltipCompleteAccountClick()V", 0);
                composer.updateRememberedValue(P4);
            }
            Function0 function03 = (Function0) P4;
            // The tooltip's onNotNowClick is bound to the tooltip view model, not the alert view
            // model.
            WelcomeTooltipViewModel welcomeTooltipViewModel = (WelcomeTooltipViewModel) viewModelLazy.getValue();
            boolean h5 = composer.changedInstance(welcomeTooltipViewModel);
            Object P5 = composer.rememberedValue();
            if (h5 || P5 == ComposerEmpty.EMPTY) {
                P5 = new AlertListFragment$onCreateView$1$1$5$1(0, welcomeTooltipViewModel, WelcomeTooltipViewModel.class, "onNotNowClick", "onNotNowClick()V", 0);
                composer.updateRememberedValue(P5);
            }
            Function0 function04 = (Function0) P5;
            AlertListViewModel alertViewModel4 = alertListFragment.getAlertViewModel();
            boolean h6 = composer.changedInstance(alertViewModel4);
            Object P6 = composer.rememberedValue();
            if (h6 || P6 == ComposerEmpty.EMPTY) {
                // Takes one int tab index, hence the Function1 cast.
                P6 = new AlertListFragment$onCreateView$1$1$6$1(1, alertViewModel4, AlertListViewModel.class, "onTabClick", "onTabClick(I)V", 0);
                composer.updateRememberedValue(P6);
            }
            Function1 function1 = (Function1) P6;
            AlertListViewModel alertViewModel5 = alertListFragment.getAlertViewModel();
            boolean h7 = composer.changedInstance(alertViewModel5);
            Object P7 = composer.rememberedValue();
            if (h7 || P7 == ComposerEmpty.EMPTY) {
                P7 = new AlertListFragment$onCreateView$1$1$7$1(0, alertViewModel5, AlertListViewModel.class, "onInfoMessageShown", "onInfoMessageShown()V", 0);
                composer.updateRememberedValue(P7);
            }
            Function0 function05 = (Function0) P7;
            AlertListViewModel alertViewModel6 = alertListFragment.getAlertViewModel();
            boolean h8 = composer.changedInstance(alertViewModel6);
            Object P8 = composer.rememberedValue();
            if (h8 || P8 == ComposerEmpty.EMPTY) {
                // onAlertClick, onAlertLongClick and onParticipantClick each take an
                // AssociatedAlert and become Function1 values.
                P8 = new AlertListFragment$onCreateView$1$1$8$1(1, alertViewModel6, AlertListViewModel.class, "onAlertClick", "onAlertClick(Lcom/telmelia/models/communication/AssociatedAlert;)V", 0);
                composer.updateRememberedValue(P8);
            }
            Function1 function12 = (Function1) P8;
            AlertListViewModel alertViewModel7 = alertListFragment.getAlertViewModel();
            boolean h9 = composer.changedInstance(alertViewModel7);
            Object P9 = composer.rememberedValue();
            if (h9 || P9 == ComposerEmpty.EMPTY) {
                P9 = new AlertListFragment$onCreateView$1$1$9$1(1, alertViewModel7, AlertListViewModel.class, "onAlertLongClick", "onAlertLongClick(Lcom/telmelia/models/communication/AssociatedAlert;)V", 0);
                composer.updateRememberedValue(P9);
            }
            Function1 function13 = (Function1) P9;
            AlertListViewModel alertViewModel8 = alertListFragment.getAlertViewModel();
            boolean h10 = composer.changedInstance(alertViewModel8);
            Object P10 = composer.rememberedValue();
            if (h10 || P10 == ComposerEmpty.EMPTY) {
                P10 = new AlertListFragment$onCreateView$1$1$10$1(1, alertViewModel8, AlertListViewModel.class, "onParticipantClick", "onParticipantClick(Lcom/telmelia/models/communication/AssociatedAlert;)V", 0);
                composer.updateRememberedValue(P10);
            }
            // Argument order differs from the order the lambdas were built: the info-message
            // callback goes after the participant callback.
            ApiPathBuilder.alertListScreen(alertListViewState, welcomeTooltipState, function2, function0, function02, function03, function04, function1, function12, function13, (Function1) P10, function05, null, composer, 8);
        } else {
            // When skipping, the composer keeps the previous output of this group unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
