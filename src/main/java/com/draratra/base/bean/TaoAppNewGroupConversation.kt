/*
 * Pairs an IM Conversation with optional group title data; both default to null.
 */
package com.draratra.base.bean

import io.rong.imlib.model.Conversation

data class TaoAppNewGroupConversation(var conversation: Conversation? = null,var groupTitleBean: TaoAppGroupTitleBean? = null)
