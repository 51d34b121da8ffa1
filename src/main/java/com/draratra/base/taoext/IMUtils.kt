/*
 * Chat-screen helpers: a RecyclerView scroll that jumps near a distant target before animating,
 * connecting to and disconnecting from the RongIM client, and copying text to the system
 * clipboard. connectIMServer uses the token held by UserManager. It reports success both as an
 * EventBus event and through an optional listener, and reports failures to the app view model.
 * None of these functions keeps state of its own.
 */
package com.draratra.base.taoext

import org.greenrobot.eventbus.EventBus
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draratra.base.BaseApplication
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.UserManager
import io.rong.imlib.RongIMClient

/** 平滑滑动 RecyclerView 到指定 position（有动画），距离较远时先跳到附近再滑动  */
fun RecyclerView._smoothScrollToPosition(position: Int) {
    // Only a LinearLayoutManager or a subclass of it is handled; with any other layout manager, or
    // none, the list does not move.
    layoutManager?.let { layoutManager ->
        layoutManager.apply {
            when (this) {
                is LinearLayoutManager -> {
                    //获取第一个可见位置
                    val firstIndex = findFirstVisibleItemPosition()
                    //获取最后一个可见位置
                    val lastIndex = findLastVisibleItemPosition()
                    if (position in firstIndex..lastIndex) {
                        smoothScrollToPosition(position)
                    } else {
                        // Jumping instantly to 10 rows short of the target keeps the animation
                        // short. For example, with first visible 50 and target 20, the list jumps
                        // to 30 and then animates to 20.
                        if (position < firstIndex && (firstIndex - position) > 10) {
                            scrollToPosition(position + 10)
                            smoothScrollToPosition(position)
                        } else if (position < firstIndex && (firstIndex - position) <= 10) {
                            smoothScrollToPosition(position)
                        } else if (position > lastIndex && (position - lastIndex) > 10) {
                            // This mirrors the upward case. With last visible 40 and target 100,
                            // the list jumps to 90 and then animates to 100.
                            scrollToPosition(position - 10)
                            smoothScrollToPosition(position)
                        } else if (position > lastIndex && (position - lastIndex) <= 10) {
                            smoothScrollToPosition(position)
                        } else {
                            // Any remaining case falls back to a plain animated scroll.
                            smoothScrollToPosition(position)
                        }
                    }
                }
            }
        }
    }
}

/** 尝试连接IM服务器  */
fun connectIMServer(listener: ConnectSuccessListener? = null) {
    // The 5 is passed as the SDK's connection time limit, and the token comes from UserManager at
    // the moment of the call.
    RongIMClient.connect(UserManager.imToken, 5, object : RongIMClient.ConnectCallback() {
        override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
        }

        override fun onSuccess(userId: String?) {
            // Subscribers registered at this moment get the "rong_connect_success" event, and then
            // the optional listener runs.
            EventBus.getDefault().post(TaoAppEventBean("rong_connect_success", true))
            listener?.connectSuccess()
        }

        override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
            // An error without a code value is not reported, and the listener is never called on
            // failure.
            errorCode?.value?.let { code ->
                BaseApplication.appViewModel.reportError(message = "连接失败", type = "rongyun", code = code)
            }
        }
    })
}

/** 关闭 IM 连接  */
fun disconnectIMConnect() {
    RongIMClient.getInstance().disconnect()
}

/** 获取 ClipboardManager 实例  */
fun Context.getClipboardManager(): ClipboardManager? {
    // The nullable cast turns a missing service into null rather than a cast failure.
    return this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
}

/** 操作 ClipboardManager 传参数 复制内容 到剪切板  */
fun toClipboard(context: Context, label: CharSequence, content: CharSequence) {
    val clipboardManager = context.getClipboardManager()
    val data = ClipData.newPlainText(label, content)
    // Replaces the current primary clip; when the manager is null, nothing is copied.
    clipboardManager?.setPrimaryClip(data)
}
