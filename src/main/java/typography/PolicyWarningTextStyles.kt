package typography

import androidx.compose.ui.text.TextStyle
import unnamed.DefaultBodyRegular
import unnamed.DefaultHeadlineSemiBold

/** The title and body styles of an explanatory sheet (the policy warning): the scale's headline and body. */
val titleTextStyle: TextStyle = DefaultHeadlineSemiBold

val bodyTextStyle: TextStyle = DefaultBodyRegular
