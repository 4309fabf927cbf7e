/*
 * Holds a composable slot that draws one padded row with a small fixed glyph in its own column, a
 * gap, and then the information-security notice in gray 13 sp text. Because the two columns sit
 * side by side, the notice wraps within the width left after the glyph and the gap.
 */
package com.telmelia.feature.verification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmelia.R

@Suppress("ktlint:compose:content-emitter-declaration-check", "ktlint:compose:lambda-param-in-effect-check", "ktlint:compose:modifier-missing-check")
internal val IdentityVerificationDialogLambda2: @Composable () -> Unit = {
  Row(
    modifier =
      Modifier
        .padding(horizontal = 14.dp, vertical = 10.dp),
  ) {
    // The glyph gets its own column so it stays pinned to the top while the notice wraps beneath
    // its own first line.
    Column {
      Text(
        text = "\ud83d\udd12\ufe0f\ufe0f",
        fontSize = 16.sp,
      )
    }
    // The fixed 10 dp gap keeps the glyph from touching the notice text.
    Spacer(modifier = Modifier.width(10.dp))
    Column {
      // The font family is built from a single font resource mapped to FontWeight.Normal, and a 16
      // sp line height over 13 sp text adds spacing between wrapped lines.
      Text(
        text =
          stringResource(
            R.string.identity_verification_information_security,
          ),
        color = colorResource(R.color.gray_1),
        fontSize = 13.sp,
        fontFamily =
          FontFamily(
            Font(
              resId = R.font.inter_450,
              weight = FontWeight.Normal,
            ),
          ),
        lineHeight = 16.sp,
      )
    }
  }
}
