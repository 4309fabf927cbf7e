/*
 * Holds standalone helpers that turn values into compact stored forms and back: network requests
 * and sets of URIs with flags become Java object-stream byte arrays, and WorkManager states,
 * backoff policies, network types and quota policies become small ints, some with a reverse
 * function. Other functions copy API response objects into domain and storage types one field at a
 * time, build a few Compose rows and buttons from the app's color and typography locals, and send
 * log calls through RemoteLogger, with mask bits choosing default arguments. Each serializer and
 * its deserializer must stay in step, because the reader takes fields in the exact order the
 * writer emits them. The functions share no state.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import com.datadog.android.api.InternalLogger
import com.telmelia.R
import com.telmelia.common.emoji.Emoji
import com.telmelia.designsystem.theme.Icon
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.SecureRandom
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Reads the layout that serializeNetworkRequest writes: an int count followed by that many
 * transport ints, then an int count followed by that many capability ints. For example, the ints
 * 1, t, 2, c1, c2 give one transport and two capabilities. Below API 28, or for an empty array,
 * nothing is read and the result wraps a null request. An IOException from the object stream is
 * not caught here.
 */
fun deserializeNetworkRequest(bytes: ByteArray): NetworkRequestCompat {
    val request =
        if ((Build.VERSION.SDK_INT >= 28) && bytes.isNotEmpty()) {
            // The nested use blocks close both streams even when a read throws partway through.
            ByteArrayInputStream(bytes).use { byteArrayInputStream ->
                ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                    val transportTypes = IntArray(objectInputStream.readInt())
                    for (index in transportTypes.indices) {
                        transportTypes[index] = objectInputStream.readInt()
                    }
                    val capabilities = IntArray(objectInputStream.readInt())
                    for (index in capabilities.indices) {
                        capabilities[index] = objectInputStream.readInt()
                    }
                    // Capabilities go first and transports second, which is the reverse of their
                    // order in the stream, so swapping either list here would mix the two.
                    PlatformCompatUtils.buildNetworkRequest(
                        capabilities,
                        transportTypes
                    )
                }
            }
        } else {
            NetworkRequestCompat(null)
        }
    return request
}

/**
 * Returns an empty array below API 28 or when compat holds no request. deserializeNetworkRequest
 * turns an empty array back into NetworkRequestCompat(null), so such a request round-trips as
 * null.
 */
fun serializeNetworkRequest(compat: NetworkRequestCompat): ByteArray {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt < 28) {
        return ByteArray(0)
    }
    // A non-null request that is not a NetworkRequest fails this cast with ClassCastException.
    val request = compat.request as NetworkRequest? ?: return ByteArray(0)
    val byteArrayOutputStream = ByteArrayOutputStream()
    byteArrayOutputStream.use {
        ObjectOutputStream(it).use { objectOutputStream ->
            val transportTypes = if (sdkInt >= 31) {
                FrameworkCompat.getTransportTypesOf(request)
            } else {
                // On older versions only the values in this list can be recorded, and any other
                // transport is dropped. The order of this list sets the order of the output.
                val candidates = intArrayOf(2, 0, 3, 6, 10, 9, 8, 4, 1, 5)
                val found = ArrayList<Int>()
                for (candidate in candidates) {
                    if (PlatformCompatUtils.hasNetworkTransport(request, candidate)) {
                        found.add(candidate)
                    }
                }
                found.toIntArray()
            }

            val capabilities = if (Build.VERSION.SDK_INT >= 31) {
                FrameworkCompat.capabilitiesOf(request)
            } else {
                // The capabilities use the same scheme as the transports above. A capability
                // missing from this list never reaches the byte array on versions below 31.
                val candidates = intArrayOf(
                    17, 5, 2, 10, 29, 19, 3, 32, 7, 4,
                    12, 36, 23, 0, 33, 20, 11, 13, 18, 21,
                    15, 35, 34, 8, 1, 25, 14, 16, 6, 9
                )
                val found = ArrayList<Int>()
                for (candidate in candidates) {
                    if (PlatformCompatUtils.hasNetworkCapability(request, candidate)) {
                        found.add(candidate)
                    }
                }
                found.toIntArray()
            }
            // The write order must match the read order in deserializeNetworkRequest. For example,
            // 2 transports and 3 capabilities give 7 ints after the stream header.
            objectOutputStream.writeInt(transportTypes.size)
            for (element in transportTypes) {
                objectOutputStream.writeInt(element)
            }
            objectOutputStream.writeInt(capabilities.size)
            for (element in capabilities) {
                objectOutputStream.writeInt(element)
            }
        }
    }
    // This is read after both use blocks have closed, so the ObjectOutputStream has flushed all
    // its ints into the buffer.
    return byteArrayOutputStream.toByteArray()
}

/**
 * Reverses workStateToInt, mapping 0 through 5 to the states in the same order. Any other value,
 * such as 6, goes to ImageHelper.throwIllegalState with the message "Could not convert 6 to
 * State", and null is returned only if that call comes back.
 */
fun toWorkState(value: Int): WorkInfo.State? {
    if (value == 0) {
        return WorkInfo.State.ENQUEUED
    }
    if (value == 1) {
        return WorkInfo.State.RUNNING
    }
    if (value == 2) {
        return WorkInfo.State.SUCCEEDED
    }
    if (value == 3) {
        return WorkInfo.State.FAILED
    }
    if (value == 4) {
        return WorkInfo.State.BLOCKED
    }
    if (value == 5) {
        return WorkInfo.State.CANCELLED
    }
    val workState = value.toString()
    ImageHelper.throwIllegalState("Could not convert $workState to State")
    return null
}

const val DEFAULT_FLAGS_A = 0
const val DEFAULT_FLAGS_B = 0
const val DEFAULT_FLAGS_C = 0
const val DEFAULT_FLAGS_D = 0

/**
 * An empty set gives a zero-length array with no stream header, and deserializeUriSet reads that
 * back as an empty set. Otherwise the layout is an int count, then one UTF string and one boolean
 * for each entry, in the set's iteration order.
 */
fun serializeUriSet(uris: Set<UriWithFlag>): ByteArray {
    return if (uris.isEmpty()) {
        byteArrayOf()
    } else {
        val byteArrayOutputStream = ByteArrayOutputStream()
        byteArrayOutputStream.use {
            ObjectOutputStream(it).use { objectOutputStream ->
                objectOutputStream.writeInt(uris.size)
                for (entry in uris) {
                    // writeUTF throws UTFDataFormatException if the encoded URI is longer than
                    // 65535 bytes.
                    objectOutputStream.writeUTF(entry.uri.toString())
                    objectOutputStream.writeBoolean(entry.flag)
                }
            }
        }
        byteArrayOutputStream.toByteArray()
    }
}

/**
 * LinkedHashSet keeps the entries in stream order. Entries that are equal under UriWithFlag's
 * equals are kept only once.
 */
fun deserializeUriSet(bytes: ByteArray): LinkedHashSet<UriWithFlag> {
    val uris = LinkedHashSet<UriWithFlag>()
    if (bytes.isEmpty()) {
        return uris
    }
    ByteArrayInputStream(bytes).use { byteArrayInputStream ->
        try {
            ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                val count = objectInputStream.readInt()
                for (index in 0 until count) {
                    val uri = Uri.parse(objectInputStream.readUTF())
                    val flag = objectInputStream.readBoolean()
                    uris.add(UriWithFlag(uri, flag))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return uris
}

/**
 * Shows the drawable for resId on the view. The animation is started only when the drawable
 * implements Animatable, and any other drawable is simply shown.
 */
fun setAnimatedImageResource(imageView: ImageView, resId: Int) {
    val context: Context = imageView.context
    val imageDrawable = context.getDrawable(resId)

    imageView.setImageDrawable(imageDrawable)

    if (imageDrawable is Animatable) {
        (imageDrawable as Animatable).start()
    }
}

/**
 * The when is exhaustive over WorkInfo.State. These ints are what toWorkState reads back, so the
 * two mappings must change together.
 */
fun workStateToInt(state: WorkInfo.State): Int {
    return when (state) {
        WorkInfo.State.ENQUEUED -> 0
        WorkInfo.State.RUNNING -> 1
        WorkInfo.State.SUCCEEDED -> 2
        WorkInfo.State.FAILED -> 3
        WorkInfo.State.BLOCKED -> 4
        WorkInfo.State.CANCELLED -> 5
    }
}

/**
 * Copies the seven pricing fields in constructor order. Because the arguments are positional,
 * reordering PricingState's parameters would silently swap values.
 */
fun toPricingState(pricing: PricingDto): PricingState {
    return PricingState(
        pricing.pricing,
        pricing.messagingUsage,
        pricing.mmsUsage,
        pricing.recordingUsage,
        pricing.transcriptionUsage,
        pricing.localMinutesUsage,
        pricing.tollFreeMinutesUsage)
}

/**
 * Copies the same seven fields positionally into the storage record. It keeps the same
 * constructor-order rule as toPricingState.
 */
fun toPricingRecord(jea: PricingState): PricingRecord {
    return PricingRecord(
        jea.pricing,
        jea.messagingUsage,
        jea.mmsUsage,
        jea.recordingUsage,
        jea.transcriptionUsage,
        jea.localMinutesUsage,
        jea.tollFreeMinutesUsage)
}

/**
 * Copies the fields by component position, so the declaration order in SubscriptionApiEntity and
 * in Subscription must match. The first component is asserted with !!, so a null there throws
 * NullPointerException.
 */
fun toSubscription(subscription: SubscriptionApiEntity): Subscription {
    // The 24th component is a status string. Each known string maps to its status object, and null
    // is treated as "invalid-subscription-state". Any other string is kept as IdentityContent with
    // the raw text; for example, "approved" gives ApprovedStatus, while "pending" gives
    // IdentityContent("pending").
    return Subscription(
        subscription.component1()!!,
        subscription.component2(),
        subscription.component3(),
        subscription.component4(),
        subscription.component5(),
        subscription.component6(),
        subscription.component7(),
        subscription.component8(),
        subscription.component9(),
        subscription.component10(),
        subscription.component11(),
        subscription.component12(),
        subscription.component13(),
        subscription.component14(),
        subscription.component15(),
        subscription.component16(),
        subscription.component17(),
        subscription.component18(),
        subscription.component19(),
        subscription.component20(),
        subscription.component21(),
        subscription.component22(),
        subscription.component23(),
        when (val status = subscription.component24()) {
            "approved" -> ApprovedStatus
            "auto-approved" -> AutoApprovedStatus
            "needs-identity" -> NeedsIdentityStatus
            "needs-review" -> NeedsReviewStatus
            "rejected" -> RejectedStatus
            "limited" -> LimitedStatus
            "frozen" -> FrozenStatus
            "invalid-subscription-state", null -> InvalidSubscriptionStateStatus
            else -> IdentityContent(status)
        },
        subscription.component25(),
        subscription.component26(),
        subscription.component27(),
        subscription.component28()
    )
}

/**
 * The ninth component is the membership. A null membership stays null. Otherwise its 13 components
 * are copied in order into a MembershipEntity, which takes the ninth slot among the organization's
 * components.
 */
fun toOrganizationEntity(organization: OrganizationApiEntity): OrganizationEntity {
    val membership = organization.component9()

    val membershipEntity: MembershipEntity? = if (membership != null) {
        MembershipEntity(
            membership.component1(),
            membership.component2(),
            membership.component3(),
            membership.component4(),
            membership.component5(),
            membership.component6(),
            membership.component7(),
            membership.component8(),
            membership.component9(),
            membership.component10(),
            membership.component11(),
            membership.component12(),
            membership.component13()
        )
    } else null

    return OrganizationEntity(
        organization.component1(),
        organization.component2(),
        organization.component3(),
        organization.component4(),
        organization.component5(),
        organization.component6(),
        organization.component7(),
        organization.component8(),
        membershipEntity,
        organization.component10()
    )
}

fun toSubscriptionApiEntity(response: SubscriptionResponse): SubscriptionApiEntity {
    // Passes all 28 components through in order. This is the same arity that toSubscription later
    // reads from SubscriptionApiEntity.
    return SubscriptionApiEntity(
        response.component1(), response.component2(), response.component3(), response.component4(),
        response.component5(), response.component6(), response.component7(), response.component8(),
        response.component9(), response.component10(), response.component11(), response.component12(),
        response.component13(), response.component14(), response.component15(), response.component16(),
        response.component17(), response.component18(), response.component19(), response.component20(),
        response.component21(), response.component22(), response.component23(), response.component24(),
        response.component25(), response.component26(), response.component27(), response.component28()
    )
}

/**
 * Only roles 0, 1, 3, 5, 6 and 7 have a class name. For example, 3 gives
 * "android.widget.RadioButton", and 2, 4 or any other value gives null.
 */
fun widgetClassName(role: Int): String? {
    return if (role == 0) {
        "android.widget.Button"
    } else if (role == 1) {
        "android.widget.CheckBox"
    } else if (role == 3) {
        "android.widget.RadioButton"
    } else if (role == 5) {
        "android.widget.ImageView"
    } else if (role == 6) {
        "android.widget.Spinner"
    } else if (role == 7) {
        "android.widget.NumberPicker"
    } else {
        null
    }
}

/**
 * A tap on the row or on the switch both call onClick. The switch's new value is ignored, so the
 * caller must flip checked itself or the switch will not move.
 */
@Composable
fun Panel(
    title: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 10dp gap appears only when leading content exists, so a row without it starts
            // the title at the padding edge.
            if (leadingContent != null) {
                leadingContent()
                Spacer(modifier = Modifier.width(10.dp))
            }
            // weight(1f) gives the title all leftover width, which keeps the switch at the end.
            // Long titles are cut to one line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.body
            )
            Spacer(modifier = Modifier.width(20.dp))
            // Setting the minimum interactive size to 0 keeps the Switch from adding touch-target
            // space. The row's height then comes from its padding and content.
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                Switch(checked = checked, onCheckedChange = { onClick() })
            }
        }
        // The 20dp start inset lines the divider up with the row's horizontal padding.
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp),
            thickness = 1.dp,
            color = colors.divider
        )
    }
}

/**
 * Clicks are enabled only when onClick is non-null. trailingContent is drawn in the Box after the
 * Row, so it sits on top of the row and not inside it.
 */
@Composable
fun IconWithLabel(
    icon: Icon,
    label: String,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    trailingContent: @Composable () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
                .padding(horizontal = 6.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and label take 38% of the outer row's width after padding, and content
            // fills what remains.
            Row(
                modifier = Modifier.fillMaxWidth(0.38f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The content description is the formatted string resource with label inserted.
                MaterialIcon(
                    painter = icon.painter(),
                    contentDescription = stringResource(R.string.content_description_property_icon, label),
                    modifier = Modifier.size(16.dp),
                    tint = LocalAppColors.current.iconSecondary
                )
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 10.dp),
                    color = LocalAppColors.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalAppTypography.current.bodySmall
                )
            }
            content()
        }
        trailingContent()
    }
}

/**
 * Shows one line of text in the tertiary color with caption style. It ellipsizes when the text is
 * too long.
 */
@Composable
fun Label(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = Modifier,
        color = LocalAppColors.current.textTertiary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.caption
    )
}

/**
 * Shows one line of text in the primary color with bodySmall style. It ellipsizes when the text is
 * too long.
 */
@Composable
fun Caption(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = Modifier,
        color = LocalAppColors.current.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.bodySmall
    )
}

@Composable
fun EmojiButton(
    index: Int,
    emoji: Emoji,
    onClick: (Int) -> Unit,
    modifier: Modifier,
    selected: Boolean = false,
    label: String,
    contentPadding: PaddingValues = PaddingValues(20.dp),
    shape: Shape = RoundedCornerShape(7.dp)
) {
    // The same interaction source goes to AppButton, so its press state drives the color choice
    // below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // A press shows the opposite of the current selection state.
    val backgroundColorRes: Int
    val contentColorRes: Int
    // For example, selected with isPressed true gives overlay_default and gray_2, while unselected
    // with isPressed true gives primary_default and gray_6.
    if (selected && !isPressed || !selected && isPressed) {
        backgroundColorRes = R.color.primary_default
        contentColorRes = R.color.gray_6
    } else {
        backgroundColorRes = R.color.overlay_default
        contentColorRes = R.color.gray_2
    }
    val defaultColors = ButtonDefaults.buttonColors()
    // Only the container color is overridden. The label gets its color explicitly, and the emoji
    // Text uses the button's default content color.
    val colors = defaultColors.copy(containerColor = colorResource(backgroundColorRes))

    AppButton(
        onClick = { onClick(index) },
        modifier = modifier,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        Text(text = emoji.toString())
        Text(text = label, color = colorResource(contentColorRes))
    }
}

@Composable
fun LaunchEffectOnce(
    lifecycleProvider: LifecycleProvider,
    viewModel: com.stripe.android.identity.viewmodel.b
) {
    // Because the key is Unit, the observer is added once when the composable enters composition
    // and removed when it leaves. Arguments that change on later recompositions are not
    // re-registered.
    DisposableEffect(Unit) {
        lifecycleProvider.addObserver(viewModel)
        onDispose {
            lifecycleProvider.removeObserver(viewModel)
        }
    }
}

/**
 * Expects values sorted in ascending order. It returns the index of a match, or -(insertion point)
 * - 1 when there is none. For example, with [10, 20, 30] and key 25, mid 1 sets low to 2, then mid
 * 2 sets high to 1, and the result is -3. Key 20 returns 1, and an empty array returns -1.
 */
fun binarySearchLongs(values: LongArray, key: Long): Int {
    var high = values.size - 1
    var low = 0
    while (low <= high) {
        // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midValue = values[mid]
        if (key > midValue) {
            low = mid + 1
            continue
        }
        // At this point key <= midValue, so this test is true only on equality.
        if (key >= midValue) {
            return mid
        }
        high = mid - 1
    }
    return (low + 1) * -1
}

/**
 * Rounds up before converting, so 2.1f gives 3 and -2.5f gives -2. A NaN input makes roundToInt
 * throw.
 */
fun ceilToInt(value: Float): Int {
    return ceil(value).roundToInt()
}

/**
 * Throws NullPointerException with message when value is null. Since it returns Unit, callers do
 * not get a smart cast to non-null.
 */
fun requireNotNull(value: Any?, message: String) {
    if (value == null) throw NullPointerException(message)
}

/**
 * Picks at most one error to throw. When data is present, only its result.error counts, and the
 * exception and errors list are ignored. When data is absent, an exception takes priority over the
 * combined errors list. Data of another type fails the cast to ResultData.
 */
fun throwIfError(response: GraphQlResponse) {
    val data = response.data
    val error: FeatureError?
    if (data != null) {
        val resultError = (data as ResultData).result.error
        error = if (resultError != null) UnexpectedError(resultError.message) else null
    } else {
        val exception = response.exception
        error = if (exception != null) {
            ErrorFactory.toFeatureError(FeatureError.Companion, exception)
        } else {
            ErrorFactory.combineErrors(response.errors)
        }
    }

    // If no error was found in any branch, the function returns normally.
    if (error != null) {
        throw error
    }
}

fun defaultLocale(): Locale {
    return Locale.getDefault()
}

/**
 * The upper width bound is the constraints' maxWidth only when ConstraintsUtil.hasFixed is true
 * and either softWrap is set or overflow is 2, 4 or 5; otherwise it is Int.MAX_VALUE. The result
 * is built from 0, the chosen width, 0 and the original maximum height.
 */
fun coerceMeasuredSize(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    val maximumWidthOf: Int = if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && ConstraintsUtil.hasFixed(constraints)) {
        ConstraintsUtil.maxWidth(constraints)
    } else {
        Int.MAX_VALUE
    }

    // When minWidth equals the bound, the intrinsic width is skipped. Otherwise it is rounded up
    // and clamped; for example, with min 0 and bound 200, an intrinsic 150.3 gives 151 and 250
    // gives 200.
    val clampedValue: Int = if (ConstraintsUtil.minWidth(constraints) == maximumWidthOf) {
        maximumWidthOf
    } else {
        ceilToInt(maxIntrinsicWidth).coerceIn(ConstraintsUtil.minWidth(constraints), maximumWidthOf)
    }

    return ConstraintsFactory.create(
        0,
        clampedValue,
        0,
        ConstraintsUtil.maxHeight(constraints)
    )
}

/**
 * A linear scan that returns the first node with a matching code. It returns null when no node
 * matches or the list is empty.
 */
fun findByCode(code: Int, nodes: ArrayList<ListNode2>): ListNode2? {
    for (node in nodes) {
        if (node.code == code) {
            return node
        }
    }
    return null
}

/**
 * With resolveRefs set to true, references are followed to the final value. Only a TypedValue of
 * type 4 is accepted, and its float is returned. Any other type throws Resources.NotFoundException
 * with the id and type in hex.
 */
fun getFloatDimension(resId: Int, context: Context): Float {
    val value = TypedValue()
    context.resources.getValue(resId, value, true)
    return if (value.type != 4) {
        val hexString = Integer.toHexString(value.type)
        throw Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(resId) + " type #0x" + hexString + " is not valid")
    } else {
        value.float
    }
}

/**
 * Invokes the action's block with an empty list and returns the list's first element only when the
 * block returns true. It returns null when there is no action, no block, or the block returns
 * false.
 */
fun getFirstSemanticsResult(config: NodeSemantics): TextLayoutSnapshot? {
    val results = ArrayList<TextLayoutSnapshot>()
    val action = androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.a.a) as LabeledAction?
    if (action != null) {
        @Suppress("UNCHECKED_CAST")
        val block = action.action as ((MutableList<TextLayoutSnapshot>) -> Boolean)?
        if (block != null && block(results)) {
            return results[0]
        }
    }
    return null
}

/**
 * 0 gives EXPONENTIAL and 1 gives LINEAR. Any other value goes to ImageHelper.throwIllegalState,
 * and null is returned only if that call comes back.
 */
fun toBackoffPolicy(value: Int): BackoffPolicy? {
    return if (value != 0) {
        if (value == 1) {
            return BackoffPolicy.LINEAR
        }
        val backoffPolicy = value.toString()
        ImageHelper.throwIllegalState("Could not convert $backoffPolicy to BackoffPolicy")
        return null
    } else {
        BackoffPolicy.EXPONENTIAL
    }
}

/**
 * 0 through 4 map to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED. 5 maps to
 * TEMPORARILY_UNMETERED only on API 30 and up; below that, 5 takes the error path like any unknown
 * value. This reverses networkTypeToInt.
 */
fun toNetworkType(value: Int): NetworkType? {
    if (value != 0) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                            return NetworkType.TEMPORARILY_UNMETERED
                        }
                        val networkType = value.toString()
                        ImageHelper.throwIllegalState("Could not convert $networkType to NetworkType")
                        return null
                    } else {
                        return NetworkType.METERED
                    }
                } else {
                    return NetworkType.NOT_ROAMING
                }
            } else {
                return NetworkType.UNMETERED
            }
        } else {
            return NetworkType.CONNECTED
        }
    } else {
        return NetworkType.NOT_REQUIRED
    }
}

/**
 * 0 gives RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 gives DROP_WORK_REQUEST. Any other value is
 * reported through ImageHelper.throwIllegalState.
 */
fun toOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy? {
    return if (value != 0) {
        if (value == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST
        }
        val outOfQuotaPolicy = value.toString()
        ImageHelper.throwIllegalState("Could not convert $outOfQuotaPolicy to OutOfQuotaPolicy")
        return null
    } else {
        OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
    }
}

/**
 * Clamps sampleRate into 0 to 100, logging a warning when it falls outside. A rate of 0 never
 * samples and 100 always does. Otherwise a random float in [0, 1) times 100 must be at most the
 * rate; for example, at 25 a draw of 0.2 samples and 0.3 does not. Sampling also needs a non-null
 * sdkCore with a "rum" feature, and logger must be a RemoteLogger or the first cast throws.
 */
fun sampleRumTailRate(
    logger: InternalLogger,
    messageBuilder: () -> String,
    properties: Map<String, Any?>,
    sampleRate: Float
) {
    val remoteLogger = logger as RemoteLogger
    val sdkCore = remoteLogger.sdkCore as FeatureProvider?
    (sdkCore as? InitializableCore)?.ensureInitialized()
    // Lazy, so the SecureRandom is created only when the rate lies strictly between 0 and 100.
    val random = lazy { SecureRandom() }
    val effectiveRate = when {
        sampleRate < 0.0f -> {
            // Mask 56 is 0x8 + 0x10 + 0x20, so throwable and properties become null and onlyOnce
            // becomes false.
            logInternal(
                InternalLogger.UNBOUND,
                InternalLogger.Level.WARN, InternalLogger.Target.USER,
                { "Tail sampling rate is below 0: $sampleRate" },
                null, null, 56
            )
            0.0f
        }

        sampleRate > 100.0f -> {
            logInternal(
                InternalLogger.UNBOUND,
                InternalLogger.Level.WARN, InternalLogger.Target.USER,
                { "Tail sampling rate is above 100: $sampleRate" },
                null, null, 56
            )
            100.0f
        }
        else -> sampleRate
    }
    // Short-circuiting means the 0 and 100 checks run before random.value, so no generator is
    // built for those rates.
    if (effectiveRate != 0.0f &&
        (effectiveRate == 100.0f || random.value.nextFloat() * 100.0f <= effectiveRate) &&
        sdkCore != null
    ) {
        val feature = sdkCore.getFeature("rum")
        if (feature != null) {
            val localProperties: MutableMap<String, Any?> = properties.toMutableMap()
            // The unclamped sampleRate is stored here, so an input of 150 is recorded as 150 even
            // though 100 decided the outcome.
            localProperties["_dd.local.tail_sampling_rate_key"] = sampleRate
            messageBuilder()
            val rumFeature = feature as RumFeatureScope
            RuntimeChecks.checkValue(rumFeature.state.get())
            logInternal(
                rumFeature.internalLogger,
                InternalLogger.Level.INFO, InternalLogger.Target.USER,
                { "Sampled" },
                null, null, 56
            )
        }
    }
}

// Bits 0x8, 0x10 and 0x20 of mask select the defaults for throwable, onlyOnce and additionalProperties.
fun logInternal(
    logger: InternalLogger,
    level: InternalLogger.Level,
    target: InternalLogger.Target,
    messageBuilder: () -> String,
    throwable: Throwable?,
    additionalProperties: Map<String, Any?>?,
    mask: Int
) {
    // onlyOnce is true when bit 0x10 is clear, so a mask of 0 passes throwable and properties
    // through with onlyOnce true. A mask of 56 nulls both and sets onlyOnce false.
    val resolvedThrowable = if ((mask and 8) != 0) null else throwable
    val onlyOnce = (mask and 0x10) == 0
    val resolvedProperties = if ((mask and 0x20) != 0) null else additionalProperties
    (logger as RemoteLogger).log(level, target, messageBuilder, resolvedThrowable, onlyOnce, resolvedProperties)
}

// Bits 0x8 and 0x20 of mask select the defaults for throwable and additionalProperties.
fun logWithTags(
    logger: InternalLogger,
    level: InternalLogger.Level,
    targets: List<InternalLogger.Target>,
    messageBuilder: () -> String,
    throwable: Throwable?,
    additionalProperties: Map<String, Any?>?,
    mask: Int
) {
    // onlyOnce is always false here, and bit 0x10 has no effect. For example, mask 8 drops the
    // throwable but keeps the properties.
    val resolvedThrowable = if ((mask and 8) != 0) null else throwable
    val resolvedProperties = if ((mask and 0x20) != 0) null else additionalProperties
    (logger as RemoteLogger).log(level, targets, messageBuilder, resolvedThrowable, false, resolvedProperties)
}

/**
 * These ints are what toNetworkType reads back. The else branch returns 5 for
 * TEMPORARILY_UNMETERED on API 30 and up; anything else goes to
 * ResponseHandler.throwIllegalArgument, and 0 is returned if that call comes back.
 */
fun networkTypeToInt(type: NetworkType): Int {
    return when (type) {
        NetworkType.NOT_REQUIRED -> 0
        NetworkType.CONNECTED -> 1
        NetworkType.UNMETERED -> 2
        NetworkType.NOT_ROAMING -> 3
        NetworkType.METERED -> 4
        else -> {
            if (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED) {
                5
            } else {
                ResponseHandler.throwIllegalArgument(type, "Could not convert ", " to int")
                0
            }
        }
    }
}

fun findHolderByNodeId(owner: LayoutNodeHolderOwner, nodeId: Int): androidx.compose.ui.viewinterop.c? {
    // Returns the holder of the first layout node whose id matches.
    for (entry in owner.layoutNodeToHolder.entries) {
        // The map entries are compared in its iteration order. Each key is cast before its e field
        // is read, so a key of another type throws ClassCastException.
        if ((entry.key as androidx.compose.ui.node.h).e == nodeId) {
            return entry.value as androidx.compose.ui.viewinterop.c?
        }
    }

    return null
}
