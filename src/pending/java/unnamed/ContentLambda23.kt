/*
 * A two-branch composable content lambda chosen by caseIndex. Case 0 reads the Typography from a
 * composition local and applies its button text style. Inside that style it nests a new
 * ContentLambda23 with caseIndex 1 as the content. Case 1 emits one layout node with a minimum
 * size, insets from contentState and horizontal centering, then runs the wrapped content inside
 * that node.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

class ContentLambda23(
    val contentState: ColorScheme2,
    val content: ComposableLambdaImpl,
    val caseIndex: Int
    ) : Function2<Any?, Any?, Any> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val caseIndex = this@ContentLambda23.caseIndex
        val content = this@ContentLambda23.content
        val contentState = this@ContentLambda23.contentState
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        when (caseIndex) {
            0 -> {
                // When shouldExecute declines, given the low changed bit and whether the two low
                // bits equal 2, the whole group is skipped instead of re-run.
                if (composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    val value = composer.consume(DefaultStyles2.DefaultProvider) as Typography
                    // The nested lambda reuses this instance's contentState and content, so the
                    // styled branch and the layout branch draw the same content.
                    ThemeWrapper.provideTextStyle(value.button, ConversationUiUtils.rememberComposableLambda(165539859, ContentLambda23(contentState, content, 1), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    val minWidth = ButtonDefaults.minWidth
                    val minHeight = ButtonDefaults.minHeight
                    val modifier = ComposeHelpers.withInsets(ModifierFactory.defaultMinSize(EmptyModifier.INSTANCE, minWidth, minHeight), contentState)
                    val center = Alignment3.CENTER_HORIZONTAL
                    val rememberedValue = RememberedValues.rememberValue(LayoutDistributor.WIDTH_MATCHER, center, composer, 54)
                    val currentKey = ComposeComponents2.currentCompositionHash(composer)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap()
                    val modifierWithLayout = androidx.compose.ui.b.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.d.b
                    composer.startNode()
                    // A fresh node is created only while inserting; on recomposition the node
                    // already in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode<Any>(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, rememberedValue, androidx.compose.ui.node.d.f)
                    ComposerUpdater.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e)
                    val keyUpdater = androidx.compose.ui.node.d.g
                    // The composite key is applied again only on first insertion or when the
                    // remembered key no longer matches the current hash.
                    if (composer.inserting || composer.rememberedValue() != currentKey) {
                        ComposeComponents.composeWithKey(currentKey, composer, currentKey, keyUpdater)
                    }
                    ComposerUpdater.set(composer, modifierWithLayout, androidx.compose.ui.node.d.d)
                    val scope = MeasureBlockD.INSTANCE
                    content.invoke(scope, composer, 6)
                    // Closes the node opened by startNode above; the two calls must stay paired on
                    // every path through this branch.
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
