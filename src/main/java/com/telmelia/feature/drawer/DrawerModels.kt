package com.telmelia.feature.drawer

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.telmelia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn as shareStateIn

/** What the drawer asks its fragment to do: show or hide the loading dialog, or tell of restored defaults. */
interface DrawerEvent

/** An item of the drawer's menu. */
class DrawerMenuItemModel

/** Shares the flow's non-null values in [scope], starting from [initialValue]. */
internal fun <T : Any> Flow<T?>.stateIn(scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
    filterNotNull().shareStateIn(scope, started, initialValue)

/** The loading dialog shown over the drawer while the view model works. */
internal fun ActionHandler(context: Context): AlertDialog =
    AlertDialog.Builder(context, R.style.DialogNoBackground)
        .setView(LayoutInflater.from(context).inflate(R.layout.loading, null))
        .create()
