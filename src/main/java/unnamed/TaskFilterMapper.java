/*
 * Turns the task list's filter selections into a TaskListFilter query. A due-date selection
 * becomes a pair of instants in the system default time zone: the start of the first day and the
 * last nanosecond of the last day. When the status filter is not Completed and the filters are
 * time sensitive, the upper bound is capped at the clock's current time. The selected inboxes are
 * reduced to their ids, and the assignee and conversation are reduced to their ids or null.
 */
package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPicker;
import com.telmelia.featurev2.datepicker.DatePicker;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskList;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.time.Clock;
import kotlin.time.Instant;

import kotlinx.datetime.InstantKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public abstract class TaskFilterMapper {
    /**
     * taskFilters is dereferenced straight away, so it must not be null; clock is read only on the
     * time-sensitive path.
     */
    public static final TaskListFilter buildTaskQuery(TaskFilters taskFilters, Clock clock) {
        Pair pair;
        TimeZone timeZoneIdSystemDefaultZone = TimeZone.Companion.currentSystemDefault();
        DatePicker.Selection datePicker$Selection = taskFilters.getDueDateSelection();
        if (datePicker$Selection != null) {
            if (datePicker$Selection instanceof DatePicker.Selection.Single) {
                LocalDate date = ((DatePicker.Selection.Single) datePicker$Selection).getDate();
                // A single date covers that whole local day, for example 00:00 up to
                // 23:59:59.999999999 on the same date.
                pair = TuplesKt.to(InstantKt.toStdlibInstant(TimeZoneKt.atStartOfDayIn(date, timeZoneIdSystemDefaultZone)), endOfDayInstant(date, timeZoneIdSystemDefaultZone));
            } else if (datePicker$Selection instanceof DatePicker.Selection.Range) {
                DatePicker.Selection.Range range = (DatePicker.Selection.Range) datePicker$Selection;
                // A range runs from the start of its first day to the end of its inclusive last
                // day, so a range from the 3rd to the 5th covers three full days.
                pair = TuplesKt.to(InstantKt.toStdlibInstant(TimeZoneKt.atStartOfDayIn(range.getStart(), timeZoneIdSystemDefaultZone)), endOfDayInstant(range.getEndInclusive(), timeZoneIdSystemDefaultZone));
            } else {
                // Any other selection type is a missed when branch.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // With no due-date selection, both bounds below stay null.
            pair = null;
        }
        String str = null;
        Instant kotlinInstant = pair != null ? (Instant) pair.getFirst() : null;
        Instant kotlinInstant2 = pair != null ? (Instant) pair.getSecond() : null;
        TaskList.QuickFilter selectedStatus = taskFilters.getSelectedStatus();
        // The completed flag is true only for the Completed quick filter; every other status sends
        // false.
        boolean z = selectedStatus == TaskList.QuickFilter.Completed;
        PhoneUserPicker.User assignee = taskFilters.getAssignee();
        String userId = assignee != null ? assignee.getId() : null;
        ConversationPicker.Conversation conversation = taskFilters.getConversation();
        if (conversation != null) {
            str = conversation.id;
        }
        if (selectedStatus != TaskList.QuickFilter.Completed && taskFilters.isTimeSensitive()) {
            // The end bound becomes the earlier of now and the current end. With no end it becomes
            // now. An end of tomorrow is cut back to now, and an end of yesterday is kept. The
            // start bound is never changed here.
            kotlinInstant2 = (Instant) ComparisonsKt.minOf(clock.now(), kotlinInstant2 != null ? kotlinInstant2 : clock.now());
        }
        Iterable inboxes = (Iterable) taskFilters.inboxes;
        // Presizes the list to the inbox count, or to 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(inboxes, 10));
        Iterator it = inboxes.iterator();
        while (it.hasNext()) {
            arrayList.add(((Inbox) it.next()).getId());
        }
        return new TaskListFilter(arrayList, z, userId, str, kotlinInstant, kotlinInstant2);
    }

    /** The last instant of the day in the zone. */
    private static Instant endOfDayInstant(LocalDate date, TimeZone timeZone) {
        // Builds the local wall-clock time 23:59:59.999999999 on the given date, then resolves it
        // to an instant in the zone.
        return InstantKt.toStdlibInstant(TimeZoneKt.toInstant(new LocalDateTime(date, new LocalTime(23, 59, 59, 999999999)), timeZone));
    }
}
