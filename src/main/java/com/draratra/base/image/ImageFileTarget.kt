/*
 * Subclasses the library's FileTarget without adding or overriding anything.
 */
package com.draratra.base.image

import cc.shinichi.library.glide.FileTarget

class ImageFileTarget : FileTarget()
