/*
 * Whether notifications are enabled for this app, read through NotificationManagerCompat.
 */
package platform

import androidx.core.app.NotificationManagerCompat
import com.dreamlin.base.BaseApplication

object NotificationUtil {
    fun isEnabled(): Boolean = NotificationManagerCompat.from(BaseApplication.instance).areNotificationsEnabled()
}
