/*
 * Handles a tap on a role item. If can_check is 1, the item's roleId becomes the activity's campId
 * and the list is redrawn. Otherwise a two-button dialog offers to reopen the area picker through
 * ShowAreaDialogClickListener, and cancel does nothing.
 */
package com.draratra.sell.taoactivity

import android.view.View
import com.draratra.base.bean.TaoAppRoleListBean
import com.draratra.base.dialog.TaoAppCommonIosDialog
import com.draratra.base.utils.TaoAppOnMultiClickListener
import com.draratra.sell.R

class RoleItemClickListener(val item: TaoAppRoleListBean, val activity: TaoAppEstimateEditActivity, val list: MutableList<TaoAppRoleListBean>) : TaoAppOnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        if (item.can_check == 1) {
            activity.campId = item.roleId
            for (i in list) {
                // This clears every other entry's flag, so only items whose roleId matches the new
                // campId show as selected.
                i.isSelect = i.roleId == activity.campId
            }
            activity.initWZYDView(list)
        } else {
            TaoAppCommonIosDialog
                .Builder(activity.mContext)
                .setTitle(activity.getString(R.string.warm_tips))
                .setContent(activity.getString(R.string.tips_step_options))
                .setMode(TaoAppCommonIosDialog.Mode.DOUBLE_MODE)
                .setButtonTextSize(16f)
                .setCancel("取消", null)
                .setConfirm("修改已选区服", ShowAreaDialogClickListener(activity))
                .create()
                .show()
        }
    }


}
