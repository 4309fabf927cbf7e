package com.telmelia.feature.keypad

import androidx.compose.runtime.Composable

/**
 * The keypad's banners (the account verification prompt, which opens verification through
 * [onAccountVerification]). Whether a banner is due comes from state that is not in the tree, so
 * none is shown.
 */
@Composable
fun KeypadBannersComposable(onAccountVerification: () -> Unit) {
}
