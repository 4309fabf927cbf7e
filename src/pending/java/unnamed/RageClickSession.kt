package unnamed

import kotlinx.coroutines.Job

/**
 * Tracks the state of an active rage-click session for a single target.
 *
 * @property firstClickTime Timestamp of the first click in this session.
 * @property lastClickTime Timestamp of the most recently processed click in this session.
 * @property clickCount Number of clicks accumulated in this session.
 * @property firstClickX X coordinate of the first click.
 * @property firstClickY Y coordinate of the first click.
 * @property targetInfo Information about the clicked target.
 * @property clicks List of clicks that comprise this session.
 * @property target Resolved target descriptor.
 * @property activityName Name of the activity the session belongs to.
 * @property job Coroutine job associated with this session.
 */
private data class RageClickSession(
    var firstClickTime: Long,
    var lastClickTime: Long,
    var clickCount: Int = 1,
    var firstClickX: Float,
    var firstClickY: Float,
    val targetInfo: AccessibilityTargetInfo,
    val clicks: List<ClickEventData>,
    val target: ClickTarget,
    val activityName: String,
    var job: Job? = null,
)
