/*
 * Each call to this function object builds a new home menu adapter, so no instance is reused.
 */
package com.draratra.home.taofragment

import com.draratra.home.taoadapter.TaoAppHomeMenuAdapter

/**
 * 主页Menu适配器Factory
 */
internal object TaoHomeFragmentHomeMenuAdapterFactory : () -> TaoAppHomeMenuAdapter {
    override fun invoke(): TaoAppHomeMenuAdapter {
        return TaoAppHomeMenuAdapter()
    }
}
