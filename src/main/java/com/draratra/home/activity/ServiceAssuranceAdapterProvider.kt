package com.draratra.home.activity

import com.draratra.base.taoadapter.TaoServiceAssuranceAdapter

// Lazy initializer for the order confirmation's service assurance adapter
object ServiceAssuranceAdapterProvider : () -> TaoServiceAssuranceAdapter {
    /**
     * Each call returns a new adapter; nothing is cached here.
     */
    override fun invoke(): TaoServiceAssuranceAdapter {
        return TaoServiceAssuranceAdapter()
    }
}
