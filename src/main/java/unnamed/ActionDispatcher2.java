/*
 * Configures an Extras object passed in as a Kotlin one-argument lambda, which returns Unit. The
 * integer given at construction picks a branch. Every branch attaches the stored ServiceContext to
 * the extras. Cases 4, 17 and 18 also add "SYNC_REMOTE_JOB" to the extras' tag set. Cases 27 and
 * 28, and any id outside 0 to 28, also add "CALL_FLOW" and "CALL_TOKEN". All other cases only set
 * the context.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Branch selector, fixed at construction; it decides which tags, if any, are added on each
     * invocation.
     */
    public final int classId;
    /**
     * Context attached to every Extras this function receives, whatever the branch.
     */
    public final ServiceContext serviceContext;

    public ActionDispatcher2(ServiceContext serviceContext, int i) {
        this.classId = i;
        this.serviceContext = serviceContext;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        ServiceContext context = this.serviceContext;
        // The argument must be an Extras; any other type fails here with ClassCastException before
        // anything is changed.
        Extras extras = (Extras) obj;
        switch (i) {
            case 0:
                // The getClass call acts as a null check, so a null argument throws
                // NullPointerException before setServiceContext runs.
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 1:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 2:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 3:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 4:
                extras.getClass();
                extras.setServiceContext(context);
                // tags is a Set, so calling this function twice on the same Extras does not add a
                // second copy of the tag.
                extras.tags.add("SYNC_REMOTE_JOB");
                return Unit.INSTANCE;
            case 5:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 6:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 7:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 8:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 9:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 10:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 11:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 12:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 13:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 14:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 15:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 16:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 17:
                extras.getClass();
                extras.setServiceContext(context);
                extras.tags.add("SYNC_REMOTE_JOB");
                return Unit.INSTANCE;
            case 18:
                extras.getClass();
                extras.setServiceContext(context);
                extras.tags.add("SYNC_REMOTE_JOB");
                return Unit.INSTANCE;
            case 19:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 20:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 21:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 22:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 23:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 24:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 25:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 26:
                extras.getClass();
                extras.setServiceContext(context);
                return Unit.INSTANCE;
            case 27:
                extras.getClass();
                extras.setServiceContext(context);
                Set set = extras.tags;
                // Both call tags are added to the same set; repeating the call on one Extras
                // leaves the set unchanged after the first time.
                set.add("CALL_FLOW");
                set.add("CALL_TOKEN");
                return Unit.INSTANCE;
            case 28:
                extras.getClass();
                extras.setServiceContext(context);
                Set set2 = extras.tags;
                set2.add("CALL_FLOW");
                set2.add("CALL_TOKEN");
                return Unit.INSTANCE;
            // Also reached by negative ids and by any id above 28, so such ids behave like 27 and
            // 28.
            default:
                extras.getClass();
                extras.setServiceContext(context);
                Set set3 = extras.tags;
                set3.add("CALL_FLOW");
                set3.add("CALL_TOKEN");
                return Unit.INSTANCE;
        }
    }
}
