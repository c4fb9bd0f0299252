/*
 * Open DialogFragment subclass with no members of its own.
 */
package com.example.obs.player.ui.dialog.base

import androidx.fragment.app.DialogFragment

open class CenterDialogFragment : DialogFragment()
