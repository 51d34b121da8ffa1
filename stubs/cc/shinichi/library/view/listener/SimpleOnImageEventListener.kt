// Stand-in for BigImageViewPager's SimpleOnImageEventListener (not served by any registry): image events,
// ignored unless overridden.
package cc.shinichi.library.view.listener

open class SimpleOnImageEventListener {
    open fun onReady() {
    }
}
