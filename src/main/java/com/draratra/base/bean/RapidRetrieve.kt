/*
 * Pairs a list of RapidRetrieveBean entries with one shared retrieve_title.
 */
package com.draratra.base.bean

data class RapidRetrieve(
    val list: List<RapidRetrieveBean>,
    val retrieve_title: String
)
