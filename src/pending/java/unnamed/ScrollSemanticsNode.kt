/*
 * Fills a semantics receiver for a scrolling node with a scroll action, an axis range passed
 * through one of two calls chosen by whether orientation is Vertical, an optional lazy-layout
 * entry, another function object and the metrics source. The range and lazy-layout state are built
 * in the constructor and rebuilt only by initSemanticsState.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.i
import androidx.compose.ui.semantics.a
import androidx.compose.ui.semantics.d
import androidx.compose.ui.semantics.f

internal class ScrollSemanticsNode(
    var scrollingLogic: () -> ScrollingLogic,
    var metrics: StreamMetrics,
    var orientation: Orientation,
    var hasLazyLayout: Boolean,
    var reverseScrolling: Boolean,
) : dpa(),
    vud {
    private lateinit var scrollAxisRange: mmd
    private var lazyLayoutSemanticState: i? = null
    private val scrollAction = DispatchingFunction4(this, 10)

    init {
        initSemanticsState()
    }

    override fun R(semantics: bvd) {
        f.w(semantics)
        semantics.a(d.N, scrollAction)
        if (orientation == Orientation.Vertical) {
            f.y(semantics, scrollAxisRange)
        } else {
            f.m(semantics, scrollAxisRange)
        }

        lazyLayoutSemanticState?.let { state ->
            semantics.a(a.f, c3(null, state))
        }

        f.a(semantics, MeasureSelectorFunction(this, 2))
        semantics.a(d.f, metrics.source)
    }

    /**
     * Call after changing reverseScrolling or hasLazyLayout; R keeps using the last built values
     * until then.
     */
    fun initSemanticsState() {
        scrollAxisRange = mmd(MeasureSelectorFunction(this, 0), MeasureSelectorFunction(this, 1), reverseScrolling)
        lazyLayoutSemanticState = if (hasLazyLayout) i(this) else null
    }

    override fun M0(): Boolean = false
}
