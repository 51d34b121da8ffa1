/*
 * Shows a fixed help screen: onCreate inflates its layout, sets the title bar text in code and
 * makes the copy button put a fixed web address on the clipboard. The companion launch method
 * starts it with a plain intent and no extras.
 */
package com.draratra.sell.taoactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.draratra.base.utils.TaoAppCopyUtils
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.base.widgets.TaoAppTitleLayout
import com.draratra.sell.R

class TaoAppMHYExampleActivity:AppCompatActivity() {

    companion object {
        fun launch(context: Context) {

            val intent = Intent(context, TaoAppMHYExampleActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mhyexample)
        val title_layout = findViewById<TaoAppTitleLayout>(R.id.title_layout)
        title_layout.setTitleText("关闭手机验证")
        // TaoAppOnMultiClickListener passes taps on to onMultiClick, where the copy helper gets
        // this activity as its context along with the fixed address.
        findViewById<TextView>(R.id.tv_copy).setOnClickListener(object :TaoAppOnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                TaoAppCopyUtils().copy(this@TaoAppMHYExampleActivity,"https://user.mihoyo.com/#/login/captcha")

            }

        })


    }
}
