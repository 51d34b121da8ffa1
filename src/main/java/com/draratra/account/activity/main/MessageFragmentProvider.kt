/*
 * Because this object implements () -> TaoAppMessageFragment, calling MessageFragmentProvider()
 * delegates to TaoAppMessageFragment.newInstance() each time.
 */
package com.draratra.account.activity.main

import com.draratra.message.taofragment.TaoAppMessageFragment

object MessageFragmentProvider : () -> TaoAppMessageFragment{
    override fun invoke(): TaoAppMessageFragment {
        return TaoAppMessageFragment.newInstance()
    }
}
