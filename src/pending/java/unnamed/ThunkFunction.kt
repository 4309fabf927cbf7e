/*
 * Packs many small zero-argument actions into one function object. Each call to invoke runs only
 * the branch chosen by kind, casting target to the type that branch expects, so a target of the
 * wrong type for its kind fails with a ClassCastException. Some branches build and return a value,
 * such as a drawable, a database helper, a decoded GIF result or a memory cache. The others run a
 * side effect and return Unit or the side-effecting call's own result. Kinds 0 through 28 each
 * have a branch, and every other kind falls through to the memory-cache branch.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Movie

import androidx.emoji2.emojipicker.EmojiPickerView

import coil3.gif.PixelOpacity

import com.telmelia.feature.conversation.single.interaction.DeleteRecordingConfirmationDialogFragment
import com.telmelia.feature.settings.phone.forwarding.EditPhoneForwardingFragment
import com.telmelia.feature.thirdparty.inappupdate.FlexibleUpdateDialogFragment
import com.telmelia.featurev2.contactlist.ContactList

import java.io.File
import java.util.LinkedHashMap

import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.internal.http2.Http2Connection

/**
 * Runs one of several small actions on [target]; [kind] selects which one.
 */
class ThunkFunction(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Creates a kind-0 thunk whose target is stateFactory, so invoke takes the first branch.
     */
    constructor(
        cache: com.apollographql.cache.normalized.internal.d,
        stateFactory: StateFactory,
    ) : this(stateFactory, 0)

    override fun invoke(): Any? = when (kind) {
        0 -> com.apollographql.cache.normalized.internal.f((target as StateFactory).build())
        1 -> {
            (target as ClosableSignal).close()
            Unit
        }

        // Falls back to 0f when either elevation or its state is null.
        2 -> (target as ComposableSlotStyle).elevation?.state?.progress ?: 0f
        3 -> (target as DeleteRecordingConfirmationDialogFragment).dismissAllowingStateLoss()
        4 -> {
            (target as BatteryState).eventSink(BatteryEvent.instance)
            Unit
        }

        5 -> {
            (target as MutableStateFlow<Boolean>).value = false
            Unit
        }

        // Kinds 6, 7 and 8 differ only in the target type and the mode number passed to the
        // adapter.
        6 -> DrawableCallbackAdapter(target as DrawablePainter, 2)
        7 -> DrawableCallbackAdapter(target as DrawablePainter, 1)
        8 -> DrawableCallbackAdapter(target as AnimatedDrawableCounter, 3)
        9 -> {
            val density = (target as DensityProvider).density()
            DrawerStateHelper.defaultConfig
            // The result is the pixel size of 400 dp for the target's current density, computed
            // fresh on each call.
            density.toPxFromDp(400f)
        }

        10 -> {
            PaginationContent.findNavController(target as EditPhoneForwardingFragment).navigateBack()
            Unit
        }

        11 -> (target as EmojiActivityItemViewModel).itemInfoProvider.value
        12 -> (target as EmojiPickerView).emojiPickerItems
        13 -> {
            val span = target as IconSpan
            EmojiManager.emojiMap
            CommonUtils.defaultInstance()
            val drawable = DrawableLoader.load(span.iconSpec, span.context)
            val iconSize = span.iconSize
            // Bounds form a square at the origin, with the float size truncated; for example, an
            // iconSize of 24.7 gives bounds 0,0,24,24.
            drawable.setBounds(0, 0, iconSize.toInt(), iconSize.toInt())
            drawable
        }

        14 -> (target as com.skydoves.landscapist.crossfade.c).l0.getValue()
        15 -> (target as com.skydoves.landscapist.crossfade.e).l0.getValue()
        16 -> target as ContactList.ContactFilters
        17 -> {
            (target as LatchTask).latch.await()
            Unit
        }

        18 -> {
            val fragment = target as FlexibleUpdateDialogFragment
            fragment.viewModel.value
            AppLogger.logSimpleEvent("in_app_flexible_dismiss_clicked")
            AppLogger.logInfoWithDefaults(
                "FlexibleUpdateViewModel -> onDismissClicked",
                null,
                ConfigInitializer(5),
                2,
            )
            fragment.dismiss()
        }

        19 -> listOf((target as ItemHolder).item)
        20 -> {
            val lazyHelper = target as LazyDatabaseHelper
            val contextMethod: SQLiteOpenHelper
            val databaseName = lazyHelper.databaseName
            // A database without a name, or one whose readOnly flag is false, is opened by name.
            // Only a named database with that flag set is placed under noBackupFilesDir; for
            // example, the name "x.db" becomes the absolute path of File(noBackupFilesDir,
            // "x.db").
            if (databaseName == null || !lazyHelper.readOnly) {
                contextMethod = androidx.sqlite.db.framework.a(
                    lazyHelper.context,
                    lazyHelper.databaseName,
                    CallFlowHolder(23),
                    lazyHelper.config,
                    lazyHelper.fallbackToDestructive,
                )
            } else {
                val noBackupFilesDir = lazyHelper.context.noBackupFilesDir
                contextMethod = androidx.sqlite.db.framework.a(
                    lazyHelper.context,
                    File(
                        noBackupFilesDir!!,
                        databaseName,
                    ).absolutePath,
                    CallFlowHolder(23),
                    lazyHelper.config,
                    lazyHelper.fallbackToDestructive,
                )
            }

            // The write-ahead logging setting is applied before the helper is returned, so it is
            // already set when the caller first opens the database.
            contextMethod.setWriteAheadLoggingEnabled(lazyHelper.walEnabled)
            contextMethod
        }

        21 -> run {
            val task = target as RunInterruptibleTask
            val source = task.taskDependency
            val options = task.scheduler
            val decompressed = UiHelpers5.decompressIfGzipped(source, true)
            var movie: Movie? = null
            decompressed.use { movie = Movie.decodeStream(it.source().inputStream()) }
            // A stream that decodes to no Movie, or to one with zero width or height, is treated
            // as a failed GIF decode.
            val result: DrawableDecodeResult? = if (movie != null && movie!!.width() > 0 && movie!!.height() > 0) {
                // An opaque movie uses RGB_565 only when the options flag also allows it. A
                // hardware config is replaced by ARGB_8888, and otherwise the config from the
                // options is used unchanged.
                val config = if (movie!!.isOpaque() &&
                    AppUtils4.getValue(options, ImageDecodeDefaults.FALSE_FLAG) as Boolean
                ) {
                    Bitmap.Config.RGB_565
                } else if (ComposeHelpers.isHardwareConfig(ImageDecodeDefaults.getBitmapConfig(options))) {
                    Bitmap.Config.ARGB_8888
                } else {
                    AppUtils4.getValue(options, ImageDecodeDefaults.CONFIG_KEY) as Bitmap.Config
                }

                val gif = MovieDrawable(
                    movie!!,
                    config,
                    options.scale,
                )
                // A value of -2 keeps the drawable's default repeat count, while -1 and any larger
                // value are copied into repeatCount. For example, 3 gives repeatCount 3, and -5
                // reports an invalid repeatCount and makes the branch return null.
                val value = (AppUtils4.getValue(options, ChatUiUtilsKt.DefaultColorOverride) as Number).toInt()
                if (value != -2) {
                    if (value < -1) {
                        ErrorThrower.illegalArgument(
                            StringUtils.concat(value, "Invalid repeatCount: "),
                        )
                        return@run null
                    }
                    gif.repeatCount = value
                }

                val firstCallback = AppUtils4.getValue(options, ChatUiUtilsKt.DefaultShape) as (() -> Unit)?
                val secondCallback = AppUtils4.getValue(options, ChatUiUtilsKt.DefaultElevation) as (() -> Unit)?
                if (firstCallback != null || secondCallback != null) {
                    gif.animationCallbacks.add(AnimationCallback(firstCallback, secondCallback))
                }

                // A result is produced only when the DefaultSpacing option is absent; otherwise
                // the branch raises and yields null.
                if (AppUtils4.getValue(options, ChatUiUtilsKt.DefaultSpacing) == null) {
                    gif.transform = null
                    gif.pixelOpacity = PixelOpacity.UNCHANGED
                    gif.hasTransform = false
                    gif.invalidateSelf()
                    DrawableDecodeResult(CollectionInserter.asImage(gif), false)
                } else {
                    ComposeRuntimeError.raise()
                    null
                }
            } else {
                ImageHelper.fail("Failed to decode GIF.")
                null
            }

            result
        }

        22 -> (target as SearchState2).eventSink
        23 -> {
            var emoji = target as GoogleCompatEmoji
            // Walks up the parent chain and returns the topmost emoji; for a chain A, then B, then
            // C, it returns C.
            while (true) {
                emoji = emoji.parent ?: break
            }
            emoji
        }

        24 -> (target as CameraFeature).getFeatureType().ordinal.let {
            // Ordinals outside 0..3 go to the no-branch error, and ordinals inside the range are
            // returned as they are.
            if (it !in 0..3) {
                SerializationErrors.throwNoWhenBranch()
                null
            } else {
                it
            }
        }

        25 -> {
            (target as ChatsTabState).state.eventSink(ChatsTabEvent())
            Unit
        }

        26 -> {
            (target as ChatState).eventSink(FallbackParams.instance)
            Unit
        }

        27 -> {
            val callback = target as ResultCallback
            val unit = Unit
            // The same Unit passed to the callback is also the thunk's return value.
            callback.onResult(unit)
            unit
        }

        28 -> Http2Connection.D(target as Http2Connection)
        else -> {
            val context = (target as CameraHolder).context as Context
            val percent = try {
                // Low-RAM devices get 15 percent of the memory class and other devices 20 percent.
                // Any exception from the lookup falls back to 20 percent.
                if (context.getSystemService(ActivityManager::class.java).isLowRamDevice) {
                    0.15
                } else {
                    0.2
                }
            } catch (ignored: Exception) {
                0.2
            }
            if (percent in 0.0..1.0) {
                val weakCache = WeakReferenceCache()
                weakCache.cache = LinkedHashMap()
                val memoryClass = try {
                    val manager = context.getSystemService(ActivityManager::class.java)
                    // The large memory class is used only when that bit is set in the
                    // application's flags.
                    if ((context.applicationInfo.flags and 1_048_576) != 0) {
                        manager.getLargeMemoryClass()
                    } else {
                        manager.getMemoryClass()
                    }
                } catch (ignored: Exception) {
                    // If the memory-class lookup throws, 256 is used as the class in megabytes.
                    256
                }
                // The size is percent times the memory class converted to bytes. For example, 0.2
                // times 256 MB is 53,687,091 bytes after truncation. The strong cache and the
                // returned cache share the same weak cache.
                val strongCache = SizedMemoryCache((percent * (memoryClass * 1024L * 1024L)).toLong(), weakCache)
                MemoryCacheImpl(strongCache, weakCache)
            } else {
                ImageHelper.throwIllegalArgument("percent must be in the range [0.0, 1.0].")
                null
            }
        }
    }
}
