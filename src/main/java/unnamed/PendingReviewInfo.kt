/*
 * Emits the pending-review screen directly through the Composer: a full-size column with a
 * background, padded 20 dp at each side, holding an image, a title, a subtitle and an
 * expected-time line, all centered. A restart group lets the runtime skip the body when nothing
 * changed and call the method again on recomposition. Weighted spacers at the top and bottom share
 * the leftover height equally, which centers the block vertically.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telmelia.R

/** The pending-review screen's content in compiled form (moved out of ComposeUiHelpersKt). */
object PendingReviewInfo {
    @JvmStatic
    fun showPendingReviewInfo(modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1680118875)
        val dirty = changed or 6
        val resultModifier: Modifier?
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val colors = composer.consume(CharacterSets.CHARACTER_MAP)
            val styles = composer.consume(JsonConfigHolder.config)
            // The padding overload with four arguments ignores its mask, which gives 20 dp left
            // and right and 0 dp top and bottom.
            val padded = PaddingModifiers.padding(
                BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, colors.background, RectangleShape), 20.0f, 0.0f, 2
            )
            // Children stack from the top and are centered horizontally; the weighted spacers then
            // decide the vertical placement.
            val columnPolicy = LayoutInternals.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
            val compositeHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = LayoutInternals.materializeModifier(composer, padded)

            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeNodeDefaults.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, compositeHash, ComposeNodeDefaults.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)

            // This spacer and the last one both have weight 1, so with 300 dp free, for example,
            // each takes 150 dp and the content sits in the middle.
            Spacers.spacer(composer, LayoutInternals.columnWeight(Modifier, 1.0f))
            val image = LayoutInternals.painterResource(R.drawable.ic_pending_review, composer)
            composed(composer) { Image(image, null) }
            val emptyModifier = Modifier
            // Spacer heights of 40, 8 and 40 dp separate the image, title, subtitle and time line.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 40.0f))

            val title = StringResources.stringResource(R.string.pending_review_title, composer)
            TextComposable.text(
                title, null, Color(colors.textPrimary.toULong()), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null,
                TextAlign.Center, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, styles.headline, composer, 0, 0, 130042
            )
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))

            val message = StringResources.stringResource(R.string.pending_review_subtitle, composer)
            TextComposable.text(
                message, null, Color(colors.textSecondary.toULong()), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null,
                TextAlign.Center, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, styles.body, composer, 0, 0, 130042
            )
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 40.0f))

            val timeLabel = StringResources.stringResource(R.string.pending_review_expected_time, composer)
            TextComposable.text(
                timeLabel, null, Color(colors.textSecondary.toULong()), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null,
                TextAlign.Center, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, styles.caption, composer, 0, 0, 130042
            )
            Spacers.spacer(composer, LayoutInternals.columnWeight(Modifier, 1.0f))

            // Closes the column node opened above, so every child must be emitted before this
            // call.
            composer.endNode()
            resultModifier = emptyModifier
        } else {
            // When the runtime reports no change, the previous output is kept and the passed
            // modifier is carried into the restart.
            composer.skipToGroupEnd()
            resultModifier = modifier
        }

        // When a scope is returned, recomposition calls this method again with resultModifier and
        // with bit 0 of changed set.
        composer.endRestartGroup()?.updateScope { c, _ ->
            showPendingReviewInfo(resultModifier, c, changed or 1)
        }
    }

    /**
     * The content lambda is called as a function of the composer and a change mask, with 0 passed,
     * so the image is emitted into the current column.
     */
    private fun composed(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
