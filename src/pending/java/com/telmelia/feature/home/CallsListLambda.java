package com.telmelia.feature.home;

import androidx.compose.runtime.Composer;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.feature.home.calls.CallListViewModel;
import com.telmelia.feature.home.calls.HomeCallListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import unnamed.HomeCallListState;

/**
 * Item content for the calls list. It reads the call list state, caches four CallListViewModel
 * callbacks and draws CallListScreen.
 */
public final class CallsListLambda implements Function4 {
    public final HomeFragment homeFragment;

    public CallsListLambda(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.b listScope = (androidx.compose.foundation.lazy.b) obj2;
        int intValue = ((Integer) obj4).intValue();
        Composer composer = (Composer) obj3;
        // Record whether the list scope argument changed in the compose flags
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(listScope) ? 32 : 16;
        }
        // Same rule as the conversations list: skipping needs exactly 144 under mask 145.
        if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
            // The state read sits ahead of the remembered callbacks. Moving it would shift the
            // order in which they meet their slots.
            HomeCallListState rememberStateWithLifecycle = (HomeCallListState) FlowWithLifecycleKt.rememberStateWithLifecycle(this.homeFragment.getCallListViewModel().state, composer).getValue();
            CallListViewModel callListViewModel = this.homeFragment.getCallListViewModel();
            // Each callback is rebuilt only if the view-model instance changes or its slot is
            // empty.
            boolean hChanged = composer.changedInstance(callListViewModel);
            Object remembered = composer.rememberedValue();
            if (hChanged || remembered == Composer.Companion.getEmpty()) {
                // The arity 2 matches "(II)V". The later references use 1 for a String argument
                // and 0 for "()V".
                remembered = new HomeFragment$onCreateView$1$1$16$1$1(2, callListViewModel, CallListViewModel.class, "onVisibleItemsUpdated", "onVisibleItemsUpdated(II)V", 0);
                composer.updateRememberedValue(remembered);
            }
            KFunction kFunction = (KFunction) remembered;
            CallListViewModel callListViewModel2 = this.homeFragment.getCallListViewModel();
            boolean hChanged2 = composer.changedInstance(callListViewModel2);
            Object remembered2 = composer.rememberedValue();
            if (hChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new HomeFragment$onCreateView$1$1$16$2$1(1, callListViewModel2, CallListViewModel.class, "onItemClick", "onItemClick(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(remembered2);
            }
            KFunction kFunction2 = (KFunction) remembered2;
            CallListViewModel callListViewModel3 = this.homeFragment.getCallListViewModel();
            boolean hChanged3 = composer.changedInstance(callListViewModel3);
            Object remembered3 = composer.rememberedValue();
            if (hChanged3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new HomeFragment$onCreateView$1$1$16$3$1(1, callListViewModel3, CallListViewModel.class, "onItemLongClick", "onItemLongClick(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(remembered3);
            }
            KFunction kFunction3 = (KFunction) remembered3;
            CallListViewModel callListViewModel4 = this.homeFragment.getCallListViewModel();
            boolean hChanged4 = composer.changedInstance(callListViewModel4);
            Object remembered4 = composer.rememberedValue();
            if (hChanged4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new HomeFragment$onCreateView$1$1$16$4$1(0, callListViewModel4, CallListViewModel.class, "onScrollToTop", "onScrollToTop()V", 0);
                composer.updateRememberedValue(remembered4);
            }
            KFunction kFunction4 = (KFunction) remembered4;
            // Flags are (intValue << 12) & 0x70000, which moves the scope bits 4–6 to 16–18. For
            // example, 32 becomes 0x20000. The callbacks are passed as scroll-to-top, click,
            // long-click, then visible-items.
            HomeCallListScreenKt.CallListScreen(0x70000 & intValue << 12, composer, rememberStateWithLifecycle, null, listScope, (Function0) kFunction4, (Function1) kFunction2, (Function1) kFunction3, (Function2) kFunction);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
