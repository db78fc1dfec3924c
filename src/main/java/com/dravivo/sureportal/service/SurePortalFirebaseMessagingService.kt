/*
 * Handles incoming Firebase data messages. It decrypts the first data value and parses it into a
 * NotificationModel, tells in-app subscribers over EventBus, and raises the launcher badge. Unless
 * the stored preference turns them off, it then posts a system notification whose tap target
 * depends on the module code. The when block picks the target activity and its extras and can
 * suppress the notification; the PendingIntent, channel and notify calls that follow are shared by
 * every case.
 */
package com.dravivo.sureportal.service

import com.google.firebase.messaging.RemoteMessage
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import app.prefs.PrefsHelper
import app.util.CommonUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.dravivo.sureportal.R
import com.dravivo.sureportal.app.evvelor.DetailBusinessWorkflowActivity
import com.dravivo.sureportal.app.common.InputPinActivity
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity
import com.dravivo.sureportal.app.document.InfoDocumentActivity
import com.dravivo.sureportal.app.home.HomeMainActivity
import com.dravivo.sureportal.app.task.DetailTaskActivity
import com.dravivo.sureportal.models.eventbus.ConversationEvent
import com.dravivo.sureportal.models.eventbus.MessageEvent
import com.dravivo.sureportal.models.home.NotificationModel
import androidx.core.app.NotificationCompat
import me.leolin.shortcutbadger.ShortcutBadger
import org.greenrobot.eventbus.EventBus

class SurePortalFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Runs once for each delivered message and does all its work inline. A message whose data map
     * is empty produces no event, badge change or notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i("FirebaseSure", "Data was reicever")

        // Parse the notification part from the raw bundle if it has not been parsed yet
        remoteMessage.notification
        if (remoteMessage.data.isNotEmpty()) {
            var msgData = ""
            // Only the first entry of the data map is read, and any other keys are ignored. An
            // empty map is skipped by the check above.
            val entity = remoteMessage.data!!.entries.iterator().next()
            // msgData keeps the raw, still encrypted value. The SmartOTP case forwards this raw
            // form as DATA_MSG_FROM_FIREBASE, not the decrypted text.
            msgData = entity.value
            // CommonUtils.decryptPayload must yield JSON that matches NotificationModel. A null
            // parse result skips everything below.
            val mess = Gson().fromJson(CommonUtils.decryptPayload(msgData), NotificationModel::class.java)
            if (mess != null) {
                // MessageEvent is posted for every parsed message, before the preference check, so
                // subscribers hear of it even when no notification is shown.
                EventBus.getDefault().post(MessageEvent())
                // The count is saved first and then pushed to the launcher icon, so a stored 4
                // becomes 5. It also rises for messages whose notification is turned off by the
                // preference or suppressed below.
                val count = PrefsHelper.getBadgeCount() + 1
                PrefsHelper.setBadgeCount(count)
                ShortcutBadger.applyCount(this, count)
                // Hawk returns true when the key was never saved, so notifications are on by
                // default. A false value stops only the system notification, not the event or
                // badge above.
                val isReceive = Hawk.get("IS_RECEIVE_NOTIFICATION", true)
                if (isReceive) {
                    val NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id)
                    val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    // The vibration, lights, sound and priority set on the builder take effect
                    // below Android O. From O onward, the channel created further down decides
                    // these.
                    val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    notificationBuilder.setSmallIcon(R.drawable.logo_app_noti)
                    notificationBuilder.setContentTitle(mess.itemTypeName)
                    notificationBuilder.setContentText(mess.summary)
                    notificationBuilder.setContentInfo(mess.authorName)
                    notificationBuilder.setAutoCancel(true)
                    val bigText = NotificationCompat.BigTextStyle()
                    bigText.bigText(mess.summary)
                    notificationBuilder.setStyle(bigText)
                    notificationBuilder.setVibrate(longArrayOf(500, 1000))
                    notificationBuilder.setLights(Color.GREEN, 3000, 3000)
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    notificationBuilder.setTicker(mess.summary)
                    notificationBuilder.setSound(uri)
                    val intent: Intent
                    // Starts true, and only the BelneTec comment case can clear it.
                    var showNotification = true
                    // Every branch assigns intent once. The else branch covers unknown module
                    // codes, which keeps the val definitely assigned.
                    when (mess.moduleCode) {
                        "SmartOTP" -> {
                            val appPackageName = this.packageName
                            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                            val runningProcesses = activityManager.runningAppProcesses
                            // Open the PIN screen only when the app process is in the foreground
                            var isAppRunning = false
                            if (runningProcesses != null) {
                                val iterator = runningProcesses.iterator()
                                while (iterator.hasNext()) {
                                    val info = iterator.next()
                                    if (info.processName == appPackageName && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                        isAppRunning = true
                                        break
                                    }
                                }
                            }
                            if (isAppRunning) {
                                intent = Intent(this, InputPinActivity::class.java)
                                intent.putExtra("DATA_MSG_FROM_FIREBASE", msgData)
                            } else {
                                intent = Intent(this, HomeMainActivity::class.java)
                                intent.putExtra("DATA_MSG_FROM_FIREBASE", msgData)
                            }
                        }
                        "Document" -> {
                            // The Document and Task cases build the same intent:
                            // InfoDocumentActivity with the item ID and IS_FROM_NOTI set.
                            intent = Intent(this, InfoDocumentActivity::class.java)
                            // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already
                            // in the task, closing the activities above it, and hands it the new
                            // intent instead of stacking a copy. The SmartOTP intents set no
                            // flags.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra("ID_DOCUMENT", mess.itemID)
                            intent.putExtra("IS_FROM_NOTI", true)
                        }
                        "Task" -> {
                            intent = Intent(this, InfoDocumentActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra("ID_DOCUMENT", mess.itemID)
                            intent.putExtra("IS_FROM_NOTI", true)
                        }
                        "BusinessWorkflow" -> {
                            intent = Intent(this, DetailBusinessWorkflowActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra("ID_EVVELOR", mess.itemID)
                        }
                        "TaskVer2" -> {
                            intent = Intent(this, DetailTaskActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            // TaskVer2 takes its IDs from id4 and id1 rather than from itemID.
                            intent.putExtra("TASK_ID", mess.id4)
                            intent.putExtra("FILTER_ID", mess.id1)
                        }
                        "BelneTec" -> {
                            intent = Intent(this, ProcedureDetailActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra("PROCEDURE_ID", mess.itemID)
                            // The BelneTec extra carries its own name as its value.
                            intent.putExtra("BelneTec", "BelneTec")
                            if (mess.itemType == "Comment") {
                                // For comments, the ConversationEvent is posted whether or not a
                                // notification is then shown.
                                EventBus.getDefault().post(ConversationEvent(mess.itemID, mess.created, mess.moduleCode, mess.id1, mess.id2, mess.id3))
                                // When CommonUtils.isActivityOnTop reports the procedure screen in
                                // front, the comment is not shown as a notification, although the
                                // badge has already been raised.
                                if (CommonUtils.isActivityOnTop(this, ProcedureDetailActivity::class.java.name)) {
                                    showNotification = false
                                }
                            }
                        }
                        else -> {
                            // Unknown or missing module codes open the home screen with no extras.
                            intent = Intent(this, HomeMainActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                    }
                    // The request code is the current time in milliseconds cut to an Int, so
                    // successive messages get distinct PendingIntents instead of reusing an
                    // earlier one along with its extras. FLAG_IMMUTABLE fixes the intent's
                    // contents when it is created.
                    val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
                    notificationBuilder.setContentIntent(pendingIntent)
                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating a channel that already exists with this ID does not change its
                        // importance, so only the first call sets it. The channel must exist
                        // before notify on Android O and later.
                        val channel = NotificationChannel(
                                NOTIFICATION_CHANNEL_ID,
                                "All category",
                                NotificationManager.IMPORTANCE_DEFAULT)
                        notificationManager.createNotificationChannel(channel)
                    }
                    // The notification ID is also the time cut to an Int, so each message posts a
                    // separate notification rather than replacing the previous one.
                    if (showNotification) notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
                }
            }
        }
    }
}
