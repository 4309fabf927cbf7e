package unnamed

/**
 * Holds relative information about pointer events.
 */
internal data class PointerInputEventData(
    /**
     * The identifier of the Pointer.
     */
    val id: PointerId,

    /**
     * The time of the current event for this pointer.
     */
    val uptime: Long,

    /**
     * The current position of the pointer on screen.
     */
    val positionOnScreen: Offset,

    /**
     * The current position of the pointer.
     */
    val position: Offset,

    /**
     * True if the pointer is touching the manipulating device, for example,
     * the touchscreen or the mousepad.
     */
    val down: Boolean,

    /**
     * The amount of pressure provided by the current event.
     */
    val pressure: Float,

    /**
     * The device type of this pointer.
     */
    val type: PointerType,

    /**
     * The device is currently hovering, but it is not in touch with the contact surface.
     */
    val activeHover: Boolean,

    /**
     * This specifies the historical movement of the pointers if there are more than one.
     * Some of the historical markers may have been consumed.
     */
    val historical: ArrayList<HistoricalChange>,

    val scrollDelta: Offset,

    val scaleGestureFactor: Float,

    val panGestureOffset: Offset,

    val originalEventPosition: Offset,
)
