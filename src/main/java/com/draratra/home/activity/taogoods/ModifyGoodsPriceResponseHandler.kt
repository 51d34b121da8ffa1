package com.draratra.home.activity.taogoods

/**
 * Holds no model, so a price change updates no view-model state.
 */
class ModifyGoodsPriceResponseHandler {

    operator fun invoke() {
        // Nothing to do on success.
    }
}
