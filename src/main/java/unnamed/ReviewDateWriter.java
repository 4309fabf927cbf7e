/*
 * Writes two review dates onto an analytics Extras event as string attributes. kind selects the
 * attribute name used for the second date. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

public final class ReviewDateWriter implements Function1 {
    public final int kind;
    public final Instant lastReviewDate;
    public final Instant askReviewDate;

    public ReviewDateWriter(Instant lastReviewDate, Instant askReviewDate, int kind) {
        this.kind = kind;
        this.lastReviewDate = lastReviewDate;
        this.askReviewDate = askReviewDate;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 records askReviewDate as futureAskReviewDate; every other kind records it as
        // newAskReviewDate.
        int kind=this.kind;
        Instant askReviewDate = this.askReviewDate;
        Instant lastReviewDate = this.lastReviewDate;
        switch (kind) {
            case 0: {
                Extras analyticsEvent = (Extras)object;
                // getClass() acts as a null check, so a null event throws before any attribute is
                // written.
                analyticsEvent.getClass();
                // A null date throws NullPointerException on toString.
                analyticsEvent.putAttribute("lastReviewDate",lastReviewDate.toString());
                analyticsEvent.putAttribute("futureAskReviewDate",askReviewDate.toString());
                return Unit.INSTANCE;
            }
            default: {
                Extras analyticsEvent = (Extras)object;
                analyticsEvent.getClass();
                analyticsEvent.putAttribute("lastReviewDate",lastReviewDate.toString());
                analyticsEvent.putAttribute("newAskReviewDate",askReviewDate.toString());
                return Unit.INSTANCE;
            }
        }
    }
}
