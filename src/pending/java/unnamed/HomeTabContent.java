/*
 * Builds one piece of home-screen tab state for a composer, chosen by intValue: the chat, call or
 * task list state, or a tab object wrapping one of them. Each branch opens a composer group,
 * produces its value and closes the group with end(false) before returning. Wrapping branches run
 * a fresh HomeTabContent for the inner state through ScreenTracing.traceCurrentScreenLoad under
 * the tab's name. The task branch keeps a filters flow and its presenter across calls and pushes
 * newer filters into that flow through a side effect.
 */
package unnamed;

import com.telmelia.featurev2.home.HomeScreenPresenter;
import com.telmelia.featurev2.home.calllist.CallListPresenter;
import com.telmelia.featurev2.home.chatlist.ChatListPresenter;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskListPresenter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// intValue picks what is built: 1, 2 and 3 wrap the tab states built by 0, 5 and 4.
public final class HomeTabContent
    implements Function2
{

    public final Object invoke(Object obj, Object obj1)
    {
        // The first argument is the composer; the second is never read.
        UiComposer composer = (UiComposer)obj;
        switch(intValue)
        {
        case 0:
        {
            composer.startGroup(-847044721);
            // Chat state comes from the presenter's state holder and the chat filters; the last
            // argument is ChatListPresenter.STABILITY shifted left by 6 bits.
            ConversationListState conversationliststate = presenter.chatListPresenter.produce(presenter.stateHolder, state.chatFiltersState, composer, ChatListPresenter.STABILITY << 6);
            composer.end(false);
            return conversationliststate;
        }

        case 1:
        {
            composer.startGroup(71713072);
            // The value traceCurrentScreenLoad returns is cast to ConversationListState before
            // being wrapped.
            ChatsTabState chatstabstate = new ChatsTabState((ConversationListState)ScreenTracing.traceCurrentScreenLoad("Chats", new HomeTabContent(presenter, state, 0), composer));
            composer.end(false);
            return chatstabstate;
        }

        case 2:
        {
            composer.startGroup(-1843272353);
            CallsTab callstab = new CallsTab((CallListState)ScreenTracing.traceCurrentScreenLoad("Calls", new HomeTabContent(presenter, state, 5), composer));
            composer.end(false);
            return callstab;
        }

        case 3:
        {
            composer.startGroup(722262949);
            TasksHomeTab taskshometab = new TasksHomeTab((TaskListState)ScreenTracing.traceCurrentScreenLoad("Tasks", new HomeTabContent(presenter, state, 4), composer));
            composer.end(false);
            return taskshometab;
        }

        case 4:
        {
            composer.startGroup(-1735680444);
            TaskListDataSource datasource = presenter.dataSource;
            HomeStateHolder stateholder = presenter.stateHolder;
            TaskFilters taskfilters = state.taskFiltersState;
            // Asking whether the holder changed before reading the remembered slot lets the check
            // below rebuild on a new holder as well as on first use.
            boolean holderChanged = composer.changed(stateholder);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = SlotDefaults.EMPTY;
            // The filters flow and the presenter fed by it are kept until the state holder changes.
            if(holderChanged || remembered == empty)
            {
                // The flow starts at the filters of the pass that built it; later filters reach it
                // through the side effect below instead of recreating it.
                MutableStateFlow filtersflow = StateFlowKt.MutableStateFlow(taskfilters);
                // Flow and presenter are stored as one Pair, so a single remembered slot holds
                // both and they are always replaced together.
                remembered = TuplesKt.to(filtersflow, ((TaskListPresenterFactory)datasource.presenterFactory).invoke(stateholder, filtersflow));
                composer.updateRememberedValue(remembered);
            }
            Pair pair = (Pair)remembered;
            MutableStateFlow mutablestateflow = (MutableStateFlow)pair.component1();
            TaskListPresenter tasklistpresenter = (TaskListPresenter)pair.component2();
            // The non-short-circuit | makes both change checks run every time.
            boolean filtersChanged = composer.changedInstance(mutablestateflow) | composer.changed(taskfilters);
            Object effect = composer.rememberedValue();
            if(filtersChanged || effect == empty)
            {
                // The action captures the current flow and filters, so it is rebuilt whenever
                // either changes.
                effect = new IndexedAction(27, mutablestateflow, taskfilters);
                composer.updateRememberedValue(effect);
            }
            Effects.sideEffect((Function0)effect, composer);
            // The state comes from the remembered presenter, not from a new one each call.
            TaskListState taskliststate = tasklistpresenter.buildState(composer);
            composer.end(false);
            return taskliststate;
        }

        // Reached for 5 and for any value other than 0 to 4.
        default:
        {
            composer.startGroup(-6248450);
            // Same as case 0 but for calls, with the call filters.
            CallListState callliststate = presenter.callListPresenter.produce(presenter.stateHolder, state.callFiltersState, composer, CallListPresenter.STABILITY << 6);
            composer.end(false);
            return callliststate;
        }
        }
    }

    public final int intValue;
    public final HomeScreenPresenter presenter;
    public final FiltersScreenState state;

    public HomeTabContent(HomeScreenPresenter homescreenpresenter, FiltersScreenState filtersscreenstate, int i)
    {
        intValue = i;
        presenter = homescreenpresenter;
        state = filtersscreenstate;
    }
}
