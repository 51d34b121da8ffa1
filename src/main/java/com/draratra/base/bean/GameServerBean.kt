/*
 * Models a game with a selection flag and a nullable, mutable list of servers that each carry
 * their own selection flag.
 */
package com.draratra.base.bean

data class GameServerBean(
    var id: Int = 0,
    var name: String? = null,
    var isSelect:Boolean = false,
    var server:MutableList<Server>? = null
) {
    data class Server(
        var id:Int = 0,
        var name:String? = null,
        var isSelect:Boolean = false
    )
}
