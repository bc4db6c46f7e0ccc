package com.garlavia.extensions

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows message in an error dialog with an OK button; a null context shows nothing.
 */
fun buildError(context: Context?, message: String) {
    if (context == null) return
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
