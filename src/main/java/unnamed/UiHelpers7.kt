/*
 * Builds WorkManager workers and provides static helpers for Compose, CameraX, locking and views.
 * createWorker first asks the subclass's createWorkerOrNull for a worker. If that returns null, it
 * builds one by reflection through a (Context, WorkerParameters) constructor, and it refuses any
 * worker that has already been used. In the companion, each Composer node-update helper either
 * applies its block on every call or, through updateState, only when the composer is inserting or
 * the remembered value has changed. isReflectionAvailable is process-wide state that
 * setViewGroupFlag clears after the first NoSuchMethodError below Android Q.
 */
package unnamed

import androidx.work.Logger as WorkLogger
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
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import com.telmelia.feature.conversation.single.MediaOverlayView

abstract class UiHelpers7 {

    /**
     * Subclass hook: returning null passes the class name on to the reflective fallback in
     * createWorker instead of failing.
     */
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
                // asSubclass throws ClassCastException when the named class exists but is not a
                // ListenableWorker; that exception and ClassNotFoundException are both logged
                // under the factory tag and rethrown unchanged.
                Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
            } catch (throwable: Throwable) {
                WorkLogger.get().error(WorkTags.WORKER_FACTORY, "Invalid class: $workerClassName", throwable)
                throw throwable
            }
            worker = try {
                // Only a declared constructor taking exactly (Context, WorkerParameters) matches;
                // any other signature fails with NoSuchMethodException, and an exception thrown
                // inside the constructor arrives wrapped in InvocationTargetException.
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

        // This check covers both paths, so a subclass that keeps returning one cached instance
        // fails here once that worker has been started.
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

        /**
         * Thin wrapper over LazyRow that fixes reverseLayout to false and maps enabled to
         * userScrollEnabled. The default state and overscroll effect are remembered at the
         * caller's call site.
         */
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









        @JvmStatic
        fun checkState(value: Boolean, message: String, vararg args: Any?) {
            // check builds the message only when value is false, so String.format runs only on
            // failure; checkState(false, "size %d", 3) throws IllegalStateException with the
            // message "size 3".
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
            // Disabled buttons are drawn at 30% opacity, so the state is visible as well as
            // enforced.
            btn.alpha = if (state) 1.0f else 0.3f
        }

        /**
         * Only y is clamped, and x is ignored when it is. A point at or above the top gives offset
         * 0, and one at or below the layout's bottom gives the text length: for "hello" with
         * layout height 100, y = 120 gives 5.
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
         * Runs block only while the composer is inserting new nodes, so it acts once when the node
         * is created and is skipped on recomposition; value is passed through unchanged, null
         * included.
         */
        @JvmStatic
        fun <T> recordIfInserting(composer: Composer, value: Int?, block: T.(Int?) -> Unit) {
            if (composer.inserting) {
                composer.apply(value, block)
            }
        }



        @JvmStatic
        fun multiplyByFraction(value: Color, by: Float): Color {
            // A NaN factor, or any factor of 1 or more, returns the colour unchanged. Otherwise
            // only alpha is scaled: alpha 0.8 with by 0.5 gives 0.4.
            if (by.isNaN() || by >= 1) return value

            return value.copy(alpha = value.alpha * by)
        }

        @JvmStatic
        fun <T> recordFunctionChange(composer: Composer, block: T.() -> Unit) {
            // Applies block on every call, whether inserting or recomposing; the Unit value only
            // fills the apply signature.
            composer.apply<Unit, T>(Unit) { block() }
        }

        @JvmStatic
        fun runWithLock(
            lock: Lock,
            logger: InternalLogger,
            runner: () -> Unit,
        ) {
            // Waits at most one second. On interruption or timeout it logs an error to the user
            // and telemetry targets and returns without running runner, and the return does not
            // tell the caller which happened.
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
            try {
                runner()
            } finally {
                // Reached only after tryLock succeeded, so each unlock pairs with an acquired
                // lock; an exception from runner still propagates after the lock is released.
                lock.unlock()
            }
        }

        // The compiled-form callers' other names for the two node-update steps (recordFunctionChange, updateState).
        @JvmStatic
        fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = updateState(composer, value, block)

        @JvmStatic
        fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = updateState(composer, value, block)

        @JvmStatic
        fun <T, V> setValue(composer: Composer, value: V, block: T.(V) -> Unit) = updateState(composer, value, block)

        @JvmStatic
        fun <T, V> setProperty(composer: Composer, value: V, block: T.(V) -> Unit) = updateState(composer, value, block)

        @JvmStatic
        fun <T> reconcile(composer: Composer, block: T.() -> Unit) = recordFunctionChange(composer, block)

        @JvmStatic
        fun <T> init(composer: Composer, block: T.() -> Unit) = recordFunctionChange(composer, block)

        @JvmStatic
        fun <T> initNode(composer: Composer, block: T.() -> Unit) = recordFunctionChange(composer, block)

        @JvmStatic
        fun <T> applyUpdate(composer: Composer, block: T.() -> Unit) = recordFunctionChange(composer, block)

        @JvmStatic
        fun <T> run(composer: Composer, block: T.() -> Unit) = recordFunctionChange(composer, block)

        /**
         * Reads and writes the composer's current remembered slot, so the call must sit at the
         * same place in every composition. With 3 remembered and value 3 during recomposition,
         * nothing runs. With value 4, the 4 is stored first and block then runs with 4.
         */
        @JvmStatic
        fun <T, V> updateState(composer: Composer, value: V, block: T.(V) -> Unit) {
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                composer.apply(value, block)
            }
        }


        @JvmStatic
        fun setViewGroupFlag(viewGroup: ViewGroup, disableLayout: Boolean) {
            // From Android Q, suppressLayout is called directly. Below Q it is tried only while
            // isReflectionAvailable holds, and the first NoSuchMethodError turns later calls into
            // no-ops.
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



    }

}
