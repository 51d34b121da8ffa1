/*
 * On each timer run, reloads the activity's user through its view model when userId is non-null.
 */
package com.draratra.sell.taoactivity

import java.util.TimerTask

class UserInfoTimerTask(private val activity: TaoAppGameInfoEditActivity) : TimerTask() {

    override fun run() {
        activity.userId?.let { activity.mViewModel.getUserById(it) }
    }
}
