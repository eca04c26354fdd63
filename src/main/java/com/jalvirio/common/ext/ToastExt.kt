package com.jalvirio.common.ext

import android.app.Activity
import android.widget.Toast

/** Shows msg as a short toast, from any thread. */
fun Activity.showToast(msg: String) {
    runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
}
