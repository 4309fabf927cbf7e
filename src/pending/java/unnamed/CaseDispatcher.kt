/*
 * Packs many unrelated zero-argument actions into one Function0. The index chooses the branch, and
 * the target is cast to the type that branch expects. invoke returns the branch's value, or Unit
 * for pure side effects. A target of the wrong type makes the cast throw ClassCastException. Any
 * index not listed, from 29 upward and negatives alike, falls into the last branch, which treats
 * the target as a TextCacheNode.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import coil3.size.Scale
import com.telmelia.feature.conversation.single.itemviewmodels.ConversationItemViewModel
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.messageinput.MessagingInputEditText
import com.telmelia.feature.settings.SettingsFragment
import com.telmelia.feature.sync.PruneWorkScheduler
import com.telmelia.feature.sync.SyncDeviceContactsWorker
import com.telmelia.feature.team.TeamDataSource
import java.util.concurrent.Callable
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.descriptors.SerialDescriptorImpl

/**
 * target is the object one branch works on. index is fixed at construction, so each instance
 * always runs the same branch.
 */
class CaseDispatcher(
    @JvmField val target: Any?,
    @JvmField val index: Int
) : Function0<Any?> {

    /**
     * Each call re-reads target and dispatches on index. Nothing is cached between calls, so a
     * branch sees the target's current state every time.
     */
    override fun invoke(): Any? {
        val target = this.target
        when (index) {
            // Whatever the Callable throws propagates unchanged to the caller of invoke.
            0 -> return (target as Callable<*>).call()
            1 -> {
                val slot = target as ValueSlot
                val converter = slot.converter
                val value = slot.value
                var result: Any? = null
                // The converter only runs on a non-null value. With a null value, fail is called,
                // and if it returns, the result stays null.
                if (value != null) {
                    result = converter.convert(slot, value)
                } else {
                    StateErrors.fail("Value should be initialized")
                }
                return result
            }
            2 -> {
                // With no saver, the branch returns null without building a bundle.
                val saver = (target as SavedStateSource).saver
                var result: Any? = null
                if (saver != null) {
                    val map = emptyMap<String, Any?>()
                    val pairs: Array<Pair<String, Any?>>
                    if (map.isEmpty()) {
                        pairs = emptyArray()
                    } else {
                        val list = ArrayList<Pair<String, Any?>>(map.size)
                        for (entry in map.entries) {
                            PairUtils.addEntryPair(entry, entry.key, list)
                        }
                        pairs = list.toTypedArray()
                    }
                    // An empty bundle is handed to the saver to fill.
                    val bundle: Bundle = BundleUtils.bundleOf(*pairs)
                    saver.saveTo(bundle)
                    // Returns the bundle only if the saver wrote at least one entry, otherwise
                    // null, so callers can tell "nothing saved" from an empty state.
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                return result
            }
            3 -> return OptionsAccess.factoryFor(target as FactoryOwner)
            4 -> {
                val owner: LifecycleProvider = target as LifecycleComponent
                // Registers a LifecycleCallbacks observer on the owner's lifecycle. Each call adds
                // another observer.
                owner.lifecycle.addObserver(LifecycleCallbacks(owner, 0))
                return Unit
            }
            5 -> {
                val node = target as ConfigurableNode
                // The value comes from the composition local at the node's position and is stored
                // on the node even when it is null.
                val config = CompositionLocals.currentValueOf(node, ConfigLocals.key) as ConfigValues?
                node.configuration = config
                var foundationConfig: androidx.compose.foundation.c? = null
                if (config != null) {
                    // Four fields are copied from the config. A null config clears the foundation
                    // config as well.
                    foundationConfig = androidx.compose.foundation.c(config.first, config.second, config.third, config.fourth)
                }
                node.foundationConfig = foundationConfig
                return Unit
            }
            6 -> {
                val animation = target as androidx.compose.animation.core.e
                val timeline = animation.v
                // With no timeline the stored time resets to 0. Otherwise it takes the timeline's
                // current play time as a Long.
                animation.w = if (timeline != null) (timeline.playTimeState.value as Number).toLong() else 0L
                return Unit
            }
            7 -> {
                val sendMessageView = target as SendMessageView
                val emojiPopupManager = sendMessageView.emojiPopupManager
                val messageInput: MessagingInputEditText = sendMessageView.binding.messageInput
                // Builds an emoji popup anchored on the view and bound to its message input field.
                return EmojiPopupManager.createPopup(emojiPopupManager, sendMessageView, messageInput, null, 12)
            }
            8 -> return (target as ConversationItemViewModel).itemInfoProvider.id
            9 -> return SerialDescriptorImpl.a(target as SerialDescriptorImpl)
            10 -> {
                val contextHolder = target as ContextHolder
                return ContextService(contextHolder.context as Context)
            }
            11 -> {
                NavigationUtils.navigatorOf(target as SettingsFragment).navigateBack()
                return Unit
            }
            12 -> {
                // Returns null while the stored size is the unknown marker or is degenerate, so
                // callers get no transformed size until a usable one is set.
                val node = target as SizedContentNode
                val sizeState = node.sizeState
                // the packed pair of NaNs stands for a size that is not known yet
                return if (((sizeState as ObservableState<*>).value as Size2).packedValue == 9205357640488583168L ||
                    Size2.isDegenerate(((sizeState as ObservableState<*>).value as Size2).packedValue)
                ) {
                    null
                } else {
                    node.sizeTransform.transform(((sizeState as ObservableState<*>).value as Size2).packedValue)
                }
            }
            // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
            13 -> return (target as ContextLazyHolder).context.getSharedPreferences("stripe_shared_prefs", 0)
            14 -> return (target as androidx.compose.material3.d0).c
            15 -> {
                val g0 = target as androidx.compose.material3.g0
                // The stored function runs only while the observable Boolean reads false. A null
                // function is skipped.
                if (!((g0.m as ObservableState<*>).value as Boolean)) {
                    g0.a?.invoke()
                }
                return Unit
            }
            16 -> {
                val dataHolder = target as DataHolder
                // Items matching the predicate are removed only when an owner is set. The listener
                // is told about the change only in that case.
                if (dataHolder.owner != null) {
                    dataHolder.items.removeAll(ItemPredicates(15))
                    dataHolder.listener?.onChanged()
                }
                return Unit
            }
            17 -> {
                val notifier = target as ChangeNotifier
                // The outer loop repeats while drainChanges reports more pending work. The lock
                // plus the isNotifying flag stop a nested or concurrent pass from re-entering the
                // callbacks.
                do {
                    synchronized(notifier.lock) {
                        if (!notifier.isNotifying) {
                            notifier.isNotifying = true
                            try {
                                val scopeMaps = notifier.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (mapIndex in 0 until size) {
                                    val scopeMap = content[mapIndex] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // metadata holds 8 one-byte slots per Long. A value below 0
                                    // means there is no group to scan, as with an empty set.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // skip groups in which no slot is in use
                                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                // Non-final groups yield 8 slots. For the final
                                                // group, group minus lastGroup is 0, its inverse is
                                                // -1, and the shift gives 1, so 7 slots are scanned
                                                // and the loop then breaks.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // a metadata byte below 0x80 marks a used slot
                                                    if ((word and 0xffL) < 128L) {
                                                        // The element index is group times 8 plus slot. For
                                                        // example, group 2, slot 3 reads elements[19].
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after dispatch means each invalidated element is
                                    // reported once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // Reset in finally, so a throwing callback does not leave the
                                // notifier stuck and skipping every later pass.
                                notifier.isNotifying = false
                            }
                        }
                    }
                } while (notifier.drainChanges())
                return Unit
            }
            18 -> {
                // The stored string such as "a=1|b=2" becomes {a=1, b=2}. "a=b=c" yields a to
                // "b=c", because only the first "=" splits. An entry without "=" maps "" to "".
                // For repeated keys the last wins. A missing preference gives an empty
                // LinkedHashMap.
                val string = ((target as PreferencesHolder).preferences as SharedPreferences)
                    .getString("pref_key_sticky_variant", null)
                return string?.split("|")?.associate { entry ->
                    val parts = entry.split("=", limit = 2).takeIf { it.size == 2 }
                    parts?.let { it[0] to it[1] } ?: ("" to "")
                }?.toMutableMap() ?: LinkedHashMap<String, String>()
            }
            19 -> {
                val task = target as SvgDecodeTask
                val imageSource = task.imageSource
                val renderToBitmap = task.renderToBitmap
                val options = task.options
                // The source is parsed inside use, so the stream is closed even if parsing throws.
                val holder = imageSource.source().use { source ->
                    TaggedHolder(com.caverock.androidsvg.j.c(source.j1()), 14)
                }
                val svg = holder.value as com.caverock.androidsvg.j
                val root = svg.a
                if (root != null) {
                    val boxRect = root.viewBox
                    val bounds = if (boxRect == null) {
                        null
                    } else {
                        RectF(boxRect.minX, boxRect.minY, boxRect.maxX(), boxRect.maxY())
                    }
                    val viewBox = if (bounds != null) {
                        ViewBox(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    } else {
                        null
                    }
                    var width: Float
                    var height: Float
                    // The viewBox supplies the intrinsic size only when the task asks for it and
                    // the document has one. Otherwise the document's own intrinsic width and
                    // height are used.
                    if (task.useViewBoundsAsIntrinsicSize && viewBox != null) {
                        width = viewBox.right - viewBox.left
                        height = viewBox.bottom - viewBox.top
                    } else {
                        if (svg.a == null) {
                            StateErrors.fail("SVG document is empty")
                            return null
                        }
                        width = svg.a().intrinsicWidth
                        if (svg.a == null) {
                            StateErrors.fail("SVG document is empty")
                            return null
                        }
                        height = svg.a().intrinsicHeight
                    }
                    val size = options.size
                    val scale: Scale = options.scale
                    // Only for an ORIGINAL target size are positive dimensions multiplied by the
                    // context's scale factor.
                    if (size == TargetSize.ORIGINAL) {
                        val factor = (task.scaleFactorOf.invoke(options.context) as Number).toFloat()
                        if (width > 0.0f) {
                            width *= factor
                        }
                        if (height > 0.0f) {
                            height *= factor
                        }
                    }
                    // A non-positive dimension falls back to 512 pixels when computing the target
                    // size.
                    val srcWidth = if (width > 0.0f) width.roundToInt() else 512
                    val srcHeight = if (height > 0.0f) height.roundToInt() else 512
                    val sizeLimitKey = RequestExtras.sizeLimit
                    val dstSize = DecodeUtils.computeDstSize(
                        srcWidth, srcHeight, options.size, scale,
                        OptionsAccess.get(options, sizeLimitKey) as TargetSize
                    )
                    // width in the high 32 bits, height in the low 32 bits
                    var dstWidth = (dstSize shr 32).toInt()
                    var dstHeight = (dstSize and 0xffffffffL).toInt()
                    // When both dimensions are known, the target is recomputed from a single
                    // multiplier so the aspect ratio is kept.
                    if (width > 0.0f && height > 0.0f) {
                        val sizeLimit = OptionsAccess.get(options, sizeLimitKey) as TargetSize
                        val widthRatio = dstWidth / width
                        val heightRatio = dstHeight / height
                        val ordinal = scale.ordinal
                        var multiplier: Float
                        // Ordinal 0 takes the larger ratio, so the image covers the target.
                        // Ordinal 1 takes the smaller, so it fits inside. For example, 100x50 into
                        // 200x200 gives ratios 2 and 4, so ordinal 0 yields 400x200 and ordinal 1
                        // yields 200x100.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            multiplier = min(widthRatio, heightRatio)
                        } else {
                            multiplier = max(widthRatio, heightRatio)
                        }
                        val limitWidth = sizeLimit.width
                        // A pixel limit caps the multiplier. For example, a 300-pixel width limit
                        // on a 100-wide image keeps the multiplier at or below 3.
                        if (limitWidth is PixelDimension) {
                            multiplier = multiplier.coerceAtMost(limitWidth.pixels / width)
                        }
                        val limitHeight = sizeLimit.height
                        if (limitHeight is PixelDimension) {
                            multiplier = multiplier.coerceAtMost(limitHeight.pixels / height)
                        }
                        dstWidth = (multiplier * width).toInt()
                        dstHeight = (multiplier * height).toInt()
                        // Without a viewBox, one spanning 0,0 to width,height is set so the
                        // drawing scales to the destination size.
                        if (viewBox == null) {
                            val boxWidth = width - 0.0f
                            val boxHeight = height - 0.0f
                            val boxedRoot = svg.a
                            if (boxedRoot == null) {
                                StateErrors.fail("SVG document is empty")
                                return null
                            }
                            boxedRoot.viewBox = ViewBoxRect(0.0f, 0.0f, boxWidth, boxHeight, 1)
                        }
                    }
                    // Width and height are set to 100% so the document fills whatever size the
                    // drawable is drawn at.
                    val widthRoot = svg.a
                    if (widthRoot != null) {
                        widthRoot.width = com.caverock.androidsvg.n.s("100%")
                        val heightRoot = svg.a
                        if (heightRoot != null) {
                            heightRoot.height = com.caverock.androidsvg.n.s("100%")
                            // Optional CSS from the options is turned into render options kept on
                            // the holder and passed to the drawable.
                            val css = OptionsAccess.get(options, SvgExtras.css) as String?
                            if (css != null) {
                                val renderOptions = com.caverock.androidsvg.f()
                                renderOptions.a(css)
                                holder.extra = renderOptions
                            }
                            val drawable = SvgDrawable(svg, holder.extra as com.caverock.androidsvg.f?, dstWidth, dstHeight)
                            var image: DecodedImage = drawable
                            // When rendering to a bitmap, the drawable is drawn once into a new
                            // ARGB_8888 bitmap of the destination size, and that bitmap replaces
                            // the drawable as the result.
                            if (renderToBitmap) {
                                val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                                drawable.draw(Canvas(bitmap))
                                image = BitmapImage2(bitmap)
                            }
                            // The flag records whether the returned image is a rendered bitmap.
                            return DecodeOutcome(image, renderToBitmap)
                        }
                        StateErrors.fail("SVG document is empty")
                    } else {
                        StateErrors.fail("SVG document is empty")
                    }
                } else {
                    StateErrors.fail("SVG document is empty")
                }
                return null
            }
            20 -> return Settings.Secure.getString(
                (target as SyncDeviceContactsWorker).appContext.contentResolver,
                "android_id"
            )
            21 -> {
                // The manager is obtained, a cancel-by-name operation for the recurring prune work
                // is launched on its executor under a traced label, and the manager is returned.
                val workManager = (target as PruneWorkScheduler).workManagerProvider.invoke() as androidx.work.impl.b
                val tracer = workManager.b.m
                val label = "CancelWorkByName_" + "PRUNE_STALE_CONVERSATION_DATA_WORKER_RECURRING"
                val executor = workManager.d.a
                OperationUtils.launchOperation(tracer, label, executor, WorkCancellation(workManager, 0))
                return workManager
            }
            22 -> return (target as TaskListState).tasks
            23 -> {
                (target as StripeState).onEvent.invoke(StateEvent)
                return Unit
            }
            24 -> {
                val flow = AppUtils2.toFlow((target as TeamDataSource).membersState)
                val dispatchingFlow = DispatchingFlow(flow, 16)
                val switchingFlow = SwitchingFlow(dispatchingFlow, 25)
                // Consecutive equal values from the chained flows are dropped before collectors
                // see them.
                return SwitchingFlow(switchingFlow, 24).distinctUntilChanged()
            }
            25 -> {
                // Dropping the cached layout and invalidating measurement, layer and draw makes
                // the next frame rebuild the layout from scratch. The branch reports true.
                val node = target as LayoutCacheNode
                node.layoutCache = null
                AppHelpers.invalidateMeasurement(node)
                ComposeUiUtils.invalidateLayer(node)
                UiHelpers2.invalidateDraw(node)
                return true
            }
            26 -> {
                val actionIntent = (target as RemoteAction).actionIntent
                // From API level 34 the send goes through PendingIntentSender. Older levels call
                // send on the PendingIntent directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentSender.send(actionIntent)
                } else {
                    actionIntent.send()
                }
                return Unit
            }
            27 -> {
                val node: NodeBase = target as ContextMenuNode
                // Context menu data is built only while the node is attached. A detached node gets
                // EMPTY.
                return if (node.isAttached) {
                    androidx.compose.foundation.text.contextmenu.modifier.b.a(node)
                } else {
                    ContextMenuData.EMPTY
                }
            }
            28 -> {
                val packed = (target as PackedBounds).packed()
                return PackedIntPair(packed)
            }
            else -> {
                // Same invalidation sequence as the layout-cache branch, applied to the text
                // cache.
                val node = target as TextCacheNode
                node.textCache = null
                AppHelpers.invalidateMeasurement(node)
                ComposeUiUtils.invalidateLayer(node)
                UiHelpers2.invalidateDraw(node)
                return true
            }
        }
    }
}
