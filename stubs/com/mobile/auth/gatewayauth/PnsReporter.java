// Stand-in for Aliyun number auth's PnsReporter (not served by any registry): the SDK's logging switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
