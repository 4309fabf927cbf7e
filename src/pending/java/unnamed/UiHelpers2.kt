/*
 * Gathers top-level helpers for the app's screens: shared prebuilt composable lambdas and
 * converter pairs, a remember helper that retains or saves a value across recreation, call-invite
 * conversions between the Twilio Voice CallInvite, a parcelable form and a domain model,
 * themed-context wrapping for views, several Compose screens and rows, directional focus geometry,
 * graphics-layer drawing and view-tree lookups. Each function that opens a restart group folds
 * per-parameter change checks into a dirty bitmask. It then either emits its content or skips to
 * the group's end, and hands the restart scope an update lambda built from its arguments.
 * rememberRetainedValue feeds rememberSnapshotValue, which relies on defaultSaver.
 * isBetterFocusCandidate builds on overlapsInDirection and getDistanceInDirection, and
 * findTopmostComposeView builds on findAncestorDepthWithTag and getViewCompositionContext.
 */
package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.internal.ComposableLambda

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import android.view.ViewGroup
import com.apollographql.apollo.exception.ApolloNetworkException
import com.telmelia.R
import com.telmelia.designsystem.components.list.TextWeight
import com.telmelia.designsystem.components.list.TitlePrefix
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.call.incoming.CallInviteParcelable
import com.telmelia.featurev2.home.chatlist.a11y.ChatListRowA11yContract
import com.telmelia.voice.pushtoken.data.IoError
import com.telmelia.voice.pushtoken.data.UnexpectedError
import com.telmelia.voice.pushtoken.data.VoicePushTokenError
import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentSelectPage
import com.stripe.android.identity.ui.LoadingButtonState
import com.twilio.voice.CallInvite
import java.lang.ref.WeakReference
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Locale
import kotlin.time.toJavaInstant
import kotlinx.datetime.DayOfWeek

@JvmField
var sharedValue: SharedValue? = null

const val defaultModeId = 0

@JvmField
val defaultStyleId = 0

const val defaultVariantId = 0

/**
 * Each of these lambdas is created once, when the file's class is initialized, with a fixed key
 * and tracking turned off. Every reader therefore shares one instance instead of allocating one
 * per composition.
 */
@JvmField
val firstContent = composableLambdaInstance(2019767743, false, ScreenBlocks(8))

@JvmField
val secondContent = composableLambdaInstance(-2126711625, false, ScreenBlocks(9))

@JvmField
val thirdContent = composableLambdaInstance(102778412, false, ScreenBlocks(10))

@JvmField
val fourthContent = composableLambdaInstance(-1243205568, false, RowBlocks(7))

@JvmField
val fifthContent = composableLambdaInstance(252454454, false, ListBlocks(12))

@JvmField
val sixthContent = run {
    // One more lambda is built here and not kept.
    composableLambdaInstance(-737580698, false, ItemBlocks(10))
    // run yields its last expression, so sixthContent holds this DialogBlocks lambda.
    composableLambdaInstance(-158909312, false, DialogBlocks(29))
}

/**
 * Order matters: obtainThemedContextWithAttrs applies the style at index 0 and falls back to index
 * 1 only when index 0 resolves to 0.
 */
@JvmField
val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)

/**
 * Holds a single attribute, which the overlay lookup in obtainThemedContextWithAttrs reads at
 * index 0.
 */
@JvmField
val overlayAttrs = intArrayOf(
    R.attr.materialThemeOverlay,
)

/**
 * rememberSnapshotValue uses this saver in two places: when it falls back to rememberSaveable, and
 * when it turns a value restored from the SaveableRegistry back into a live one through
 * saver.restore.
 */
@JvmField
val defaultSaver = LambdaSaver(13, SaveFunctions(26, 0.toByte()), RestoreFunctions(26))

@JvmField
val firstConverter = ConverterPair(VectorConversions(14), VectorConversionsExtra(1))

@JvmField
val secondConverter = ConverterPair(VectorConversions(15), VectorConversions(16))

@JvmField
val thirdConverter = ConverterPair(VectorConversions(17), VectorConversions(18))

@JvmField
val fourthConverter = ConverterPair(VectorConversions(19), VectorConversions(20))

@JvmField
val fifthConverter = ConverterPair(VectorConversions(21), VectorConversions(22))

@JvmField
val sixthConverter = ConverterPair(VectorConversions(23), VectorConversions(24))

@JvmField
val seventhConverter = ConverterPair(VectorConversions(25), VectorConversions(26))

@JvmField
val eighthConverter = ConverterPair(VectorConversions(27), VectorConversions(28))

@JvmField
val ninthConverter = ConverterPair(VectorConversions(29), VectorConversionsExtra(0))

/**
 * Passes a copy of inputs, so later element writes to the caller's array do not alter what is
 * compared or stored. The key is null and defaults is 6, whose value-4 bit also forces the key to
 * null, so rememberSnapshotValue derives the key from the compound key hash. Shifting changed left
 * by 6 and masking with 0x1c00 moves the calculation's change bits from 0x70 into the slot read
 * for fallbackValue; for example 0x20 becomes 0x800.
 */
fun rememberRetainedValue(
    inputs: Array<Any?>,
    calculation: Function0<*>,
    composer: Composer,
    changed: Int,
): Any? = rememberSnapshotValue(
    inputs.copyOf(),
    null,
    calculation,
    composer,
    (changed shl 6) and 0x1c00,
    6,
)

/**
 * Returns a value kept in a RetainedStore, or falls back to rememberSaveable when the store is the
 * disabled instance. Without a key, the key comes from the composition position. The held value is
 * reused only while inputs stay element-wise equal; otherwise fallbackValue is invoked again. Both
 * return paths close the outer replace group opened first.
 */
fun rememberSnapshotValue(
    inputs: Array<Any?>,
    key: String?,
    fallbackValue: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
): Any? {
    composer.startReplaceGroup(780247934)
    var result: Any? = null
    // A set value-4 bit in defaults discards any key the caller passed.
    var finalKey: String? = if ((defaults and 4) != 0) null else key
    val registry = composer.consume(SaveableLocals.localRegistry) as SaveableRegistry?
    val store = composer.consume(StateStoreLocals.localStore) as RetainedStore
    val disabled = DisabledStateStore.instance
    val empty = Composer.Empty
    val saver = defaultSaver
    // Compared by identity, so only the DisabledStateStore.instance object itself takes this
    // branch.
    if (store === disabled) {
        // Retaining is switched off: fall back to plain saveable state.
        composer.startReplaceGroup(3565798)
        val copiedInputs = inputs.copyOf()
        // Reads fallbackValue's change bits under mask 0x1c00. A slot of 0 xors to 0xc00 = 3072,
        // which is above 2048, so composer.changed is asked. A slot of 0x800 fails the first test
        // but counts as changed through the second. A slot of 0x400 xors to 0x800, which is not
        // above 2048, and counts as unchanged without asking the composer.
        val factoryChanged = (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(fallbackValue)) ||
            (changed and 0xc00) == 2048
        // The factory passed to rememberSaveable wraps fallbackValue and is remembered. It is
        // rebuilt only when fallbackValue counts as changed, so rememberSaveable gets the same
        // lambda across recompositions.
        var factory = composer.rememberedValue()
        if (factoryChanged || factory === empty) {
            factory = WrappingLambda(11, fallbackValue)
            composer.updateRememberedValue(factory)
        }
        val value = SaveableRemember.rememberSaveable(copiedInputs, saver, factory as Function0<*>, composer, changed and 0x70)
        composer.endReplaceGroup()
        // Two ends are needed here: one for the disabled-store group and one for the outer group
        // opened at the top.
        composer.endReplaceGroup()
        return value
    }
    composer.startReplaceGroup(3748388)
    composer.endReplaceGroup()
    val keyHash = composer.compoundKeyHash
    // A missing or empty key becomes the compound key hash in base 36. For example, a hash of 1295
    // gives "zz", and a negative hash keeps its minus sign.
    if (finalKey == null || finalKey.length == 0) {
        finalKey = keyHash.toString(36)
    }
    var holder = composer.rememberedValue()
    // Runs only on the first composition at this position. The value comes from the store entry
    // when that entry holds a non-null value; otherwise from the registry's saved form passed
    // through the saver's restore; otherwise from fallbackValue. The holder takes the entry's
    // inputs when an entry exists, and its last argument records whether one was found.
    if (holder === empty) {
        val restored = store.lookup(finalKey) as? RestoredEntry
        val saved = if (registry != null) registry.consumeRestored(finalKey) else null
        var value: Any? = if (saved != null) (saver.restore as (Any?) -> Any?).invoke(saved) else null
        val restoredValue = restored?.value
        if (restored != null && restoredValue != null) {
            value = restoredValue
        } else if (value == null) {
            value = fallbackValue.invoke()
        }
        val savedInputs = if (restored != null) restored.inputs else inputs
        val created = SaveableHolder(store, registry, finalKey, value, savedInputs, restored != null)
        composer.updateRememberedValue(created)
        holder = created
    }
    val saveable = holder as SaveableHolder
    val current = saveable.value
    // Arrays.equals compares element by element with equals, so a fresh array holding equal inputs
    // still reuses the held value. Any difference, or a held value of null, leaves result null,
    // and fallbackValue runs again below.
    if (Arrays.equals(inputs, saveable.inputs)) {
        result = current
    }
    if (result == null) {
        result = fallbackValue.invoke()
    }
    // Uses the non-short-circuit or so that every changed and changedInstance call runs on each
    // composition. composer.changed stores what it compares in the slot table, and skipping a call
    // would shift the slots that later calls read. The saver term applies the same three-way test
    // as above to the 0x70 slot: 0 asks the composer, 0x20 counts as changed, and 0x10 counts as
    // unchanged.
    val needsUpdate = composer.changedInstance(saveable) or composer.changedInstance(store) or
        composer.changedInstance(registry) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(saver)) || (changed and 0x30) == 32) or
        composer.changed(finalKey) or composer.changedInstance(result) or composer.changedInstance(inputs)
    var effect = composer.rememberedValue()
    // The update lambda captures the holder, store, registry, key, result and inputs. It is
    // rebuilt only when one of them counted as changed, and it is handed to Effects.sideEffect
    // rather than invoked here.
    if (needsUpdate || effect === empty) {
        val update = HolderUpdateLambda(saveable, store, registry, finalKey, result, inputs, 3)
        composer.updateRememberedValue(update)
        effect = update
    }
    Effects.sideEffect(effect as Function0<*>, composer)
    composer.endReplaceGroup()
    return result
}

/**
 * Reads the invite's fields once through CallInviteReader, then passes them to
 * CallInviteParcelable by position, so the argument order must match that constructor exactly. The
 * type string selects one of three shared objects with a case-sensitive match. Any other string,
 * including "Called" with a capital letter, yields an UnknownInvitation, which is reported through
 * Logger but still converted.
 */
fun CallInvite.toCallInviteParcelable(): CallInviteParcelable {
    val fields = CallInviteReader.read(this)
    val invitationType = when (fields.invitationType) {
        "called" -> CalledInvitation.instance
        "added" -> AddedInvitation.instance
        "transferred" -> TransferredInvitation.instance
        else -> UnknownInvitation(fields.invitationType)
    }.apply {
        if (this is UnknownInvitation) {
            Logger.report(
                Exception("Unknown invitation type: ${customParameters["invitation_type"]} for call invite ${callSid}}"),
            )
        }
    }
    // The from and to numbers are always parsed. The bound and on-behalf numbers are parsed only
    // when present and otherwise stay null.
    val fromNumber = PhoneNumberParcels.toParcelable(PhoneNumbers.parser.parse(fields.fromNumber))
    val toNumber = PhoneNumberParcels.toParcelable(PhoneNumbers.parser.parse(fields.toNumber))
    val fromNumberBound = fields.fromNumberBound?.let { PhoneNumberParcels.toParcelable(PhoneNumbers.parser.parse(it)) }
    val toNumberBound = fields.toNumberBound?.let { PhoneNumberParcels.toParcelable(PhoneNumbers.parser.parse(it)) }
    val fromNumberOnBehalf = fields.fromNumberOnBehalf?.let { PhoneNumberParcels.toParcelable(PhoneNumbers.parser.parse(it)) }
    val toNumberOnBehalf = fields.toNumberOnBehalf?.let { PhoneNumberParcels.toParcelable(PhoneNumbers.parser.parse(it)) }
    return CallInviteParcelable(
        fields.from,
        fields.parentCallSid,
        invitationType.value,
        fields.companyId,
        fields.fromId,
        fields.orgName,
        fields.toPublicName,
        fromNumber,
        toNumber,
        fromNumberBound,
        toNumberBound,
        fields.firstName,
        fields.lastName,
        fields.profilePictureUrl,
        fromNumberOnBehalf,
        toNumberOnBehalf,
        fields.callId,
        fields.isIncomingCall,
        fields.storeParticipants,
    )
}

/**
 * Reverses toCallInviteParcelable: the stored type string goes back through the same three-way
 * match, and each phone number is rebuilt from its parcel form. Unlike the forward direction, an
 * unknown type is not reported here.
 */
fun CallInviteParcelable.toDomainCallInvite(): DomainCallInvite {
    val invitationType = when (invitationType) {
        "called" -> CalledInvitation.instance
        "added" -> AddedInvitation.instance
        "transferred" -> TransferredInvitation.instance
        else -> UnknownInvitation(invitationType)
    }
    val fromNumber = PhoneNumberParcels.toPhoneNumber(fromNumber)
    val toNumber = PhoneNumberParcels.toPhoneNumber(toNumber)
    val fromNumberBound = fromNumberBound?.let { PhoneNumberParcels.toPhoneNumber(it) }
    val toNumberBound = toNumberBound?.let { PhoneNumberParcels.toPhoneNumber(it) }
    val fromNumberOnBehalf = fromNumberOnBehalf?.let { PhoneNumberParcels.toPhoneNumber(it) }
    val toNumberOnBehalf = toNumberOnBehalf?.let { PhoneNumberParcels.toPhoneNumber(it) }
    // callId becomes a setting. Exactly "default" gives DefaultSetting, and any other non-blank
    // string gives a CustomSetting holding it unchanged, so "Default" and " 42 " (spaces included)
    // become custom. Null, empty or whitespace-only values give NoSetting.
    val callIdValue = callId
    val callSetting = if (callIdValue == "default") {
        DefaultSetting.instance
    } else if (callIdValue != null && !callIdValue.isBlank()) {
        CustomSetting(callIdValue)
    } else {
        NoSetting.instance
    }
    return DomainCallInvite(
        from,
        CallIdentifier(parentCallSid),
        invitationType,
        companyId,
        fromId,
        orgName,
        toPublicName,
        fromNumber,
        toNumber,
        fromNumberBound,
        toNumberBound,
        firstName,
        lastName,
        profilePictureUrl,
        fromNumberOnBehalf,
        toNumberOnBehalf,
        callSetting,
        isIncomingCall,
        storeParticipants,
    )
}

/**
 * Copies the record's fields into DomainRecord by position. Only isPrivate is transformed, and
 * only when it is non-null.
 */
fun mapToDomainItem(item: SourceRecord): DomainRecord = item.run {
    DomainRecord(
        photoId,
        photoThumbnailsUrls,
        photoDownloadUrl,
        timestamp,
        isPrivate?.let { ItemConverters.convert(it) },
        callId,
        assignedMediaUrl,
        photoUrls,
        photoThumbnails,
    )
}

/**
 * java.time.DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting 1 yields
 * indices 0 to 6 into z; Monday reads element 0.
 */
fun java.time.DayOfWeek.toKotlinDayOfWeek(): DayOfWeek =
    DayOfWeek.z[value - 1] as DayOfWeek

fun DomainCallInvite.toParcelable(): CallInviteParcelable =
    CallInviteParcelable(
        from,
        parentCallSid.value,
        invitationType.value,
        companyId,
        fromId,
        orgName,
        toPublicName,
        PhoneNumberParcels.toParcelable(fromNumber),
        PhoneNumberParcels.toParcelable(toNumber),
        fromNumberBound?.let { PhoneNumberParcels.toParcelable(it) },
        toNumberBound?.let { PhoneNumberParcels.toParcelable(it) },
        firstName,
        lastName,
        profilePictureUrl,
        fromNumberOnBehalf?.let { PhoneNumberParcels.toParcelable(it) },
        toNumberOnBehalf?.let { PhoneNumberParcels.toParcelable(it) },
        callId.value,
        isIncomingCall,
        storeParticipants,
    )

/**
 * Passes an empty attribute list, so only the materialThemeOverlay and theme attributes shape the
 * returned context.
 */
fun obtainThemedContext(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
): Context = obtainThemedContextWithAttrs(context, attrs, defStyleAttr, defStyleRes, IntArray(0))

/**
 * Returns the given context unchanged unless the attributes resolve to a non-zero
 * materialThemeOverlay that differs from the one an existing ThemedContextWrapper carries.
 * Otherwise it wraps the context with that overlay and then applies, in order, the styles named by
 * attrIds and then android:theme or the app theme attribute. Each style is applied with force set,
 * so later styles override values set by earlier ones.
 */
fun obtainThemedContextWithAttrs(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    attrIds: IntArray,
): Context {
    // Obtain the materialThemeOverlay value for the view
    val overlayIds = IntArray(1)
    // Each TypedArray in this function is recycled as soon as its values are read, before the next
    // one is obtained.
    val ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes)
    overlayIds[0] = ta.getResourceId(0, 0)
    ta.recycle()
    val themeResId = overlayIds[0]
    val alreadyThemed = context is ThemedContextWrapper && context.themeResId == themeResId
    // If there is no overlay set or it matches the current theme,
    // no need to wrap so return the original context
    if (themeResId != 0 && !alreadyThemed) {
        // We now need to construct a wrapped context with the overlay
        val contextWithTheme = ThemedContextWrapper(context, themeResId)
        // When attrIds is empty, wrappedAttrs has no entries and the loop below applies nothing.
        // Ids that resolve to 0 are skipped as well.
        val wrappedAttrs = IntArray(attrIds.size)
        if (attrIds.size > 0) {
            val attrArray = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, defStyleRes)
            for (index in attrIds.indices) {
                wrappedAttrs[index] = attrArray.getResourceId(index, 0)
            }
            attrArray.recycle()
        }
        wrappedAttrs.forEach { wrappedAttr ->
            if (wrappedAttr != 0) {
                // Apply the wrapped values to the newly wrapped context
                contextWithTheme.theme.applyStyle(wrappedAttr, true)
            }
        }
        // Read without defStyleAttr or defStyleRes, so only values from attrs or the current theme
        // count here. The android:theme value at index 0 wins, and the second value is used only
        // when the first is 0. It is applied last, after the overlay and the attrIds styles.
        val themeArray = context.obtainStyledAttributes(attrs, themeAttrs)
        var baseOverlay = themeArray.getResourceId(0, 0)
        val devOverlay = themeArray.getResourceId(1, 0)
        themeArray.recycle()
        if (baseOverlay == 0) {
            baseOverlay = devOverlay
        }
        if (baseOverlay != 0) {
            contextWithTheme.theme.applyStyle(baseOverlay, true)
        }
        return contextWithTheme
    }
    return context
}

/**
 * Runs content with a ChildCollector as its scope. It then lays out whatever the scope collected
 * under one layout node, whose measure policy is the remembered StackPolicies.defaultPolicy,
 * giving each collected entry its own ItemContainers.Container.
 */
fun ProvideContentWithTint(
    changed: Int,
    tint: Long,
    composer: Composer,
    modifier: Modifier?,
    content: ComposableLambda,
) {
    var color = tint
    composer.startRestartGroup(-1345782071)
    // Bits 1, 2 and 4 are forced on, so the masked test below equals 146 (0x92) only when changed
    // carries bit 7 and not bit 0. For example, changed = 0x80 gives dirty = 0x96 and a masked
    // value of 0x92.
    val dirty = changed or 0x16
    val resolvedModifier: Modifier?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            color = (composer.consume(ColorLocals.localColors) as AppColors).background
            resolvedModifier = ModifierRoot.instance
        }
        composer.endDefaults()
        val scope = ChildCollector()
        // content is invoked with the collector before the node is started, and the loop below
        // reads scope.children only after that call returns.
        content.invoke(scope, composer, 48)
        // The policy never varies, so it is written into the slot table once and read back on
        // later compositions.
        var policy = composer.rememberedValue()
        if (policy === Composer.Empty) {
            policy = StackPolicies.defaultPolicy
            composer.updateRememberedValue(policy)
        }
        val layoutPolicy = policy as LayoutPolicy
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(resolvedModifier)
        val factory = ComposeNodeDefaults.Constructor
        // A new node is created only while the composer is inserting; on recomposition the
        // existing node is reused. The setters below run between startReusableNode and endNode,
        // and whatever is emitted before endNode becomes this node's children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, layoutPolicy, ComposeNodeDefaults.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
        composer.startReplaceGroup(-1570429491)
        // Each collected child is wrapped so it is drawn with the tint
        for (child in scope.children as ArrayList<*>) {
            val function = child as Function2<*, *, *>
            ItemContainers.Container(
                null,
                null,
                false,
                ComposableLambdaFactory.rememberComposableLambda(-1700645656, TintedChildLambda(color, function), composer),
                composer,
                3072,
                7,
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // The restart scope is non-null only when this call can be recomposed on its own. It then
    // receives an update lambda built from the resolved modifier, the color and the original
    // changed bits.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = TintRestartLambda(resolvedModifier, color, content, changed)
    }
}

/**
 * Resolves the dialog's defaults, then passes onDismiss, DialogOptions(3) and a remembered
 * DialogContentLambda to androidx.compose.ui.window.b.a. The lambda carries the resolved modifier,
 * padding, shape, color, elevation, transparency and content. Bits of defaults mark the parameters
 * the caller left out: 2 for modifier, 4 for color, 8 for shape, 0x10 for padding, 0x20 for
 * transparent and 0x40 for elevation.
 */
fun ModalDialogContent(
    onDismiss: Function0<*>,
    modifier: Modifier?,
    color: Long,
    shape: UiShape?,
    clippingPadding: UiPadding?,
    transparent: Boolean,
    elevation: Float?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var containerColor = color
    var resolvedModifier = modifier
    var resolvedShape = shape
    var padding = clippingPadding
    var isTransparent = transparent
    var resolvedElevation = elevation
    composer.startRestartGroup(-2008478251)
    // Each parameter owns a three-bit slot in dirty. When the caller left a slot at 0, the
    // composer is asked, and the slot gets 4 for changed or 2 for unchanged, shifted to the slot's
    // position (for example 32 or 16 for the second slot).
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    // A defaulted parameter's slot gets both low bits (0x30 here) without consulting the composer,
    // because the defaults branch below replaces the value.
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // For color and shape, a default flag writes the unchanged pattern (128 or 1024) without
        // comparing. Those slots are cleared again below once the default is resolved.
        dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(shape)) 2048 else 1024)
    }
    val paddingDefault = defaults and 0x10
    if (paddingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(clippingPadding)) 16384 else 8192)
    }
    val transparentDefault = defaults and 0x20
    if (transparentDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(transparent)) 131072 else 65536)
    }
    val elevationDefault = defaults and 0x40
    if (elevationDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(elevation)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 8388608 else 4194304)
    }
    // 4793490 is 0x492492, the sum of the eight unchanged patterns 2, 16, 128, 1024, 8192, 65536,
    // 524288 and 4194304. The mask 0x492493 keeps just those bits plus bit 0, so the first
    // argument is false only when every slot has its unchanged bit set and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
        composer.startDefaults()
        // When bit 0 of changed is set and the composer's defaults are still valid, the default
        // expressions are skipped and the current values are kept. Only the color and shape slots
        // are cleared.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierRoot.instance
            }
            if ((defaults and 4) != 0) {
                containerColor = (composer.consume(ColorLocals.localColors) as AppColors).dialogBackground
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                val dialogShape = (composer.consume(ShapeLocals.localShapes) as AppShapes).dialog
                dirty = dirty and 0x1c00.inv()
                resolvedShape = dialogShape
            }
            if (paddingDefault != 0) {
                // The default clipping padding is 12 on each side.
                padding = FixedPadding(12.0f, 12.0f, 12.0f, 12.0f)
            }
            if (transparentDefault != 0) {
                isTransparent = true
            }
            if (elevationDefault != 0) {
                resolvedElevation = null
            }
        }
        composer.endDefaults()
        // (dirty and 0xe) forwards onDismiss's change bits as they are, since onDismiss is the
        // first argument in both calls.
        androidx.compose.ui.window.b.a(
            onDismiss,
            DialogOptions(3),
            ComposableLambdaFactory.rememberComposableLambda(-2015602964, DialogContentLambda(resolvedModifier, padding, resolvedShape, containerColor, resolvedElevation, isTransparent, content), composer),
            composer,
            (dirty and 0xe) or 0x1b0,
            0,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // defaults is passed through unchanged, so whenever the defaults branch runs on a restart,
        // the flagged parameters are resolved again rather than taken from the values captured
        // here.
        restartScope.updateBlock = DialogRestartLambda(
            onDismiss,
            resolvedModifier,
            containerColor,
            resolvedShape,
            padding,
            isTransparent,
            resolvedElevation,
            content,
            changed,
            defaults,
        )
    }
}

/**
 * A row in the chat list, with accessibility actions, swipe actions and an activity icon.
 */
fun ChatListRow(
    row: ChatRow,
    isSelected: Boolean,
    isMultiSelectActive: Boolean,
    onRowClick: Function1<*, *>,
    onRowLongClick: Function1<*, *>,
    onSwipeComplete: Function1<*, *>,
    onSwipePinToTop: Function1<*, *>,
    strings: ChatRowStrings,
    modifier: Modifier?,
    enabled: Boolean,
    useAccentTitle: Boolean,
    onOpen: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var isEnabled = enabled
    var accentTitle = useAccentTitle
    val isDeleted = row.isDeleted
    composer.startRestartGroup(514539269)
    // The row slot comes from composer.changed(row) regardless of what the caller's changed bits
    // say. The same holds below for onRowClick, onSwipePinToTop and strings.
    var dirty = (if (composer.changed(row)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isSelected)) 32 else 16)
    }
    var dirty2 = (
        if ((changed and 0x180) == 0) {
            dirty or (if (composer.changed(isMultiSelectActive)) 256 else 128)
        } else {
            dirty
        }
        ) or (if (composer.changedInstance(onRowClick)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onRowLongClick)) 16384 else 8192)
    }
    val dirty3 = (
        if ((0x30000 and changed) == 0) {
            dirty2 or (if (composer.changedInstance(onSwipeComplete)) 131072 else 65536)
        } else {
            dirty2
        }
        ) or (if (composer.changedInstance(onSwipePinToTop)) 1048576 else 524288) or
        (if (composer.changed(strings)) 8388608 else 4194304)
    // Bit 0x100 of defaults marks modifier as left out, and bit 0x400 marks useAccentTitle. A
    // left-out modifier becomes ModifierRoot.instance, and a left-out accent flag becomes false.
    val modifierDefault = defaults and 0x100
    var resolvedModifier = modifier
    val dirty4 = if (modifierDefault != 0) {
        dirty3 or 0x6000000
    } else {
        dirty3 or (if (composer.changed(modifier)) 67108864 else 33554432)
    }
    // 0x30000000 fills the enabled slot (bits 28 and 29), so enabled is never compared through
    // composer.changed.
    val flags = dirty4 or 0x30000000
    val accentDefault = defaults and 0x400
    // changed1 carries the last two parameters: useAccentTitle in bits 1 to 3 (set to 6 when
    // defaulted) and onOpen in bits 4 to 6.
    val flags1 = (
        if (accentDefault != 0) {
            6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changed(accentTitle)) 4 else 2)
        } else {
            changed1
        }
        ) or (if (composer.changedInstance(onOpen)) 32 else 16)
    // 306783378 is 0x12492492, the unchanged bit of each of the ten slots in flags, and 18 is the
    // same pattern for the two slots in flags1. The first argument is false only when all twelve
    // slots have their unchanged bit set and bit 0 of both words is clear.
    if (composer.shouldExecute((flags and 0x12492493) != 306783378 || (flags1 and 0x13) != 18, flags and 1)) {
        resolvedModifier = if (modifierDefault != 0) ModifierRoot.instance else resolvedModifier
        if (accentDefault != 0) {
            accentTitle = false
        }
        val preview = row.preview
        val title = row.title
        val unreadCount = row.unreadCount
        val names = (row.participants as Iterable<ChatParticipant>).map { it.displayName }
        // Bundles every row field the spoken description depends on. composer.changed compares it
        // with the previous instance by equals, so a new but equal bundle does not rebuild the
        // text.
        val description = RowDescriptionInput(
            title,
            preview,
            unreadCount,
            names,
            row.hasMention,
            row.isPinned,
            row.isMuted,
            row.isDone,
            row.timeLabel,
            row.isDeleted,
        )
        // 8388608 is 4 shifted into the strings slot (mask 0x1c00000), so a caller-reported change
        // in strings also rebuilds the text.
        val descriptionChanged = composer.changed(description) or ((flags and 0x1c00000) == 8388608)
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        if (descriptionChanged || remembered === empty) {
            // A non-null result from UiDefaults.formatTitle is used as is; otherwise
            // RowDescriptions.describe supplies the text.
            val formatted = UiDefaults.formatTitle(title, strings, false)
            remembered = formatted ?: RowDescriptions.describe(description, strings)
            composer.updateRememberedValue(remembered)
        }
        val titleText = remembered as String
        // Each accessibility callback below is remembered and rebuilt only when its own callback
        // slot or the row slot reports a change. The changed patterns are 32 for onOpen in flags1,
        // 4 for row, 16384 for onRowLongClick, 131072 for onSwipeComplete and 1048576 for
        // onSwipePinToTop. Each rememberedValue call reads the next slot in turn, so these blocks
        // must keep their order.
        val openBits = flags1 and 0x70
        val rowBits = flags and 0xe
        var openHolder = composer.rememberedValue()
        if (openBits == 32 || rowBits == 4 || openHolder === empty) {
            openHolder = RowCallbackLambda(onOpen, row, 12)
            composer.updateRememberedValue(openHolder)
        }
        val a11yOpen = openHolder as Function0<*>
        val longClickBits = flags and 0xe000
        var selectHolder = composer.rememberedValue()
        if (longClickBits == 16384 || rowBits == 4 || selectHolder === empty) {
            selectHolder = RowCallbackLambda(onRowLongClick, row, 1)
            composer.updateRememberedValue(selectHolder)
        }
        val a11ySelect = selectHolder as Function0<*>
        val swipeCompleteBits = flags and 0x70000
        var readHolder = composer.rememberedValue()
        if (swipeCompleteBits == 131072 || rowBits == 4 || readHolder === empty) {
            readHolder = RowCallbackLambda(onSwipeComplete, row, 2)
            composer.updateRememberedValue(readHolder)
        }
        val a11yRead = readHolder as Function0<*>
        val pinBits = flags and 0x380000
        var doneHolder = composer.rememberedValue()
        if (pinBits == 1048576 || rowBits == 4 || doneHolder === empty) {
            doneHolder = RowCallbackLambda(onSwipePinToTop, row, 3)
            composer.updateRememberedValue(doneHolder)
        }
        val a11yDone = doneHolder as Function0<*>
        val customActions: List<Any?>
        // A selected row offers a single custom action: deselect while multi-select is active,
        // select otherwise, both through a11ySelect. An unselected row offers open first. It then
        // offers delete alone for a deleted row, or else a mark-read or mark-unread action chosen
        // by unreadCount plus a move action chosen by isDone.
        if (isSelected) {
            val label = if (isMultiSelectActive) strings.deselectLabel else strings.selectLabel
            customActions = listOf(CustomAction(label, ActionLambda(3, a11ySelect)))
        } else {
            customActions = buildList {
                add(CustomAction(strings.openLabel, ActionLambda(4, a11yOpen)))
                val actions = if (row.isDeleted) {
                    listOf(ChatListRowA11yContract.Action.Delete)
                } else {
                    listOf(
                        if (unreadCount > 0) ChatListRowA11yContract.Action.MarkRead else ChatListRowA11yContract.Action.MarkUnread,
                        if (row.isDone) ChatListRowA11yContract.Action.MoveToOpen else ChatListRowA11yContract.Action.MoveToDone,
                    )
                }
                for (action in actions) {
                    // Labels are looked up by the action's ordinal rather than by the entry
                    // itself. Reordering the entries of ChatListRowA11yContract.Action therefore
                    // changes which string each action gets, and only ordinals 0 to 4 have labels.
                    val label = when (action.ordinal) {
                        0 -> strings.firstActionLabel
                        1 -> strings.secondActionLabel
                        2 -> strings.thirdActionLabel
                        3 -> strings.fourthActionLabel
                        4 -> strings.fifthActionLabel
                        else -> {
                            Errors.noWhenBranchMatched()
                            return
                        }
                    }
                    add(CustomAction(label, A11yActionLambda(action, a11yRead, a11yDone, 8)))
                }
            }
        }
        // Segments are converted only when the title changes by equals: ordinal 0 gives a
        // PlainSegment and ordinal 1 a StyledSegment. The result is stored as a persistent list.
        val titleChanged = composer.changed(title)
        var segmentsHolder = composer.rememberedValue()
        if (titleChanged || segmentsHolder === empty) {
            val styled = (title.segments as Iterable<TitleSegment>).map { segment ->
                val type = segment.type
                val text = segment.text
                when (type.ordinal) {
                    0 -> PlainSegment(text)
                    1 -> StyledSegment(text)
                    else -> {
                        Errors.noWhenBranchMatched()
                        return
                    }
                }
            }
            segmentsHolder = ImmutableLists.toPersistent(styled)
            composer.updateRememberedValue(segmentsHolder)
        }
        val titleSegments = segmentsHolder as SegmentList
        val colorsLocal = ColorLocals.localColors
        val colors = composer.consume(colorsLocal) as AppColors
        composer.startReplaceGroup(-1839118702)
        // Preview line: optional sender prefix followed by the preview text
        val builder = AnnotatedBuilder()
        // Unlike the title text, this preview string is rebuilt on every run of the body, and each
        // sender branch sits in its own replace group.
        val sender = preview.sender
        val activityType = preview.activityType
        val previewText = preview.text
        // A draft shows the localized draft word in the accent color, followed by ": " and the
        // text. Popping in finally keeps the style stack balanced even if the string lookup
        // throws. A named sender gives, for example, "X: hello"; no sender gives the text alone;
        // any other sender type throws.
        if (sender is DraftSender) {
            composer.startReplaceGroup(545375862)
            val accent = colors.accent
            val styleIndex = builder.pushStyle(
                SpanStyleImpl(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
            )
            try {
                builder.append(StringResources.stringResource(R.string.draft, composer))
            } finally {
                builder.pop(styleIndex)
            }
            builder.append(": $previewText")
            composer.endReplaceGroup()
        } else if (sender is NamedSender) {
            composer.startReplaceGroup(-1783514046)
            composer.endReplaceGroup()
            builder.append(sender.name + ": " + previewText)
        } else {
            if (sender != NoSender.instance) {
                throw ComposeErrors.unexpectedBranch(-1783525032, composer, false)
            }
            composer.startReplaceGroup(-1783511278)
            composer.endReplaceGroup()
            builder.append(previewText)
        }
        val previewAnnotated = builder.toAnnotated()
        composer.endReplaceGroup()
        val timeLabel = row.timeLabel
        // A selected row's tap uses a lambda built from onRowLongClick, and any other row's tap
        // uses one built from onOpen. Each is remembered inside its own replace group.
        val clickAction: Function0<*>
        if (isSelected) {
            composer.startReplaceGroup(-96153892)
            var clickHolder = composer.rememberedValue()
            if (longClickBits == 16384 || rowBits == 4 || clickHolder === empty) {
                clickHolder = RowCallbackLambda(onRowLongClick, row, 4)
                composer.updateRememberedValue(clickHolder)
            }
            clickAction = clickHolder as Function0<*>
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-96083801)
            var clickHolder = composer.rememberedValue()
            if (openBits == 32 || rowBits == 4 || clickHolder === empty) {
                clickHolder = RowCallbackLambda(onOpen, row, 5)
                composer.updateRememberedValue(clickHolder)
            }
            clickAction = clickHolder as Function0<*>
            composer.endReplaceGroup()
        }
        val prefix = if (title.isNew) TitlePrefix.New else TitlePrefix.None
        // Unread rows use SemiBold titles and Medium previews; read rows use Medium and Regular.
        val titleWeight = if (row.isUnread()) TextWeight.SemiBold else TextWeight.Medium
        val bodyWeight = if (row.isUnread()) TextWeight.Medium else TextWeight.Regular
        val iconColors = composer.consume(colorsLocal) as AppColors
        // Only the listed activity ordinals get error, warning or positive tints. Every other
        // ordinal uses the primary text color for unread rows and the secondary one otherwise.
        val iconTint = when (activityType.ordinal) {
            1 -> iconColors.error
            7 -> iconColors.warning
            4 -> iconColors.positive
            5 -> iconColors.warning
            10 -> iconColors.positive
            11, 13 -> iconColors.warning
            14 -> iconColors.error
            else -> if (row.isUnread()) iconColors.textPrimary else iconColors.textSecondary
        }
        val titleColor: Long
        // A new title never takes the accent color, even when useAccentTitle is true.
        if (accentTitle && !title.isNew) {
            composer.startReplaceGroup(551109427)
            titleColor = (composer.consume(colorsLocal) as AppColors).accent
        } else {
            composer.startReplaceGroup(551110764)
            titleColor = (composer.consume(colorsLocal) as AppColors).textPrimary
        }
        composer.endReplaceGroup()
        // Selected rows build their description from the title text computed above, choosing the
        // wording by multi-select state. Other rows use the full description, which describe
        // builds again here instead of reading the remembered text.
        val contentDescription = if (isSelected) {
            if (isMultiSelectActive) {
                strings.selectedDescription(titleText) as String
            } else {
                strings.unselectedDescription(titleText) as String
            }
        } else {
            RowDescriptions.describe(description, strings)
        }
        // Deleted rows have no start swipe. Unread rows get a positive background and read rows a
        // neutral one, both calling through a remembered lambda built from onSwipeComplete. Each
        // case has its own replace-group key, so remembered slots do not collide when the row
        // switches state.
        val startSwipe: SwipeAction?
        if (isDeleted) {
            composer.startReplaceGroup(-94817823)
            composer.endReplaceGroup()
            startSwipe = null
        } else if (row.isUnread()) {
            composer.startReplaceGroup(-94761434)
            var actionHolder = composer.rememberedValue()
            if (swipeCompleteBits == 131072 || rowBits == 4 || actionHolder === empty) {
                actionHolder = RowCallbackLambda(onSwipeComplete, row, 6)
                composer.updateRememberedValue(actionHolder)
            }
            val action = actionHolder as Function0<*>
            val swipeColors = composer.consume(colorsLocal) as AppColors
            val typeScale = composer.consume(TypeScaleLocals.localTypeScale) as TypeScale
            val background = swipeColors.positive
            val icon = ComposableLambdaFactory.rememberComposableLambda(-816314150, SwipeIconLambda(swipeColors, typeScale, 7), composer)
            startSwipe = SwipeAction(background, action, false, icon)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-94605628)
            var actionHolder = composer.rememberedValue()
            if (swipeCompleteBits == 131072 || rowBits == 4 || actionHolder === empty) {
                actionHolder = RowCallbackLambda(onSwipeComplete, row, 7)
                composer.updateRememberedValue(actionHolder)
            }
            val action = actionHolder as Function0<*>
            val swipeColors = composer.consume(colorsLocal) as AppColors
            val typeScale = composer.consume(TypeScaleLocals.localTypeScale) as TypeScale
            val background = swipeColors.neutral
            val icon = ComposableLambdaFactory.rememberComposableLambda(1919760947, SwipeIconLambda(swipeColors, typeScale, 3), composer)
            startSwipe = SwipeAction(background, action, false, icon)
            composer.endReplaceGroup()
        }
        // Every row gets an end swipe: an error background for deleted rows and a positive one
        // otherwise, each built from onSwipePinToTop. The third argument here is true, whereas the
        // start swipe passes false.
        val endSwipe: SwipeAction
        if (isDeleted) {
            composer.startReplaceGroup(-94407321)
            var actionHolder = composer.rememberedValue()
            if (pinBits == 1048576 || rowBits == 4 || actionHolder === empty) {
                actionHolder = RowCallbackLambda(onSwipePinToTop, row, 8)
                composer.updateRememberedValue(actionHolder)
            }
            val action = actionHolder as Function0<*>
            val swipeColors = composer.consume(colorsLocal) as AppColors
            val typeScale = composer.consume(TypeScaleLocals.localTypeScale) as TypeScale
            val background = swipeColors.error
            val icon = ComposableLambdaFactory.rememberComposableLambda(-1977691070, SwipeIconLambda(swipeColors, typeScale, 6), composer)
            endSwipe = SwipeAction(background, action, true, icon)
            composer.endReplaceGroup()
        } else if (row.isDone) {
            composer.startReplaceGroup(-94235581)
            var actionHolder = composer.rememberedValue()
            if (pinBits == 1048576 || rowBits == 4 || actionHolder === empty) {
                actionHolder = RowCallbackLambda(onSwipePinToTop, row, 0)
                composer.updateRememberedValue(actionHolder)
            }
            val action = actionHolder as Function0<*>
            val swipeColors = composer.consume(colorsLocal) as AppColors
            val typeScale = composer.consume(TypeScaleLocals.localTypeScale) as TypeScale
            val background = swipeColors.positive
            val icon = ComposableLambdaFactory.rememberComposableLambda(-706482579, SwipeIconLambda(swipeColors, typeScale, 4), composer)
            endSwipe = SwipeAction(background, action, true, icon)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-94076861)
            var actionHolder = composer.rememberedValue()
            if (pinBits == 1048576 || rowBits == 4 || actionHolder === empty) {
                actionHolder = RowCallbackLambda(onSwipePinToTop, row, 9)
                composer.updateRememberedValue(actionHolder)
            }
            val action = actionHolder as Function0<*>
            val swipeColors = composer.consume(colorsLocal) as AppColors
            val typeScale = composer.consume(TypeScaleLocals.localTypeScale) as TypeScale
            val background = swipeColors.positive
            val icon = ComposableLambdaFactory.rememberComposableLambda(-1217140315, SwipeIconLambda(swipeColors, typeScale, 5), composer)
            endSwipe = SwipeAction(background, action, true, icon)
            composer.endReplaceGroup()
        }
        // Ordinal 0 shows no icon. Ordinals 3 to 8 share one call icon and 9 to 15 share another,
        // and ordinals above 25 reach noWhenBranchMatched.
        val icon: Icon? = when (activityType.ordinal) {
            0 -> null
            1 -> Icon.ConvUndelivered
            2 -> Icon.BlockedCall
            3, 4, 5, 6, 7, 8 -> Icon.CallOutbound
            9, 10, 11, 12, 13, 14, 15 -> Icon.CallInbound
            16 -> Icon.Voicemail
            17 -> Icon.ConversationPreview
            18 -> Icon.CallForwardPreview
            19 -> Icon.ConvAttachmentAudio
            20 -> Icon.ConvAttachmentContact
            21 -> Icon.ConvAttachmentDocument
            22 -> Icon.ConvAttachmentFile
            23 -> Icon.ConvAttachmentGif
            24 -> Icon.ConvAttachmentPhoto
            25 -> Icon.ConvAttachmentVideo
            else -> {
                Errors.noWhenBranchMatched()
                return
            }
        }
        // With no icon the leading content is null, yet an empty replace group is still started
        // and ended, so both branches open a group.
        val iconContent: ComposableLambda?
        if (icon == null) {
            composer.startReplaceGroup(-93583745)
            composer.endReplaceGroup()
            iconContent = null
        } else {
            composer.startReplaceGroup(-93583744)
            iconContent = ComposableLambdaFactory.rememberComposableLambda(808353239, LeadingIconLambda(icon, row, strings, 22), composer)
            composer.endReplaceGroup()
        }
        val mainContent = ComposableLambdaFactory.rememberComposableLambda(9205337, RowContentLambda(row, 2), composer)
        var longPressHolder = composer.rememberedValue()
        // 2048 is the changed pattern for onRowClick's slot (mask 0x1c00).
        if ((flags and 0x1c00) == 2048 || rowBits == 4 || longPressHolder === empty) {
            longPressHolder = RowCallbackLambda(onRowClick, row, 10)
            composer.updateRememberedValue(longPressHolder)
        }
        val longPressAction = longPressHolder as Function0<*>
        var toggleHolder = composer.rememberedValue()
        if (longClickBits == 16384 || rowBits == 4 || toggleHolder === empty) {
            toggleHolder = RowCallbackLambda(onRowLongClick, row, 11)
            composer.updateRememberedValue(toggleHolder)
        }
        val toggleAction = toggleHolder as Function0<*>
        val supportingContent = ComposableLambdaFactory.rememberComposableLambda(1723947729, RowContentLambda(row, 3), composer)
        val trailingContent = ComposableLambdaFactory.rememberComposableLambda(2088242516, RowTrailingLambda(row, isSelected, isMultiSelectActive), composer)
        // These shifts forward the caller's change bits into ListRow's slots. (flags shr 9) and
        // 0x70000 moves modifier's bits 25 to 27 into bits 16 to 18. flags shl 18 moves
        // isSelected's bits 4 to 6 into 22 to 24, and isMultiSelectActive's bits 7 to 9 into 25 to
        // 27, matching each value's position in ListRow's argument list.
        val shifted = flags shl 18
        ListRows.ListRow(
            mainContent,
            titleSegments,
            previewAnnotated,
            timeLabel,
            longPressAction,
            resolvedModifier,
            clickAction,
            isSelected,
            isMultiSelectActive,
            toggleAction,
            startSwipe,
            endSwipe,
            true,
            contentDescription,
            null,
            customActions,
            prefix,
            titleWeight,
            bodyWeight,
            iconTint,
            titleColor,
            supportingContent,
            iconContent,
            null,
            trailingContent,
            composer,
            ((flags shr 9) and 0x70000) or 6 or (shifted and 0x1c00000) or (shifted and 0xe000000),
            384,
            196992,
            16826368,
        )
        isEnabled = true
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda receives the resolved modifier and accent flag, together with the
        // original changed, changed1 and defaults words.
        restartScope.updateBlock = ChatRowRestartLambda(
            row,
            isSelected,
            isMultiSelectActive,
            onRowClick,
            onRowLongClick,
            onSwipeComplete,
            onSwipePinToTop,
            strings,
            resolvedModifier,
            isEnabled,
            accentTitle,
            onOpen,
            changed,
            changed1,
            defaults,
        )
    }
}

/**
 * Emits a column holding the label text in caption style and gray_3, a spacer of height 4, and a
 * row. The row holds a progress spinner, a spacer of width 8, and the status text for
 * label.detail. The two endNode calls at the end close the row first and the column second.
 */
fun LabeledProgressSection(label: ProgressLabel, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(2043773626)
    // The modifier slot is forced to 0x30, so only a change in label (4 in the first slot) or bit
    // 0 can make the masked value differ from 18 (0x12).
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or 0x30
    val resolvedModifier: Modifier?
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val horizontal = Alignments.startAligned
        val columnPolicy = ColumnMeasure.columnPolicy(Arrangements.top, horizontal, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val root = ModifierRoot.instance
        val materialized = composer.materialize(root)
        val factory = ComposeNodeDefaults.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeNodeDefaults.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKey = ComposeNodeDefaults.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKey)
        val updateNode = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(composer, updateNode)
        val setModifier = ComposeNodeDefaults.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val caption = TextStyles.caption
        val gray = ColorResources.colorResource(R.color.gray_3, composer)
        resolvedModifier = root
        TextComposable.text(label.label, null, gray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066)
        Spacers.Spacer(composer, SizeModifiers.height(resolvedModifier, 4.0f))
        val vertical = Alignments.centerVertically
        val rowPolicy = RowMeasure.rowPolicy(Arrangements.start, vertical, composer, 48)
        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(resolvedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        NodeUpdater.set(composer, rowLocalMap, setLocals)
        NodeKeyHelper.setKeyAndUpdate(rowKeyHash, composer, setKey, composer, updateNode)
        NodeUpdater.set(composer, rowModifier, setModifier)
        CommonWidgets.ProgressSpinner(8.0f, 18.0f, FixedPadding(14.0f, 14.0f, 14.0f, 14.0f), null, 0L, composer, 438, 24)
        Spacers.Spacer(composer, SizeModifiers.width(resolvedModifier, 8.0f))
        StatusTexts.StatusText(label.detail, null, composer, 0, 2)
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PairRestartLambda(label, resolvedModifier, changed, 10)
    }
}

fun wrapProvider(provider: Function0<*>): ProviderWrapper = ProviderWrapper(1, provider)

/**
 * Compares all three arguments by instance, then hands the view model, the navigator and a
 * remembered ScannerContentLambda holding all three to com.stripe.android.identity.ui.w.b.
 */
fun DocumentScannerScreen(
    navigator: ScreenNavigator,
    viewModel: com.stripe.android.identity.viewmodel.c,
    cameraManager: com.stripe.android.camera.b?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1378334822)
    val dirty = (if (composer.changedInstance(navigator)) 4 else 2) or changed or
        (if (composer.changedInstance(viewModel)) 32 else 16) or
        (if (composer.changedInstance(cameraManager)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The view model comes first in this call. ((dirty shl 3) and 0x70) moves navigator's bits
        // 1 to 3 up to bits 4 to 6, and ((dirty shr 3) and 0xe) moves the view model's bits 4 to 6
        // down to 1 to 3. 0x180 fills the lambda's slot.
        com.stripe.android.identity.ui.w.b(
            viewModel,
            navigator,
            ComposableLambdaFactory.rememberComposableLambda(-1106030320, ScannerContentLambda(viewModel, navigator, cameraManager, 22), composer),
            composer,
            ((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180),
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ScannerRestartLambda(navigator, viewModel, cameraManager, changed, 17)
    }
}

/**
 * Lays out a full-size column inside the page margins. Within it, a scrolling column holds the
 * warm-up image, the title and the accepted-forms line; below that column sit the body text and a
 * loading button. The button state starts as LoadingButtonState.Idle in a holder remembered once,
 * and the click lambda receives that holder together with onContinue.
 */
fun DocumentWarmupScreen(
    page: VerificationPageStaticContentDocumentSelectPage,
    onContinue: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1803657987)
    val dirty = changed or (if (composer.changedInstance(page)) 4 else 2) or
        (if (composer.changedInstance(onContinue)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val fillSize = Sizes.fillMaxSizeModifier
        val verticalMargin = Dimensions.dimension(R.dimen.stripe_page_vertical_margin, composer)
        val screenModifier = Paddings.padded(
            fillSize,
            Dimensions.dimension(R.dimen.stripe_page_horizontal_margin, composer),
            verticalMargin,
        )
        val horizontal = Alignments.centerHorizontally
        val columnPolicy = ColumnMeasure.columnPolicy(Arrangements.top, horizontal, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(screenModifier)
        val factory = ComposeNodeDefaults.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeNodeDefaults.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
        NodeUpdater.set(composer, localMap, setLocals)
        val setKey = ComposeNodeDefaults.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKey)
        val updateNode = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(composer, updateNode)
        val setModifier = ComposeNodeDefaults.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        var stateHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (stateHolder === empty) {
            stateHolder = androidx.compose.runtime.f.j(LoadingButtonState.Idle)
            composer.updateRememberedValue(stateHolder)
        }
        val buttonState = stateHolder as MutableValue
        // The weight is capped at Float.MAX_VALUE, which leaves 1 as is. The column fills the
        // width and scrolls vertically, so the image, title and accepted-forms line can grow past
        // the height the column receives.
        val scrollModifier = Scrolling.verticalScroll(
            SizeModifiers.fillMaxWidth(LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true), 1.0f),
            Scrolling.rememberScrollState(0, 1, composer),
            14,
        )
        val contentPolicy = ColumnMeasure.columnPolicy(Arrangements.center, horizontal, composer, 6)
        val contentKeyHash = composer.compositeKeyHashCode.hashCode()
        val contentLocalMap = composer.currentCompositionLocalMap
        val contentModifier = composer.materialize(scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setPolicy)
        NodeUpdater.set(composer, contentLocalMap, setLocals)
        LayoutKeyHelper.setKeyAndUpdate(contentKeyHash, composer, setKey, composer, updateNode)
        NodeUpdater.set(composer, contentModifier, setModifier)
        val painter = ResourceHelpers.painterResource(R.drawable.stripe_doc_warmup_front, 0, composer)
        val root = ModifierRoot.instance
        val imageModifier = SizeModifiers.size(root, 140.0f)
        val imageAlignment = Alignments.imageHorizontal
        Images.Image(painter, "", imageModifier.then(HorizontalAlign(imageAlignment)), null, null, 0.0f, null, composer, 56, 120)
        val title = StringResources.stringResource(R.string.stripe_doc_front_warmup_title, composer)
        val titleModifier = Paddings.paddedSides(
            SizeModifiers.fillMaxWidth(root, 1.0f),
            0.0f,
            Dimensions.dimension(R.dimen.stripe_item_vertical_margin, composer),
            0.0f,
            0.0f,
            13,
        )
        val titleStyle = (composer.consume(IdentityTypographyLocals.localTypography) as IdentityTypography).title
        IdentityTexts.Text(
            title, titleModifier, 0L, ResourceHelpers.sp(26), null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0,
            titleStyle, composer, 3072, 0, 65012,
        )
        val driverLicense = StringResources.stringResource(R.string.stripe_driver_license, composer)
        val governmentId = StringResources.stringResource(R.string.stripe_government_id, composer)
        val passport = StringResources.stringResource(R.string.stripe_passport, composer)
        val acceptedForms = StringResources.stringResource(R.string.stripe_accepted_forms_of_id_include, composer)
        // The sentence is rebuilt when page's slot reads 4 (changed) or composer.changed(page)
        // reports a change. || skips the composer call when the slot already says changed.
        val pageChanged = (dirty and 0xe) == 4 || composer.changed(page)
        var acceptedHolder = composer.rememberedValue()
        if (pageChanged || acceptedHolder === empty) {
            val documentNames = ArrayList<String>()
            // Keys of page.e are visited in that map's iteration order. "id_card",
            // "driving_license" and "passport" map to their localized names, and any other key is
            // dropped. For example, keys passport then id_card give the accepted-forms text, a
            // space, the passport name, ", ", the government-id name and a period. With no known
            // key, the text ends in a space and a period.
            for (documentType in page.e.keys) {
                val name = when (documentType) {
                    "id_card" -> governmentId
                    "driving_license" -> driverLicense
                    "passport" -> passport
                    else -> null
                }
                if (name != null) {
                    documentNames.add(name)
                }
            }
            acceptedHolder = acceptedForms + " " + documentNames.joinToString(", ") + "."
            composer.updateRememberedValue(acceptedHolder)
        }
        val acceptedText = acceptedHolder as String
        val acceptedModifier = Tags.testTag(
            Paddings.paddedSides(
                SizeModifiers.fillMaxWidth(root, 1.0f),
                0.0f,
                Dimensions.dimension(R.dimen.stripe_item_vertical_margin, composer),
                0.0f,
                0.0f,
                13,
            ),
            "AcceptedFormsOfIdTag",
        )
        val typographyLocal = IdentityTypographyLocals.localTypography
        val acceptedStyle = TextStyleImpl.copyWith(
            (composer.consume(typographyLocal) as IdentityTypography).body,
            0L, 0L, null, null, 0L, null, 0, ResourceHelpers.sp(22), 16646143,
        )
        IdentityTexts.Text(
            acceptedText, acceptedModifier, 0L, 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0,
            acceptedStyle, composer, 0, 0, 65020,
        )
        composer.endNode()
        val body = StringResources.stringResource(R.string.stripe_doc_front_warmup_body, composer)
        val bodyModifier = Paddings.paddedWithDefaults(
            SizeModifiers.fillMaxWidth(root, 1.0f),
            0.0f,
            Dimensions.dimension(R.dimen.stripe_item_vertical_margin, composer),
            1,
        )
        val bodyStyle = (composer.consume(typographyLocal) as IdentityTypography).body
        IdentityTexts.Text(
            body, bodyModifier, 0L, 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0,
            bodyStyle, composer, 0, 0, 65020,
        )
        val buttonModifier = Tags.testTag(root, "DocFrontContinueButtonTag")
        // Kotlin's uppercase() follows root-locale rules, not the device locale.
        val buttonText = StringResources.stringResource(R.string.stripe_im_ready, composer).uppercase()
        val state = buttonState.value as LoadingButtonState
        // 32 is the changed pattern for onContinue's slot. The click lambda is rebuilt only then,
        // and every rebuild captures the same remembered buttonState.
        val continueChanged = (dirty and 0x70) == 32
        var clickHolder = composer.rememberedValue()
        if (continueChanged || clickHolder === empty) {
            clickHolder = ContinueClickLambda(onContinue, buttonState, 8)
            composer.updateRememberedValue(clickHolder)
        }
        LoadingButtons.LoadingButton(buttonModifier, buttonText, state, clickHolder as Function0<*>, composer, 6)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PairRestartLambda(page, onContinue, changed, 27)
    }
}

/**
 * Draws up to ten avatars in a row. Each sits in a 22-unit circle placed 14.3 units further right
 * than the previous one, so neighbours overlap by about 7.7. The circle's color leaves a 2-unit
 * ring around the 18-unit image centered inside it: the theme's highlight color when highlighted
 * is true, its background color otherwise.
 */
fun AvatarStack(list: ArrayList<*>, highlighted: Boolean, composer: Composer, changed: Int) {
    val topStart = Alignments.topStart
    composer.startRestartGroup(690860529)
    val dirty = (if (composer.changed(list)) 4 else 2) or changed or (if (composer.changed(highlighted)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // At most ten avatars, each overlapping the previous one
        val visible = list.take(10)
        // The width covers the last avatar's offset plus one full circle. Three avatars give 2 ×
        // 14.3 + 22 ≈ 50.6, and an empty list still gives 22 because the count minus one is
        // floored at 0.
        val width = (visible.size - 1).coerceAtLeast(0) * 14.299999f + 22.0f
        val root = ModifierRoot.instance
        val stackModifier = SizeModifiers.height(Sizes.width(root, width), 22.0f)
        val stackPolicy = BoxPolicies.boxPolicy(topStart, false)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(stackModifier)
        val factory = ComposeNodeDefaults.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, stackPolicy, ComposeNodeDefaults.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
        composer.startReplaceGroup(678247107)
        // Each avatar gets its own box node, opened and closed within the loop, and all of them
        // sit inside one replace group.
        visible.forEachIndexed { index, item ->
            val avatar = item as Avatar
            val offsetModifier = Offsets.offset(SizeModifiers.size(root, 22.0f), index * 14.299999f, 0.0f)
            val centerStart = Alignments.centerStart
            val scope = StackScope.instance
            val alignedModifier = scope.align(offsetModifier, centerStart)
            val ringColor: Long
            if (highlighted) {
                composer.startReplaceGroup(-1936835632)
                ringColor = (composer.consume(ColorLocals.localColors) as AppColors).highlight
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1936737362)
                ringColor = (composer.consume(ColorLocals.localColors) as AppColors).background
                composer.endReplaceGroup()
            }
            val ringModifier = background(alignedModifier, ringColor, CircleShapes.circle)
            val itemPolicy = BoxPolicies.boxPolicy(topStart, false)
            val itemKeyHash = composer.compositeKeyHashCode.hashCode()
            val itemLocalMap = composer.currentCompositionLocalMap
            val itemModifier = composer.materialize(ringModifier)
            val itemFactory = ComposeNodeDefaults.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(itemFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, itemPolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, itemLocalMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, itemKeyHash, ComposeNodeDefaults.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, itemModifier, ComposeNodeDefaults.SetModifier)
            Avatars.AvatarImage(
                avatar,
                scope.align(SizeModifiers.size(root, 18.0f), Alignments.center),
                null,
                null,
                null,
                Scrolling.crop,
                composer,
                196608,
                28,
            )
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = AvatarStackRestartLambda(list, highlighted, changed, 1)
    }
}

/**
 * A value-2 bit in defaults replaces shape with the rectangle shape. The color argument is 0, and
 * the brush is passed instead.
 */
fun backgroundBrush(modifier: Modifier, brush: UiBrush?, shape: UiShape?, defaults: Int): Modifier {
    val resolvedShape = if ((defaults and 2) != 0) UiDefaults.rectangleShape else shape
    return modifier.then(BackgroundModifier(0L, brush, resolvedShape, androidx.compose.ui.platform.r.a, 1))
}

/**
 * Builds the same background modifier with a solid color and no brush; shape is passed through as
 * given.
 */
fun background(modifier: Modifier, color: Long, shape: UiShape?): Modifier {
    val inspectorInfo = androidx.compose.ui.platform.r.a
    return modifier.then(BackgroundModifier(color, null, shape, inspectorInfo, 2))
}

/**
 * Decides whether candidate should replace best as the focus target when moving in direction from
 * focused. The answer can be yes only when candidate overlaps focused on the axis across the
 * movement and best does not. A best that is not wholly beyond focused then loses at once. For
 * left and right moves the overlapping candidate wins either way; for up and down moves it wins
 * only when its gap is below max(1, distance to best's far edge).
 */
fun isBetterFocusCandidate(
    direction: Int,
    focused: Rect,
    candidate: Rect,
    best: Rect,
): Boolean {
    val candidateOverlaps = overlapsInDirection(direction, focused, candidate)
    if (!overlapsInDirection(direction, focused, best) && candidateOverlaps) {
        when (direction) {
            FOCUS_LEFT -> if (focused.left < best.right) return true
            FOCUS_UP -> if (focused.top < best.bottom) return true
            FOCUS_RIGHT -> if (focused.right > best.left) return true
            FOCUS_DOWN -> if (focused.bottom > best.top) return true
            else -> {
                // If illegalArgument returns instead of throwing, the answer is false.
                Preconditions.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                return false
            }
        }
        if (direction != FOCUS_LEFT && direction != FOCUS_RIGHT) {
            val distance = getDistanceInDirection(direction, focused, candidate)
            // Distance from the focused rect to the far edge of the best rect
            val farEdgeDistance = when (direction) {
                FOCUS_LEFT -> focused.left - best.left
                FOCUS_UP -> focused.top - best.top
                FOCUS_RIGHT -> best.right - focused.right
                FOCUS_DOWN -> best.bottom - focused.bottom
                else -> {
                    Preconditions.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            // Example moving down: focused.bottom 100 and best.bottom 140 give a far-edge distance
            // of 40. A candidate whose top is 150 is 50 away and loses, while one whose top is 120
            // is 20 away and wins. max(1, …) keeps the threshold at 1 or more, so a touching
            // candidate can still win when best's far edge is level with focused.
            if (distance >= Math.max(1, farEdgeDistance)) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Tests overlap on the axis across the movement: vertical ranges for left and right moves,
 * horizontal ranges for up and down moves. Touching edges count, so a rect whose top is 100
 * overlaps a focused rect whose bottom is 100.
 */
fun overlapsInDirection(
    direction: Int,
    focused: Rect,
    other: Rect,
): Boolean = when (direction) {
    FOCUS_LEFT, FOCUS_RIGHT ->
        other.bottom >= focused.top &&
            other.top <= focused.bottom

    FOCUS_UP, FOCUS_DOWN ->
        other.right >= focused.left &&
            other.left <= focused.right

    else -> {
        Preconditions.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        false
    }
}

/**
 * Creates an empty vector from vb and copies values index by index. The count comes from the new
 * vector, so every value is copied only when newEmpty yields vb's dimension.
 */
fun copyList(vb: NumberVector): NumberVector {
    val newList = vb.newEmpty()
    val count = newList.dimension()
    for (i in 0 until count) {
        newList.setValueAt(vb.valueAt(i), i)
    }
    return newList
}

/**
 * Draws graphicsLayer into the current draw scope's canvas. On a hardware-accelerated canvas,
 * impl.draw does the work. On a software canvas, the function applies position, alpha, blending
 * and the transform by hand, clips to the outline while w is set, and calls graphicsLayer.c with a
 * cached CanvasDrawer. When a parent layer is being drawn, this layer is also registered among
 * that parent's dependencies.
 */
fun LayerDrawScope.drawGraphicsLayer(
    graphicsLayer: androidx.compose.ui.graphics.layer.a,
) {
    val canvas = drawContext().canvas()
    val parentLayer = drawContext().layer as androidx.compose.ui.graphics.layer.a?
    val impl = graphicsLayer.a
    // Nothing is drawn while s is set.
    if (graphicsLayer.s) {
        return
    }
    graphicsLayer.a()
    // record runs only when impl reports no display list.
    if (!impl.hasDisplayList()) {
        try {
            graphicsLayer.a.record(graphicsLayer.b, graphicsLayer.c, graphicsLayer, graphicsLayer.e)
        } catch (e: Throwable) {
        }
    }
    val hasShadow = impl.shadowElevation() > 0.0f
    // enableZ here pairs with disableZ near the end. The clip save and the native save are undone
    // in the reverse order they were made.
    if (hasShadow) {
        canvas.enableZ()
    }
    val nativeCanvas = CanvasConversions.nativeCanvas(canvas)
    val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
    if (!hardwareAccelerated) {
        // Software canvas: apply the layer's position, alpha and transform by hand
        val topLeft = graphicsLayer.t
        val left = (topLeft shr 32).toInt().toFloat()
        val top = (topLeft and 0xffffffffL).toInt().toFloat()
        val size = graphicsLayer.u
        val right = (size shr 32).toInt() + left
        val bottom = (size and 0xffffffffL).toInt() + top
        val alpha = impl.alpha()
        val colorFilter = impl.colorFilter()
        val blendMode = impl.blendMode()
        // A plain save is used only when alpha is not below 1, blendMode is 3, there is no color
        // filter and compositingStrategy is not 1. Any other combination goes through saveLayer
        // over the layer's rect, with a paint cached in p that is reused across frames.
        if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && impl.compositingStrategy() != 1) {
            nativeCanvas.save()
        } else {
            var paint = graphicsLayer.p
            if (paint == null) {
                paint = ColorUtils.createPaint()
                graphicsLayer.p = paint
            }
            paint.setAlpha(alpha)
            paint.setBlendMode(blendMode)
            paint.setColorFilter(colorFilter)
            nativeCanvas.saveLayer(left, top, right, bottom, ColorUtils.asFrameworkPaint(paint))
        }
        nativeCanvas.translate(left, top)
        nativeCanvas.concat(impl.matrix())
    }
    // Clipping applies only on a software canvas and only while w is set.
    val clip = !hardwareAccelerated && graphicsLayer.w
    if (clip) {
        canvas.save()
        val outline = graphicsLayer.d()
        if (outline is RectOutline) {
            UiCanvas.clipRect(canvas, outline.bounds)
        } else if (outline is RoundedOutline) {
            // The rounded-rect path is cached in m and reset before reuse, so a new Path is
            // allocated only the first time.
            var path = graphicsLayer.m
            if (path != null) {
                path.reset()
            } else {
                path = PathFactory.create()
                graphicsLayer.m = path
            }
            UiPath.addRoundRect(path, outline.roundRect)
            canvas.clipPath(path)
        } else {
            if (outline !is PathOutline) {
                Errors.noWhenBranchMatched()
                return
            }
            canvas.clipPath(outline.path)
        }
    }
    if (parentLayer != null) {
        // Record this layer as a child of the layer being drawn into
        val tracker = parentLayer.r
        if (!tracker.tracking) {
            Checks.illegalState("Only add dependencies during a tracking")
        }
        // The tracker keeps a single entry in dependency and switches to a LayerSet when a second
        // entry arrives, moving the first entry into the set and clearing the single field.
        val dependencies = tracker.dependencies as LayerSet?
        if (dependencies != null) {
            dependencies.add(graphicsLayer)
        } else if (tracker.dependency as androidx.compose.ui.graphics.layer.a? != null) {
            val set = LayerSet()
            val existing = tracker.dependency as androidx.compose.ui.graphics.layer.a
            set.add(existing)
            set.add(graphicsLayer)
            tracker.dependencies = set
            tracker.dependency = null
        } else {
            tracker.dependency = graphicsLayer
        }
        // A layer found among the old dependencies is removed from them and is not new. A layer
        // that was the single old dependency clears that field instead. Only a layer missing from
        // both increments q: on a pass with empty old fields q goes up by one, and on a later pass
        // where this layer was the old dependency it stays the same.
        val oldDependencies = tracker.oldDependencies as LayerSet?
        val isNewDependency: Boolean
        if (oldDependencies != null) {
            isNewDependency = !oldDependencies.remove(graphicsLayer)
        } else if (tracker.oldDependency as androidx.compose.ui.graphics.layer.a? !== graphicsLayer) {
            isNewDependency = true
        } else {
            tracker.oldDependency = null
            isNewDependency = false
        }
        if (isNewDependency) {
            graphicsLayer.q++
        }
    }
    // The drawer's context is pointed at this canvas, size, density, direction and layer for the
    // call to c. The previous values are put back in finally, so an exception from c still leaves
    // the drawer as it was.
    if (!(canvas as AndroidUiCanvas).nativeCanvas.isHardwareAccelerated) {
        var drawer = graphicsLayer.o
        if (drawer == null) {
            drawer = CanvasDrawer()
            graphicsLayer.o = drawer
        }
        val context = drawer.drawContext
        val density = graphicsLayer.b
        val layoutDirection = graphicsLayer.c
        val layerSize = IntSizes.toSize(graphicsLayer.u)
        val params = (context.owner as CanvasDrawer).drawParams
        val previousDensity = params.density
        val previousDirection = params.layoutDirection
        val previousCanvas = context.canvas()
        val previousSize = context.size()
        val previousLayer = context.layer as androidx.compose.ui.graphics.layer.a?
        context.setDensity(density)
        context.setLayoutDirection(layoutDirection)
        context.setCanvas(canvas)
        context.setSize(layerSize)
        context.layer = graphicsLayer
        canvas.save()
        try {
            graphicsLayer.c(drawer)
        } finally {
            canvas.restore()
            context.setDensity(previousDensity)
            context.setLayoutDirection(previousDirection)
            context.setCanvas(previousCanvas)
            context.setSize(previousSize)
            context.layer = previousLayer
        }
    } else {
        impl.draw(canvas)
    }
    if (clip) {
        canvas.restore()
    }
    if (hasShadow) {
        canvas.disableZ()
    }
    if (!hardwareAccelerated) {
        nativeCanvas.restore()
    }
}

/**
 * Walks from view up through its parents, counting depth from 0, and returns the highest depth
 * whose tag under key equals the first non-null tag met. Views without the tag are passed over,
 * and a different non-null tag ends the walk. Equal tags at depths 1 and 3 with a different tag at
 * 4 give 3; no tag anywhere gives Int.MAX_VALUE.
 */
fun findAncestorDepthWithTag(
    key: Int,
    view: View?,
): Int {
    var lastTag: Any? = null
    var lastValidDepth = Int.MAX_VALUE
    var depth = 0
    var current: View? = view
    while (current != null) {
        val tag = current.getTag(key)
        if (tag != null) {
            if (lastTag == null) lastTag = tag
            if (tag == lastTag) lastValidDepth = depth else break
        }
        depth++
        current = ViewParents.parentOf(current) as? View
    }
    return lastValidDepth
}

/**
 * A detached view returns itself. Otherwise the walk goes upward and stops at the first view whose
 * composition context tag is set, or at the smaller of the two owner-tag depths, whichever comes
 * first.
 */
fun View.findTopmostComposeView(): View {
    if (!isAttachedToWindow) return this

    val topmostLifecycleOwnerDepth =
        findAncestorDepthWithTag(
            R.id.view_tree_lifecycle_owner,
            this,
        )
    val topmostSavedStateRegistryOwnerDepth =
        findAncestorDepthWithTag(
            R.id.view_tree_saved_state_registry_owner,
            this,
        )
    val topmostEligibleDepth =
        minOf(
            topmostLifecycleOwnerDepth,
            topmostSavedStateRegistryOwnerDepth,
        )

    var lastEligibleView = this
    var previousEligibleView = lastEligibleView
    var lastDepthFound = 0
    var current: View? = this
    while (current != null) {
        // At the target depth the current view is returned, unless its parent is not a ViewGroup,
        // in which case the view one level below it is returned.
        if (lastDepthFound == topmostEligibleDepth) {
            return if (current.parent !is ViewGroup) lastEligibleView else current
        }

        val inspectionSlot = current.getViewCompositionContext()
        if (inspectionSlot != null) return current

        lastDepthFound++
        val next = ViewParents.parentOf(current) as? View
        previousEligibleView = lastEligibleView
        lastEligibleView = current
        current = next
    }

    // Reached when the walk runs past the top, for example with a target depth of Int.MAX_VALUE.
    // For a chain of this, A and B, the loop ends with previousEligibleView at A, one below the
    // topmost view.
    return previousEligibleView
}

/**
 * Looks for the single entry whose key equals webNumber ignoring case, using root-locale
 * lowercasing, and returns its value trimmed. No match, two or more matches, or a match with a
 * null value all give null; for example, keys "ab" and "AB" with webNumber "Ab" give null.
 */
fun findDisplayNameFor(
    webNumber: String,
    terminationEntitlements: List<*>,
): String? =
    terminationEntitlements
        .let { communicationPreferences ->
            var result: PreferenceEntry? = null
            var count = 0

            for (item in communicationPreferences) {
                val element = item as PreferenceEntry
                if (element.key.lowercase() == webNumber.lowercase()) {
                    if (count == 0) {
                        result = element
                        count = 1
                    } else {
                        result = null
                        break
                    }
                }
            }

            result
        }?.value
        ?.trim()

/**
 * Returns null when the tag is missing, is not a WeakReference, or holds a cleared referent. A
 * non-null referent is cast to androidx.compose.ui.platform.n, so any other type fails with a
 * ClassCastException.
 */
fun View.getViewCompositionContext(): androidx.compose.ui.platform.n? {
    val reference = getTag(R.id.androidx_compose_ui_view_compose_view_context) as? WeakReference<*>
    return reference?.get() as androidx.compose.ui.platform.n?
}

/**
 * Builds two lines joined by CRLF. The first holds the call-ended title, " · " and the display
 * name of the first ParticipantEvent in call.events. The second, present only when endedAt is set,
 * holds the end date in the given time zone, the localized word for at, and the time from
 * CommonWidgets.formatTime. Without a participant event the first line ends after the separator,
 * and without endedAt the text ends with the CRLF.
 */
fun buildCallEndedText(
    call: CallRecord,
    stringProvider: StringProvider,
    timeZone: AppTimeZone,
    getToday: AppLocale,
) = buildString {
    append(stringProvider.getString(R.string.call_ended_title))
    append(" · ")

    (call.events as Iterable<*>)
        .filterIsInstance<ParticipantEvent>()
        .firstOrNull()
        ?.let {
            append(it.displayName)
        }

    append("\r\n")

    call.endedAt
        ?.let { Instants.parse(it) }
        ?.let { date ->
            val appLocale = AppLocales.fromLocale(Locale.getDefault())
            // The pattern gives an abbreviated month name, the day without padding and a
            // four-digit year. It is formatted in the language of the app locale mapped from the
            // device default.
            val dateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")

            val instant = date.toJavaInstant()
            val javaZone = timeZone.zoneId
            // The offset used is the one timeZone.zoneId has at that instant, so daylight-saving
            // rules for that moment apply.
            val zonedDateTime = OffsetDateTime.ofInstant(instant, javaZone)

            append(zonedDateTime.format(dateFormatter.withLocale(Locale.forLanguageTag(appLocale.languageTag))))
            append(" ")
            append(stringProvider.getString(R.string.at))
            append(" ")

            append(CommonWidgets.formatTime(date, timeZone, getToday))
        }
}

fun Modifier.withNodeHint(hint: NodeHint): Modifier = then(HintElement(hint))

/**
 * The cast requires a UiNodeImpl. A detached node's request is dropped; for an attached node, the
 * coordinator obtained with argument 1 has its measurement invalidated.
 */
fun requestRemeasure(node: UiNode) {
    val ncn = node as UiNodeImpl

    if (ncn.node.isAttached) {
        NodeLookups.requireCoordinator(node, 1).invalidateMeasurement()
    }
}

/**
 * True when dest lies in direction from source. Moving left, dest must start strictly left of
 * source, and source must either extend past dest's right edge or begin at or beyond it. Example:
 * source left 100 and right 200 with dest left 50 and right 150 qualifies, while dest left 100
 * does not, because its left edge is not strictly left of source's.
 */
fun isCandidateInDirection(
    direction: Int,
    source: Rect,
    dest: Rect,
): Boolean {
    when (direction) {
        FOCUS_LEFT -> {
            val right = source.right
            val destRight = dest.right
            if ((right > destRight || source.left >= destRight) && source.left > dest.left) {
                return true
            }
        }

        FOCUS_UP -> {
            val bottom = source.bottom
            val destBottom = dest.bottom
            if ((bottom > destBottom || source.top >= destBottom) && source.top > dest.top) {
                return true
            }
        }

        FOCUS_RIGHT -> {
            val left = source.left
            val destLeft = dest.left
            if ((left < destLeft || source.right <= destLeft) && source.right < dest.right) {
                return true
            }
        }

        FOCUS_DOWN -> {
            val top = source.top
            val destTop = dest.top
            if ((top < destTop || source.bottom <= destTop) && source.bottom < dest.bottom) {
                return true
            }
        }

        else -> {
            Preconditions.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            return false
        }
    }
    return false
}

/**
 * Gap between focused's leading edge and other's facing edge, floored at 0 so that overlapping
 * rects give 0. Moving right from focused.right 100, other.left 130 gives 30, and other.left 90
 * gives 0.
 */
fun getDistanceInDirection(
    direction: Int,
    focused: Rect,
    other: Rect,
): Int = when (direction) {
    FOCUS_LEFT -> Math.max(0, focused.left - other.right)
    FOCUS_UP -> Math.max(0, focused.top - other.bottom)
    FOCUS_RIGHT -> Math.max(0, other.left - focused.right)
    FOCUS_DOWN -> Math.max(0, other.top - focused.bottom)
    else -> {
        Preconditions.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        0
    }
}

/**
 * Distance between the centers of the two rects along the axis across the direction of movement.
 */
fun getCenterDistance(
    direction: Int,
    rect: Rect,
    other: Rect,
): Int = when (direction) {
    // Centers use integer division, so a width of 101 counts as 50. For rects at left 0 with width
    // 100 and at left 80 with width 40, the centers 50 and 100 give a distance of 50.
    FOCUS_UP, FOCUS_DOWN ->
        Math.abs(rect.width() / 2 + rect.left - (other.width() / 2 + other.left))

    FOCUS_LEFT, FOCUS_RIGHT ->
        Math.abs(rect.height() / 2 + rect.top - (other.height() / 2 + other.top))

    else -> {
        Preconditions.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        0
    }
}
