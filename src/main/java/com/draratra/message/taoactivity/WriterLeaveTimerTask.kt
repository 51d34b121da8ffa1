/*
 * Timer task that asks the view model for writer-leave data on each run, passing null and the
 * target id, on the Timer's background thread.
 */
package com.draratra.message.taoactivity

import java.util.TimerTask

class WriterLeaveTimerTask(private val activity: TaoAppGroupChatActivity) : TimerTask() {
    override fun run() {
        activity.mViewModel.getWriterLeave(null, activity.targetId)
    }
}
