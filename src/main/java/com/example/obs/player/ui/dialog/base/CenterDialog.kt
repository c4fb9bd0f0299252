/*
 * Open Dialog subclass that passes its context straight to Dialog.
 */
package com.example.obs.player.ui.dialog.base

import android.app.Dialog
import android.content.Context

open class CenterDialog(context: Context) : Dialog(context)
