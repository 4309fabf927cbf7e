/*
 * Back-navigation handler that pops the screen through the given NavController.
 */
package com.telmelia.feature.status

import androidx.navigation.NavController

internal class SetStatusNavigateUp(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
