/*
 * Collects unrelated static helpers: notification channel lookup, blocking reads of a Future,
 * quirk settings read from a Bundle, RecyclerView list submission that waits for running item
 * animations, packed-float and date-time conversions, a Compose identity-verification screen,
 * argument and index checks, and binary searches over paragraph layout data. Most helpers stand
 * alone. The linked paths are loadQuirkSettings → loadQuirkClassNames → loadQuirkClasses,
 * submitListToView → submitListNow, channelShouldVibrate → findNotificationChannel,
 * ObserveStateFlowContent → VerificationContent → one of two content composables,
 * forEachLineInRange → findParagraphIndex, and the range checks → outOfBoundsMessage. Channel
 * lookup and list submission log and report their failures instead of throwing, except a
 * cancellation that is not a timeout, which is rethrown. No static method reads or writes shared
 * mutable state, and the three abstract hooks are left to subclasses.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.logging.logger.LogLevel;

import java.time.DateTimeException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.time.Instant;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;

import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.datetime.DateTimeArithmeticException;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.UtcOffset;

import okhttp3.WebSocket;

public abstract class ComposeHelpers3 implements Transformer3 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns the payload only when the measurable's parent data is a LayoutIdNode; any other
     * parent data, including null, gives null.
     */
    public static final Object payloadOf(Measurable2 measurable) {
        Object parentData = measurable.getParentData();
        LayoutIdNode layoutIdNode;
        if (parentData instanceof LayoutIdNode) {
            layoutIdNode = (LayoutIdNode) parentData;
        } else {
            layoutIdNode = null;
        }
        if (layoutIdNode != null) {
            return layoutIdNode.payload;
        }
        return null;
    }

    /**
     * Wraps the platform lookup in a Kotlin Result so that any failure becomes null for the
     * caller. A channel that does not exist also comes back as null, so callers cannot tell
     * "missing" from "lookup failed".
     */
    public static final NotificationChannel findNotificationChannel(NotificationManagerWrapper notificationManagerWrapper, String str) {
        LogLevel level = LogLevel.ERROR;
        Object fallback = null;
        Object constructor_impl;
        try {
            Result.Companion companion = Result.Companion;
            constructor_impl = Result.constructor_impl(notificationManagerWrapper.notificationManager.getNotificationChannel(str));
        } catch (TimeoutCancellationException e) {
            LoggerFacade loggerFacade = AppLogger.config;
            AppLogger.log(e);
            Result.Companion companion = Result.Companion;
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(e));
        } catch (CancellationException e) {
            LoggerFacade loggerFacade = AppLogger.config;
            AppLogger.log(e);
            throw e;
        } catch (Throwable th) {
            LoggerFacade loggerFacade = AppLogger.config;
            AppLogger.recordException$default(null, th, level, null, 9);
            Result.Companion companion = Result.Companion;
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Every failure that reaches this point is reported once under a fixed key, on top of the
        // record made in the catch block. On success the channel, or null, is returned unchanged.
        Throwable error = Result.exceptionOrNull_impl(constructor_impl);
        if (error != null) {
            LoggerFacade loggerFacade = AppLogger.config;
            AppLogger.reportError("error_getting_notification_channel", error, null, 4);
        }
        return (NotificationChannel) (!Result.isFailure_impl(constructor_impl) ? constructor_impl : fallback);
    }

    /**
     * Blocks until the future finishes and ignores interrupts while waiting. Each
     * InterruptedException sets a flag and the loop calls get again. The flag restores the
     * thread's interrupt status on both the return path and the exception path, so callers higher
     * up still see that an interrupt happened.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        int interrupted = 0;
        while (true) {
            Object value;
            try {
                // ExecutionException and CancellationException from get pass through the Throwable
                // branch below, after the interrupt status has been restored.
                value = future.get();
            } catch (InterruptedException unused) {
                interrupted = 1;
                continue;
            } catch (Throwable th) {
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    /**
     * Returns true whenever notifications are disabled for the whole app, without looking up the
     * channel. When they are enabled, it takes the channel's own vibrate setting, and a channel
     * that is missing or failed to load gives false.
     */
    public static final boolean channelShouldVibrate(NotificationManagerWrapper notificationManagerWrapper, String str) {
        if (!notificationManagerWrapper.notificationManager.areNotificationsEnabled()) {
            return true;
        }
        NotificationChannel findNotificationChannel = findNotificationChannel(notificationManagerWrapper, str);
        if (findNotificationChannel != null) {
            return findNotificationChannel.shouldVibrate();
        }
        return false;
    }

    /**
     * Reads a string-array resource id stored under the given key. A missing key, the -1 default
     * (Bundle.getInt also returns the default when the stored value is not an int), or a resource
     * that cannot be found each give an empty array, and the last two log a warning.
     */
    public static String[] loadQuirkClassNames(Context context, String str, Bundle bundle) {
        if (!bundle.containsKey(str)) {
            return new String[0];
        }
        int resId = bundle.getInt(str, -1);
        if (resId == -1) {
            AppHelpers.logWarn("QuirkSettingsLoader", "Resource ID not found for key: ".concat(str));
            return new String[0];
        }
        try {
            return context.getResources().getStringArray(resId);
        } catch (Resources.NotFoundException e) {
            AppHelpers.logWarnWithThrowable("QuirkSettingsLoader", "Quirk class names resource not found: " + resId, e);
            return new String[0];
        }
    }

    /**
     * Resolves each name with Class.forName, which also initializes the class. Names that cannot
     * be found, or classes that do not implement Quirk, are logged and skipped. The result is a
     * set, so duplicate names give a single entry, and an empty input gives an empty set.
     */
    public static HashSet loadQuirkClasses(String[] strArr) {
        HashSet hashSet = new HashSet<>();
        for (String str : strArr) {
            Class cls;
            try {
                Class<Quirk> quirkClass = Quirk.class;
                cls = Class.forName(str);
                if (!quirkClass.isAssignableFrom(cls)) {
                    AppHelpers.logWarn("QuirkSettingsLoader", str + " does not implement the Quirk interface.");
                    cls = null;
                }
            } catch (ClassNotFoundException e) {
                AppHelpers.logWarnWithThrowable("QuirkSettingsLoader", "Class not found: " + str, e);
                cls = null;
            }
            if (cls != null) {
                hashSet.add(cls);
            }
        }
        return hashSet;
    }

    /**
     * Entry point for pushing a new list into a RecyclerView adapter. With no item animator the
     * list is applied at once. With an animator, the update is queued on the animator while an
     * animation is running and applied at once when none is. Errors are logged and reported rather
     * than thrown.
     */
    public static final void submitListToView(DiffListAdapter adapter, RecyclerView recyclerView, Runnable runnable, List list) {
        adapter.getClass();
        recyclerView.getClass();
        LogLevel level = LogLevel.ERROR;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Object value;
            if (recyclerView.getItemAnimator() == null) {
                submitListNow(adapter, recyclerView, runnable, list);
                value = Unit.INSTANCE;
            } else {
                androidx.recyclerview.widget.e itemAnimator = recyclerView.getItemAnimator();
                itemAnimator.getClass();
                RecyclerViewUpdate update = new RecyclerViewUpdate(adapter, recyclerView, runnable, list);
                // When f() reports a running animation, the RecyclerViewUpdate is added to the
                // animator's list b so it can run after the animation. This keeps a diff from
                // changing items that are still being animated.
                boolean running = itemAnimator.f();
                if (!running) {
                    submitListNow(adapter, recyclerView, runnable, list);
                } else {
                    itemAnimator.b.add(update);
                }
                // The boxed boolean only fills the Result. The method returns void, so this value
                // is never read by callers.
                value = running;
            }
            result = Result.constructor_impl(value);
        } catch (TimeoutCancellationException e) {
            LoggerFacade loggerFacade = AppLogger.config;
            AppLogger.log(e);
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(e));
        } catch (CancellationException e) {
            LoggerFacade loggerFacade = AppLogger.config;
            AppLogger.log(e);
            throw e;
        } catch (Throwable th) {
            LoggerFacade loggerFacade = AppLogger.config;
            AppLogger.recordException$default(null, th, level, null, 9);
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            LoggerFacade loggerFacade = AppLogger.config;
            AppLogger.reportError("Error when submitting list", error, null, 4);
        }
    }

    /**
     * Applies a list to the adapter's observer state. It does nothing if the hosting Activity is
     * destroyed or finishing. The same reference only runs the completion callback. A null list
     * clears every item. A first list inserts all its items. Otherwise the diff is handed to the
     * dispatcher's executor. The callback is wrapped in a TaskRunnable so every branch that does
     * work finishes through it.
     */
    public static final void submitListNow(DiffListAdapter adapter, RecyclerView recyclerView, Runnable runnable, List list) {
        Context context = recyclerView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                LoggerFacade loggerFacade = AppLogger.config;
                AppLogger.logMessage("The view cannot be updated, activity is destroyed or finishing", null, null, 6);
                return;
            }
        }
        TaskRunnable taskRunnable = new TaskRunnable(runnable, 1);
        ObserverList observerList = adapter.observers;
        TypedHolder typedHolder = observerList.store;
        // The version is bumped on every call, even the early returns, and the new value is passed
        // to the diff task.
        int version = ++observerList.version;
        List current = observerList.snapshot;
        // Reference equality only. An equal but distinct list still goes through the diff path.
        // Because both null is caught here, current is never null in the branch that follows.
        if (list == current) {
            taskRunnable.run();
            return;
        }
        List previous = observerList.pending;
        // Clearing example: with 7 items shown, snapshot becomes null, pending becomes the empty
        // list, and range 0..7 is removed from the store before listeners get the previous pending
        // list.
        if (list == null) {
            int size = current.size();
            observerList.snapshot = null;
            observerList.pending = Collections.EMPTY_LIST;
            typedHolder.removeRange(0, size);
            observerList.notifyListeners(previous, taskRunnable);
            return;
        }
        // With no earlier snapshot there is nothing to diff against, so the new list is stored, an
        // unmodifiable view is published as pending, and all its positions are inserted starting
        // at 0.
        if (current == null) {
            observerList.snapshot = list;
            observerList.pending = Collections.unmodifiableList(list);
            typedHolder.insertRange(0, list.size());
            observerList.notifyListeners(previous, taskRunnable);
            return;
        }
        ((Executor) observerList.dispatcher.executor).execute(new DiffRunnable(observerList, current, list, version, taskRunnable));
    }

    /**
     * Subtracts and clamps the result at zero, but leaves Integer.MAX_VALUE unchanged. Examples:
     * (5, 8) gives -3, clamped to 0; (10, 3) gives 7; (MAX_VALUE, 3) gives MAX_VALUE.
     */
    public static final int subtractClampedAtZero(int i, int i2) {
        if (i == Integer.MAX_VALUE) {
            return i;
        }
        return RangesKt.coerceAtLeast(i - i2, 0);
    }

    // Multiplies two pairs of floats packed into longs, component by component.
    public static final long multiplyPackedFloats(long j, long j2) {
        // The high 32 bits hold the first float and the low 32 bits the second. Example: (2.0,
        // 3.0) times (4.0, 0.5) gives (8.0, 1.5).
        float x = Float.intBitsToFloat((int) (j >> 32));
        float productX = Float.intBitsToFloat((int) (j2 >> 32)) * x;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
        float productY = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) * y;
        long highBits = Float.floatToRawIntBits(productX);
        // The low word is masked with 0xffffffffL so the sign extension of a negative int does not
        // overwrite the high float.
        return Float.floatToRawIntBits(productY) & 0xffffffffL | highBits << 32;
    }

    /**
     * Interprets the local date-time in the given zone through java.time. atZone resolves a time
     * inside a daylight-saving gap or overlap by java.time's usual rules before the result is
     * converted to a Kotlin Instant.
     */
    public static Instant toKotlinInstantAtZone(LocalDateTime localDateTime, TimeZoneId timeZoneId) {
        timeZoneId.getClass();
        java.time.Instant instant = localDateTime.c.atZone(timeZoneId.zone).toInstant();
        instant.getClass();
        return InstantConversionsJDK8Kt.toKotlinInstant(instant);
    }

    public static final LocaleValue fromLocale(Locale locale) {
        locale.getClass();
        // Stores the locale's BCP 47 language tag, so the value keeps only what toLanguageTag
        // encodes.
        return new LocaleValue(Objects.requireNonNull(locale.toLanguageTag()));
    }

    /**
     * Converts an instant to a wall-clock time in the zone. java.time range errors, such as an
     * instant outside LocalDateTime's range, are rethrown as DateTimeArithmeticException.
     */
    public static final LocalDateTime toLocalDateTimeInZone(Instant instant, TimeZoneId timeZoneId) {
        instant.getClass();
        timeZoneId.getClass();
        try {
            return new LocalDateTime(java.time.LocalDateTime.ofInstant(InstantConversionsJDK8Kt.toJavaInstant(instant), timeZoneId.zone));
        } catch (DateTimeException e) {
            throw new DateTimeArithmeticException(e);
        }
    }

    /**
     * Same as the zone variant, but uses a fixed UTC offset, so there is no daylight-saving
     * resolution. Range errors are again rethrown as DateTimeArithmeticException.
     */
    public static final LocalDateTime toLocalDateTimeWithOffset(Instant instant, UtcOffset utcOffset) {
        instant.getClass();
        utcOffset.getClass();
        try {
            return new LocalDateTime(java.time.LocalDateTime.ofInstant(InstantConversionsJDK8Kt.toJavaInstant(instant), utcOffset.c));
        } catch (DateTimeException e) {
            throw new DateTimeArithmeticException(e);
        }
    }

    /**
     * Null id, type and name become empty strings, while url is passed on as it is, possibly null.
     * The constructor takes id, name, type and url in that order, which differs from the order the
     * fields are read here.
     */
    public static final UploadAttachment toPersonInfo(MediaItem2 mediaItem2) {
        mediaItem2.getClass();
        String str = mediaItem2.id;
        if (str == null) {
            str = "";
        }
        String str2 = mediaItem2.url;
        String str3 = mediaItem2.type;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = mediaItem2.name;
        if (str4 == null) {
            str4 = "";
        }
        return new UploadAttachment(str, str4, str3, str2);
    }

    /**
     * Collects the StateFlow with lifecycle awareness and passes only the
     * verification-availability flag, plus the four callbacks, to VerificationContent. Each
     * parameter gets a 3-bit change slot in dirty: bit 2 of a slot means changed and bit 1 means
     * unchanged.
     */
    public static final void ObserveStateFlowContent(StateFlow stateFlow, Function0 onVerify, Function0 onContactSupport, Function0 onLearnMore, Function0 onCancelSubscription, ComposerHost composer, int i) {
        stateFlow.getClass();
        onVerify.getClass();
        onContactSupport.getClass();
        onLearnMore.getClass();
        onCancelSubscription.getClass();
        composer.startRestartGroup(2090134353);
        int dirty = i | (composer.changed(stateFlow) ? 4 : 2) | (composer.changedInstance(onVerify) ? 32 : 16) | (composer.changedInstance(onContactSupport) ? 256 : 128)
                | (composer.changedInstance(onLearnMore) ? 2048 : 1024) | (composer.changedInstance(onCancelSubscription) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the "unchanged" bit of all five slots. The sum
        // 2+16+128+1024+8192 is 9362, so the body is skipped only when every argument is unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Passing dirty & 0xfff0 keeps the four callback slots (bits 4-15), which sit at the
            // same positions in VerificationContent. The StateFlow slot and bit 0 are dropped,
            // because the boolean occupies that slot in the callee.
            VerificationContent(((VerificationState) FlowWithLifecycleKt.rememberStateWithLifecycle(stateFlow, composer).getValue()).isStripeVerificationAvailable, onVerify, onContactSupport, onLearnMore,
                    onCancelSubscription, null, composer, dirty & 0xfff0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda that reruns this composable with the same arguments when
            // its scope is invalidated.
            endRestartGroup.block = new ComposeContentWrapper2(stateFlow, onVerify, onContactSupport, onLearnMore, onCancelSubscription, i, 19);
        }
    }

    /**
     * Emits a column with padding 24 and picks which content to show from the boolean. OR-ing
     * 0x30000 fills the modifier slot at bits 15-17, so modifier is never checked for changes. The
     * column's modifier is always built from Modifier.Companion.
     */
    public static final void VerificationContent(boolean z, Function0 onVerify, Function0 onContactSupport, Function0 onLearnMore, Function0 onCancelSubscription, Modifier modifier, ComposerHost composer, int i) {
        onVerify.getClass();
        onContactSupport.getClass();
        onLearnMore.getClass();
        onCancelSubscription.getClass();
        composer.startRestartGroup(1014888606);
        int dirty = i | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(onVerify) ? 32 : 16) | (composer.changedInstance(onContactSupport) ? 256 : 128)
                | (composer.changedInstance(onLearnMore) ? 2048 : 1024) | (composer.changedInstance(onCancelSubscription) ? 16384 : 8192) | 0x30000;
        Modifier appliedModifier;
        // Like the caller's check, except 0x12493 adds bit 16 (74898 is 0x12492), and bit 16 is
        // always set by the 0x30000 above.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier withPaddingAll = ComposeHelpers.withPaddingAll(companion, 24.0F);
            ValueAdapter alignment = AlignmentDefaults.CENTER_VERTICAL;
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_FIRST, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(composer, withPaddingAll);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            // Node emission protocol: start a reusable node, create it when inserting or reuse the
            // existing one, then apply measure policy, composition locals, compound key hash and
            // modifier before composing children. composer.end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, columnPolicy, androidx.compose.ui.node.d.f);
            NodeUpdater.update(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
            NodeUpdater.update(composer, hashCode, androidx.compose.ui.node.d.g);
            NodeUpdater.applyKeyHash(composer, androidx.compose.ui.node.d.h_2);
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d.d);
            // The two branches use distinct replace-group keys, so flipping the flag replaces one
            // subtree with the other instead of trying to reuse it.
            if (z) {
                composer.startReplaceGroup(-1022071060);
                // Remaps slots for the callee. onVerify stays at bits 4-6 (0x70). onLearnMore
                // moves from bits 10-12 down by 9 into bits 1-3 (0xe).
                VerificationPromptContent(onLearnMore, onVerify, composer, dirty & 0x70 | dirty >> 9 & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1021967520);
                // onCancelSubscription moves from bits 13-15 down by 9 into bits 4-6, and
                // onContactSupport moves from bits 7-9 down by 6 into bits 1-3.
                VerificationLimitExceededContent(onContactSupport, onCancelSubscription, composer, dirty >> 9 & 0x70 | dirty >> 6 & 0xe);
                composer.end(false);
            }
            composer.end(true);
            // On the executed path the restart lambda gets Modifier.Companion. On the skipped path
            // it keeps the modifier that was passed in.
            appliedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeActionLambda2(z, onVerify, onContactSupport, onLearnMore, onCancelSubscription, appliedModifier, i);
        }
    }

    // Finds the first semantics node in the layout node's modifier chain and wraps it.
    public static final androidx.compose.ui.semantics.c getSemanticsNodeForHierarchy(androidx.compose.ui.node.h hVar, boolean z) {
        // Starts at the head of the layout node's modifier chain and walks child links, testing
        // kind mask 8 on each node. aggregateChildKindSet lets the whole search be skipped, or
        // stopped early, when no node further along carries that kind.
        ModifierNode node = hVar.C0.f;
        int aggregate = node.aggregateChildKindSet & 8;
        ModifierNode semanticsNode = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode current = node;
                    NodeList stack = null;
                    // Depth-first search inside one node: a SemanticsModifierNode ends the whole
                    // search. A delegating node whose kind matches has its matching delegates
                    // visited. One matching delegate is followed directly, and several are pushed
                    // onto a 16-slot stack that NodeUtils.fromList pops.
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            semanticsNode = current;
                            break search;
                        }
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    // On the second match, the delegate already held in current is
                                    // moved to the stack so both are visited in stack order.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeList(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.fromList(stack);
                    }
                }
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        // If no semantics node exists anywhere in the chain, semanticsNode is still null and this
        // call throws NullPointerException, so callers must only use this on nodes that carry
        // semantics.
        semanticsNode.getClass();
        ModifierNode outerNode = ((ModifierNode) (SemanticsModifierNode) semanticsNode).node;
        SemanticsConfiguration x = hVar.x();
        // Falls back to an empty SemanticsConfiguration when the layout node returns none.
        SemanticsConfiguration configuration = x == null ? new SemanticsConfiguration() : x;
        return new androidx.compose.ui.semantics.c(outerNode, z, hVar, configuration);
    }

    /**
     * Prompt body shown when verification is available: a 48x48 icon, a title, a subtitle whose
     * trailing link-styled text is clickable, a full-width verify button, and a security
     * information surface, separated by spacers of 8, 8, 24 and 24. Slots are only asked of the
     * composer when the caller left them blank, which is (i & 6) == 0 for the first callback and
     * (i & 0x30) == 0 for the second.
     */
    public static final void VerificationPromptContent(Function0 onLearnMore, Function0 onVerify, ComposerHost composer, int i) {
        composer.startRestartGroup(-1462169336);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(onLearnMore) ? 4 : 2);
        } else {
            i2 = i;
        }
        int dirty = (i & 0x30) == 0 ? i2 | (composer.changedInstance(onVerify) ? 32 : 16) : i2;
        // 0x13 covers bit 0 and both "unchanged" bits (2 and 16). The value 18 means both
        // callbacks are unchanged, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ValueAdapter alignment = AlignmentDefaults.CENTER_VERTICAL;
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialized = androidx.compose.ui.b.c(composer, companion);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, columnPolicy, androidx.compose.ui.node.d.f);
            NodeUpdater.update(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
            NodeUpdater.update(composer, hashCode, androidx.compose.ui.node.d.g);
            NodeUpdater.applyKeyHash(composer, androidx.compose.ui.node.d.h_2);
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d.d);
            Modifier iconModifier = SizeModifier.width(SizeModifier.height(AppHelpers2.withTestTag(companion, "verification_icon"), 48.0F), 48.0F);
            AppHelpers.image(Units.loadVectorPainter(R.drawable.ic_verify, 0, composer), UiHelpers6.getStringResource(R.string.ic_verify_content_description, composer), iconModifier, null,
                    null, 0.0F, null, composer, 392, 120);
            ModelUtils.setupLayoutNode(composer, SizeModifier.height(companion, 8.0F));
            Modifier testTag = AppHelpers2.withTestTag(companion, "verification_title");
            String title = UiHelpers6.getStringResource(R.string.identity_verification_title, composer);
            long colorFromInt = Units.colorFromInt(25);
            FontFamily2 titleFont = TypographyStyles.roobertSemiboldFont;
            long colorFromInt2 = Units.colorFromInt(28);
            TextComposable.text(title, testTag, ComposeUiHelpersKt.getThemeColor(R.color.gray_1, composer), colorFromInt, null, titleFont, 0L, null, new TextAlign(3), colorFromInt2, 0, false, 0, 0, null, null,
                    composer, 24624, 48, 258920);
            ModelUtils.setupLayoutNode(composer, SizeModifier.height(companion, 8.0F));
            Modifier testTag2 = AppHelpers2.withTestTag(companion, "verification_subtitle");
            // A slot value of 4 means onLearnMore changed. The click lambda is rebuilt only then,
            // or on first composition when the slot still holds the Empty sentinel, so the
            // clickable modifier otherwise gets the same lambda instance.
            boolean learnMoreChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (learnMoreChanged || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new ClickLambda(19, onLearnMore);
                composer.updateRememberedValue(rememberedValue);
            }
            // The whole subtitle text, not just the link-styled part, carries the click handler.
            Modifier clickableSubtitle = androidx.compose.foundation.e.c(testTag2, false, null, null, (Function0) rememberedValue, 15);
            composer.startReplaceGroup(278957293);
            SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder();
            spannableTextBuilder.appendText(UiHelpers6.getStringResource(R.string.identity_verification_subtitle, composer));
            spannableTextBuilder.appendText(" ");
            // The link decoration is pushed only around the "learn more" string. popStylesTo sits
            // in finally so the style stack is unwound even if the resource lookup throws.
            int pushStyleIndex = spannableTextBuilder.pushStyleIndex(new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.LINK, null, 61439));
            try {
                spannableTextBuilder.appendText(UiHelpers6.getStringResource(R.string.identity_verification_subtitle_learn_more, composer));
                Unit unit = Unit.INSTANCE;
            } finally {
                spannableTextBuilder.popStylesTo(pushStyleIndex);
            }
            AnnotatedText annotatedString = spannableTextBuilder.toAnnotatedString();
            composer.end(false);
            long colorFromInt3 = Units.colorFromInt(17);
            FontFamily2 subtitleFont = ComposeHelpers4.listOfItems(FontResources.font(R.font.inter_regular, FontWeights.Normal, 0, 12));
            long colorFromInt4 = Units.colorFromInt(24);
            TextComposable.annotatedText(annotatedString, clickableSubtitle, ComposeUiHelpersKt.getThemeColor(R.color.gray_2, composer), colorFromInt3, subtitleFont, 0L, new TextAlign(3), colorFromInt4, 0, false, 0, 0, null, null, null, composer,
                    24576, 48, 521064);
            ModelUtils.setupLayoutNode(composer, SizeModifier.height(companion, 24.0F));
            Modifier buttonModifier = SizeModifier.fillMaxWidth(AppHelpers2.withTestTag(companion, "verification_button"), 1.0F);
            PaddingValuesImpl smallPadding = ComponentDefaults.smallPadding;
            // dirty >> 3 & 0xe moves onVerify's slot from bits 4-6 into the button's first slot.
            Units.ActionButton(onVerify, buttonModifier, null,
                    ComponentDefaults.buttonColors(ComposeUiHelpersKt.getThemeColor(R.color.primary_default, composer), ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer), 0L, composer, 12),
                    new PaddingValuesImpl(12.0F, 10.0F, 12.0F, 10.0F), false, null, VerificationContentSingletons.verifyButtonLabel, composer, dirty >> 3 & 0xe | 0x6006030, 228);
            ModelUtils.setupLayoutNode(composer, SizeModifier.height(companion, 24.0F));
            Surfaces.surface(AppHelpers2.withTestTag(companion, "verification_security_information"), ((AppShapes) composer.consume(LocalShapesHolder.local)).small,
                    ComposeUiHelpersKt.getThemeColor(R.color.overlay_default, composer), 0L, 0.0F, 0.0F, null, VerificationContentSingletons.securityInformation, composer, 12582918, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentWrapper5(onLearnMore, onVerify, i, 1);
        }
    }

    /**
     * Body shown when verification is not available: an icon text, a title, a disclaimer subtitle,
     * and two stacked full-width buttons for contacting support and cancelling the subscription.
     * It uses the same lazy slot filling and skip test as the prompt body.
     */
    public static final void VerificationLimitExceededContent(Function0 onContactSupport, Function0 onCancelSubscription, ComposerHost composer, int i) {
        composer.startRestartGroup(-2123077897);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(onContactSupport) ? 4 : 2);
        } else {
            i2 = i;
        }
        int dirty = (i & 0x30) == 0 ? i2 | (composer.changedInstance(onCancelSubscription) ? 32 : 16) : i2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ValueAdapter alignment = AlignmentDefaults.CENTER_VERTICAL;
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialized = androidx.compose.ui.b.c(composer, companion);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, columnPolicy, androidx.compose.ui.node.d.f);
            NodeUpdater.update(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
            NodeUpdater.update(composer, hashCode, androidx.compose.ui.node.d.g);
            NodeUpdater.applyKeyHash(composer, androidx.compose.ui.node.d.h_2);
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d.d);
            Modifier iconModifier = AppHelpers2.withTestTag(companion, "verification_limit_exceeded_icon");
            Emoji emoji = Emoji.BellWithCancellation;
            TextComposable.text("\u26a0\ufe0f\ufe0f", iconModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.largeTitleSemibold, composer,
                    48, 0, 131068);
            ModelUtils.setupLayoutNode(composer, SizeModifier.height(companion, 8.0F));
            Modifier testTag = AppHelpers2.withTestTag(companion, "verification_limit_exceeded_title");
            String title = UiHelpers6.getStringResource(R.string.verification_attempts_exceeded, composer);
            long colorFromInt = Units.colorFromInt(25);
            FontFamily2 titleFont = TypographyStyles.roobertSemiboldFont;
            long colorFromInt2 = Units.colorFromInt(28);
            TextComposable.text(title, testTag, ComposeUiHelpersKt.getThemeColor(R.color.gray_1, composer), colorFromInt, null, titleFont, 0L, null, new TextAlign(3), colorFromInt2, 0, false, 0, 0, null, null,
                    composer, 24624, 48, 258920);
            ModelUtils.setupLayoutNode(composer, SizeModifier.height(companion, 8.0F));
            Modifier testTag2 = AppHelpers2.withTestTag(companion, "verification_limit_exceeded_subtitle");
            String subtitle = UiHelpers6.getStringResource(R.string.subtitle_limited_mode_disclaimer, composer);
            long colorFromInt3 = Units.colorFromInt(17);
            FontFamily2 subtitleFont = ComposeHelpers4.listOfItems(FontResources.font(R.font.inter_regular, FontWeights.Normal, 0, 12));
            long colorFromInt4 = Units.colorFromInt(24);
            TextComposable.text(subtitle, testTag2, ComposeUiHelpersKt.getThemeColor(R.color.gray_2, composer), colorFromInt3, null, subtitleFont, 0L, null, new TextAlign(3), colorFromInt4, 0, false, 0, 0, null,
                    null, composer, 24624, 48, 258920);
            ModelUtils.setupLayoutNode(composer, SizeModifier.height(companion, 24.0F));
            Modifier contactSupportModifier = SizeModifier.fillMaxWidth(AppHelpers2.withTestTag(companion, "verification_limit_exceeded_contact_support"), 1.0F);
            PaddingValuesImpl smallPadding = ComponentDefaults.smallPadding;
            Units.ActionButton(onContactSupport, contactSupportModifier, null,
                    ComponentDefaults.buttonColors(ComposeUiHelpersKt.getThemeColor(R.color.primary_default, composer), ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer), 0L, composer, 12),
                    new PaddingValuesImpl(12.0F, 10.0F, 12.0F, 10.0F), false, null, VerificationContentSingletons.contactSupportLabel, composer, dirty & 0xe | 0x6006030, 228);
            Units.ActionButton(onCancelSubscription, SizeModifier.fillMaxWidth(AppHelpers2.withTestTag(companion, "verification_limit_exceeded_cancel_subscription"), 1.0F), null,
                    ComponentDefaults.buttonColors(ComposeUiHelpersKt.getThemeColor(R.color.primary_default, composer), ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer), 0L, composer, 12),
                    new PaddingValuesImpl(12.0F, 10.0F, 12.0F, 10.0F), false, null, VerificationContentSingletons.cancelSubscriptionLabel, composer, dirty >> 3 & 0xe | 0x6006030, 228);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentWrapper5(onContactSupport, onCancelSubscription, i, 0);
        }
    }

    /**
     * Builds two-part text: a title styled with the semibold font, a newline, and a subtitle
     * styled with the regular font. The change slots are computed from constant resource ids, so
     * they only change when those ids differ between compositions.
     */
    public static final void GovernmentIdVerificationText(int i, ComposerHost composer) {
        composer.startRestartGroup(-980656249);
        int dirty = (composer.changed(R.string.identity_verification_verify_with_government_id) ? 4 : 2) | i
                | (composer.changed(R.string.identify_verification_verify_with_government_id_subtitle) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder();
            spannableTextBuilder.appendText(UiHelpers6.getStringResource(R.string.identity_verification_verify_with_government_id, composer));
            long colorFromInt = Units.colorFromInt(16);
            FontSource[] titleFonts = new FontSource[1];
            FontWeights normal = FontWeights.Normal;
            titleFonts[0] = FontResources.font(R.font.inter_semi_bold, normal, 0, 12);
            FontFamily2 titleFont = ComposeHelpers4.listOfItems(titleFonts);
            SpanStyleData spanStyleData = new SpanStyleData(0L, colorFromInt, null, null, null, titleFont, null, 0L, null, null, null, 0L, null, null, 65501);
            StringBuilder sb = spannableTextBuilder.text;
            spannableTextBuilder.addStyleRange(spanStyleData, 0, sb.length());
            // The subtitle style starts one past the title so the newline itself is not styled.
            // Example: a 6-character title is styled over 0..6, and the subtitle style starts at 7
            // and ends at the builder's final length.
            int length = sb.length() + 1;
            spannableTextBuilder.appendText("\n" + UiHelpers6.getStringResource(R.string.identify_verification_verify_with_government_id_subtitle, composer));
            FontSource[] subtitleFonts = new FontSource[1];
            long colorFromInt2 = Units.colorFromInt(13);
            subtitleFonts[0] = FontResources.font(R.font.inter_regular, normal, 0, 12);
            FontFamily2 subtitleFont = ComposeHelpers4.listOfItems(subtitleFonts);
            spannableTextBuilder.addStyleRange(new SpanStyleData(0L, colorFromInt2, null, null, null, subtitleFont, null, 0L, null, null, null, 0L, null, null, 65501), length,
                    sb.length());
            TextComposable.annotatedText(spannableTextBuilder.toAnnotatedString(), null, 0L, Units.colorFromInt(16), ComposeHelpers4.listOfItems(FontResources.font(R.font.inter_medium, FontWeights.Medium, 0, 12)), 0L, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, null, null, composer, 24576, 0, 523118);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteArgsFunction(i, 5);
        }
    }

    /**
     * The instanceof test only fails for a null message, which falls through to throwNoWhenBranch.
     * The sender is cast to ApolloWebSocketListener, so any other implementation throws
     * ClassCastException. When no socket is currently held, the text is not sent and no error is
     * raised.
     */
    public static final void sendWebSocketMessage(WebSocketSender webSocketSender, WebSocketMessage webSocketMessage) {
        if (webSocketMessage instanceof WebSocketMessage) {
            String str = webSocketMessage.value;
            ApolloWebSocketListener apolloWebSocketListener = (ApolloWebSocketListener) webSocketSender;
            apolloWebSocketListener.getClass();
            WebSocket webSocket = (WebSocket) apolloWebSocketListener.socketRef.get();
            if (webSocket != null) {
                webSocket.send(str);
            }
            return;
        }
        SerializationErrors.throwNoWhenBranch();
    }

    /**
     * Uses java.time's atStartOfDay, which gives the first valid instant of the date in the zone,
     * not necessarily midnight when a transition falls at 00:00.
     */
    public static Instant toKotlinInstantAtStartOfDay(LocalDate localDate, TimeZoneId timeZoneId) {
        localDate.getClass();
        timeZoneId.getClass();
        java.time.Instant instant = localDate.c.atStartOfDay(timeZoneId.zone).toInstant();
        instant.getClass();
        return InstantConversionsJDK8Kt.toKotlinInstant(instant);
    }

    /**
     * Builds the message for a value outside [0, size]. Examples: (-1, 5, "index") gives "index
     * (-1) must not be negative", and (7, 5, "index") gives "index (7) must not be greater than
     * size (5)". A negative size instead triggers an IllegalArgumentException through the helper.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        if (i < 0) {
            return AvatarFields.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return AvatarFields.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        ImageHelper.throwIllegalArgument(StringUtils.concatIntWithPrefix(i2, "negative size: "));
        return null;
    }

    /**
     * A null or blank display name becomes "Unknown". The key is passed through as given, and the
     * icon is built from the bitmap only when one is supplied. The uri, bot and important fields
     * are always reset to null or false.
     */
    public static final PersonData buildShortcutInfo(String str, String str2, Bitmap bitmap) {
        String str3;
        if (str2 == null || StringsKt.isBlank(str2)) {
            str3 = "Unknown";
        } else {
            str3 = str2;
        }
        if (str == null) {
            str = null;
        }
        IconCompat c = bitmap != null ? IconCompat.c(bitmap) : null;
        PersonData personData = new PersonData();
        personData.name = str3;
        personData.icon = c;
        personData.uri = null;
        personData.key = str;
        personData.isBot = false;
        personData.isImportant = false;
        return personData;
    }

    /**
     * Default-argument bridge: bit 1 of the mask forces the key to null and bit 4 forces the
     * bitmap to null, while the name is always taken from the caller. Example: mask 5 drops both
     * the key and the bitmap.
     */
    public static PersonData buildShortcutInfoWithDefaults(String str, String str2, Bitmap bitmap, int i) {
        String str3;
        Bitmap bitmap2;
        if ((i & 1) != 0) {
            str3 = null;
        } else {
            str3 = str;
        }
        if ((i & 4) != 0) {
            bitmap2 = null;
        } else {
            bitmap2 = bitmap;
        }
        return buildShortcutInfo(str3, str2, bitmap2);
    }

    /**
     * The default-quirk flag is true when the key is absent. The forced-enabled and
     * forced-disabled class lists are each resolved independently, so a class named in both ends
     * up in both sets.
     */
    public static QuirkSettings loadQuirkSettings(Context context, Bundle bundle) {
        boolean z = bundle.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        String[] loadQuirkClassNames = loadQuirkClassNames(context, "androidx.camera.core.quirks.FORCE_ENABLED", bundle);
        String[] loadQuirkClassNames2 = loadQuirkClassNames(context, "androidx.camera.core.quirks.FORCE_DISABLED", bundle);
        AppHelpers.isLogEnabled(3, "QuirkSettingsLoader");
        AppHelpers.isLogEnabled(3, "QuirkSettingsLoader");
        Arrays.toString(loadQuirkClassNames);
        AppHelpers.isLogEnabled(3, "QuirkSettingsLoader");
        Arrays.toString(loadQuirkClassNames2);
        AppHelpers.isLogEnabled(3, "QuirkSettingsLoader");
        return new QuirkSettings(z, new HashSet(loadQuirkClasses(loadQuirkClassNames)), new HashSet(loadQuirkClasses(loadQuirkClassNames2)));
    }

    /**
     * Throws IllegalArgumentException through the helper with the message used as given.
     */
    public static void checkArgument(boolean z, String str) {
        if (!z) {
            ImageHelper.throwIllegalArgument(str);
        }
    }

    /**
     * Formats the message with the single long value before throwing, for example "size %s" with 3
     * gives "size 3".
     */
    public static void checkArgumentWithLong(boolean z, String str, long j) {
        if (!z) {
            ImageHelper.throwIllegalArgument(AvatarFields.lenientFormat(str, Long.valueOf(j)));
        }
    }

    /**
     * Valid range is 0 <= index < size. Example: (5, 5) gives "index (5) must be less than size
     * (5)", thrown as IndexOutOfBoundsException. A negative size raises IllegalArgumentException
     * instead.
     */
    public static void checkElementIndex(int i, int i2) {
        String lenientFormat;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                lenientFormat = AvatarFields.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i2 >= 0) {
                lenientFormat = AvatarFields.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                ImageHelper.throwIllegalArgument(StringUtils.concatIntWithPrefix(i2, "negative size: "));
                return;
            }
            throw new IndexOutOfBoundsException(lenientFormat);
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            Preconditions6.throwNullPointer(str);
        }
    }

    /**
     * Unlike checkElementIndex, index == size is allowed, so (5, 5) passes and (6, 5) fails.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            ImageHelper.throwIndexOutOfBounds(outOfBoundsMessage(i, i2, "index"));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. A bad start is reported first. Example: start 3, end 2,
     * size 5 gives "end index (2) must not be less than start index (3)".
     */
    public static void checkRangeBounds(int i, int i2, int i3) {
        String outOfBoundsMessage;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i >= 0 && i <= i3) {
                if (i2 < 0 || i2 > i3) {
                    outOfBoundsMessage = outOfBoundsMessage(i2, i3, "end index");
                } else {
                    outOfBoundsMessage = AvatarFields.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
                }
            } else {
                outOfBoundsMessage = outOfBoundsMessage(i, i3, "start index");
            }
            throw new IndexOutOfBoundsException(outOfBoundsMessage);
        }
    }

    /**
     * Takes no message and fails through the runtime error helper.
     */
    public static void checkState(boolean z) {
        if (!z) {
            ComposeRuntimeError.fail();
        }
    }

    public static void checkStateWithMessage(boolean z, String str) {
        if (!z) {
            ImageHelper.throwIllegalStateMessage(str);
        }
    }

    /**
     * Binary search for the paragraph whose half-open range [startIndex, endIndex) contains the
     * character index. The list must be sorted and contiguous. An index past the last paragraph's
     * end is reported first, and a search that ends with no match gives a negative insertion point
     * that is reported with the full paragraph list for debugging.
     */
    public static final int findParagraphIndex(int i, List list) {
        int lastEnd = ((ParagraphInfo) CollectionsKt.last(list)).endIndex;
        if (i > ((ParagraphInfo) CollectionsKt.last(list)).endIndex) {
            Preconditions3.fail("Index " + i + " should be less or equal than last line's end " + lastEnd);
        }
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // Standard not-found encoding: -(insertion point + 1), so any miss is negative and
                // fails the range check below.
                mid = -(low + 1);
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            mid = low + high >>> 1;
            ParagraphInfo paragraphInfo = (ParagraphInfo) list.get(mid);
            int comparison;
            if (paragraphInfo.startIndex > i) {
                comparison = 1;
            } else if (paragraphInfo.endIndex <= i) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0 && mid < ((Collection) list).size()) {
            return mid;
        }
        Preconditions3.fail(StringBuilders.of(mid, "Found paragraph index ", " should be in range [0, ").append(list.size())
                .append(").\nDebug info: index=").append(i).append(", paragraphs=[")
                .append(JoinHelper.joinToString(list, null, new LambdaDispatcher2(25), 31)).append(']').toString());
        return mid;
    }

    public static final int binarySearchParagraph(int i, List list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphInfo paragraphInfo = (ParagraphInfo) list.get(mid);
            int comparison;
            if (paragraphInfo.startLineIndex > i) {
                comparison = 1;
            } else if (paragraphInfo.endLineIndex <= i) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Returns the paragraph index whose [top, bottom) band holds the y position. Positions at or
     * above 0 clamp to the first entry, and positions at or below the last bottom clamp to the
     * last entry, so only the gaps between bands can give a negative result.
     */
    public static final int findLineForVerticalPosition(ArrayList arrayList, float f) {
        if (f <= 0.0F) {
            return 0;
        }
        if (f >= ((ParagraphInfo) CollectionsKt.last(arrayList)).bottom) {
            return CollectionsKt.getLastIndex(arrayList);
        }
        int high = arrayList.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(mid);
            int comparison;
            if (paragraphInfo.top > f) {
                comparison = 1;
            } else if (paragraphInfo.bottom <= f) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * The long is a packed text range. The walk starts at the paragraph holding the range start
     * and stops at the first paragraph that begins at or after the range end. Empty paragraphs
     * (start == end) are passed over without calling the callback.
     */
    public static final void forEachLineInRange(ArrayList arrayList, long j, Function1 function1) {
        int index = findParagraphIndex(TextRanges.getStart(j), arrayList);
        int size = arrayList.size();
        for (; index < size; index++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(index);
            if (paragraphInfo.startIndex >= TextRanges.getEnd(j)) {
                break;
            }
            if (paragraphInfo.startIndex != paragraphInfo.endIndex) {
                function1.invoke(paragraphInfo);
            }
        }
    }

    public static final WorkGenerationalId toSnapshot(WorkInfoRecord workInfoRecord) {
        workInfoRecord.getClass();
        // Copies only the spec id and generation, so two records with the same pair give equal
        // keys.
        return new WorkGenerationalId(workInfoRecord.workSpecId, workInfoRecord.generation);
    }

    /**
     * Abstract hooks for subclasses. None of the static helpers here calls them.
     */
    public abstract void onIndexSelected(int i);

    public abstract void onFontApplied(Typeface typeface, boolean z);

    public abstract void reset();
}
