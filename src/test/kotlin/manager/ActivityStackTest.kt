package manager

import android.app.Activity
import com.draratra.base.help.acmanager.OnLifecycleListener
import com.draratra.plugins.sample.PluginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Stack

@RunWith(RobolectricTestRunner::class)
class ActivityStackTest {
    private val stack = ActivityStack.getInstance().apply { activityStack = Stack() }

    @Test
    fun tracksAndFinishesActivities() {   // J77
        val (a, b) = List(2) { Robolectric.buildActivity(Activity::class.java).setup().get() }
        val plugin = Robolectric.buildActivity(PluginActivity::class.java).setup().get()
        listOf(a, plugin, b, a).forEach(stack::addActivity)   // a again moves to the top
        assertEquals(3, stack.activitySize)
        assertSame(a, stack.topActivity)

        stack.finishActivityOfClass(Activity::class.java)   // only the lowest match: b
        assertTrue(b.isFinishing)
        assertFalse(a.isFinishing)
        assertEquals(listOf(plugin, a), stack.activityStack)

        stack.finishActivity(b)   // not in the stack any more: nothing changes
        stack.finishAllActivities()
        assertTrue(a.isFinishing && plugin.isFinishing)
        assertEquals(0, stack.activitySize)
        assertNull(stack.topActivity)
    }

    @Test
    fun reportsForegroundAndBackground() {
        val events = mutableListOf<Pair<Int, Activity>>()
        stack.watchActivityLifecycle(RuntimeEnvironment.getApplication())
        stack.registerLifecycleListener(object : OnLifecycleListener {
            override fun onLifeCycle(type: Int, activity: Activity) { events += type to activity }
        })
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()   // already in foreground
        first.pause().stop()
        second.pause().stop()
        assertEquals(listOf(1 to first.get(), 0 to second.get()), events)
    }
}
