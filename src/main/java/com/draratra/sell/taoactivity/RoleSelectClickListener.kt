/*
 * Handles a tap on one role entry in the game info activity. A selectable entry becomes the goods'
 * camp card and the only selected item in the shared list, which is then redrawn; any other entry
 * opens a two-button dialog offering to reopen the server popup.
 */
package com.draratra.sell.taoactivity

import android.view.View
import com.draratra.base.bean.TaoAppRoleListBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R

class RoleSelectClickListener(
    private val bean: TaoAppRoleListBean,
    private val activity: TaoAppGameInfoActivity,
    private val list: List<TaoAppRoleListBean>,
) : TaoAppOnMultiClickListener() {

    override fun onMultiClick(v: View?) {
        if (bean.can_check == 1) {
            activity.goodsBean.camp_card = bean.roleId
            // Tapping an entry with roleId 5 sets isSelect true on every entry whose roleId is 5
            // and false on all others.
            list.forEach {
                it.isSelect = it.roleId == bean.roleId
            }

            activity.initWZYDView(list)
        } else {
            TaoAppCommonIosDialog.Builder(activity.mContext)
                .setTitle(activity.getString(R.string.warm_tips))
                .setContent(activity.getString(R.string.tips_step_options))
                .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                .setButtonTextSize(16f)
                .setCancel("取消", null)
                .setConfirm("修改已选区服", object : TaoAppOnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // The server popup opens only when both the activity's server data and
                        // this role's id are non-null.
                        activity.gameSeverData?.let { serverList ->
                            bean.roleId?.let { roleId ->
                                activity.showServerPop(roleId, serverList)
                            }
                        }
                    }
                })
                .create().show()

        }
    }
}
