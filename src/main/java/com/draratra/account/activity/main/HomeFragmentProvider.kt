/*
 * Singleton factory function: each invocation calls TaoHomeFragment.newInstance() and returns its
 * result.
 */
package com.draratra.account.activity.main

import com.draratra.home.taofragment.TaoHomeFragment

object HomeFragmentProvider : () -> TaoHomeFragment{
    override fun invoke(): TaoHomeFragment {
        return TaoHomeFragment.newInstance()
    }
}
