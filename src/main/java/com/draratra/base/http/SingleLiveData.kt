/*
 * Delivers each set value at most once. setValue raises a pending flag, and every observer is
 * wrapped so it forwards a change only if it is the one that atomically clears that flag.
 * isLoading is a plain flag that callers set and read around requests.
 */
package com.draratra.base.http

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off results: a value set once reaches observers once, so an observer added later
 * (a new screen) does not receive an old login result again. setLoading marks a request in flight.
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    var isLoading = false
        private set

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
