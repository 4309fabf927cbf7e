/*
 * Holds a window's bounds and density, storing the bounds as WindowBounds whether built from a
 * Rect or from a WindowBounds. The bounds property builds a new Rect on each read, so changing it
 * leaves this object untouched. Equality and hashing both use _bounds and density.
 */
package unnamed

import android.graphics.Rect

/**
 * The bounds and density of a window.
 */
class WindowMetrics2 {
    /**
     * Returns the bounds of the area associated with this window.
     */
    val bounds: Rect
        get() = Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom)

    val _bounds: WindowBounds
    val density: Float

    constructor(bounds: Rect, density: Float) {
        this._bounds = WindowBounds(bounds)
        this.density = density
    }

    constructor(windowBounds: WindowBounds, density: Float) {
        this._bounds = windowBounds
        this.density = density
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as WindowMetrics2
        return if (_bounds != that._bounds) {
            false
        } else density == that.density
    }

    override fun hashCode(): Int {
        // Multiplies the bounds hash by 31 before adding density's hash, so both fields affect the
        // result.
        return _bounds.hashCode() * 31 + density.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
