/*
 * Implements a two-argument function whose behavior is fixed by the case index given at
 * construction, so one class serves many unrelated callbacks. Cases 0 through 18 take a composer
 * handle and an integer flag word, and either emit UI content or tell the composer to skip. Cases
 * 19 through 23 turn an event plus an optional key prefix into a list of attributes. Case 26
 * configures an HttpURLConnection and writes a request body, and the remaining cases forward both
 * arguments to other code. Most cases return Unit, so callers use them for their side effects.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.featurev2.activity.ConversationCall$Status;
import com.telmelia.featurev2.taskdetail.TaskDetail$Activity$Direction;
import com.telmelia.featurev2.taskdetail.TaskDetail$DueDate$Urgency;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;
import com.telmelia.featurev2.tasklist.TaskList$Task$DueDate$Urgency;
import com.telmelia.featurev2.tasklist.TaskListComponents;
import com.stripe.android.core.networking.StripeRequest$Method;

import io.ktor.http.cio.ConnectionOptions;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class DispatchingLambda2 implements Function2 {
    /**
     * Set once in the constructor and never changed; any value outside 0 to 28, including a
     * negative one, selects the default branch.
     */
    public final int caseIndex;

    public DispatchingLambda2(int i) {
        this.caseIndex = i;
    }

    /**
     * Each call casts the two untyped arguments to what its case expects, so arguments of the
     * wrong type throw ClassCastException. In the composer cases, unboxing a null Integer throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.caseIndex) {
            case 0: {
                ComposerHandle $composer = (ComposerHandle) arg0;
                int $changed = ((Integer) arg1).intValue();
                // The first argument is the low bit of the flag word, and the second is whether
                // its two low bits differ from binary 10. For example, 2 gives (0, false) and 3
                // gives (1, true). When shouldExecute returns false, this and every other composer
                // case call skipToGroupEnd instead of emitting content.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Draws an icon with a localized label and a color, both looked up through the
                    // composer.
                    IconComposables.NamedIcon(AppHelpers2.getAddIcon(), UiHelpers6.getStringResource(R.string.snippets_new_snippet, $composer), null, ComposeUiHelpersKt.getThemeColor(R.color.locked_white, $composer), $composer, 0, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerHandle $composer2 = (ComposerHandle) arg0;
                int $composer3 = ((Integer) arg1).intValue();
                if ($composer2.shouldExecute($composer3 & 1, ($composer3 & 3) != 2)) {
                    // Emits a spacer through the shared PARSER_NINE instance, passing 3072 and 0L
                    // as given.
                    MultiModeHandler.PARSER_NINE.ComposeSpacer(0.0f, 3072, 0L, $composer2, null);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerHandle $composer4 = (ComposerHandle) arg0;
                int $changed2 = ((Integer) arg1).intValue();
                // Cases 2, 8, 11, 14 and 16 emit nothing: when the check passes they just return
                // Unit, and otherwise they skip the group.
                if (!$composer4.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerHandle $composer5 = (ComposerHandle) arg0;
                int $changed3 = ((Integer) arg1).intValue();
                if ($composer5.shouldExecute($changed3 & 1, ($changed3 & 3) != 2)) {
                    // Builds a sample detail state with a task due today at urgency SOON, an
                    // assignee and a matching draft, then renders it with TaskDetailUi. The due
                    // instant is read from the system clock each time this branch runs, so it
                    // differs between calls.
                    DueDate dueDate = new DueDate("Today", Clock.System.INSTANCE.now(), TaskDetail$DueDate$Urgency.SOON);
                    Assignee2 assignee = new Assignee2("u1", "Jane Doe", null);
                    TaskItem task = new TaskItem("1", "Conduct post project follow up for bathroom remodel", "Check in with the client to ensure satisfaction and request feedback.", null, false, dueDate, "c1", "Morgan Ellis", false, assignee, null, null);
                    TaskDraft draft = new TaskDraft("Conduct post project follow up for bathroom remodel", "Check in with the client to ensure satisfaction and request feedback.");
                    TaskDetailUiKt.TaskDetailUi(new TaskDetailState(task, draft, true, 6126), null, $composer5, 0, 2);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerHandle $composer6 = (ComposerHandle) arg0;
                int $changed4 = ((Integer) arg1).intValue();
                if ($composer6.shouldExecute($changed4 & 1, ($changed4 & 3) != 2)) {
                    // Same preview shape as case 3, but the task has no due date or assignee; it
                    // carries an inbound message activity instead, and the draft body is empty.
                    MessageBody messageBody = new MessageBody("Can you send over the updated invoice when you get a chance?");
                    MessageActivity messageActivity = new MessageActivity("a1", "Today at 9:41 AM", TaskDetail$Activity$Direction.INBOUND, "c1", messageBody);
                    TaskItem task2 = new TaskItem("3", "Follow up on the invoice", null, null, false, null, "c1", "Morgan Ellis", false, null, messageActivity, null);
                    TaskDraft draft2 = new TaskDraft("Follow up on the invoice", "");
                    TaskDetailUiKt.TaskDetailUi(new TaskDetailState(task2, draft2, true, 6126), null, $composer6, 0, 2);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerHandle $composer7 = (ComposerHandle) arg0;
                int $changed5 = ((Integer) arg1).intValue();
                if ($composer7.shouldExecute($changed5 & 1, ($changed5 & 3) != 2)) {
                    // Variant whose attached activity is an inbound call with status MISSED.
                    CallActivity2 callActivity = new CallActivity2("a2", "Yesterday", TaskDetail$Activity$Direction.INBOUND, "c2", ConversationCall$Status.MISSED, "Missed call", "No one answered", null, null);
                    TaskItem task3 = new TaskItem("4", "Return the missed call", null, null, false, null, "c2", "Sam Porter", false, null, callActivity, null);
                    TaskDraft draft3 = new TaskDraft("Return the missed call", "");
                    TaskDetailUiKt.TaskDetailUi(new TaskDetailState(task3, draft3, true, 6126), null, $composer7, 0, 2);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerHandle $composer8 = (ComposerHandle) arg0;
                int $changed6 = ((Integer) arg1).intValue();
                if ($composer8.shouldExecute($changed6 & 1, ($changed6 & 3) != 2)) {
                    // Variant with no contact, assignee or activity, and with the fifth TaskItem
                    // argument set to true.
                    TaskItem task4 = new TaskItem("2", "Send pre-screening client survey", null, null, true, null, null, null, false, null, null, null);
                    TaskDraft draft4 = new TaskDraft("Send pre-screening client survey", "");
                    TaskDetailUiKt.TaskDetailUi(new TaskDetailState(task4, draft4, true, 6126), null, $composer8, 0, 2);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerHandle $composer9 = (ComposerHandle) arg0;
                int $changed7 = ((Integer) arg1).intValue();
                if ($composer9.shouldExecute($changed7 & 1, ($changed7 & 3) != 2)) {
                    // Renders the detail screen with no task, no draft and the third flag false,
                    // unlike the populated variants above.
                    TaskDetailUiKt.TaskDetailUi(new TaskDetailState(null, null, false, 6141), null, $composer9, 0, 2);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposerHandle $composer10 = (ComposerHandle) arg0;
                int $changed8 = ((Integer) arg1).intValue();
                if (!$composer10.shouldExecute($changed8 & 1, ($changed8 & 3) != 2)) {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposerHandle $composer11 = (ComposerHandle) arg0;
                int $changed9 = ((Integer) arg1).intValue();
                if ($composer11.shouldExecute($changed9 & 1, ($changed9 & 3) != 2)) {
                    BoxComposables boxComposables = BoxComposables.INSTANCE;
                    // Reads the value the composer has stored for this position. The EMPTY
                    // sentinel means nothing is stored yet, so a TimeoutPolicy(16) is created and
                    // stored, and later runs that find it reuse the same object instead of
                    // building a new one.
                    Object object = $composer11.rememberedValue();
                    if (object == CompositionSentinels.EMPTY) {
                        object = new TimeoutPolicy(16);
                        $composer11.updateRememberedValue(object);
                    }
                    // The stored object is cast to Function1 and attached to the base modifier
                    // through observeWith before being passed to Box. The cast throws if anything
                    // other than a Function1 was stored at this position.
                    boxComposables.Box(SemanticsUtils2.observeWith(BaseModifier.INSTANCE, (Function1) object), 0.0f, 0.0f, null, 0L, $composer11, 196608, 30);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ComposerHandle $composer12 = (ComposerHandle) arg0;
                int $changed10 = ((Integer) arg1).intValue();
                if ($composer12.shouldExecute($changed10 & 1, ($changed10 & 3) != 2)) {
                    // Builds nine sample tasks whose due instants are offsets from the current
                    // clock time, then shows them in the task list screen.
                    Task3[] task3Arr = new Task3[9];
                    Clock.System system = Clock.System.INSTANCE;
                    task3Arr[0] = new Task3("1", null, null, null, "Conduct post project follow up for bathroom remodel", false, new DueDate2("2 days ago", system.now().minus_LRDsOJo(DurationKt.toDuration(48, DurationUnit.HOURS)), TaskList$Task$DueDate$Urgency.PAST), "(555) 010-0001", false, "Check in with client after project completion to ensure satisfaction and request feedback", new Assignee6("1", "https://picsum.photos/200", "RS"), null, 14604);
                    task3Arr[1] = new Task3("2", null, null, null, "Send pre-screening client survey", false, new DueDate2("Yesterday", system.now().minus_LRDsOJo(DurationKt.toDuration(24, DurationUnit.HOURS)), TaskList$Task$DueDate$Urgency.PAST), "Morgan Ellis", true, "Invoice needs to be sent", new Assignee6("2", null, "RS"), null, 14348);
                    task3Arr[2] = new Task3("3", null, null, null, "Order 208–230V condenser fan motor", false, new DueDate2("Today", system.now(), TaskList$Task$DueDate$Urgency.SOON), "(555) 010-0002", false, "Hardware Tools has the item available online", new Assignee6("3", "https://picsum.photos/200", ""), null, 14604);
                    // The "Tomorrow" sample is due at now plus 24 hours minus 1 millisecond; with
                    // now at 12:00:00.000, that is 11:59:59.999 the next day. The ten-day sample
                    // below uses the same minus-one-millisecond offset, but the twenty-day sample
                    // does not.
                    Instant instant = system.now().plus_LRDsOJo(DurationKt.toDuration(24, DurationUnit.HOURS)).minus_LRDsOJo(DurationKt.toDuration(1, DurationUnit.MILLISECONDS));
                    task3Arr[3] = new Task3("4", null, null, null, "Respond to emergency water leak call", false, new DueDate2("Tomorrow", instant, TaskList$Task$DueDate$Urgency.DEFAULT), "(555) 010-0003", false, null, null, null, 14604);
                    Instant instant2 = system.now().plus_LRDsOJo(DurationKt.toDuration(10, DurationUnit.DAYS)).minus_LRDsOJo(DurationKt.toDuration(1, DurationUnit.MILLISECONDS));
                    task3Arr[4] = new Task3("5", null, null, null, "Return missed call", false, new DueDate2("In 10 days", instant2, TaskList$Task$DueDate$Urgency.DEFAULT), "Alex, Jordan +3", false, "Missed call about hardware parts", null, null, 14604);
                    task3Arr[5] = new Task3("6", null, null, null, "Return missed call", false, new DueDate2("In 20 days", system.now().plus_LRDsOJo(DurationKt.toDuration(20, DurationUnit.DAYS)), TaskList$Task$DueDate$Urgency.DEFAULT), "(555) 010-0002", false, "Hardware Tools has the item available online", null, null, 14604);
                    // The seventh sample has no due date, subtitle, description or assignee.
                    task3Arr[6] = new Task3("7", null, null, null, "Follow up with customer", false, null, null, false, null, null, null, 14604);
                    // Entries 7 and 8 repeat entry 0's title, due offset and assignee but have the
                    // sixth argument set to true; they differ from each other only in urgency,
                    // DEFAULT versus PAST.
                    task3Arr[7] = new Task3("8", null, null, null, "Conduct post project follow up for bathroom remodel", true, new DueDate2("2 days ago", system.now().minus_LRDsOJo(DurationKt.toDuration(48, DurationUnit.HOURS)), TaskList$Task$DueDate$Urgency.DEFAULT), "(555) 010-0001", false, "Check in with client after project completion to ensure satisfaction and request feedback", new Assignee6("1", "https://picsum.photos/200", "RS"), null, 14604);
                    task3Arr[8] = new Task3("9", null, null, null, "Conduct post project follow up for bathroom remodel", true, new DueDate2("2 days ago", system.now().minus_LRDsOJo(DurationKt.toDuration(48, DurationUnit.HOURS)), TaskList$Task$DueDate$Urgency.PAST), "(555) 010-0001", false, "Check in with client after project completion to ensure satisfaction and request feedback", new Assignee6("1", "https://picsum.photos/200", "RS"), null, 14604);
                    // The list keeps the array order, so the screen receives the samples with ids
                    // 1 through 9 in the order built above.
                    List tasks = CollectionsKt.listOf(task3Arr);
                    TaskListComponents.TaskListScreen(new TaskListState3(new ScreenState3(tasks), null, null, true, false, null, null, null, false, null, null, false, 262134), null, null, null, false, $composer12, 0, 30);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposerHandle $composer13 = (ComposerHandle) arg0;
                int $changed11 = ((Integer) arg1).intValue();
                if (!$composer13.shouldExecute($changed11 & 1, ($changed11 & 3) != 2)) {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerHandle $composer14 = (ComposerHandle) arg0;
                int $changed12 = ((Integer) arg1).intValue();
                if ($composer14.shouldExecute($changed12 & 1, ($changed12 & 3) != 2)) {
                    // Shows a localized label as content text; cases 15 and 17 make the same call
                    // with other strings.
                    TypedDelegate2.INSTANCE_26B.ContentText(384, 2, $composer14, null, UiHelpers6.getStringResource(R.string.your_team, $composer14));
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComposerHandle $composer15 = (ComposerHandle) arg0;
                int $changed13 = ((Integer) arg1).intValue();
                if ($composer15.shouldExecute($changed13 & 1, ($changed13 & 3) != 2)) {
                    // Loads a vector drawable through the composer and tints it with a looked-up
                    // color. Case 18 makes the same call but passes 0L for the color and 12
                    // instead of 4 as the last argument.
                    IconComposables.TintedIcon(Units.loadVectorPainter(R.drawable.ic_new_conversation, 0, $composer15), UiHelpers6.getStringResource(R.string.content_description_new_conversation, $composer15), null, ComposeUiHelpersKt.getThemeColor(R.color.locked_white, $composer15), $composer15, 8, 4);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerHandle $composer16 = (ComposerHandle) arg0;
                int $changed14 = ((Integer) arg1).intValue();
                if (!$composer16.shouldExecute($changed14 & 1, ($changed14 & 3) != 2)) {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComposerHandle $composer17 = (ComposerHandle) arg0;
                int $changed15 = ((Integer) arg1).intValue();
                if ($composer17.shouldExecute($changed15 & 1, ($changed15 & 3) != 2)) {
                    TypedDelegate2.INSTANCE_26B.ContentText(384, 2, $composer17, null, UiHelpers6.getStringResource(R.string.timezone, $composer17));
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposerHandle $composer18 = (ComposerHandle) arg0;
                int $changed16 = ((Integer) arg1).intValue();
                if (!$composer18.shouldExecute($changed16 & 1, ($changed16 & 3) != 2)) {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerHandle $composer19 = (ComposerHandle) arg0;
                int $changed17 = ((Integer) arg1).intValue();
                if ($composer19.shouldExecute($changed17 & 1, ($changed17 & 3) != 2)) {
                    TypedDelegate2.INSTANCE_26B.ContentText(384, 2, $composer19, null, UiHelpers6.getStringResource(R.string.voicemail_greeting, $composer19));
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposerHandle $composer20 = (ComposerHandle) arg0;
                int $changed18 = ((Integer) arg1).intValue();
                if ($composer20.shouldExecute($changed18 & 1, ($changed18 & 3) != 2)) {
                    IconComposables.TintedIcon(Units.loadVectorPainter(R.drawable.ic_add, 0, $composer20), UiHelpers6.getStringResource(R.string.content_description_add_voicemail, $composer20), null, 0L, $composer20, 8, 12);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Cases 19 and 20 ignore both arguments and return an empty list, so these events
                // add no attributes.
                NothingPicked event = (NothingPicked) arg0;
                String str = (String) arg1;
                return CollectionsKt.emptyList();
            }
            case 20: {
                NothingChanged event2 = (NothingChanged) arg0;
                String str2 = (String) arg1;
                return CollectionsKt.emptyList();
            }
            case 21: {
                MentionablePicked event3 = (MentionablePicked) arg0;
                String prefix = (String) arg1;
                List attributes = CollectionsKt.createListBuilder();
                // The key is the prefix joined to the field name with a dot, or the bare name when
                // the prefix is null; for example, the prefix "picker" gives
                // "picker.mentionableId". Exactly one attribute is added before the builder is
                // finished with build.
                attributes.add(new Attribute(new StringKey(prefix != null ? prefix + ".mentionableId" : "mentionableId"), event3.mentionableId));
                return CollectionsKt.build(attributes);
            }
            case 22: {
                TextAppended event4 = (TextAppended) arg0;
                String prefix2 = (String) arg1;
                List attributes2 = CollectionsKt.createListBuilder();
                // Same prefixing rule, with the field name "text"; case 23 repeats it for
                // TextChanged.
                attributes2.add(new Attribute(new StringKey(prefix2 != null ? prefix2 + ".text" : "text"), event4.text));
                return CollectionsKt.build(attributes2);
            }
            case 23: {
                TextChanged event5 = (TextChanged) arg0;
                String prefix3 = (String) arg1;
                List attributes3 = CollectionsKt.createListBuilder();
                attributes3.add(new Attribute(new StringKey(prefix3 != null ? prefix3 + ".text" : "text"), event5.text));
                return CollectionsKt.build(attributes3);
            }
            case 24: {
                Object key = (Object) arg0;
                // Cases 24, 25 and 27 only forward their arguments and return the callee's result
                // unchanged.
                return ConcurrentWeakMap.b(key, (Object) arg1);
            }
            case 25: {
                Object key2 = (Object) arg0;
                return ConcurrentWeakMap.a(key2, (Object) arg1);
            }
            case 26: {
                HttpURLConnection connection = (HttpURLConnection) arg0;
                StripeRequestBase request = (StripeRequestBase) arg1;
                // These getClass calls throw NullPointerException early if either argument is
                // null.
                connection.getClass();
                request.getClass();
                try {
                    // Both timeouts are in milliseconds: 30 seconds to connect and 80 seconds to
                    // read.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(80000);
                    connection.setUseCaches(request.hasBody());
                    // The request method must be set before getOutputStream below opens the
                    // connection; setting it after the connection is opened throws.
                    connection.setRequestMethod(request.getMethod().code);
                    // Each entry from getParams becomes a request property. Keys and values are
                    // cast to String, so an entry of another type throws ClassCastException.
                    for (Map.Entry entry : (Set<Map.Entry>) request.getParams().entrySet()) {
                        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    // Only POST requests enable output, add headers and write a body. Other
                    // methods return once the properties are set, without opening a stream here.
                    if (StripeRequest$Method.POST == request.getMethod()) {
                        connection.setDoOutput(true);
                        Map headers = request.getHeaders();
                        // A null header map is allowed and adds nothing.
                        if (headers != null) {
                            for (Map.Entry entry2 : (Set<Map.Entry>) headers.entrySet()) {
                                connection.setRequestProperty((String) entry2.getKey(), (String) entry2.getValue());
                            }
                        }
                        // The stream is closed on both paths. On failure, closeFinally closes it
                        // with the original throwable, which is then rethrown; on success,
                        // closeFinally with null closes it normally.
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            outputStream.getClass();
                            request.writeBody(outputStream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(outputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(outputStream, null);
                    }
                } catch (Throwable thrown) {
                    // Any throwable, including a checked IOException from the connection, leaves
                    // through rethrow unchanged and unwrapped.
                    throw rethrow(thrown);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Pair event6 = (Pair) arg0;
                int i = ((Integer) arg1).intValue();
                return ConnectionOptions.a(event6, i);
            }
            case 28: {
                ConnectionOptions.Companion companion = (ConnectionOptions.Companion) null;
                return companion.b((Character) arg0, (Integer) arg1);
            }
            default: {
                ConnectionOptions.Companion companion2 = (ConnectionOptions.Companion) null;
                return companion2.a((Character) arg0, (Integer) arg1);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast does no runtime check, so the throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
