/*
 * Draws centered text at least button-sized, picking its color from the press, track and enabled
 * flags, and animates toward that color unless clicked.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

/**
 * Centered text whose color is picked from [colors] by the enabled, clicked and track state.
 * While [clicked] the color changes at once, otherwise it is animated.
 */
@Composable
fun AnimatedTextContent(
  text: String,
  colors: ButtonColors,
  enabled: Boolean,
  differentClicked: Boolean,
  clicked: Boolean,
  isUpcomingDifferentTrack: Boolean,
) {
  // Branches are checked in order, and both differentClicked cases come first, so every later
  // branch sees differentClicked false.
  val contentColor =
    when {
      differentClicked && isUpcomingDifferentTrack -> colors.pressedColor
      differentClicked && !isUpcomingDifferentTrack -> colors.pressedInactiveColor
      clicked && isUpcomingDifferentTrack -> colors.animatingColor
      // After the branch above, this matches only when clicked is false. For example, enabled
      // false with isUpcomingDifferentTrack true gives disabledColor, and isUpcomingDifferentTrack
      // false gives containerColor.
      !clicked || isUpcomingDifferentTrack -> {
        if (enabled && isUpcomingDifferentTrack) colors.enabledColor
        else if (isUpcomingDifferentTrack) colors.disabledColor else colors.containerColor
      }
      else -> colors.containerColor
    }
  // The minimum width and height come from ButtonDefaults, so short text still fills a
  // button-sized centered box.
  Box(
    modifier =
      Modifier.defaultMinSize(
          minWidth = ButtonDefaults.MinWidth,
          minHeight = ButtonDefaults.MinHeight
        ),
    contentAlignment = Alignment.Center
  ) {
    // While clicked, the new color applies in the same frame through rememberUpdatedState.
    // Otherwise animateColorAsState moves to it with the default effects spec.
    DialogCallbacks.Text(text = text, modifier = Modifier.semantics {
    }, color = (if (clicked) rememberUpdatedState(contentColor) else animateColorAsState(
      targetValue = contentColor,
      animationSpec = MotionSchedule.defaultEffectsSpec(MotionSchemeKeyTokens.DefaultEffects))).value,
      textAlign = TextAlign.Center)
  }
}
