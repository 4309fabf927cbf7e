/*
 * Packs many unrelated two-argument functions into one Function2 and picks one by the selector
 * fixed at construction. Route-argument selectors take a screen or event as arg1 and an optional
 * name prefix as arg2, and return a list with one Attribute per argument to carry. Factory
 * selectors take a screen and a SessionRepository and build that screen's presenter. Composable
 * selectors take a Composer2 and a changed int and render fixed content. A few selectors only
 * forward their arguments to library functions, and a few always throw. Callers must pass the
 * argument types that their selector casts to, or invoke fails with ClassCastException.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactPresenter;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRoleScreen;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen;
import com.telmelia.featurev2.datepicker.DatePickerPresenter;
import com.telmelia.featurev2.datepicker.DatePickerScreen;
import com.telmelia.featurev2.internalthread.InternalThreadComposables;
import com.telmelia.navigation.InboxTaskDetailScreen;
import com.telmelia.navigation.InboxTaskListScreen;
import com.telmelia.navigation.InboxTaskPagerScreen;
import com.telmelia.navigation.InternalThreadScreen;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.HttpParserKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class RouteArgsFunction implements Function2 {
    /**
     * Values 0 to 28 each pick a specific branch of invoke. Any other value, including negatives,
     * falls to the default branch.
     */
    public final int selector;

    /**
     * The module argument is not read. The selector is fixed at 10, so invoke builds a
     * DatePickerPresenter from a DatePickerScreen and a SessionRepository.
     */
    public RouteArgsFunction(DatePickerModule module) {
        selector = 10;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.selector) {
            // Selectors 0 and 1 check that arg1 is non-null and of the expected screen type, then
            // return an empty list because that screen carries no route arguments.
            case 0: {
                String parameterName = (String)arg2;
                arg1.getClass();
                ArgumentlessScreen event = (ArgumentlessScreen)arg1;
                return CollectionsKt.emptyList();
            }
            case 1: {
                String parameterName = (String)arg2;
                arg1.getClass();
                ParameterlessScreen event = (ParameterlessScreen)arg1;
                return CollectionsKt.emptyList();
            }
            case 2: {
                // Selectors 2 to 4 only cast the two arguments to the types the forwarded library
                // function expects, and return its result unchanged.
                return HttpParserKt.a((Character)arg1, (Integer)arg2);
            }
            case 3: {
                return HttpParserKt.b((Character)arg1, (Integer)arg2);
            }
            case 4: {
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext)arg1, (HttpRequestBuilder)arg2);
            }
            case 5: {
                // The incoming changed value is unboxed and ignored. The composable always
                // receives ComposeHelpers2.mixBits(1).
                Composer2 composer = (Composer2)arg1;
                ((Integer)arg2).getClass();
                ListUtils3.render(ComposeHelpers2.mixBits(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                String parameterName = (String)arg2;
                arg1.getClass();
                InboxTaskDetailScreen event = (InboxTaskDetailScreen)arg1;
                List list = CollectionsKt.createListBuilder();
                // Keys are namespaced by the optional prefix: prefix "detail" gives
                // "detail.taskId", and a null prefix gives plain "taskId". The same rule holds for
                // every key built below.
                String key = parameterName != null ? parameterName + ".taskId" : "taskId";
                list.add(new Attribute(new StringKey(key), event.taskId));
                return CollectionsKt.build(list);
            }
            case 7: {
                String parameterName = (String)arg2;
                arg1.getClass();
                InboxTaskListScreen event = (InboxTaskListScreen)arg1;
                return CollectionsKt.emptyList();
            }
            case 8: {
                String parameterName = (String)arg2;
                arg1.getClass();
                InboxTaskPagerScreen event = (InboxTaskPagerScreen)arg1;
                // Required values are always added, and optional ones only when they are non-null.
                // For example, with no prefix, a null anchorCursor and anchorPosition 4, the list
                // holds initialTaskId, anchorPosition and filter, in that order.
                List list = CollectionsKt.createListBuilder();
                String key = parameterName != null ? parameterName + ".initialTaskId" : "initialTaskId";
                list.add(new Attribute(new StringKey(key), event.initialTaskId));
                String anchorCursorValue = event.anchorCursor;
                if (anchorCursorValue != null) {
                    String cursorKey = parameterName != null ? parameterName + ".anchorCursor" : "anchorCursor";
                    list.add(new Attribute(new StringKey(cursorKey), anchorCursorValue));
                }
                Integer anchorPositionValue = event.anchorPosition;
                if (anchorPositionValue != null) {
                    String positionKey = parameterName != null ? parameterName + ".anchorPosition" : "anchorPosition";
                    // The position is stored under an IntKey, while every other value in this list
                    // uses a StringKey.
                    list.add(new Attribute(new IntKey(positionKey), Integer.valueOf(anchorPositionValue.intValue())));
                }
                String filterKey = parameterName != null ? parameterName + ".filter" : "filter";
                // filter is always added, as its toString form, so it must be non-null.
                list.add(new Attribute(new StringKey(filterKey), event.filter.toString()));
                return CollectionsKt.build(list);
            }
            case 9: {
                // Factory selectors 9 to 14 null-check both the screen and the SessionRepository
                // before building. Selectors 9 and 11 to 14 share the EditContactPresenter
                // constructor for different edit screens.
                EditContactFieldScreen event = (EditContactFieldScreen)arg1;
                SessionRepository signer = (SessionRepository)arg2;
                event.getClass();
                signer.getClass();
                return new EditContactPresenter(event, signer);
            }
            case 10: {
                DatePickerScreen event = (DatePickerScreen)arg1;
                SessionRepository signer = (SessionRepository)arg2;
                event.getClass();
                signer.getClass();
                // The date picker presenter also gets the system clock, Clock.System, as its time
                // source.
                return new DatePickerPresenter(event, signer, Clock.System.INSTANCE);
            }
            case 11: {
                EditContactTagsFieldScreen event = (EditContactTagsFieldScreen)arg1;
                SessionRepository signer = (SessionRepository)arg2;
                event.getClass();
                signer.getClass();
                return new EditContactPresenter(event, signer);
            }
            case 12: {
                EditContactNameScreen event = (EditContactNameScreen)arg1;
                SessionRepository signer = (SessionRepository)arg2;
                event.getClass();
                signer.getClass();
                return new EditContactPresenter(event, signer);
            }
            case 13: {
                EditContactDateFieldScreen event = (EditContactDateFieldScreen)arg1;
                SessionRepository signer = (SessionRepository)arg2;
                event.getClass();
                signer.getClass();
                return new EditContactPresenter(event, signer);
            }
            case 14: {
                EditContactRoleScreen event = (EditContactRoleScreen)arg1;
                SessionRepository signer = (SessionRepository)arg2;
                event.getClass();
                signer.getClass();
                return new EditContactPresenter(event, signer);
            }
            case 15: {
                String parameterName = (String)arg2;
                arg1.getClass();
                InternalThreadScreen event = (InternalThreadScreen)arg1;
                List list = CollectionsKt.createListBuilder();
                // activityId and conversationId are always added, and targetCommentId only when it
                // is non-null, each under its prefixed key.
                String key = parameterName != null ? parameterName + ".activityId" : "activityId";
                list.add(new Attribute(new StringKey(key), event.activityId));
                String conversationKey = parameterName != null ? parameterName + ".conversationId" : "conversationId";
                list.add(new Attribute(new StringKey(conversationKey), event.conversationId));
                String targetKey = event.targetCommentId;
                if (targetKey != null) {
                    String target = parameterName != null ? parameterName + ".targetCommentId" : "targetCommentId";
                    list.add(new Attribute(new StringKey(target), targetKey));
                }
                return CollectionsKt.build(list);
            }
            case 16: {
                Composer2 composer = (Composer2)arg1;
                ((Integer)arg2).getClass();
                // Selectors 16 and 17 render fixed internal-thread content, again ignoring the
                // incoming changed value.
                InternalThreadComposables.VisibilityNotice(ComposeHelpers2.mixBits(1), composer);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer2 composer = (Composer2)arg1;
                ((Integer)arg2).getClass();
                InternalThreadComposables.CenteredProgressIndicator(ComposeHelpers2.mixBits(1), composer);
                return Unit.INSTANCE;
            }
            case 18: {
                String parameterName = (String)arg2;
                arg1.getClass();
                // Selectors 18, 21, 22 and 24 take events that carry no route arguments. After the
                // non-null and type checks, they return an empty list.
                ResetAction event = (ResetAction)arg1;
                return CollectionsKt.emptyList();
            }
            case 19: {
                String exception2 = (String)arg2;
                // Selectors 19, 20, 23 and 25 to 28 never return. They throw whatever
                // TextHelpers.newClassCastException builds from arg1, and arg2 is only cast to
                // String.
                throw TextHelpers.newClassCastException(arg1);
            }
            case 20: {
                String exception3 = (String)arg2;
                throw TextHelpers.newClassCastException(arg1);
            }
            case 21: {
                String parameterName = (String)arg2;
                arg1.getClass();
                NavigateBackEvent event = (NavigateBackEvent)arg1;
                return CollectionsKt.emptyList();
            }
            case 22: {
                String parameterName = (String)arg2;
                arg1.getClass();
                NavigateToConversationEvent event = (NavigateToConversationEvent)arg1;
                return CollectionsKt.emptyList();
            }
            case 23: {
                String exception4 = (String)arg2;
                throw TextHelpers.newClassCastException(arg1);
            }
            case 24: {
                String parameterName = (String)arg2;
                arg1.getClass();
                NoOpEvent event = (NoOpEvent)arg1;
                return CollectionsKt.emptyList();
            }
            case 25: {
                String exception5 = (String)arg2;
                throw TextHelpers.newClassCastException(arg1);
            }
            case 26: {
                String exception6 = (String)arg2;
                throw TextHelpers.newClassCastException(arg1);
            }
            case 27: {
                String exception7 = (String)arg2;
                throw TextHelpers.newClassCastException(arg1);
            }
            case 28: {
                String exception8 = (String)arg2;
                throw TextHelpers.newClassCastException(arg1);
            }
            // Any selector not handled above builds a single commentId attribute from a
            // ToggleCommentExpanded event.
            default: {
                String parameterName = (String)arg2;
                arg1.getClass();
                ToggleCommentExpanded event = (ToggleCommentExpanded)arg1;
                List list = CollectionsKt.createListBuilder();
                String commentKey = parameterName != null ? parameterName + ".commentId" : "commentId";
                list.add(new Attribute(new StringKey(commentKey), event.commentId));
                return CollectionsKt.build(list);
            }
        }
    }

    /**
     * The arity value is neither stored nor used; only the selector affects invoke.
     */
    public RouteArgsFunction(int arity, int selector) {
        this.selector = selector;
    }

    public RouteArgsFunction(int selector) {
        this.selector = selector;
    }
}
