/*
 * Top-level helpers for an Android and Compose app: settings cards for a scheduled call and a
 * call-summary entry, a routine that positions measured items along a main axis, set equality,
 * hashing and filtering helpers, view, keyboard and image-request utilities, and a builder that
 * sets up a camera use-case binder. The only shared state is cameraUseCaseAdapterProvider. It must
 * be assigned before CameraUseCaseAdapter runs, or that function's check throws
 * IllegalStateException. Every other helper stands alone and works only on its arguments and
 * receiver.
 */
package unnamed

import androidx.compose.ui.Modifier

import android.content.Context
import android.media.ImageReader
import android.os.Looper
import android.util.Range
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.compose.runtime.Composable
import com.google.common.collect.ImmutableSet
import com.telmelia.R
import com.telmelia.featurev2.team.Team
import com.telmelia.formatter.DateTimePatterns
import java.time.format.FormatStyle
import com.stripe.android.core.strings.IdentifierResolvableString
import com.stripe.android.core.strings.ResolvableString
import java.util.Locale
import java.util.Objects
import java.util.SortedSet
import kotlin.math.max
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.Deferred
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.stringResource

const val NO_VALUE: Int = 0

/**
 * Global provider that CameraUseCaseAdapter reads for the camera registry, coordinator, surface
 * manager and config factory; it stays null until something assigns it.
 */
@JvmField
var cameraUseCaseAdapterProvider: CameraAdapterProvider? = null

@Composable
fun SettingsItemScope.scheduledCallCard(
    item: CallFlowItem,
    onTrySchedulingPressed: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier,
) {
    LocalDateFormatting.current
    val scheduledTime = item.scheduledToEnableAt
    // With no scheduled time the text stays null, and the description later falls back to an empty
    // string so the format argument is still filled.
    val dateTimeText = if (scheduledTime == null) {
        null
    } else {
        val now = Clock.System.now()
        val locale = currentLocale()
        val timeZone = ZoneInfo.currentSystemDefault()
        // The ordinal returned by relativeDayOf picks the wording: 0, 1 and 2 give the today,
        // tomorrow and yesterday strings with the time only; 3 adds a day-of-week pattern, 4 a
        // month-day pattern and 5 a long date style, each followed by the time. Any other ordinal
        // throws NoWhenBranchMatchedException.
        when (relativeDayOf(scheduledTime, now, timeZone).ordinal) {
            0 -> stringResource(
                RelativeDateStrings.todayAt,
                DateTimeFormatting.formatTime(scheduledTime, locale, timeZone),
            )
            1 -> stringResource(
                RelativeDateStrings.tomorrowAt,
                DateTimeFormatting.formatTime(scheduledTime, locale, timeZone),
            )
            2 -> stringResource(
                RelativeDateStrings.yesterdayAt,
                DateTimeFormatting.formatTime(scheduledTime, locale, timeZone),
            )
            3 -> stringResource(
                RelativeDateStrings.dateAt,
                DateTimeFormatting.formatPattern(DateTimePatterns.DayOfWeek, scheduledTime, locale, timeZone),
                DateTimeFormatting.formatTime(scheduledTime, locale, timeZone),
            )
            4 -> stringResource(
                RelativeDateStrings.dateAt,
                DateTimeFormatting.formatPattern(DateTimePatterns.MonthDay, scheduledTime, locale, timeZone),
                DateTimeFormatting.formatTime(scheduledTime, locale, timeZone),
            )
            5 -> stringResource(
                RelativeDateStrings.dateAt,
                DateTimeFormatting.formatStyle(FormatStyle.LONG, scheduledTime, locale, timeZone),
                DateTimeFormatting.formatTime(scheduledTime, locale, timeZone),
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // The title joins the emoji and name with one space, so an emoji "📞" and name "Sales" give "📞
    // Sales".
    SettingsItem(
        title = concat(item.emoji, " ", item.name),
        description = getFormattedStringResource(R.string.scheduled_call_flow_description, dateTimeText ?: ""),
        ctaText = getStringResource(R.string.publish_call_flow_publish),
        dismissText = getStringResource(R.string.close),
        onClick = onTrySchedulingPressed,
        onDismissed = onDismissed,
        modifier = modifier,
    )
}

/**
 * Builds the card from fixed title and subtitle strings; only the call-to-action text comes from
 * the item, taken from its label.
 */
@Composable
fun SettingsItemScope.callSummarySettingsItem(
    item: PhoneNumberSettingsItem,
    onClick: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) =
    SettingsItem(
        title = getStringResource(R.string.phone_number_settings_call_summary_and_transcript),
        description = getStringResource(R.string.phone_number_settings_call_summary_and_transcript_subtitle),
        ctaText = item.label,
        dismissText = getStringResource(R.string.cancel),
        onClick = onClick,
        onDismissed = onDismissed,
        modifier = modifier,
    )

/**
 * Returns placed items with main-axis bounds set. Rules: a null arrangement, empty items or no
 * slot sizes give an empty list. Each item placed from items is removed from the caller's list.
 */
fun placeItems(
    arrangement: SpaceArrangement?,
    remainingSize: Int,
    resolvedSlotSums: Int,
    items: ArrayList<MeasuredItem>,
    resolvedSlotSizes: ItemSpanBuilder,
    mainAxisTotalSize: Int,
    crossAxisMax: Int,
    crossAxisSize: Int,
    placeableProvider: (Int) -> MeasuredItem,
): List<MeasuredItem> {
    if (arrangement == null ||
        items.isEmpty() ||
        resolvedSlotSizes.size == 0
    ) {
        return emptyList()
    }
    // When the slot sums are at least remainingSize, slot sizes are scanned in order and the last
    // value not above remainingSize is kept, stopping at the first larger one. For sizes [2, 5, 9]
    // and remainingSize 6 this keeps 5. So spacings holds at most one value, and that value is
    // then used as an item index.
    val spacings =
        if (resolvedSlotSums - remainingSize < 0 ||
            resolvedSlotSizes.size == 0
        ) {
            EmptyIndexList
        } else {
            var lastFitting = -1
            for (position in 0 until resolvedSlotSizes.size) {
                if (resolvedSlotSizes[position] > remainingSize) {
                    break
                }
                lastFitting = resolvedSlotSizes[position]
            }
            if (lastFitting == -1) {
                EmptyIndexList
            } else {
                MutableIndexList(1).also { it.add(lastFitting) }
            }
        }
    // An item is resizable when its index equals one of the slot-size values.
    val visibleItemsWithSpacings = ArrayList<MeasuredItem>()
    val resizableItems = ArrayList<MeasuredItem>(items.size)
    for (i in items.indices) {
        val item = items[i]
        val itemIndex = item.index
        var isResizable = false
        for (i in 0 until resolvedSlotSizes.size) {
            if (resolvedSlotSizes[i] == itemIndex) {
                isResizable = true
                break
            }
        }
        if (isResizable) {
            resizableItems.add(item)
        }
    }
    for (i in 0 until spacings.size) {
        val index = spacings[i]
        var processedItemIndex: Int? = null
        for (j in 0 until items.size) {
            if (items[j].index == index) {
                processedItemIndex = j
                break
            }
        }
        // A matching item already in the list is removed and reused; otherwise placeableProvider
        // builds one for that index. Only reused items have a known offset.
        val placeable: MeasuredItem =
            if (processedItemIndex == null) {
                placeableProvider(index)
            } else {
                items.removeAt(processedItemIndex)
            }
        val itemResolvedSpan = placeable.mainAxisSizeWithSpacings
        // The main-axis offset is packed into the low 32 bits for vertical items and the high 32 bits otherwise.
        val itemMainAxisSizeWithSpacing = if (processedItemIndex != null) {
            val offset = placeable.getOffset(0)
            (if (placeable.isVertical) offset and 0xffffffffL else offset shr 32).toInt()
        } else {
            Int.MIN_VALUE
        }
        // Picks the first resizable item whose index differs from the one being placed; its offset
        // becomes the upper limit for the placement.
        var itemIndexFound: MeasuredItem? = null
        for (j in 0 until resizableItems.size) {
            val item = resizableItems[j]
            if (item.index != index) {
                itemIndexFound = item
                break
            }
        }
        val itemMainAxisSpacing = if (itemIndexFound != null) {
            val offset = itemIndexFound.getOffset(0)
            (if (itemIndexFound.isVertical) offset and 0xffffffffL else offset shr 32).toInt()
        } else {
            Int.MIN_VALUE
        }
        // The position is the item's own offset, but never less than -mainAxisTotalSize. It is
        // then capped so the item ends before the other item's offset. Example: total 100, own
        // offset 30, span 20, other offset 40 gives max(-100, 30) = 30, then min(30, 40 - 20) =
        // 20.
        var mainAxisLayoutSize2 = if (itemMainAxisSizeWithSpacing == Int.MIN_VALUE) {
            -mainAxisTotalSize
        } else {
            max(-mainAxisTotalSize, itemMainAxisSizeWithSpacing)
        }
        if (itemMainAxisSpacing != Int.MIN_VALUE) {
            mainAxisLayoutSize2 = mainAxisLayoutSize2.coerceAtMost(itemMainAxisSpacing - itemResolvedSpan)
        }
        // Reset runs before setBounds, so bounds from an earlier pass don't carry over. The cross
        // axis always starts at 0.
        placeable.reset()
        placeable.setBounds(mainAxisLayoutSize2, 0, crossAxisMax, crossAxisSize)
        visibleItemsWithSpacings.add(placeable)
    }
    return visibleItemsWithSpacings
}

/**
 * Checks only the first size slots and throws on the first null, naming its index. A size larger
 * than the array throws ArrayIndexOutOfBoundsException instead.
 */
fun checkNoNullElements(size: Int, result: Array<out Any?>) {
    for (i in 0 until size) {
        if (result[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

/**
 * Passes the arguments straight to ImageReader.newInstance, so that call's own argument checks
 * apply, then wraps the reader in MultiRoleHolder2.
 */
fun platform_imageio_ImageIO_createImageReader(
    width: Int,
    height: Int,
    format: Int,
    maxImages: Int,
): MultiRoleHolder2 =
    ImageReader.newInstance(
        width,
        height,
        format,
        maxImages,
    ).let(::MultiRoleHolder2)

/**
 * Generic set [set] equality check helper method.
 */
fun setEquals(set: Set<*>, other: Any?): Boolean {
    // For sets, equal size plus containsAll means equality, since neither side holds duplicates:
    // {a, b} against {b, a} passes both tests. A set that throws on the other set's element types
    // counts as unequal instead of failing.
    if (set !== other) {
        if (other is Set<*>) {
            try {
                if (set.size == other.size && set.containsAll(other)) {
                    return true
                }
            } catch (e: NullPointerException) {
                // A set that rejects the other set's elements is not equal to it.
            } catch (e: ClassCastException) {
                // A set that rejects the other set's elements is not equal to it.
            }
        }
        return false
    }
    return true
}

/**
 * A FilteredSet input is unwrapped: its predicate and the new one go to a.a, and the result wraps
 * the underlying delegate, not the FilteredSet itself. SortedSet inputs come back as
 * FilteredSortedSet, so the sorted view survives.
 */
fun filterSet(set: Set<*>, predicate: ObjectFilter): FilteredSet = if (set is SortedSet<*>) {
    if (set is FilteredSet) {
        val prev = set as FilteredSet
        val combined = com.google.common.base.a.a(prev.predicate, predicate)
        val unfiltered = prev.delegate as SortedSet<*>
        FilteredSortedSet(unfiltered, combined)
    } else {
        FilteredSortedSet(set, predicate)
    }
} else if (set is FilteredSet) {
    val prev = set as FilteredSet
    val combined = com.google.common.base.a.a(prev.predicate, predicate)
    FilteredSet(prev.delegate as Set<*>, combined)
} else {
    FilteredSet(set, predicate)
}

/**
 * Uppercasing with Locale.ROOT makes the lookup case-insensitive and independent of the device
 * locale, so "active" and "Active" find the same entry. An unmatched name becomes UnknownValue
 * with the original spelling, not the uppercased one.
 */
fun fromName(name: String): EnumLookup {
    val entry = EnumLookup.entries[name.uppercase(Locale.ROOT)]
    val firstOrNull: EnumLookup = entry?.let { KnownValue(it) } ?: UnknownValue(name)
    return firstOrNull
}

/**
 * For view-bound targets, the per-view tracker is locked so concurrent binds to the same view
 * don't race. On the main thread with the restart flag set, the current disposable is reused and
 * only its job is swapped, and the flag is cleared. Otherwise any pending clear is cancelled and a
 * new disposable becomes current. Other targets get a PlaceholderTarget.
 */
fun ImageLoadRequest.bindDeferredBitmap(job: Deferred<*>): RequestDisposable {
    val target = target
    if (target is ViewBoundTarget) {
        val tracker = requestTrackerFor(target.view)
        synchronized(tracker) {
            val current = tracker.currentDisposable
            if (current != null) {
                if (Looper.myLooper() == Looper.getMainLooper() && tracker.isRestart) {
                    tracker.isRestart = false
                    current.job = job
                    return current
                }
            }
            tracker.pendingClear?.cancel()
            tracker.pendingClear = null
            return ViewRequestDisposable(tracker.view, job).also { tracker.currentDisposable = it }
        }
    }
    return PlaceholderTarget(job)
}

/**
 * Uses the real parent when present; otherwise a ViewParent stored under the tag, and null when
 * the tag is missing or holds another type.
 */
val View.disjointParent: ViewParent?
    get() =
        parent ?: getTag(R.id.view_tree_disjoint_parent) as? ViewParent

/**
 * Follows the chain link by link and stops at the first node whose link is null. The final !!
 * throws NullPointerException if that last call yields null.
 */
fun LayoutDelegate.findRootLayoutNode(): LayoutDelegate {
    var node = layoutNode.node
    while (node.v()?.y != null) {
        node.v()?.y!!
        node = node.v()!!.y!!
    }
    return node.C0.d.c1()!!
}

/**
 * Null checks run before construction; the labels "set1" and "set2" tell which argument failed.
 */
fun ImmutableSet<Any>.combine(set2: ImmutableSet<Any>): SetUnion {
    Preconditions2.checkNotNull(this, "set1")
    Preconditions2.checkNotNull(set2, "set2")
    return SetUnion(this, set2)
}

/**
 * Returns false while either the layout result or its coordinates are missing. Otherwise it
 * reports whether the offset for the requested handle lies inside the local bounding box.
 */
fun androidx.compose.foundation.text.selection.j.isSelectionAnchorVisible(isStartHandle: Boolean): Boolean {
    val textLayoutResult = d
    if (textLayoutResult != null) {
        val coordinates = textLayoutResult.coordinates
        if (coordinates != null) {
            return coordinates.localBoundingBox().containsOffset(m(isStartHandle))
        }
    }
    return false
}

/**
 * Keeps keys whose entry is neither enabled nor hidden, then applies predicate to those keys. A
 * null entry or null enabled flag throws NullPointerException through the !! operators.
 */
fun Map<String, FlagEntry?>.filterKeysByPredicate(predicate: (String) -> Boolean): List<String> =
    filterValues { !it!!.enabled!! && !it.hidden }.keys.filter(predicate)

/**
 * Creates a [IdentifierResolvableString] from the [id] and [formatArgs].
 */
fun resolvableIdentifier(
    @StringRes
    id: Int,
    vararg formatArgs: Any,
): IdentifierResolvableString = IdentifierResolvableString(
    emptyList(),
    id,
    formatArgs.toList(),
)

/**
 * Resolves each element of the [resolvableAttributes].
 *
 * If the value is not resolvable, it's returned as is.
 */
fun Context.resolveAll(resolvableAttributes: List<Any>): Array<Any> =
    resolvableAttributes.map {
        // The output keeps the input's order and length; only ResolvableString elements are
        // replaced, resolved against this Context.
        when (it) {
            is ResolvableString -> it.g0(this)
            else                -> it
        }
    }.toTypedArray()

/**
 * Focus is requested before showSoftInput, which acts on the view that will receive input. The
 * Result carries showSoftInput's boolean. A thrown failure is logged and returned as a failed
 * Result.
 */
fun Context.showKeyboard(view: View): Result<Boolean> =
    runSuspendCatching {
        view.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }.onFailure { it.logErrorException { "Failure to show keyboard." } }

/**
 * Looks up the registered camera by id and builds a binder. Effects and frame-rate range are set
 * under the binder's lock. It then merges the attached use cases with the new ones and computes
 * stream specs.
 */
@Throws(CameraUseCaseAdapter.CameraException::class)
fun CameraUseCaseAdapter(
    camera: CameraDescriptor,
    useCaseGroup: mShouldTraverseAction,
    compositionSettings: UseCaseRepository,
) {
    val provider = cameraUseCaseAdapterProvider
    check(
        value = provider != null,
        lazyMessage = { "mCameraUseCaseAdapterProvider must be initialized first!" },
    )
    val cameraId: String = camera.cameraId()
    val registeredCamera = (provider.cameraRepository as CameraRegistry).getCamera(cameraId)
    val cameraKey = CameraKey(registeredCamera.cameraInfo(), CameraConfigs.DEFAULT)
    val emptyConfig = ConfigDefaults.EMPTY
    val adapter = CameraUseCaseBinder(
        registeredCamera,
        null,
        cameraKey,
        null,
        emptyConfig,
        emptyConfig,
        provider.cameraCoordinator as CameraGroupCoordinator,
        provider.surfaceManager as StreamSurfaceManager,
        provider.configFactory as UseCaseConfigSource,
    )
    synchronized(adapter.lock) {}
    val effects = useCaseGroup.effects as List<*>
    synchronized(adapter.lock) {
        adapter.effects = effects
    }
    synchronized(adapter.lock) {}
    val frameRateRange = useCaseGroup.frameRateRange as Range<*>
    synchronized(adapter.lock) {
        adapter.frameRateRange = frameRateRange
    }
    val useCases = useCaseGroup.useCases as List<*>
    Objects.toString(useCases)
    Objects.toString(compositionSettings)
    CameraLogger.isLevelEnabled(3, "CameraUseCaseAdapter")
    val streamSpecs: StreamSpecResult = synchronized(adapter.lock) {
        val cameraControl = adapter.cameraControl
        val interopConfig = adapter.interopConfig
        cameraControl.applyConfig(interopConfig)
        adapter.secondaryControl?.applyConfig(interopConfig)
        // LinkedHashSet keeps the attached use cases first, in order, and drops a new use case
        // that is already attached.
        val useCasesCopy = LinkedHashSet<Any?>(adapter.attachedUseCases)
        useCasesCopy.addAll(useCases)
        val originalTargets = CameraUseCaseBinder.prepareUseCases(useCasesCopy, compositionSettings)
        // An IllegalArgumentException from spec computation is rethrown as CameraException. The
        // finally block restores the use-case targets saved by prepareUseCases, whether or not the
        // computation succeeds.
        try {
            adapter.computeStreamSpecs(useCasesCopy, adapter.secondaryControl != null)
        } catch (e: IllegalArgumentException) {
            throw CameraUseCaseAdapter.CameraException(e)
        } finally {
            CameraUseCaseBinder.restoreUseCases(originalTargets)
        }
    }
}

fun createPresence(
    clock: Clock,
    isOnline: Boolean,
    unavailableUntil: Instant?,
    teamLinkId: String?,
): FreshDeskEventsAwaySettings {
    // True only when unavailableUntil is set and still in the future; a null or past instant gives
    // false.
    val isPermanentlyUnavailable = unavailableUntil?.let { unavailableUntil ->
        clock.now() < unavailableUntil
    } == true
    // Online and unavailability together pick the status. With unavailableUntil one hour ahead,
    // isOnline true gives DoNotDisturb and false gives DoNotDisturbAway. With no future instant
    // the status is simply Online or Offline.
    val presenceStatus = when {
        isOnline && !isPermanentlyUnavailable -> Team.Presence.Status.Online
        !isOnline && !isPermanentlyUnavailable -> Team.Presence.Status.Offline
        isOnline && isPermanentlyUnavailable -> Team.Presence.Status.DoNotDisturb
        else -> Team.Presence.Status.DoNotDisturbAway
    }
    return FreshDeskEventsAwaySettings(
        status = presenceStatus,
        teamLinkId = teamLinkId,
    )
}

/**
 * The same reference, including two nulls, is equal. Otherwise obj1 must be non-null and equal to
 * obj2, so a null against a non-null value gives false.
 */
fun equalsNullSafe(obj1: Any?, obj2: Any?): Boolean = obj1 === obj2 || obj1 != null && obj1 == obj2

/**
 * Iterates the [set] and calculates its hash code.
 */
fun setHashCode(set: Set<*>): Int {
    // Sums the element hash codes, counting null as 0; overflow wraps around. The double inv()
    // leaves the value unchanged. Integers 1 and 2 give 3, so equal sets hash alike whatever their
    // iteration order.
    var hashCode = 0
    for (element in set) {
        hashCode = (hashCode + (element?.hashCode() ?: 0)).inv().inv()
    }
    return hashCode
}
