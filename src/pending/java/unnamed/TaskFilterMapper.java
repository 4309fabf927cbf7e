package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPicker$Conversation;
import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.featurev2.inboxpicker.InboxPicker$Inbox;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.time.Clock;
import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;

public abstract class TaskFilterMapper {
    public static final TaskListFilter buildTaskQuery(TaskFilters taskFilters, Clock clock) {
        Pair pair;
        ZoneIdHolder utc = TimeZoneId.UTC;
        TimeZoneId timeZoneIdSystemDefaultZone = AppHelpers.systemDefaultZone();
        DatePicker$Selection datePicker$Selection = taskFilters.dueDateSelection;
        if (datePicker$Selection != null) {
            // A single date spans the start to the end of that day in the system default zone. A
            // range runs from the start of start to the end of endInclusive.
            if (datePicker$Selection instanceof DatePicker$Selection.Single) {
                LocalDate date = ((DatePicker$Selection.Single) datePicker$Selection).date;
                pair = TuplesKt.to(ComposeHelpers3.toKotlinInstantAtStartOfDay(date, timeZoneIdSystemDefaultZone), ClockInstants.endOfDayInstant(date, timeZoneIdSystemDefaultZone));
            } else if (datePicker$Selection instanceof DatePicker$Selection.Range) {
                DatePicker$Selection.Range range = (DatePicker$Selection.Range) datePicker$Selection;
                pair = TuplesKt.to(ComposeHelpers3.toKotlinInstantAtStartOfDay(range.start, timeZoneIdSystemDefaultZone), ClockInstants.endOfDayInstant(range.endInclusive, timeZoneIdSystemDefaultZone));
            } else {
                // Any other selection type goes to throwNoWhenBranch.
                CompositeAdapter.throwNoWhenBranch();
                return null;
            }
        } else {
            // With no due date, both bounds stay null.
            pair = null;
        }
        String str = null;
        Instant kotlinInstant = pair != null ? (Instant) pair.getFirst() : null;
        Instant kotlinInstant2 = pair != null ? (Instant) pair.getSecond() : null;
        TaskList$QuickFilter selectedStatus = taskFilters.selectedStatus;
        // The completed flag is true only for the Completed quick filter.
        boolean z = selectedStatus == TaskList$QuickFilter.Completed;
        PhoneUserPicker$User assignee = taskFilters.assignee;
        String userId = assignee != null ? assignee.userId : null;
        ConversationPicker$Conversation conversation = taskFilters.conversation;
        if (conversation != null) {
            str = conversation.id;
        }
        // For time-sensitive filters outside Completed, the upper bound is derived from now and
        // the selected end. When no date is selected, now is used for both arguments.
        if (selectedStatus != TaskList$QuickFilter.Completed && taskFilters.isTimeSensitive) {
            kotlinInstant2 = (Instant) ComparisonsKt.f(ClockInstants.now(clock), kotlinInstant2 != null ? kotlinInstant2 : ClockInstants.now(clock));
        }
        Iterable inboxes = (Iterable) taskFilters.inboxes;
        // Inbox ids keep the input order; duplicates are kept.
        ArrayList arrayList = new ArrayList(CollectionsKt.j(inboxes));
        Iterator it = inboxes.iterator();
        while (it.hasNext()) {
            arrayList.add(((InboxPicker$Inbox) it.next()).id);
        }
        return new TaskListFilter(arrayList, z, userId, str, kotlinInstant, kotlinInstant2);
    }
}
