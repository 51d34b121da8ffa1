/*
 * Wraps a read-only list of StarTag values; the star_tags reference cannot be reassigned.
 */
package com.draratra.base.bean

data class EvaluateTag(
    val star_tags: List<StarTag>
)
