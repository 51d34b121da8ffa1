/*
 * Applies a game picked in the games dialog to the release form by setting its name, icon and
 * tencent flag on the activity and toggling nameImgLayout. Only a different game clears the chosen
 * region and server and requests that game's add-retrieve info. canClick runs last, so the submit
 * state reflects the new fields.
 */
package com.draratra.sell.taoactivity

import android.view.View
import com.draratra.base.bean.TaoAppGameListBean
import com.draratra.base.dialog.GamesClickCallback
import com.draratra.base.utils.TaoAppImageUtils
import com.draratra.sell.databinding.ActivityRetrieveReleaseBinding

class RetrieveReleaseGamesClickCallback(private val binding: ActivityRetrieveReleaseBinding, val activity: TaoAppRetrieveReleaseActivity) : GamesClickCallback {
    override fun onGamesClick(data: TaoAppGameListBean) {//选择游戏点击事件
        binding.nameText.setText(data.name)
        activity.gameName = data.name
        activity.gameIcon = data.icon
        activity.is_tencent = data.is_tencent
        // nameImgLayout is shown only when is_tencent is 1; any other value hides it.
        if(activity.is_tencent == 1){
            binding.nameImgLayout.visibility = View.VISIBLE
        }else{
            binding.nameImgLayout.visibility = View.GONE
        }
        // Picking the same game again keeps the server choice, while a new id resets the region
        // and server ids to 0 and blanks their text.
        if(activity.gameId != data.id){
            activity.gameId = data.id
            binding.gameServerText.text = ""
            activity.mSelectRegionId = 0
            activity.mSelectServerId = 0
            activity.gameIcon?.let { TaoAppImageUtils.loadImageWithCircle(activity.mContext, it, binding.iconImage) }
            activity.mViewModel.getAddRetrieveInfo(activity.gameId!!)
        }
        activity.canClick()
    }
}
