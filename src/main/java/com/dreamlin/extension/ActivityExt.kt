package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

/** Starts [clazz] from [activity], with [bundle] as the intent's extras when given. */
fun launchActivity(activity: Activity, clazz: Class<*>, bundle: Bundle?) {
    val intent = Intent(activity, clazz)
    // Without a bundle the intent carries no extras.
    if (bundle != null) intent.putExtras(bundle)
    activity.startActivity(intent)
}

fun Activity.openActivity(clazz: Class<*>) = launchActivity(this, clazz, null)

/**
 * resId must be a string resource.
 */
fun Activity.showToast(resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
