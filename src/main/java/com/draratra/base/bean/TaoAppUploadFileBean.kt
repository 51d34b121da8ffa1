package com.draratra.base.bean

/**
 * Answer of uploadFile; no caller reads its fields.
 */
class TaoAppUploadFileBean
