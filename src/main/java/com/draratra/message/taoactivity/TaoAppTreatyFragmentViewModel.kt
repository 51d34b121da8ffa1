/*
 * ViewModel with an empty start(), holding no state or requests.
 */
package com.draratra.message.taoactivity

import com.draratra.base.taobase.TaoBaseViewModel

class TaoAppTreatyFragmentViewModel : TaoBaseViewModel() {
    override fun start() {

    }
}
