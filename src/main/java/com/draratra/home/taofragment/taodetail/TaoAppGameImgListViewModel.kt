/*
 * Empty view model whose start does nothing, because the image fragment reads cached data itself.
 */
package com.draratra.home.taofragment.taodetail

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppGameImgListViewModel : TaoBaseViewModel() {

    override fun start() {

    }
}
