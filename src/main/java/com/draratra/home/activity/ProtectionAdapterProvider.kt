package com.draratra.home.activity

import com.draratra.base.taoadapter.ProtectionAdapter

// Lazy initializer for the order confirmation's protection adapter
object ProtectionAdapterProvider : () -> ProtectionAdapter {
    /**
     * Each call returns a new adapter; nothing is cached here.
     */
    override fun invoke(): ProtectionAdapter {
        return ProtectionAdapter()
    }
}
