/*
 * Defines the app's type scale as top-level Compose TextStyle constants built on a few FontFamily
 * constants, plus TextStyles, a data class that gathers them into one set a caller can override.
 * Each style constant fixes family, weight, size and line height. The role-named fields of
 * TextStyles only point back at these constants, so editing one Default constant changes every
 * field that defaults to it. For example, DefaultBodyRegular backs bodyRegular, body, bodyStyle,
 * input, regularStyle and itemLabel. Top-level vals in one file are initialized in textual order,
 * so the font families must stay above the styles that read them, and DefaultTitleCompleted must
 * stay below DefaultBodyRegular.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Holds one text style per role, each defaulting to its Default constant, so a caller can override
 * a single role by named argument or copy() and keep every other role unchanged. Being a data
 * class, two instances are equal only when every style and font family matches. The last six
 * fields hold font families rather than styles; the fields between caption4Bold and them name a
 * style by the role it plays on a screen and default to one of the scale's styles.
 */
data class TextStyles(
    @JvmField val largeTitle: TextStyle = DefaultLargeTitle,
    @JvmField val title1: TextStyle = DefaultTitle1,
    @JvmField val title2: TextStyle = DefaultTitle2,
    @JvmField val title3: TextStyle = DefaultTitle3,
    @JvmField val title3Mono: TextStyle = DefaultTitle3Mono,
    @JvmField val headlineRegular: TextStyle = DefaultHeadlineRegular,
    @JvmField val headlineMedium: TextStyle = DefaultHeadlineMedium,
    @JvmField val headlineSemiBold: TextStyle = DefaultHeadlineSemiBold,
    @JvmField val subheadlineRegular: TextStyle = DefaultSubheadlineRegular,
    @JvmField val subheadlineMedium: TextStyle = DefaultSubheadlineMedium,
    @JvmField val subheadlineSemiBold: TextStyle = DefaultSubheadlineSemiBold,
    @JvmField val bodyRegular: TextStyle = DefaultBodyRegular,
    @JvmField val bodyMedium: TextStyle = DefaultBodyMedium,
    @JvmField val bodySemiBold: TextStyle = DefaultBodySemiBold,
    @JvmField val bodyMono: TextStyle = DefaultBodyMono,
    @JvmField val calloutRegular: TextStyle = DefaultCalloutRegular,
    @JvmField val calloutMedium: TextStyle = DefaultCalloutMedium,
    @JvmField val calloutSemiBold: TextStyle = DefaultCalloutSemiBold,
    @JvmField val calloutMono: TextStyle = DefaultCalloutMono,
    @JvmField val labelLargeMedium: TextStyle = DefaultLabelLargeMedium,
    @JvmField val footnoteRegular: TextStyle = DefaultFootnoteRegular,
    @JvmField val footnoteMedium: TextStyle = DefaultFootnoteMedium,
    @JvmField val footnoteSemiBold: TextStyle = DefaultFootnoteSemiBold,
    @JvmField val footnoteMono: TextStyle = DefaultFootnoteMono,
    @JvmField val caption1Regular: TextStyle = DefaultCaption1Regular,
    @JvmField val caption1Medium: TextStyle = DefaultCaption1Medium,
    @JvmField val caption1SemiBold: TextStyle = DefaultCaption1SemiBold,
    @JvmField val caption2Regular: TextStyle = DefaultCaption2Regular,
    @JvmField val caption2Medium: TextStyle = DefaultCaption2Medium,
    @JvmField val caption2SemiBold: TextStyle = DefaultCaption2SemiBold,
    @JvmField val caption3Regular: TextStyle = DefaultCaption3Regular,
    @JvmField val caption3Medium: TextStyle = DefaultCaption3Medium,
    @JvmField val caption3SemiBold: TextStyle = DefaultCaption3SemiBold,
    @JvmField val caption3Bold: TextStyle = DefaultCaption3Bold,
    @JvmField val caption3Mono: TextStyle = DefaultCaption3Mono,
    @JvmField val caption4Regular: TextStyle = DefaultCaption4Regular,
    @JvmField val caption4Medium: TextStyle = DefaultCaption4Medium,
    @JvmField val caption4SemiBold: TextStyle = DefaultCaption4SemiBold,
    @JvmField val caption4Bold: TextStyle = DefaultCaption4Bold,
    @JvmField val caption: TextStyle = DefaultCaption1Regular,
    @JvmField val body: TextStyle = DefaultBodyRegular,
    @JvmField val title: TextStyle = DefaultTitle3,
    @JvmField val bodyStyle: TextStyle = DefaultBodyRegular,
    @JvmField val heading: TextStyle = DefaultHeadlineSemiBold,
    @JvmField val captionStyle: TextStyle = DefaultCaption1Regular,
    @JvmField val footnote: TextStyle = DefaultFootnoteRegular,
    @JvmField val dueDate: TextStyle = DefaultCaption1Regular,
    @JvmField val dueDateUrgent: TextStyle = DefaultCaption1Medium,
    @JvmField val titleCompleted: TextStyle = DefaultTitleCompleted,
    @JvmField val headline: TextStyle = DefaultHeadlineSemiBold,
    @JvmField val headerStyle: TextStyle = DefaultHeadlineSemiBold,
    @JvmField val titleStyle: TextStyle = DefaultBodySemiBold,
    @JvmField val subtitleStyle: TextStyle = DefaultSubheadlineRegular,
    @JvmField val detailStyle: TextStyle = DefaultFootnoteRegular,
    @JvmField val labelStyle: TextStyle = DefaultFootnoteMedium,
    @JvmField val input: TextStyle = DefaultBodyRegular,
    @JvmField val sectionHeader: TextStyle = DefaultFootnoteSemiBold,
    @JvmField val subheading: TextStyle = DefaultSubheadlineMedium,
    @JvmField val boldStyle: TextStyle = DefaultBodySemiBold,
    @JvmField val mediumStyle: TextStyle = DefaultBodyMedium,
    @JvmField val regularStyle: TextStyle = DefaultBodyRegular,
    @JvmField val chronometerText: TextStyle = DefaultCalloutMono,
    @JvmField val swipeActionLabel: TextStyle = DefaultCaption1Medium,
    @JvmField val display: TextStyle = DefaultLargeTitle,
    @JvmField val subtitle: TextStyle = DefaultSubheadlineMedium,
    @JvmField val bodySmall: TextStyle = DefaultFootnoteRegular,
    @JvmField val bodyBold: TextStyle = DefaultBodySemiBold,
    @JvmField val chipLabel: TextStyle = DefaultFootnoteMedium,
    @JvmField val itemLabel: TextStyle = DefaultBodyRegular,
    @JvmField val secondaryLabel: TextStyle = DefaultSubheadlineRegular,
    @JvmField val reactionText: TextStyle = DefaultCaption1Medium,
    @JvmField val roobertSemibold: FontFamily = DefaultRoobertSemibold,
    @JvmField val interRegular: FontFamily = DefaultInterRegular,
    @JvmField val interMedium: FontFamily = DefaultInterMedium,
    @JvmField val interSemiBold: FontFamily = DefaultInterSemiBold,
    @JvmField val interBold: FontFamily = DefaultInterBold,
    @JvmField val jetbrainsMono: FontFamily = DefaultJetbrainsMono,
)

/** Font families of the scale: the platform's sans-serif for Inter and Roobert, its monospace for JetBrains Mono. */
val DefaultRoobertSemibold: FontFamily = FontFamily.SansSerif
/**
 * Every Inter and Roobert constant resolves to the same platform sans-serif family. Regular,
 * Medium, SemiBold and Bold therefore differ on screen only through the fontWeight each style
 * sets, not through the family it names.
 */
val DefaultInterRegular: FontFamily = FontFamily.SansSerif
/**
 * No style constant below reads DefaultInterMedium, DefaultInterSemiBold or DefaultInterBold. The
 * Medium, SemiBold and Bold styles all name DefaultInterRegular and take their weight from
 * fontWeight, so these three constants reach callers only through the matching TextStyles fields.
 */
val DefaultInterMedium: FontFamily = FontFamily.SansSerif
val DefaultInterSemiBold: FontFamily = FontFamily.SansSerif
val DefaultInterBold: FontFamily = FontFamily.SansSerif
/**
 * Backs the five Mono styles (Title3Mono, BodyMono, CalloutMono, FootnoteMono, Caption3Mono). Each
 * is Normal weight and copies the size and line height of the style it shadows. chronometerText
 * defaults to CalloutMono, so its digits keep equal width as they change.
 */
val DefaultJetbrainsMono: FontFamily = FontFamily.Monospace

/** The type scale: size by role (largeTitle 34sp down to caption4 9sp), weight by suffix, Mono in JetBrains Mono. */
val DefaultLargeTitle: TextStyle = TextStyle(fontFamily = DefaultRoobertSemibold, fontWeight = FontWeight.SemiBold, fontSize = 34.sp, lineHeight = 44.sp)
/**
 * Line height sits a fixed step above font size, and the step shrinks down the scale. It is 10sp
 * for largeTitle (34 to 44), 8sp here (28 to 36), 7sp for Title2, 6sp for Title3, 5sp from
 * headline through callout, 4sp from label through caption1, and 3sp for captions 2 to 4.
 */
val DefaultTitle1: TextStyle = TextStyle(fontFamily = DefaultRoobertSemibold, fontWeight = FontWeight.SemiBold, fontSize = 28.sp, lineHeight = 36.sp)
/**
 * Title2 is the last style on the Roobert family; every style below uses Inter or the monospace
 * family.
 */
val DefaultTitle2: TextStyle = TextStyle(fontFamily = DefaultRoobertSemibold, fontWeight = FontWeight.SemiBold, fontSize = 22.sp, lineHeight = 29.sp)
/**
 * Title3 breaks from the titles above by switching to Inter at Normal weight. The TextStyles title
 * default points here, so it renders as a 20sp regular line rather than a semibold one.
 */
val DefaultTitle3: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 20.sp, lineHeight = 26.sp)
/**
 * Copies Title3's 20sp over 26sp and swaps only the family; keep both in step when resizing
 * Title3.
 */
val DefaultTitle3Mono: TextStyle = TextStyle(fontFamily = DefaultJetbrainsMono, fontWeight = FontWeight.Normal, fontSize = 20.sp, lineHeight = 26.sp)
/**
 * The three headline styles share 17sp over 22sp and differ only in weight.
 */
val DefaultHeadlineRegular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 17.sp, lineHeight = 22.sp)
val DefaultHeadlineMedium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 17.sp, lineHeight = 22.sp)
/**
 * Backs heading, headline and headerStyle, so those three role fields render identically unless a
 * caller overrides one.
 */
val DefaultHeadlineSemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 17.sp, lineHeight = 22.sp)
/**
 * Subheadline is 15sp, one step below body's 16sp, even though it is declared above body.
 * Declaration order in this list is therefore not size order.
 */
val DefaultSubheadlineRegular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 15.sp, lineHeight = 20.sp)
val DefaultSubheadlineMedium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 15.sp, lineHeight = 20.sp)
val DefaultSubheadlineSemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 15.sp, lineHeight = 20.sp)
/**
 * The most reused constant in the file: besides bodyRegular, it backs five role fields and is the
 * base that DefaultTitleCompleted copies.
 */
val DefaultBodyRegular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 21.sp)
val DefaultBodyMedium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 16.sp, lineHeight = 21.sp)
/**
 * Backs bodySemiBold, titleStyle, boldStyle and bodyBold.
 */
val DefaultBodySemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, lineHeight = 21.sp)
val DefaultBodyMono: TextStyle = TextStyle(fontFamily = DefaultJetbrainsMono, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 21.sp)
/**
 * The callout Regular, Medium and SemiBold styles carry exactly the values of the subheadline trio
 * (15sp over 20sp). CalloutRegular and SubheadlineRegular therefore render the same, but they are
 * separate constants: changing one leaves the other as it is.
 */
val DefaultCalloutRegular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 15.sp, lineHeight = 20.sp)
val DefaultCalloutMedium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 15.sp, lineHeight = 20.sp)
val DefaultCalloutSemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 15.sp, lineHeight = 20.sp)
val DefaultCalloutMono: TextStyle = TextStyle(fontFamily = DefaultJetbrainsMono, fontWeight = FontWeight.Normal, fontSize = 15.sp, lineHeight = 20.sp)
/**
 * The only 14sp size in the scale, offered in Medium weight alone. Only the labelLargeMedium field
 * reads it.
 */
val DefaultLabelLargeMedium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 18.sp)
/**
 * Backs footnote, detailStyle and bodySmall, all at 13sp over 17sp.
 */
val DefaultFootnoteRegular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 13.sp, lineHeight = 17.sp)
/**
 * Backs labelStyle and chipLabel.
 */
val DefaultFootnoteMedium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 13.sp, lineHeight = 17.sp)
/**
 * Backs sectionHeader.
 */
val DefaultFootnoteSemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 13.sp, lineHeight = 17.sp)
val DefaultFootnoteMono: TextStyle = TextStyle(fontFamily = DefaultJetbrainsMono, fontWeight = FontWeight.Normal, fontSize = 13.sp, lineHeight = 17.sp)
/**
 * Backs caption, captionStyle and dueDate.
 */
val DefaultCaption1Regular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
/**
 * Backs dueDateUrgent, swipeActionLabel and reactionText, so dueDate and dueDateUrgent differ only
 * in weight (Normal against Medium).
 */
val DefaultCaption1Medium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp)
val DefaultCaption1SemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 12.sp, lineHeight = 16.sp)
/**
 * Caption2 is where the line-height step drops to 3sp: 11sp over 14sp.
 */
val DefaultCaption2Regular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 11.sp, lineHeight = 14.sp)
val DefaultCaption2Medium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 11.sp, lineHeight = 14.sp)
val DefaultCaption2SemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 11.sp, lineHeight = 14.sp)
val DefaultCaption3Regular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 10.sp, lineHeight = 13.sp)
val DefaultCaption3Medium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 10.sp, lineHeight = 13.sp)
val DefaultCaption3SemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 10.sp, lineHeight = 13.sp)
/**
 * Caption3 and caption4 are the only sizes that offer FontWeight.Bold (700); larger sizes stop at
 * SemiBold.
 */
val DefaultCaption3Bold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Bold, fontSize = 10.sp, lineHeight = 13.sp)
/**
 * The smallest mono style; no mono variant exists at caption4 size.
 */
val DefaultCaption3Mono: TextStyle = TextStyle(fontFamily = DefaultJetbrainsMono, fontWeight = FontWeight.Normal, fontSize = 10.sp, lineHeight = 13.sp)
/**
 * Caption4 at 9sp over 12sp is the smallest size. No role-named field of TextStyles defaults to
 * any caption2, caption3 or caption4 style; only their own same-named fields use them.
 */
val DefaultCaption4Regular: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Normal, fontSize = 9.sp, lineHeight = 12.sp)
val DefaultCaption4Medium: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Medium, fontSize = 9.sp, lineHeight = 12.sp)
val DefaultCaption4SemiBold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.SemiBold, fontSize = 9.sp, lineHeight = 12.sp)
/**
 * Last entry of the scale; any new size must keep its family reference above it, because of the
 * initialization order noted for this file.
 */
val DefaultCaption4Bold: TextStyle = TextStyle(fontFamily = DefaultInterRegular, fontWeight = FontWeight.Bold, fontSize = 9.sp, lineHeight = 12.sp)

/** A finished item's title: the body style, struck through. */
val DefaultTitleCompleted: TextStyle = DefaultBodyRegular.copy(textDecoration = TextDecoration.LineThrough)
