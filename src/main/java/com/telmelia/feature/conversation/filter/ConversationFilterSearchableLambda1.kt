/*
 * Holds a composable that draws the back-navigation icon, tinted with the primary color and given
 * the dialpad back string as its accessibility description.
 */
package com.telmelia.feature.conversation.filter

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmelia.R

internal val ConversationFilterSearchableLambda1: @Composable () -> Unit = {
  Icon(
    painter = painterResource(R.drawable.nav_back),
    contentDescription = stringResource(R.string.description_dialpad_back),
    tint = colorResource(R.color.primary_default)
  )
}
