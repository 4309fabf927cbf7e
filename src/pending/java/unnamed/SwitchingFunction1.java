/*
 * One Function1 class that serves nine lambdas, selected by switchId; each case casts the three
 * captured objects to the types it expects. Cases 0, 1, 4, 5 and 6 ignore the argument and return
 * a flow. That flow reruns a Room query through transformLatest each time the provider's
 * observeState emits, so a new emission cancels the query work still running from the previous
 * one. Case 2 handles backspace key events and case 3 updates one cached call entry. Case 7 and
 * the default case ignore their Throwable argument and detach a pre-draw listener or a lifecycle
 * observer.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import com.telmelia.storage.room.DatabaseProvider;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$observeFilteredAlerts$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl$searchPhoneNumbersByNameOrNumber$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl$observeCallLabels$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl$observeSnippetsFiltered$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl$observeContactSuggestion$lambda$0$$inlined$observeQuery$1;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;

public final class SwitchingFunction1 implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int switchId;

    /**
     * The first three arguments become first, second and third in that order, and the int picks
     * the case. If these do not match the case's expectations, invoke throws ClassCastException.
     */
    public SwitchingFunction1(Object obj, Object obj2, Object obj3, int i) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                DatabaseProvider databaseProvider = ((AccountLocalDataSourceImpl) this.first).roomDatabase;
                ArrayList arrayList = (ArrayList) this.second;
                TimeRange2 timeRange2 = (TimeRange2) this.third;
                // Only this case wraps its flow, in a MappedFlow3 built with the int 8.
                return new MappedFlow3(FlowKt.transformLatest(databaseProvider.observeState(), new AccountLocalDataSourceImpl$observeFilteredAlerts$lambda$0$$inlined$observeQuery$1(null, databaseProvider, arrayList, timeRange2)), 8);
            case 1:
                DatabaseProvider databaseProvider2 = ((AccountLocalDataSourceImpl) this.first).roomDatabase;
                return FlowKt.transformLatest(databaseProvider2.observeState(), new AccountLocalDataSourceImpl$searchPhoneNumbersByNameOrNumber$lambda$0$$inlined$observeQuery$1(null, databaseProvider2, (String) this.second, (String) this.third));
            case 2:
                // Here the argument must be a KeyEventWrapper. The key code is shifted by
                // toLongShiftedHigh and compared with KeyCodes.BACKSPACE, so every other key
                // returns FALSE.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                ValueSetter valueSetter = (ValueSetter) this.third;
                if (KeyCodes.areEqual(UiHelpers4.toLongShiftedHigh(keyEvent.getKeyCode()), KeyCodes.BACKSPACE)) {
                    // The stored flag links the two action types. With text "a", type 2 records
                    // false, so the following type 1 returns FALSE. With empty text, type 2
                    // records true, so type 1 invokes second and returns TRUE.
                    if (Units.keyActionType(keyEvent) == 2) {
                        // remember whether the text was already empty when the key went down
                        valueSetter.setValue(((TextFieldValue) ((MutableState2) ((ObservableStringHolder) this.first).valueState).getValue()).annotatedString.text.length() == 0);
                    } else if (Units.keyActionType(keyEvent) == 1 && (Boolean) valueSetter.getValue()) {
                        ((Function0) this.second).invoke();
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 3:
                MultiRoleHolder multiRoleHolder = ((CallLocalDataSourceImpl) this.first).participantCache;
                String str = (String) this.second;
                // Only an existing entry is replaced, with a copy carrying the third string. An
                // absent key leaves the cache unchanged.
                CallCacheModel callCacheModel = (CallCacheModel) multiRoleHolder.getStateValue(str);
                if (callCacheModel != null) {
                    multiRoleHolder.putState(str, CallCacheModel.copy$default(callCacheModel, null, false, false, null, (String) this.third, null, 4079));
                }
                return Unit.INSTANCE;
            case 4:
                DatabaseProvider databaseProvider3 = ((CommunicationLocalDataSourceImpl) this.first).roomDatabase;
                return FlowKt.transformLatest(databaseProvider3.observeState(), new CommunicationLocalDataSourceImpl$observeCallLabels$lambda$0$$inlined$observeQuery$1(null, databaseProvider3, (String) this.second, (String) this.third));
            case 5:
                DatabaseProvider databaseProvider4 = ((CommunicationLocalDataSourceImpl) this.first).roomDatabase;
                return FlowKt.transformLatest(databaseProvider4.observeState(), new CommunicationLocalDataSourceImpl$observeSnippetsFiltered$lambda$0$$inlined$observeQuery$1(null, databaseProvider4, (String) this.second, (SnippetFilter) this.third));
            case 6:
                DatabaseProvider databaseProvider5 = ((ContactLocalDataSourceMeasured) this.first).database;
                return FlowKt.transformLatest(databaseProvider5.observeState(), new ContactLocalDataSourceImpl$observeContactSuggestion$lambda$0$$inlined$observeQuery$1(null, databaseProvider5, (String) this.second, (String) this.third));
            case 7:
                Throwable cause = (Throwable) obj;
                ZonedDateTimeTypeAdapter zonedDateTimeTypeAdapter = (ZonedDateTimeTypeAdapter) this.first;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.second;
                PreDrawContinuationListener preDrawContinuationListener = (PreDrawContinuationListener) this.third;
                // A ViewTreeObserver that is no longer alive throws IllegalStateException when
                // used. In that case the listener is removed from the view's current observer
                // instead.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawContinuationListener);
                } else {
                    zonedDateTimeTypeAdapter.view.getViewTreeObserver().removeOnPreDrawListener(preDrawContinuationListener);
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                RegisteredObserver registeredObserver = (RegisteredObserver) this.third;
                LifecycleRegistry2 lifecycleRegistry2 = (LifecycleRegistry2) this.second;
                MainCoroutineDispatcher mainCoroutineDispatcher = (MainCoroutineDispatcher) this.first;
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // When the caller is not on the main dispatcher's thread, the registry and
                // observer are handed to a GuardedRunnable dispatched there. Otherwise the
                // observer is removed directly on the current thread.
                if (mainCoroutineDispatcher.isDispatchNeeded(emptyCoroutineContext)) {
                    mainCoroutineDispatcher.dispatch(emptyCoroutineContext, new GuardedRunnable(11, lifecycleRegistry2, registeredObserver));
                } else {
                    lifecycleRegistry2.removeObserver(registeredObserver);
                }
                return Unit.INSTANCE;
        }
    }
}
