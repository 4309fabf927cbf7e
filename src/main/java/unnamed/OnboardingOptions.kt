/*
 * Builds the sign-in options screen from composer-level calls. OnboardingScreen wraps a Scaffold
 * around OnboardingBody, which turns the scaffold's insets into a padding modifier and calls
 * OnboardingContent. OnboardingContent emits a scrolling column: a logo row, the headline, three
 * SignInOptionButton rows, the sign-up prompt and an annotated legal line. Each function folds its
 * argument comparisons into a dirty bit set, skips its body when every argument reports unchanged,
 * and hands the composer a restart object holding its arguments. Colours and text styles come from
 * composition locals read through colors and typography.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The sign-in options screen in compiled form: the logo and headline, "Continue with Google", the
 * email-code and email-and-password options, the sign-up link and the legal links.
 */
object OnboardingOptions {
    /**
     * Each parameter has a three-bit slot in changed, in order: painter at 2/4, tint at 16/32,
     * text at 128/256, onClick at 1024/2048, modifier at 8192/16384. The value 2 marks the
     * argument as unchanged, 4 as changed, and an empty slot asks this function to compare the
     * argument itself. Bit 16 of defaults marks the modifier as not passed.
     */
    @JvmStatic
    fun SignInOptionButton(
        painter: Painter,
        tint: IconTint?,
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Every path must reach endRestartGroup below, whether the body runs or is skipped, so
        // that this group is closed.
        composer.startRestartGroup(1807362128)
        var dirty: Int
        if ((changed and 6) == 0) {
            // When the caller leaves the painter slot open, the value 8 in changed selects
            // identity comparison instead of equality. All three option rows below set it.
            dirty = (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(tint)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(text)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // The click callback is always compared by instance, not by equality.
            dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        }
        val modifierDefault = defaults and 0x10
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot, 0x6000. That includes 8192, the bit
            // the skip test below reads as unchanged.
            dirty = dirty or 0x6000
            resolvedModifier = modifier
        } else if ((changed and 0x6000) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
        } else {
            resolvedModifier = modifier
        }
        // The mask 0x2493 keeps bit 0 plus the unchanged bit of each slot: 2+16+128+1024+8192 =
        // 9362. The body is skipped only when all five slots say unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            if (modifierDefault != 0) {
                // The default is substituted only when the body runs. The restart object gets the
                // caller's value and the original defaults, so it resolves the default again.
                resolvedModifier = Modifier
            }
            val buttonModifier = SizeModifiers.heightIn(
                SizeModifiers.fillMaxWidth(resolvedModifier ?: Modifier, 1.0f), 0.0f, 48.0f, 1
            )
            val shape = RoundedCornerShape(8.0f.dp)
            val colorsLocal = CharacterSets.CHARACTER_MAP
            // All four colour slots take the theme background. The label stays readable because
            // OptionButtonContent gives its text an explicit textPrimary colour.
            val colors = ButtonColors(
                color((composer.consume(colorsLocal) as ThemeColors).background),
                color((composer.consume(colorsLocal) as ThemeColors).background),
                color((composer.consume(colorsLocal) as ThemeColors).background),
                color((composer.consume(colorsLocal) as ThemeColors).background)
            )
            // The button's inner padding is 16 at the start and end and 14 at the top and bottom.
            val padding = PaddingValues(16.0f.dp, 14.0f.dp, 16.0f.dp, 14.0f.dp)
            val border = BorderStroke(
                1.0f.dp, color((composer.consume(colorsLocal) as ThemeColors).mutedText).copy(alpha = 0.5f)
            )
            // The content object is rebuilt on every run and captures painter, text and tint, so a
            // change to any of the three reaches the icon and label.
            val content = ComposableLambdaFactory.rememberComposableLambda(-2034808126, OptionButtonContent(painter, text, tint), composer)
            // OutlinedButton's content passes changed flags of 0, so OptionButtonContent's skip
            // test is false for that call and its body runs.
            composed(composer) {
                OutlinedButton(
                    onClick = onClick, modifier = buttonModifier, shape = shape, colors = colors, border = border,
                    contentPadding = padding,
                    content = { content.invoke(this, currentComposer, 0) },
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        // A scope comes back only when the group can be recomposed by itself; without one, no
        // restart object is stored.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // On restart, OptionButtonRestart calls this function again with the stored arguments,
            // and the unchanged flags and defaults are applied again.
            scope.updateScope(OptionButtonRestart(painter, tint, text, onClick, resolvedModifier, changed, defaults))
        }
    }

    /**
     * Wraps OnboardingBody in Screen. The modifier slot is compared with changed.
     */
    @JvmStatic
    fun OnboardingScreen(
        onBack: () -> Unit,
        onGoogle: () -> Unit,
        onEmailCode: () -> Unit,
        onEmailPassword: () -> Unit,
        onSignUp: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(235187087)
        // Slot 0 holds the constant false, so the callbacks take slots 1 to 5 (16/32 up to
        // 65536/131072) and the modifier takes slot 6 (524288/1048576). Every slot is compared
        // here, and the result is ORed onto whatever bits the caller already passed in changed.
        val dirty = changed or (if (composer.changed(false)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onGoogle)) 256 else 128) or
            (if (composer.changedInstance(onEmailCode)) 2048 else 1024) or
            (if (composer.changedInstance(onEmailPassword)) 16384 else 8192) or
            (if (composer.changedInstance(onSignUp)) 131072 else 65536) or
            (if (composer.changed(modifier)) 1048576 else 524288)
        // The mask 0x92493 keeps bit 0 plus the unchanged bit of slots 0 to 6:
        // 2+16+128+1024+8192+65536+524288 = 599186. The scaffold is emitted unless all seven slots
        // say unchanged.
        val resolvedModifier: Modifier?
        if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val body = ComposableLambdaFactory.rememberComposableLambda(-2082191648, OnboardingBody(onBack, onGoogle, onEmailCode, onEmailPassword, onSignUp), composer)
            // A null modifier becomes the empty Modifier before it reaches Scaffold.
            val empty = modifier ?: Modifier
            composed(composer) {
                // Scaffold passes its content padding to the body, and OnboardingBody turns that
                // padding into OnboardingContent's modifier.
                Scaffold(modifier = empty) { padding ->
                    body.invoke(padding, currentComposer, 0)
                }
            }
            resolvedModifier = empty
        } else {
            composer.skipToGroupEnd()
            // When the body is skipped, the caller's modifier, which may be null, is kept for the
            // restart object as it was passed.
            resolvedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // which = 0 routes the restart back to OnboardingScreen.
            scope.updateScope(OnboardingRestart(
                onBack, onGoogle, onEmailCode, onEmailPassword, onSignUp, resolvedModifier, changed, 0
            ))
        }
    }

    /**
     * The flags use the same slots as OnboardingScreen: false in slot 0, the callbacks in slots 1
     * to 5 and the modifier in slot 6. The skip test against 599186 is the same too.
     */
    @JvmStatic
    fun OnboardingContent(
        onBack: () -> Unit,
        onGoogle: () -> Unit,
        onEmailCode: () -> Unit,
        onEmailPassword: () -> Unit,
        onSignUp: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1273713886)
        val dirty = changed or (if (composer.changed(false)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onGoogle)) 256 else 128) or
            (if (composer.changedInstance(onEmailCode)) 2048 else 1024) or
            (if (composer.changedInstance(onEmailPassword)) 16384 else 8192) or
            (if (composer.changedInstance(onSignUp)) 131072 else 65536) or
            (if (composer.changed(modifier)) 1048576 else 524288)
        if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            // Modifier order matters here. The background is applied before the padding, so it
            // also fills the padded band. The scroll is applied last, so the scrolled content sits
            // inside the padding.
            val columnModifier = PaddingModifiers.padding(modifier.then(SizeModifiers.FILL_MAX_SIZE)
                    .background(
                        color(colors(composer).background),
                        RectangleShape
                    ), 32.0f, 0.0f, 2)
                .verticalScroll(LayoutInternals.rememberScrollState(0, 1, composer))
            val centerHorizontally = Alignments.centerHorizontally
            val columnPolicy = LayoutInternals.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts, and the setters below apply them to the node.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = LayoutInternals.materializeModifier(composer, columnModifier)
            val constructor = ComposeNodeDefaults.Constructor
            // On the first composition the column node is created. On later compositions the
            // existing node is reused. Either way, the same setters then bring its policy, locals,
            // key hash and modifier up to date.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
            NodeUpdater.set(composer, locals, setLocals)
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val applyNode = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.reconcile(composer, applyNode)
            val setModifier = ComposeNodeDefaults.SetModifier
            NodeUpdater.set(composer, materialized, setModifier)
            // This is the first of two weight-1 spacers. The second one sits just above the legal
            // text.
            Spacers.Spacer(composer, LayoutInternals.columnWeight(Modifier, 1.0f))
            val empty = Modifier
            val logoRowModifier = PaddingModifiers.padding(empty, 0.0f, 10.0f, 0.0f, 0.0f, 13)
            val centerVertically = Alignments.centerVertically
            // The logo row starts its children at the leading edge and centres them vertically.
            val logoRowPolicy = LayoutInternals.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val logoKeyHash = composer.compositeKeyHashCode.hashCode()
            val logoLocals = composer.currentCompositionLocalMap
            val logoMaterialized = LayoutInternals.materializeModifier(composer, logoRowModifier)
            // The logo row is a nested node built with the same constructor and setters. Its
            // endNode must come before the column's next child is emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, logoRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, logoLocals, setLocals)
            NodeUpdater.set(composer, logoKeyHash, setKeyHash)
            NodeUpdater.reconcile(composer, applyNode)
            NodeUpdater.set(composer, logoMaterialized, setModifier)
            val logo = LayoutInternals.painterResource(R.drawable.ic_logo_wordmark, composer)
            val logoModifier = SizeModifiers.size(empty, 94.0f, 56.0f)
            val logoTint = colors(composer).textPrimary
            // The wordmark is drawn with the theme's textPrimary as its tint.
            IconComposables.Icon(
                logo, StringResources.stringResource(R.string.content_description_openphone_logo, composer),
                logoModifier, logoTint, composer, 392, 0
            )
            composer.endNode()
            Spacers.Spacer(composer, SizeModifiers.height(empty, 32.0f))
            val headline = typography(composer).headline
            TextComposable.text(
                "The phone system for better customer relationships", null,
                color(colors(composer).textPrimary), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextAlign.Center, TextUnit.Unspecified, TextOverflow.Clip,
                false, 0, 0, null, headline, composer, 6, 0, 130042
            )
            composer.startReplaceGroup(-1480255378)
            composer.endReplaceGroup()
            val googleModifier = PaddingModifiers.padding(empty, 0.0f, 32.0f, 0.0f, 0.0f, 13)
            // The flags 0x6038 mark the painter for identity comparison and set the tint and
            // modifier slots. The onGoogle slot (128/256/512) is shifted left by 3 into the
            // onClick slot (1024/2048/4096), so this screen's own comparison of onGoogle is
            // reused.
            SignInOptionButton(
                LayoutInternals.painterResource(R.drawable.ic_google_logo, composer), null,
                StringResources.stringResource(R.string.continue_with_google, composer), onGoogle, googleModifier,
                composer, 0x6038 or ((dirty shl 3) and 0x1c00), 0
            )
            val dividerModifier = PaddingModifiers.padding(empty, 0.0f, 20.0f, 0.0f, 10.0f, 5)
            val footnoteStyle = typography(composer).footnote
            TextComposable.text(
                "Or log in with your email", dividerModifier, color(colors(composer).mutedText), TextUnit.Unspecified, null,
                null, TextUnit.Unspecified, null, TextAlign.Center, TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, footnoteStyle, composer, 54, 0, 130040
            )
            val aiPainter = LayoutInternals.painterResource(R.drawable.ic_std_ai, composer)
            val accent = colors(composer).accent
            // Here the onEmailCode slot is already at 0x1c00, so it is copied across unshifted.
            // Defaults of 16 mark the modifier as not passed, which is why null is passed for it.
            // FixedIconTint draws the icon in the accent colour.
            SignInOptionButton(
                aiPainter, FixedIconTint(accent),
                StringResources.stringResource(R.string.onboarding_email_code, composer), onEmailCode, null,
                composer, 8 or (dirty and 0x1c00), 16
            )
            val emailModifier = PaddingModifiers.padding(empty, 0.0f, 10.0f, 0.0f, 0.0f, 13)
            // The onEmailPassword slot (8192/16384/32768) is shifted right by 3 into the onClick
            // slot.
            SignInOptionButton(
                LayoutInternals.painterResource(R.drawable.ic_brand_email, composer), null,
                StringResources.stringResource(R.string.onboarding_email_and_password, composer), onEmailPassword,
                emailModifier, composer, 0x6038 or ((dirty shr 3) and 0x1c00), 0
            )
            val questionModifier = PaddingModifiers.padding(empty, 0.0f, 20.0f, 0.0f, 0.0f, 13)
            val question = StringResources.stringResource(R.string.onboarding_signup_question, composer)
            val mutedColor = color(colors(composer).mutedText)
            val bodyStyle = typography(composer).bodyStyle
            TextComposable.text(
                question, questionModifier, mutedColor, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextAlign.Center, TextUnit.Unspecified, TextOverflow.Clip, false,
                0, 0, null, bodyStyle, composer, 48, 0, 130040
            )
            // The stored click object is replaced when the onSignUp slot (bits 0x70000) holds
            // exactly 131072, meaning the argument changed, or when nothing has been stored yet.
            // In every other case the old SignUpClick is reused.
            val invalid = (dirty and 0x70000) == 131072
            var signUpCallback = composer.rememberedValue()
            if (invalid || signUpCallback == Composer.Empty) {
                signUpCallback = SignUpClick(onSignUp)
                composer.updateRememberedValue(signUpCallback)
            }
            // The cast holds because the stored value at this position is only ever a SignUpClick.
            val signUpModifier = empty.clickable(onClick = signUpCallback as () -> Unit)
            // The sign-up call to action uses the same body style as the question above it, but in
            // the link colour, and the whole text is clickable.
            TextComposable.text(
                StringResources.stringResource(R.string.onboarding_signup_cta, composer), signUpModifier,
                color(colors(composer).link), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextAlign.Center, TextUnit.Unspecified, TextOverflow.Clip, false,
                0, 0, null, bodyStyle, composer, 0, 0, 130040
            )
            Spacers.Spacer(composer, LayoutInternals.columnWeight(Modifier, 1.0f))
            val legalModifier = PaddingModifiers.padding(empty, 0.0f, 0.0f, 0.0f, 30.0f, 7)
            val legalColor = colors(composer).textTertiary
            // The legal line is the terms prefix, a space, the linked terms, a space, the word for
            // "and", a space, and the linked privacy policy.
            val legalText = AnnotatedString.Builder()
            legalText.append(StringResources.stringResource(R.string.onboarding_terms_and_privacy, composer))
            legalText.append(" ")
            val underline = TextDecoration.Underline
            // The link's style underlines it only in its default state. The focused, hovered and
            // pressed styles are left unset.
            legalText.pushLink(
                LinkAnnotation.Url(
                    "https://www.product.example/terms",
                    TextLinkStyles(
                        SpanStyle(
                            textDecoration = underline
                        ),
                        null, null, null
                    ),
                    null
                )
            )
            legalText.append(StringResources.stringResource(R.string.onboarding_tos, composer))
            // pop ends the link span here, so the spaces and the connecting word that follow are
            // not part of the link.
            legalText.pop()
            legalText.append(" ")
            legalText.append(StringResources.stringResource(R.string.onboarding_and, composer))
            legalText.append(" ")
            legalText.pushLink(
                LinkAnnotation.Url(
                    "https://www.product.example/privacy",
                    TextLinkStyles(
                        SpanStyle(
                            textDecoration = underline
                        ),
                        null, null, null
                    ),
                    null
                )
            )
            legalText.append(StringResources.stringResource(R.string.onboarding_privacy_policy, composer))
            legalText.pop()
            val legal = legalText.toAnnotatedString()
            // The legal text is drawn in textTertiary with the footnote style, through composed,
            // because this function calls composables through the composer.
            composed(composer) {
                Text(legal, legalModifier, color = color(legalColor), textAlign = TextAlign.Center, style = footnoteStyle)
            }
            // This closes the column node opened before the first spacer. Every child above must
            // already be emitted by this point.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // which = 1 routes the restart to OnboardingContent, with the caller's original
            // changed flags.
            scope.updateScope(OnboardingRestart(
                onBack, onGoogle, onEmailCode, onEmailPassword, onSignUp, modifier, changed, 1
            ))
        }
    }

    /**
     * The ThemeColors are read from the composition local held in CharacterSets.CHARACTER_MAP.
     */
    private fun colors(composer: Composer): ThemeColors = composer.consume(CharacterSets.CHARACTER_MAP)

    private fun typography(composer: Composer): TextStyles = composer.consume(JsonConfigHolder.config)

    /**
     * Theme colours are stored as Long values holding a colour's packed bits, and they are
     * converted back through the unsigned form.
     */
    private fun color(value: Long): Color = Color(value.toULong())

    /** Runs a source-form composable in the caller's composer (compiled-form callers cannot name it). */
    @Suppress("UNCHECKED_CAST")
    private fun composed(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The button's content: the option's icon, then its label. */
    internal class OptionButtonContent(
        private val painter: Painter,
        private val text: String,
        private val tint: IconTint?,
    ) : (RowScope, Composer, Int) -> Unit {
        override fun invoke(row: RowScope, composer: Composer, changed: Int) {
            // The value 17 keeps bit 0 and the unchanged bit of slot 1. The body is skipped only
            // when bit 16 is set and bit 0 is clear. The button's content call passes 0, so that
            // call always runs it.
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                // With no tint the icon keeps its own colours (the Google logo).
                val tintColor = (tint as? FixedIconTint)?.color ?: Color.Unspecified.value.toLong()
                // The icon is 20 in size and separated from the label by an 8-wide spacer.
                IconComposables.Icon(painter, null, SizeModifiers.size(Modifier, 20.0f), tintColor, composer, 48, 0)
                Spacers.Spacer(composer, SizeModifiers.width(Modifier, 8.0f))
                TextComposable.text(
                    text, null, color(colors(composer).textPrimary), TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, null,
                    TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, typography(composer).bodyStyle, composer, 0, 0, 131066
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Calls SignInOptionButton again with the arguments from its last run. The stored changed
     * value, with bit 0 set, goes through ChangedFlags.update, and the original defaults are
     * passed back unchanged.
     */
    internal class OptionButtonRestart(
        private val painter: Painter,
        private val tint: IconTint?,
        private val text: String,
        private val onClick: () -> Unit,
        private val modifier: Modifier?,
        private val changed: Int,
        private val defaults: Int,
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, force: Int) {
            SignInOptionButton(painter, tint, text, onClick, modifier, composer, ChangedFlags.update(changed or 1), defaults)
        }
    }

    /** The screen's body inside the scaffold, padded by the scaffold's insets. */
    internal class OnboardingBody(
        private val onBack: () -> Unit,
        private val onGoogle: () -> Unit,
        private val onEmailCode: () -> Unit,
        private val onEmailPassword: () -> Unit,
        private val onSignUp: () -> Unit,
    ) : (PaddingValues, Composer, Int) -> Unit {
        override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
            var dirty = changed
            if ((changed and 6) == 0) {
                // The padding is compared only when the caller left its slot (2/4) open.
                dirty = dirty or (if (composer.changed(padding)) 4 else 2)
            }
            // The value 19 keeps bit 0, the padding's unchanged bit 2, and bit 16. The body is
            // skipped only when the padding is unchanged, bit 16 is set and bit 0 is clear.
            if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                // Passing changed = 0 makes OnboardingContent compare every argument itself.
                OnboardingContent(
                    onBack, onGoogle, onEmailCode, onEmailPassword, onSignUp,
                    PaddingModifiers.padding(Modifier, padding), composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /** Recomposes OnboardingScreen (which = 0) or OnboardingContent (which = 1). */
    internal class OnboardingRestart(
        private val onBack: () -> Unit,
        private val onGoogle: () -> Unit,
        private val onEmailCode: () -> Unit,
        private val onEmailPassword: () -> Unit,
        private val onSignUp: () -> Unit,
        private val modifier: Modifier?,
        private val changed: Int,
        private val which: Int,
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, force: Int) {
            // Bit 0 is set on the stored flags before they go through ChangedFlags.update, so the
            // restarted call gets its own flags.
            val flags = ChangedFlags.update(changed or 1)
            if (which == 0) {
                OnboardingScreen(onBack, onGoogle, onEmailCode, onEmailPassword, onSignUp, modifier, composer, flags)
            } else {
                // OnboardingContent takes a non-null modifier, so a null stored from
                // OnboardingScreen's skip path becomes the empty Modifier.
                OnboardingContent(onBack, onGoogle, onEmailCode, onEmailPassword, onSignUp, modifier ?: Modifier, composer, flags)
            }
        }
    }

    /**
     * A remembered SignUpClick keeps one click object per onSignUp value across recompositions,
     * and the clickable modifier receives that same object.
     */
    internal class SignUpClick(private val onSignUp: () -> Unit) : () -> Unit {
        override fun invoke() {
            onSignUp()
        }
    }
}

/** How an option's icon is tinted; an option with none keeps the icon's own colours. */
interface IconTint

/** Tints the icon with one packed colour. */
class FixedIconTint(val color: Long) : IconTint
