/*
 * Callable object returning an APi service built by the shared HTTP client.
 */
package com.draratra.base.http

object DataRepositoryService: () -> APi {
    override fun invoke(): APi {
        return HttpClientKt.instance.createService(APi::class.java)
    }
}
