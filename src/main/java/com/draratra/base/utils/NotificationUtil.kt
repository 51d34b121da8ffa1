/*
 * Builds and posts a local notification from a push payload map, and routes its tap to
 * NotificationClickReceiver. sendNotification reads title, content and an optional big_text from
 * the map, and builds the notification on the channel id IMConstant.SourceFromChat. It then
 * attaches a broadcast PendingIntent that carries the whole map as extras, plus the JSON,
 * messageType and targetId that the receiver reads.
 */
package com.draratra.base.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.draratra.base.R

import java.util.Random

object NotificationUtil {

    fun sendNotification(
        context: Context?,
        pushExtra: Map<String, String>?,
        json: String?,
        messageType: Int,
        targetId: String,
    ) {
        if (context == null || pushExtra == null) {
            return
        }
        val mapUtils = TaoAppMapUtil
        val channel = mapUtils.getMapValue(pushExtra, "channel", "0")
        val title = mapUtils.getMapValue(pushExtra, "title")
        val content = mapUtils.getMapValue(pushExtra, "content")
        val builder = NotificationCompat.Builder(context, IMConstant.SourceFromChat)
            .setSmallIcon(R.mipmap.logo)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.logo))
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        val bigText = mapUtils.getMapValue(pushExtra, "big_text")
        // Only a non-empty big_text switches the notification to the expandable BigTextStyle;
        // otherwise only the one-line content text shows.
        if (bigText.isNotEmpty()) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
        }
        val intent = Intent(context, NotificationClickReceiver::class.java)
        intent.action = NotificationClickReceiver.noticeClick
        intent.putExtras(mapUtils.getBundle(pushExtra))
        intent.putExtra("extra", json)
        intent.putExtra("messageType", messageType)
        intent.putExtra("targetId", targetId)
        // FLAG_UPDATE_CURRENT puts the new extras into any existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE sets the mutability flag that Android 12 and later require.
        builder.setContentIntent(
            PendingIntent.getBroadcast(
                context,
                Random().nextInt(1000),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        val notificationManager = NotificationManagerCompat.from(context)
        // The notification id is random in 0..999, so a new notification usually appears next to
        // earlier ones rather than replacing them.
        notificationManager.notify(Random().nextInt(1000), builder.build())
    }
}
