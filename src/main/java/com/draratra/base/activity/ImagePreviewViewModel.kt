/*
 * Empty view model backing CustomImagePreviewActivity; its start does nothing.
 */
package com.draratra.base.activity

import com.draratra.base.taobase.TaoBaseViewModel

class ImagePreviewViewModel : TaoBaseViewModel() {
    override fun start() {

    }
}
