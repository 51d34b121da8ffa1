/*
 * Keeps a process-wide record of open activities and tracks whether the app is in the foreground.
 * addActivity pushes an activity, moving an existing entry to the top. The finish methods remove
 * entries and call finish on them, and finishAllActivities pops from the top until it stops.
 * watchActivityLifecycle registers callbacks that count started activities and notify each
 * registered listener with 1 when the count rises to one and 0 when it falls to zero. The stack is
 * static, while the counter and listener list belong to the lazily created single instance.
 */
package manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.draratra.base.help.acmanager.OnLifecycleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity堆栈管理
 *
 */

public class ActivityStack {

    /**
     * Static and shared by all callers; setActivityStack can replace it with any stack, including
     * null, which is why methods check it.
     */
    private static Stack<Activity> activityStack;
    private static ActivityStack instance;

    /**
     * Creates the single instance on first call; the private constructor keeps other code from
     * making more.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    // activity计数器，由该计数器确定当前是否为前台状态
    private int startedCount;

    // activity生命周期监听列表
    private List<OnLifecycleListener> lifecycleListeners = new ArrayList<>();

    private ActivityStack() {
        // Resets the static stack when the one instance is built.
        activityStack = new Stack<>();
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        try {
            if (activityStack == null) {
                activityStack = new Stack<>();
            }
            // Removing before adding moves the activity to the top: for [A, B, C], adding A gives
            // [B, C, A].
            if (activityStack.contains(activity)) {
                activityStack.remove(activity);
            }
            activityStack.add(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束指定的Activity并且从栈中释放
     */
    public void finishActivity(Activity activity) {
        try {
            if (activityStack == null) {
                return;
            }
            // An activity not in the stack is left running; only tracked ones are finished.
            if (activityStack.contains(activity)) {
                activityStack.remove(activity);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public boolean finishTopActivity() {
        try {
            if (activityStack == null || 0 == activityStack.size())
                return false;
            // lastElement is the most recently added activity, so this finishes in reverse order
            // of addition.
            Activity activity = activityStack.lastElement();
            // A null top entry returns false without being removed, which also ends the
            // finishAllActivities loop.
            if (activity == null) {
                return false;
            }
            activityStack.remove(activity);
            activity.finish();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        // Repeats until the stack is empty, the top entry is null, or an exception is caught.
        while (finishTopActivity())
            ;
    }

    /**
     * 获取当前堆栈
     */
    public Stack<Activity> getActivityStack() {
        // Returns the live stack, not a copy, so caller changes affect this manager.
        return activityStack;
    }

    public synchronized Activity getTopActivity() {
        try {
            // On an empty stack lastElement throws NoSuchElementException, which is caught so this
            // returns null.
            return activityStack.lastElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取栈大小
     */
    public int getActivitySize() {
        return activityStack == null ? 0 : activityStack.size();
    }

    /**
     * 设置Activity生命周期监听器
     */
    public void watchActivityLifecycle(Application application) {
        // 给app注册一个Activity声明周期的监听器
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStarted(Activity activity) {
                try {
                    // Example: A starts (count 1, listeners get 1), B starts (2), A stops (1), B
                    // stops (0, listeners get 0).
                    ++startedCount;
                    // Only the exact step to one signals a foreground move, so later starts stay
                    // silent while any activity is started.
                    if (startedCount == 1 && !lifecycleListeners.isEmpty()) {
                        // 这里说明app从后台切换到前台
                        for (OnLifecycleListener lifecycleListener : lifecycleListeners) {
                            if (lifecycleListener != null) {
                                lifecycleListener.onLifeCycle(1,activity);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                try {
                    --startedCount;
                    // Fires only when the last started activity stops, which marks the app as
                    // moved to the background.
                    if (startedCount == 0 && !lifecycleListeners.isEmpty()) {
                        // 这里说明app从前台切换到后台
                        for (OnLifecycleListener lifecycleListener : lifecycleListeners) {
                            if (lifecycleListener != null) {
                                lifecycleListener.onLifeCycle(0,activity);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }
        });
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivityOfClass(Class<? extends Activity> cls) {
        try {
            if (activityStack == null) {
                return;
            }
            // Only the first activity of that exact class is finished; subclasses do not match.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    activityStack.remove(activity);
                    activity.finish();
                    // Returning right after the removal ends the for-each before it advances over
                    // the changed stack, which would throw ConcurrentModificationException.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActivityStack(Stack<Activity> mactivityStack) {
        // Assigns the static field, so the new stack replaces the one seen by every caller.
        this.activityStack = mactivityStack;
    }

    public void registerLifecycleListener(OnLifecycleListener lifecycleListener) {
        // Duplicates and nulls are accepted; a duplicate is notified twice, and nulls are skipped
        // when notifying.
        this.lifecycleListeners.add(lifecycleListener);
    }

    public void unRegisterLifecycleListener(OnLifecycleListener lifecycleListener) {
        this.lifecycleListeners.remove(lifecycleListener);
    }
}
