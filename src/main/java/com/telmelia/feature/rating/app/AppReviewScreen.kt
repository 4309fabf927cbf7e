/*
 * Draws the app review dialog's body from AppReviewViewModel.reviewState, drawing nothing while
 * that state is null. The review supplies the title and the two options. Each button calls its own
 * callback: the negative option, the positive option, and "later". Layout is one centred column
 * with fixed 20dp and 10dp gaps.
 */
package com.telmelia.feature.rating.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.AppReviewViewModel
import unnamed.ReviewOption

/**
 * The app review dialog, in source form after the compiled AppReviewContent (whose dialog and
 * button composables stand nowhere in the tree): the header image, the question, the negative
 * option on the left and the positive on the right, splitting the row, then a "later" button.
 */
@Composable
internal fun AppReviewContent(
    viewModel: AppReviewViewModel,
    positiveFeedbackAction: () -> Unit,
    negativeFeedbackAction: () -> Unit,
    dismissAction: () -> Unit,
    dismissLaterAction: () -> Unit,
) {
    val state by viewModel.reviewState.collectAsState()
    // A null review ends the composable here, so nothing is drawn until the view model publishes
    // one.
    val review = state ?: return
    // Padding comes before background, so the 12dp side margins stay uncoloured.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
            .background(colorResource(R.color.background_default)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(R.drawable.bg_app_review_header), "App Review Header", Modifier.fillMaxWidth())
        Text(
            text = review.title,
            color = colorResource(R.color.gray_1),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
        )
        Spacer(Modifier.height(20.dp))
        // Both buttons weigh 1f, so they split what is left after the 10dp gap: a 300dp row gives
        // each (300 − 10) / 2 = 145dp.
        Row(Modifier.padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The negative option goes first, placing it on the left.
            ReviewOptionButton(review.negativeOption, negativeFeedbackAction, Modifier.weight(1f))
            ReviewOptionButton(review.positiveOption, positiveFeedbackAction, Modifier.weight(1f))
        }
        Spacer(Modifier.height(10.dp))
        // Only dismissLaterAction is wired here; the full-width text button sits under the
        // options.
        TextButton(onClick = dismissLaterAction, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.app_review_later), color = colorResource(R.color.gray_2))
        }
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * One outlined button per option; the caller's modifier carries the row weight.
 */
@Composable
private fun ReviewOptionButton(option: ReviewOption, onClick: () -> Unit, modifier: Modifier) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        // The label is the emoji's char, a space, then the option's label, e.g. an emoji then
        // "Great".
        Text("${option.emoji.char} ${option.label}")
    }
}
