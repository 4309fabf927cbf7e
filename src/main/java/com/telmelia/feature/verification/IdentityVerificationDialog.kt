/*
 * An outer composable collects the verification StateFlow and reduces it to one Boolean for a
 * stateless content composable. The content then picks between the Stripe prompt and the
 * attempts-exceeded view. Both views use fixed test tags, string resources and the same button
 * colours. Every click is passed up through the callbacks, so these composables hold no state of
 * their own.
 */
package com.telmelia.feature.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.telmelia.R
import kotlinx.coroutines.flow.StateFlow
import unnamed.VerificationState

/*
 * The identity verification sheet's content
 * (ComposeHelpers3's ObserveStateFlowContent, VerificationContent, VerificationPromptContent,
 * VerificationLimitExceededContent and GovernmentIdVerificationText wait outside the build on the
 * compiled-form helpers they call): the Stripe prompt while verification is offered, the
 * attempts-exceeded content otherwise. Test tags, strings and buttons as there.
 */

/** Collects the view model's state and shows the content for it. */
@Composable
fun IdentityVerificationDialog(
  state: StateFlow<VerificationState>,
  onVerifyClick: () -> Unit,
  onContactSupportClick: () -> Unit,
  onLearnMoreClick: () -> Unit,
  onCancelSubscriptionClick: () -> Unit,
) {
  // Each new VerificationState recomposes this composable, but only isStripeVerificationAvailable
  // is read from it.
  val current by state.collectAsState()
  IdentityVerificationDialogContent(
    isEnabled = current.isStripeVerificationAvailable,
    onVerifyClick = onVerifyClick,
    onContactSupportClick = onContactSupportClick,
    onLearnMoreClick = onLearnMoreClick,
    onCancelSubscriptionClick = onCancelSubscriptionClick,
  )
}

/**
 * Stateless, so it can be shown with a plain Boolean; the caller's modifier applies only to the
 * outer column, with 24dp padding added inside it.
 */
@Composable
fun IdentityVerificationDialogContent(
  isEnabled: Boolean,
  onVerifyClick: () -> Unit,
  onContactSupportClick: () -> Unit,
  onLearnMoreClick: () -> Unit,
  onCancelSubscriptionClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier.padding(24.dp), verticalArrangement = Arrangement.Center) {
    // The choice has exactly two outcomes: true shows the prompt and false shows the
    // limit-exceeded view, whatever else the state holds.
    if (isEnabled) {
      StripeVerificationContent(onLearnMoreClick = onLearnMoreClick, onVerifyClick = onVerifyClick)
    } else {
      VerificationLimitExceededContent(onContactSupportClick = onContactSupportClick, onCancelSubscriptionClick = onCancelSubscriptionClick)
    }
  }
}

/**
 * The prompt runs top to bottom: icon, title, subtitle with the learn-more line, the verify
 * button, then the security box, with 8dp or 24dp spacers between them.
 */
@Composable
fun StripeVerificationContent(onLearnMoreClick: () -> Unit, onVerifyClick: () -> Unit) {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Image(
      painter = painterResource(R.drawable.ic_verify),
      contentDescription = stringResource(R.string.ic_verify_content_description),
      modifier = Modifier.testTag("verification_icon").size(48.dp),
    )
    Spacer(Modifier.height(8.dp))
    Text(
      text = stringResource(R.string.identity_verification_title),
      modifier = Modifier.testTag("verification_title"),
      color = colorResource(R.color.gray_1),
      fontWeight = FontWeight.SemiBold,
      textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(8.dp))
    // Both subtitle lines form one click target, and its handler is what
    // StripeVerificationContentClickAction returns for onLearnMoreClick. The handler is not
    // onLearnMoreClick itself.
    Column(
      modifier = Modifier.testTag("verification_subtitle").clickable(onClick = StripeVerificationContentClickAction(onLearnMoreClick)),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(stringResource(R.string.identity_verification_subtitle), color = colorResource(R.color.gray_2), textAlign = TextAlign.Center)
      Text(
        stringResource(R.string.identity_verification_subtitle_learn_more),
        color = colorResource(R.color.gray_2),
        textDecoration = TextDecoration.Underline,
      )
    }
    Spacer(Modifier.height(24.dp))
    // buttonColors takes the container colour first and the content colour second: primary_default
    // for the fill and locked_white for the label.
    Button(
      onClick = onVerifyClick,
      modifier = Modifier.testTag("verification_button").fillMaxWidth(),
      colors = ButtonDefaults.buttonColors(colorResource(R.color.primary_default), colorResource(R.color.locked_white)),
    ) {
      IdentityVerificationDialogLambda1()
    }
    Spacer(Modifier.height(24.dp))
    // The security box takes the theme's small shape and the overlay_default colour, and the test
    // tag marks the whole surface.
    Surface(
      modifier = Modifier.testTag("verification_security_information"),
      shape = MaterialTheme.shapes.small,
      color = colorResource(R.color.overlay_default),
    ) {
      IdentityVerificationDialogLambda2()
    }
  }
}

@Composable
fun VerificationLimitExceededContent(onContactSupportClick: () -> Unit, onCancelSubscriptionClick: () -> Unit) {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    // A fixed emoji string stands in for an icon, so this view needs no drawable; it is tagged for
    // tests like the prompt's icon.
    Text("\u26a0\ufe0f\ufe0f", modifier = Modifier.testTag("verification_limit_exceeded_icon"))
    Spacer(Modifier.height(8.dp))
    Text(
      text = stringResource(R.string.verification_attempts_exceeded),
      modifier = Modifier.testTag("verification_limit_exceeded_title"),
      color = colorResource(R.color.gray_1),
      fontWeight = FontWeight.SemiBold,
      textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(8.dp))
    Text(
      text = stringResource(R.string.subtitle_limited_mode_disclaimer),
      modifier = Modifier.testTag("verification_limit_exceeded_subtitle"),
      color = colorResource(R.color.gray_2),
      textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(24.dp))
    // The colours are built once and shared by both buttons, which then match each other and the
    // prompt's verify button.
    val colors = ButtonDefaults.buttonColors(colorResource(R.color.primary_default), colorResource(R.color.locked_white))
    // The two buttons are full width and stack with no spacer between them; contact support comes
    // first.
    Button(onClick = onContactSupportClick, modifier = Modifier.testTag("verification_limit_exceeded_contact_support").fillMaxWidth(), colors = colors) {
      IdentityVerificationDialogLambda3()
    }
    Button(onClick = onCancelSubscriptionClick, modifier = Modifier.testTag("verification_limit_exceeded_cancel_subscription").fillMaxWidth(), colors = colors) {
      IdentityVerificationDialogLambda4()
    }
  }
}

/** The government-ID option's title over its subtitle. */
@Composable
fun VerificationText(textResId: Int, subtitleResId: Int) {
  // Both texts come from the resource ids the caller passes, and the title is drawn in SemiBold
  // over the subtitle.
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Text(stringResource(textResId), fontWeight = FontWeight.SemiBold)
    Text(stringResource(subtitleResId))
  }
}
