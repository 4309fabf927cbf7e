/*
 * Holds many unrelated one-argument functions in one Function1, selected by the integer passed to
 * the constructor: cases 0 to 28 plus a default. Branches map their argument to a screen or action
 * name, a route object, an id, a query string or an encoded string. Others send analytics events,
 * add tags or apply a semantics label, then return Unit. No state is shared between calls; only
 * kind is stored.
 */
package unnamed;

import android.net.Uri;

import com.telmelia.featurev2.inboxpicker.InboxPicker$Inbox;
import com.telmelia.featurev2.keypad.KeypadPresenterFactory;
import com.telmelia.logging.logger.event.AnalyticsEvent$Type;
import com.telmelia.navigation.InboxTaskPagerScreen;
import com.telmelia.navigation.InternalDeepLinks$AttachmentType;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class ScreenRouteMapper implements Function1 {
    /**
     * Fixed at construction with no range check; a negative value or one above 28 reaches the
     * default branch.
     */
    public final int kind;

    public ScreenRouteMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String value = (String) obj;
                    // The string is ignored and EmptyRoute.INSTANCE is returned; the cast still
                    // fails for a non-null non-string argument.
                    return EmptyRoute.INSTANCE;
                }
            case 1:
                {
                    InboxPicker$Inbox inbox = (InboxPicker$Inbox) obj;
                    inbox.getClass();
                    return inbox.id;
                }
            case 2:
                // getClass() throws NullPointerException on a null argument, so this and the other
                // fixed-name cases reject null before returning their constant.
                obj.getClass();
                return "InboxTaskDetailScreen";
            case 3:
                {
                    TaskFilterChanges filterChanges = (TaskFilterChanges) obj;
                    filterChanges.getClass();
                    // Each event is sent only when its collection is non-empty, so one call can
                    // send both events or neither.
                    if (!((Collection) filterChanges.applied).isEmpty()) {
                        NavConfig.trackEvent("inbox_task_list_filtered", AnalyticsEvent$Type.EVENT, new SettingsApplier(filterChanges, 4));
                    }
                    if (!((Collection) filterChanges.cleared).isEmpty()) {
                        NavConfig.trackEvent("inbox_task_list_filter_cleared", AnalyticsEvent$Type.EVENT, new SettingsApplier(filterChanges, 5));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    InboxTaskPagerArgs args = (InboxTaskPagerArgs) obj;
                    args.getClass();
                    // Copies the four argument fields, in this order, into a new pager screen.
                    return new InboxTaskPagerScreen(args.taskId, args.cursor, args.position, args.filter);
                }
            case 5:
                {
                    String itemId = (String) obj;
                    itemId.getClass();
                    // Sends the opened-item event with a StatementBlock built from the id and code
                    // 8.
                    NavConfig.trackEvent("inbox_task_list_item_opened", AnalyticsEvent$Type.EVENT, new StatementBlock(itemId, 8));
                    return Unit.INSTANCE;
                }
            case 6:
                obj.getClass();
                return "InboxTaskListScreen";
            case 7:
                obj.getClass();
                return "InboxTaskPagerScreen";
            case 8:
                {
                    TagCollector collector = (TagCollector) obj;
                    collector.getClass();
                    // Cases 8 and 9 do the same thing; because Set.add ignores duplicates,
                    // repeated calls leave the set unchanged.
                    Set tags = collector.tags;
                    tags.add("CALL_FLOW");
                    tags.add("CALL_INCOMING");
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    TagCollector collector = (TagCollector) obj;
                    collector.getClass();
                    Set tags = collector.tags;
                    tags.add("CALL_FLOW");
                    tags.add("CALL_INCOMING");
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ViewStateBuilder builder = (ViewStateBuilder) obj;
                    builder.getClass();
                    // Cases 10 to 12 differ only in the label passed with the builder.
                    androidx.compose.ui.semantics.f.u(builder, "ScrollableColumn");
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ViewStateBuilder builder = (ViewStateBuilder) obj;
                    builder.getClass();
                    androidx.compose.ui.semantics.f.u(builder, "PrivacyPolicy");
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ViewStateBuilder builder = (ViewStateBuilder) obj;
                    builder.getClass();
                    androidx.compose.ui.semantics.f.u(builder, "GetStarted");
                    return Unit.INSTANCE;
                }
            case 13:
                ((QueryResult) obj).getClass();
                // Returns a new factory on each call; the argument is only checked for null.
                return new KeypadPresenterFactory();
            case 14:
                return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 15:
                // Cases 15 to 20 each pass the character to a different InstantKt helper; a
                // non-Character argument fails the cast.
                return InstantKt.b((Character) obj);
            case 16:
                return InstantKt.e((Character) obj);
            case 17:
                return InstantKt.c((Character) obj);
            case 18:
                return InstantKt.a((Character) obj);
            case 19:
                return InstantKt.f((Character) obj);
            case 20:
                return InstantKt.d((Character) obj);
            case 21:
                {
                    InternalDeepLinks$AttachmentType type = (InternalDeepLinks$AttachmentType) obj;
                    type.getClass();
                    String query;
                    // Mapping is by ordinal, so reordering the enum constants changes the query
                    // produced. An ordinal above 3 calls throwNoWhenBranch, and null is returned
                    // only if that call returns.
                    switch (type.ordinal()) {
                        case 0:
                            query = "canTakePhoto=true";
                            break;
                        case 1:
                            query = "canAttachFile=true";
                            break;
                        case 2:
                            query = "canAttachPhoto=true";
                            break;
                        case 3:
                            query = "canCaptureVideo=true";
                            break;
                        default:
                            SerializationErrors.throwNoWhenBranch();
                            query = null;
                            break;
                    }
                    return query;
                }
            case 22:
                {
                    String p03 = (String) obj;
                    p03.getClass();
                    // Uri.encode percent-escapes reserved characters, so "a b" becomes "a%20b".
                    String encode = Uri.encode(p03);
                    encode.getClass();
                    return encode;
                }
            case 23:
                obj.getClass();
                return "InternalThreadScreen";
            case 24:
                {
                    ThreadComment comment = (ThreadComment) obj;
                    comment.getClass();
                    // Returns the comment's id after a null check.
                    return comment.id;
                }
            case 25:
                obj.getClass();
                return "ClearFlashMessage";
            case 26:
                obj.getClass();
                return "DeleteComment";
            case 27:
                obj.getClass();
                return "EditComment";
            case 28:
                obj.getClass();
                return "NavigateBack";
            default:
                obj.getClass();
                return "NavigateToConversation";
        }
    }
}
