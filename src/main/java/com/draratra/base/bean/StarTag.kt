/*
 * Pairs an integer score with a mutable list of string tags.
 */
package com.draratra.base.bean

data class StarTag(val score: Int, val tags: ArrayList<String>)
