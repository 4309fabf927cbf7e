package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.Direction
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.datadog.android.api.InternalLogger
import com.telmelia.R
import com.telmelia.databinding.ViewMediaOverlayBinding
import unnamed.OrganizationMembership
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import com.telmelia.feature.conversation.single.MediaOverlayView

abstract class UiHelpers7 {

    abstract fun createWorkerOrNull(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker?

    open fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker {
        var worker = createWorkerOrNull(appContext, workerClassName, workerParameters)
        if (worker == null) {
            val workerClass = try {
                Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
            } catch (throwable: Throwable) {
                // The failure is logged and the original throwable rethrown, so the caller still
                // sees the real cause.
                WorkLogger.get().error(WorkTags.WORKER_FACTORY, "Invalid class: $workerClassName", throwable)
                throw throwable
            }
            worker = try {
                workerClass
                    .getDeclaredConstructor(
                        Context::class.java,
                        WorkerParameters::class.java
                    )
                    .newInstance(appContext, workerParameters)
            } catch (throwable: Throwable) {
                WorkLogger.get().error(WorkTags.WORKER_FACTORY, "Could not instantiate $workerClassName", throwable)
                throw throwable
            }
        }

        // A worker that has already been invoked cannot be run again. Returning a cached or shared
        // instance from createWorkerOrNull fails here.
        if (worker.isUsed) {
            throw IllegalStateException(
                "WorkerFactory (${javaClass.name}) returned an instance of a ListenableWorker" +
                        " ($workerClassName) which has already been invoked. createWorker()" +
                        " must always return a new instance of a ListenableWorker.",
            )
        }

        return worker
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_MASK = 0

        @JvmField
        var isReflectionAvailable = true

        @Composable
        @JvmStatic
        fun LazyListPageWithArrangement(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = PaddingValues(0.dp),
            arrangement: Arrangement.Horizontal = Arrangement.Start,
            alignment: Alignment.Vertical = Alignment.Top,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            enabled: Boolean = true,
            overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
            content: LazyListScope.() -> Unit
        ) =
            LazyRow(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = false,
                horizontalArrangement = arrangement,
                verticalAlignment = alignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = enabled,
                overscrollEffect = overscrollEffect,
                content = content
            )

        @Composable
        @JvmStatic
        fun Indicator(widthFraction: Float, modifier: Modifier = Modifier) {
            Row(
                modifier = modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 6.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(0.38f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PlaceholderBox(Modifier.size(16.dp))
                    Spacer(Modifier.width(10.dp))
                    PlaceholderBox(Modifier.fillMaxWidth(0.8f).height(12.dp))
                }
                PlaceholderBox(Modifier.fillMaxWidth(widthFraction).height(12.dp))
            }
        }

        @Composable
        @JvmStatic
        fun DotRow(dotsCount: Int, modifier: Modifier) {
            Column(modifier = modifier) {
                // A count of zero or less renders an empty column. Each row's trailing bar width
                // comes from ThemeColors.dot(i).
                for (i in 0 until dotsCount) {
                    Indicator(widthFraction = ThemeColors.dot(i))
                }
            }
        }

        @Composable
        @JvmStatic
        fun DetailsCard(item: ReactionState, modifier: Modifier = Modifier) {
            val onLongClick = item.onLongClick
            Box(
                modifier = modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorResource(id = R.color.background_default))
                    .padding(2.5.dp)
                    .combinedClickable(
                        onLongClick = onLongClick?.let { callback -> { callback(item) } },
                        onClick = { item.onClick() },
                    )
            ) {
                Row(
                    modifier = Modifier.background(
                        colorResource(id = item.backgroundColorRes),
                        RoundedCornerShape(12.dp)
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        modifier = Modifier.padding(start = 7.dp, top = 1.dp, bottom = 3.dp),
                        horizontalArrangement = Arrangement.Absolute.spacedBy(2.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Duplicates are shown once, but the count below uses the full list. ["a",
                        // "a", "b"] shows two emojis and the number 3.
                        val uniqueList = item.emojis.distinct()

                        uniqueList.map { emoji ->
                            Text(
                                text = emoji, color = colorResource(id = R.color.gray_1),
                                style = TextStyles.title1
                            )
                        }
                    }
                    Text(
                        text = "${item.emojis.size}",
                        modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                        color = colorResource(id = item.textColorRes),
                        style = TextStyles.caption1Regular
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ActionBar(
            onBackCallDetail: () -> Unit,
            onCloseCallDetail: () -> Unit,
            onMenuClick: (VoicemailState) -> Unit,
            voicemailState: VoicemailState,
            modifier: Modifier = Modifier
        ) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            TopBar(
                modifier,
                {
                    IconButton(onClick = onBackCallDetail) {
                    }
                    IconButton(onClick = onCloseCallDetail) {
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            onMenuClick(voicemailState)
                        }) {
                    }
                },
            )
        }

        @Composable
        @JvmStatic
        fun InfoRow(
            item: Snippet,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth(1.0f)
                    .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                    .background(colorResource(id = R.color.background_default))
                    .padding(start = 20.dp, end = 0.dp)
            ) {
                // Null name or text is shown as an empty string, so the row keeps its height.
                Text(
                    text = item.name ?: "",
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(end = 20.dp)
                        .padding(top = 21.dp),
                    color = colorResource(id = R.color.gray_1),
                    style = TextStyles.bodyRegular
                )
                Text(
                    text = item.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(end = 20.dp)
                        .padding(top = 2.dp, bottom = 21.dp),
                    color = colorResource(id = R.color.gray_2),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyles.bodyMedium
                )
                HorizontalDivider(thickness = 1.dp, color = colorResource(id = R.color.gray_5))
            }
        }

        /**
         * Finds the entry for code point cp in a table sorted by code. It returns the index of an
         * exact match, or of the entry just below cp when cp falls between two neighbours. With
         * codes [10, 20, 30], cp 25 returns 1, cp 40 returns 2 and cp 5 returns 0. An empty table
         * skips the loop and returns 0.
         */
        @JvmStatic
        fun binarySearchIndex(cp: Int, table: EmojiMetadataTable): Int {
            var low = 0
            var high = table.size - 1

            while (low < high) {
                // Written as an offset from low, so low + high can never overflow Int.
                val mid = (high - low) / 2 + low
                val entries = table.entries
                val code = entries[mid].code

                if (code == cp) {
                    return mid
                }
                if (code >= cp) {
                    high = mid - 1
                    continue
                }
                // Because low < high, mid is below high, so low stays a valid index for the lookup
                // on the next line.
                low = mid + 1
                // The code point lies between this entry and the next one
                if (cp < entries[low].code) {
                    return mid
                }
            }
            return low
        }


        @JvmStatic
        fun resolveDirection(
            leftDir: Direction,
            rightDir: Direction,
            ordering: SelectableOrdering,
            index: Long,
            anchor: SelectionAnchor?
        ): Direction {
            // With an anchor, the direction comes only from comparing the anchor's selectable id
            // with index. The two directions are consulted only when there is no anchor.
            if (anchor != null) {
                val end = anchor.selectableId
                val result = ordering.idComparator.compare(end, index)
                if (result < 0) {
                    return Direction.BEFORE
                } else if (result > 0) {
                    return Direction.AFTER
                } else {
                    return Direction.ON
                }
            }

            return DirectionResolver.resolve(leftDir, rightDir)
        }

        @JvmStatic
        fun checkState(value: Boolean, message: String, vararg args: Any?) {
            // The message is formatted only when the check fails, which throws
            // IllegalStateException.
            check(value) {
                message.format(*args)
            }
        }

        @JvmStatic
        fun createSurfaceConfig(
            outputType: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
            streamUseCase: StreamUseCase
        ): SurfaceConfig {
            return SurfaceConfig(outputType, size, streamUseCase)
        }

        @JvmStatic
        fun setButtonEnabled(btn: ImageButton, state: Boolean) {
            btn.isEnabled = state
            // Disabled buttons are also dimmed to 30% opacity so the state is visible.
            btn.alpha = if (state) 1.0f else 0.3f
        }

        /**
         * A point at or above the top maps to offset 0, and a point at or below the bottom maps to
         * the end of the text. Only points inside the height go to the layout lookup.
         */
        @JvmStatic
        fun hitTestOffset(position: Offset, textLayoutResult: TextLayoutResult): Int {
            val y = position.y

            if (y <= 0f) {
                return 0
            }

            val layout = textLayoutResult.multiParagraph

            if (y >= layout.height) {
                return textLayoutResult.layoutInput.text.text.length
            }

            return layout.getOffsetForPosition(position)
        }


        /**
         * The block is applied only while the composer is inserting new nodes, never on
         * recomposition.
         */
        @JvmStatic
        fun <T> recordIfInserting(composer: Composer, value: Int?, block: T.(Int?) -> Unit) {
            if (composer.inserting) {
                composer.apply(value, block)
            }
        }



        /**
         * A NaN factor, or one of 1 or more, leaves the colour unchanged. Otherwise only alpha is
         * scaled: alpha 0.8 with factor 0.5 gives 0.4.
         */
        @JvmStatic
        fun multiplyByFraction(value: Color, by: Float): Color {
            if (by.isNaN() || by >= 1) return value

            return value.copy(alpha = value.alpha * by)
        }

        @JvmStatic
        fun <T> recordFunctionChange(composer: Composer, block: T.() -> Unit) {
            composer.apply<Unit, T>(Unit) { block() }
        }

        /**
         * Runs the runner only if the lock is acquired within one second. On timeout or
         * interruption the runner is skipped, the failure goes to the user and telemetry logs, and
         * nothing is thrown.
         */
        @JvmStatic
        fun runWithLock(
            lock: Lock,
            logger: InternalLogger,
            runner: () -> Unit,
        ) {
            val locked = try {
                lock.tryLock(1, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                logger.log(
                    InternalLogger.Level.ERROR,
                    listOf(
                        InternalLogger.Target.USER,
                        InternalLogger.Target.TELEMETRY
                    ),
                    messageBuilder = { "Interrupted while waiting for lock $lock" },
                    throwable = e
                )
                return
            }
            if (!locked) {
                logger.log(
                    InternalLogger.Level.ERROR,
                    listOf(
                        InternalLogger.Target.USER,
                        InternalLogger.Target.TELEMETRY
                    ),
                    messageBuilder = { "Timed out waiting for lock $lock" }
                )
                return
            }
            // unlock runs only on this path, after a successful acquire, and still runs if the
            // runner throws.
            try {
                runner()
            } finally {
                lock.unlock()
            }
        }

        /**
         * The value is stored and the block applied on first insertion, or later only when the
         * value differs from the remembered one by equals. An unchanged value skips the block.
         */
        @JvmStatic
        fun <T, V> updateState(composer: Composer, value: V, block: T.(V) -> Unit) {
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                composer.apply(value, block)
            }
        }

        @JvmStatic
        fun showImageViewer(
            remoteUrls: ArrayList<String>,
            position: Int,
            imageView: ImageView?,
            context: Context,
            callback: () -> Unit
        ) {
            val overlayView = MediaOverlayView(context)
            overlayView.actionHandler = { }
            val inflater = LayoutInflater.from(context)
            // Inflated with attachToParent true, so the overlay layout becomes a child of
            // overlayView.
            val binding = ViewMediaOverlayBinding.inflate(inflater, overlayView, true)
            overlayView.setBackgroundColor(context.getColor(R.color.locked_transparent))
            binding.toolbar.setNavigationOnClickListener { overlayView.dismiss() }

            val imageLoader = MediaImageLoader(context)
            val viewerConfig = ViewerConfig(remoteUrls, imageLoader)
            viewerConfig.startPosition = position
            viewerConfig.overlayView = overlayView
            viewerConfig.transitionView = imageView
            viewerConfig.onDismissListener = { callback() }

            val viewerHandle = ViewerHandle()
            val dialog = com.stfalcon.imageviewer.viewer.dialog.a(context, viewerConfig)
            viewerHandle.dialog = dialog

            // An empty list only logs a warning and the dialog is never shown. The overlay dismiss
            // wiring below is still set up.
            if (remoteUrls.isNotEmpty()) {
                dialog.c = true
                dialog.a.show()
            } else {
                Log.w(
                    context.getString(R.string.library_name),
                    "Images list cannot be empty! Viewer ignored."
                )
            }

            // Dismissing the overlay closes the viewer through the handle. The viewer's own
            // dismissal runs the caller's callback.
            overlayView.setOnDismiss { viewerHandle.dismiss() }
        }

        /**
         * From Q onward the call is made directly. Below Q it is attempted once, and a
         * NoSuchMethodError clears the shared flag so later calls do nothing.
         */
        @JvmStatic
        fun setViewGroupFlag(viewGroup: ViewGroup, disableLayout: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewGroup.suppressLayout(disableLayout)
            } else if (isReflectionAvailable) {
                try {
                    viewGroup.suppressLayout(disableLayout)
                } catch (e: NoSuchMethodError) {
                    isReflectionAvailable = false
                }
            }
        }

        @JvmStatic
        fun Organization.toEventPayload() = com.telmelia.schema.base.Organization(
            id = id,
            createdAt = createdAt,
            employees = employees,
            industry = industry,
            name = name,
            pictureUrl = pictureUrl,
            slug = slug,
            updatedAt = updatedAt,
            membership = membership?.let {
                OrganizationMembership(
                    email = it.email,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    id = it.id,
                    status = it.status,
                    title = it.title,
                    orgId = it.orgId,
                    role = it.role,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    pictureUrl = it.pictureUrl,
                    directNumber = it.directNumber,
                    directNumberId = it.directNumberId
                )
            },
            analyticsId = analytics?.id
        )

        /**
         * Enabled only when both start and end are present. Each missing field falls back to its
         * own default, so a null receiver gives both defaults and disabled.
         */
        @JvmStatic
        fun ScheduleInfoResponse?.toUserInfo(): UserInfo {
            val isEnabled = (this?.start != null && this.end != null)
            val start = this?.start ?: UserInfo.DEFAULT_USER_TIME_START
            val endTime = this?.end ?: UserInfo.DEFAULT_USER_TIME_END

            return UserInfo(
                start = start, endTime = endTime, isEnabled = isEnabled
            )
        }

        /**
         * Maps a requested output size to a size tier by comparing pixel areas, not width and
         * height. A size with a different aspect ratio still lands in a tier whose area it does
         * not exceed. For example, 1920x1080 has an area of 2,073,600. If no branch matches, the
         * tier stays NOT_SUPPORT.
         */
        @JvmStatic
        fun resolveSurfaceConfig(
            format: Int,
            size: Size,
            supportedSizes: SupportedSizes,
            surfaceManager: Int,
            sizesCalculator: SurfaceConfig.ConfigSource,
            streamUseCase: StreamUseCase
        ): SurfaceConfig {
            val formatMap = supportedSizes.formats
            // Formats missing from the lookup default to the PRIV output type.
            val outputConfigType = SurfaceConfig.h[format] ?: SurfaceConfig.ConfigType.PRIV
            var configSize = SurfaceConfig.ConfigSize.NOT_SUPPORT
            val sizeArea = (size.width * size.height)
            // Mode 1 uses only the per-format 720p and 1440p limits, checked smallest first. A
            // size above both stays NOT_SUPPORT.
            if (surfaceManager == 1) {
                if (sizeArea <= SizeMath.area(supportedSizes.s720pSizes[format])) {
                    configSize = SurfaceConfig.ConfigSize.S720P_16_9
                } else if (sizeArea <= SizeMath.area(supportedSizes.s1440pSizes[format])) {
                    configSize = SurfaceConfig.ConfigSize.S1440P_4_3
                }
            } else if (sizesCalculator == SurfaceConfig.ConfigSource.FEATURE_COMBINATION_TABLE) {
                // The feature-combination source needs an exact size match against the fixed tier
                // list, so area alone is not enough here.
                val maxPreviewSize = formatMap[format]
                for (candidate in SurfaceConfig.f) {
                    if (size == candidate.e) {
                        configSize = candidate
                        break
                    }
                }
                // The exact maximum size for the format counts as MAXIMUM only when no listed tier
                // matched first.
                if (configSize == SurfaceConfig.ConfigSize.NOT_SUPPORT && size == maxPreviewSize) {
                    configSize = SurfaceConfig.ConfigSize.MAXIMUM
                }
            } else if (sizeArea <= SizeMath.area(supportedSizes.vgaSize)) {
                configSize = SurfaceConfig.ConfigSize.VGA
            } else if (sizeArea <= SizeMath.area(supportedSizes.previewSize)) {
                configSize = SurfaceConfig.ConfigSize.PREVIEW
            } else if (sizeArea <= SizeMath.area(supportedSizes.recordSize)) {
                configSize = SurfaceConfig.ConfigSize.RECORD
            } else {
                val maxPreviewSize = formatMap[format]
                val maxSize = supportedSizes.extra[format]
                // Within the maximum size (or none known), mode 2 still checks the ultra-maximum size
                if ((maxPreviewSize == null ||
                            sizeArea <= (maxPreviewSize.height * maxPreviewSize.width)) &&
                    surfaceManager != 2
                ) {
                    configSize = SurfaceConfig.ConfigSize.MAXIMUM
                    return createSurfaceConfig(outputConfigType, configSize, streamUseCase)
                }

                // Reached in mode 2, or when the area exceeds the maximum size. ULTRA_MAXIMUM
                // applies only if a size is known for this format and the area fits it; otherwise
                // the result stays NOT_SUPPORT.
                if (maxSize != null &&
                    sizeArea <= (maxSize.height * maxSize.width)
                ) {
                    configSize = SurfaceConfig.ConfigSize.ULTRA_MAXIMUM
                }
            }
            return createSurfaceConfig(outputConfigType, configSize, streamUseCase)
        }
    }

}
