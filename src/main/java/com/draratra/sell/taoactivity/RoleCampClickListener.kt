/*
 * Click handler for one camp or role entry on the step-options screen. A selectable entry
 * (can_check == 1) becomes the activity's camp, is written into editBean.camp_card and is made the
 * only selected item before the list is redrawn. Any other entry opens a two-button dialog whose
 * confirm button leads the user to change the chosen server.
 */
package com.draratra.sell.taoactivity

import android.view.View
import com.draratra.base.bean.TaoAppRoleListBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R

class RoleCampClickListener(
    private val bean: TaoAppRoleListBean,
    private val activity: TaoAppStepOptionsActivity,
    private val list: List<TaoAppRoleListBean>
) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        if (bean.can_check == 1) {
            activity.campId = bean.roleId
            activity.editBean?.camp_card = activity.campId
            list.forEach {
                // Selection goes by roleId equality, so when roleId is null every entry with a
                // null roleId is marked.
                it.isSelect = it.roleId == activity.campId
            }
            activity.initWZYDView(list)
        } else {
            TaoAppCommonIosDialog.Builder(activity)
                .setTitle_2(activity.getString(R.string.warm_tips))
                .setContent_2(activity.getString(R.string.tips_step_options))
                .setMode_2(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                .setButtonTextSize_2(16f)
                .setCancel("取消",null)
                .setConfirm("修改已选区服",object : TaoAppOnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            // The fallback also runs when server data exists but bean.roleId is
                            // null, because the inner let then yields null; in that case the
                            // server list is requested without storing a roleId.
                            activity.gameSeverData?.let {
                                bean.roleId?.let { roleId ->
                                    activity.showServerPop(roleId, it)
                                }
                            } ?: kotlin.run {
                                activity.mGameId?.let {
                                    bean.roleId?.let { roleId ->
                                        activity.roleId = roleId
                                    }
                                    activity.mViewModel.getGameServerList(it)
                                }
                            }
                        }
                    })
                .create()
                .show()
        }
    }
}
