/*
 * Loads the waiter for a game id on viewModelScope; the block given to handleRequest copies the
 * response's data into waiterValue.
 */
package com.draratra.sell.taoactivity

import androidx.lifecycle.viewModelScope
import com.draratra.base.http.DataRepository
import com.draratra.base.taoext.handleRequest
import kotlinx.coroutines.launch

fun TaoAppOrderRepayViewModel.getWaiter(game_id: String) {
    viewModelScope.launch {
        val repo = DataRepository()
        val data = repo.getWaiter(game_id)
        handleRequest(data) {
            waiterValue.value = data.data
        }

    }
}
