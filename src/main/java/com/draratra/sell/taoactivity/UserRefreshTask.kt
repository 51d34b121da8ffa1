/*
 * Timer task that reloads the activity's user by userId, skipping runs while userId is null.
 */
package com.draratra.sell.taoactivity

import java.util.TimerTask

class UserRefreshTask(private val activity : TaoAppStepOptionsActivity) : TimerTask(){
    override fun run() {
        activity.userId?.let {
            activity.mViewModel.getUserById(it)
        }
    }
}
