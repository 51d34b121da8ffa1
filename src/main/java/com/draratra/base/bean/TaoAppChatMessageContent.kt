/*
 * Chat message content type that declares no members beyond TaoAppMsgContent.
 */
package com.draratra.base.bean

class TaoAppChatMessageContent : TaoAppMsgContent() {

}
