/*
 * Screen for service messages: it sets the layout, puts "客服消息" in the title bar and adds a fresh
 * message fragment into its container.
 */
package com.draratra.message.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.draratra.base.widgets.TaoAppTitleLayout
import com.draratra.message.R
import com.draratra.message.taofragment.TaoAppServiceMessageFragment

class TaoAppServiceMessageActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts the screen from any context without extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TaoAppServiceMessageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_message)
        findViewById<TaoAppTitleLayout>(R.id.title_layout).setTitleText("客服消息")
        try {
            val fragment = TaoAppServiceMessageFragment.newInstance()
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fl_service_container, fragment, fragment.javaClass.simpleName).show(fragment)
                // commitAllowingStateLoss lets the transaction run even after state is saved, at
                // the cost of the change being lost if the activity is restored.
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
