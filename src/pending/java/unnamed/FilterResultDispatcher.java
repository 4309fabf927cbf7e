/*
 * A callback that handles one of four kinds of result, chosen by $r8$classId, using two stored
 * functions: f$1 receives a value and f$0 takes none. Cases 0 to 2 handle an Openable and two
 * kinds of filter result, and any other id turns a picked epoch time into a date selection. The
 * two constructors differ only in parameter order.
 */
package unnamed;

import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.navigation.CompanyFilterResult;
import com.telmelia.navigation.ContactTagFilterResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;

public final class FilterResultDispatcher implements Function1 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final Function1 f$1;

    public FilterResultDispatcher(Function0 function0, Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = function0;
        this.f$1 = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Openable openable = (Openable) obj;
                openable.getClass();
                // f$0 runs before f$1 receives the Openable.
                this.f$0.invoke();
                this.f$1.invoke(openable);
                return Unit.INSTANCE;
            case 1:
                ScopedLifecycle scopedLifecycle2 = (ScopedLifecycle) obj;
                // Any result that is not a CompanyFilterResult, including null, goes to f$0
                // instead of f$1.
                if (scopedLifecycle2 instanceof CompanyFilterResult) {
                    this.f$1.invoke(((CompanyFilterResult) scopedLifecycle2).selectedCompanies);
                } else {
                    this.f$0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                ScopedLifecycle scopedLifecycle3 = (ScopedLifecycle) obj;
                if (scopedLifecycle3 instanceof ContactTagFilterResult) {
                    this.f$1.invoke(((ContactTagFilterResult) scopedLifecycle3).selectedTags);
                } else {
                    this.f$0.invoke();
                }
                return Unit.INSTANCE;
            default:
                Long l = (Long) obj;
                // A null time skips the selection, but f$0 still runs below.
                if (l != null) {
                    long longValue = l.longValue();
                    TimeZoneId timeZoneId = TimeZoneId.UTC;
                    // The epoch milliseconds are read in UTC, so the resulting date does not
                    // depend on the device's time zone.
                    LocalDate date = ComposeHelpers3.toLocalDateTimeInZone(Instant.Companion.fromEpochMilliseconds(longValue), timeZoneId).a();
                    this.f$1.invoke(new DatePicker$Selection.Single(date, null));
                }
                this.f$0.invoke();
                return Unit.INSTANCE;
        }
    }

    public FilterResultDispatcher(Function1 function1, Function0 function0, int i) {
        this.$r8$classId = i;
        this.f$1 = function1;
        this.f$0 = function0;
    }
}
