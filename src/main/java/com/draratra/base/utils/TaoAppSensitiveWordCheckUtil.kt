/*
 * Checks text against the cached sensitive-word list by plain substring match; a null or empty
 * list, or no match, counts as clean.
 */
package com.draratra.base.utils

import com.draratra.base.help.CacheManager

object TaoAppSensitiveWordCheckUtil {
    /**
     * @return true  不包含敏感词
     */
    fun checkWord(text: String):Boolean{
        CacheManager.getSensitiveWord()?.let { list ->
            if (list.isEmpty()) {
                return true
            }
            list.forEach {
                // Blank entries are skipped because contains("") is true for every text.
                if(!it.isBlank()){
                    if(text.contains(it)){
                        return false
                    }
                }
            }
        } ?: return true
        return true
    }

}
