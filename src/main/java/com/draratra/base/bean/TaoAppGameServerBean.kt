/*
 * Models a server region whose nullable, mutable server list holds its child servers; every field
 * has a default.
 */
package com.draratra.base.bean

/*
*   服务器实体类
*   @params:
*       id,区服id
*       name,区服名称
*       server,下属服务器
*           id,服务器id
*           name,服务器名
* */
data class TaoAppGameServerBean (
    var id : Int = 0,
    var name : String? = null,
    var server : MutableList<Server>? = null
) {
    /**
     * Child server entry; unset fields stay zero or null.
     */
    data class Server (
        var id : Int = 0,
        var name : String? = null
    )
}
