/*
 * Screen for system notices: it sets the layout, puts "系统通知" in the title bar and adds a fresh
 * notice fragment into its container.
 */
package com.draratra.message.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.draratra.base.widgets.TaoAppTitleLayout
import com.draratra.message.R
import com.draratra.message.taofragment.TaoAppSystemNoticeFragment

class TaoAppSystemNoticeActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts the screen from any context with no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppSystemNoticeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_notice)
        findViewById<TaoAppTitleLayout>(R.id.title_layout).setTitleText("系统通知")
        try {
            val fragment = TaoAppSystemNoticeFragment.newInstance()
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fl_system_container, fragment, fragment.javaClass.simpleName).show(fragment)
                // commitAllowingStateLoss lets the commit proceed after state is saved, so the
                // change can be lost if the activity is later restored.
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
