// Stand-in for RongCloud IMLib's @MessageTag (not served by any registry): names a message content
// type ("RC:TxtMsg", "CUS:...") and its storage flag; Message.obtain reads the name from it.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();

    int flag() default 0;
}
