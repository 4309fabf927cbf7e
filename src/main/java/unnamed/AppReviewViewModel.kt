/*
 * Builds a fixed review prompt from string resources and exposes it as a state flow whose
 * collection is wrapped in performance tracking. The prompt is built once, when the view model is
 * constructed. The flow emits that same object and also takes it as its initial value, so
 * collectors get the prompt at once.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.emoji.Emoji
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import com.telmelia.common.sharingStarted

/**
 * @param resourceHelper A [ResourceHelper] supplying the question and option labels.
 */
class AppReviewViewModel(
    resourceHelper: ResourceHelper,
) : ViewModel() {

    /**
     * Built eagerly in the constructor, so each string is looked up once per view model; it must
     * stay above reviewState, whose initializer reads it.
     */
    val reviewOptions = AppReviewState(
        title = resourceHelper.getString2(R.string.enjoying_openphone_question),
        positiveOption = ReviewOption(
            emoji = Emoji.GrinningFaceWithSmilingEyes,
            label = resourceHelper.getString2(R.string.yes),
        ),
        negativeOption = ReviewOption(
            emoji = Emoji.DisappointedFace,
            label = resourceHelper.getString2(R.string.no),
        ),
    )

    val reviewState: StateFlow<AppReviewState?> = Performance
        .trackFlow(
            ServiceContext(
                ServiceContext.Operation.Screen,
                "app_review_screen",
                null,
                LogConfig(
                    verbosity = LogLevel.INFO,
                    tags = setOf("screen_performance"),
                    attributes = mapOf("screen_name" to "app_review_screen"),
                ),
            )
        ) {
            // Emits the prebuilt prompt once and completes, and stateIn then keeps holding it.
            flowOf(reviewOptions)
        }
        .stateIn(
            viewModelScope, sharingStarted,
            reviewOptions
        )

}
