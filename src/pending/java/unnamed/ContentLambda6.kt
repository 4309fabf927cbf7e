/*
 * Composable body in which mode selects one of two stages. Mode 0 reads the current content color
 * and palette from composition locals, picks a content alpha of 0.74 or 0.6, and provides it
 * around a new instance of this class in mode 1 with the same arguments. Mode 1 emits a single
 * layout node that is full width and 56 high, shaped by the size provider and by withInsets with
 * colors, and runs content inside it. Both stages let the composer skip to the end when the
 * changed flags show no change.
 */
package unnamed

class ContentLambda6(
    private val state: IntrinsicSizeProvider,
    private val colors: ColorSpec,
    private val content: androidx.compose.runtime.internal.a,
    private val mode: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        o: Any?,
        o2: Any?,
    ): Unit {
        val variant=mode
        val body=content
        val colorSpec=colors
        val sizeProvider=state
        val composer=o as Composer2
        val intValue=o2 as Int
        when(variant) {
            // When bits 0-1 of intValue equal 2, nothing changed and shouldRun may skip. Any other
            // pattern, such as 0 or 3, runs the body.
            0 -> if (composer.shouldRun(intValue and 1, (intValue and 3) != 2)) {
                val alphaLocal = ConverterHolder.local
                val composerImpl = composer
                val colorConstants =
                    (composerImpl.readLocal(ContentColors.local) as ColorConstants)
                val packedValue = colorConstants.packedValue
                val colorPalette =
                    (composerImpl.readLocal(SwitchColors.local) as ColorPalette2)
                // On a light palette, high alpha applies when the content color's luminance is
                // above 0.5; on a dark palette, when it is below 0.5. For example, luminance 0.8
                // gives 0.74 on light and 0.6 on dark.
                val useHighAlpha =
                    if (colorPalette.isLight()) {
                        UiHelpers5.luminance(packedValue) > 0.5
                    } else {
                        UiHelpers5.luminance(packedValue) < 0.5
                    }

                // The nested instance runs in mode 1 with the same state, colors and content, so
                // the chosen alpha is in effect while the row is emitted.
                LocalProviders.provide(
                    alphaLocal.withValue(if (useHighAlpha) 0.74f else 0.6f),
                    ConversationUiUtils.wrapComposable(597057613, ContentLambda6(sizeProvider, colorSpec, body, 1), composer),
                    composer,
                    56,
                )
            } else {
                composer.skipToEnd()
            }

            else -> if (composer.shouldRun(intValue and 1, (intValue and 3) != 2)) {
                // The chain applies full width first, then the size provider, then withInsets with
                // colors, then height 56.
                val modifier=
                    ModifierFactory.height(
                        ComposeHelpers.withInsets(
                            ComposeUiUtils3.withSizeProvider(ModifierFactory.fillWidth(ModifierCompanion.root, 1f), sizeProvider), colorSpec),
                        56.0f
                    )
                val alignment=Alignment3.CENTER_HORIZONTAL
                // The measure policy is remembered from ALIGN_START and CENTER_HORIZONTAL, so it
                // is not rebuilt on each recomposition.
                val measurePolicy=RememberedValues.rememberValue(RowArrangements.ALIGN_START, alignment, composer, 54)
                val keyHash=ComposeKeyHelper.currentCompositionHash(composer)
                val locals=composer.currentLocals()
                val materialized=androidx.compose.ui.b.c(composer, modifier)
                val factory=androidx.compose.ui.node.d.b
                // A new node is inserted on first composition; on recomposition the existing node
                // is reused.
                composer.beginNode()
                if (composer.inserting) {
                    composer.insertNode(factory)
                } else {
                    composer.reuseNode()
                }
                ComposerUpdater.update(composer, measurePolicy, androidx.compose.ui.node.d.f)
                ComposerUpdater.update(composer, locals, androidx.compose.ui.node.d.e)
                val setKeyHash=androidx.compose.ui.node.d.g
                // The composition hash is written again only on first insertion or when the stored
                // slot value differs from the current hash.
                if (composer.inserting || composer.nextSlotValue() != keyHash) {
                    RequestHelpers.composeWithKey(keyHash, composer, keyHash, setKeyHash)
                }

                // The materialized modifier is set after the hash. Content then runs with
                // RowContentScope.instance as receiver before endNode closes the node.
                ComposerUpdater.update(composer, materialized, androidx.compose.ui.node.d.d)
                body.invoke(RowContentScope.instance, composer, 6)
                composer.endNode(true)
            } else {
                composer.skipToEnd()
            }
        }
    }
}
