// Stand-in for RongCloud push's PushConfig (not served by any registry): which push channels are on,
// with the vendor keys; kept by RongPushClient, nothing connects to a push server.
package io.rong.push.pushconfig;

public class PushConfig {
    public boolean rongPush;
    public boolean hwPush;
    public String miAppId;
    public String miAppKey;
    public String oppoAppKey;
    public String oppoAppSecret;
    public boolean vivoPush;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableRongPush(boolean enable) {
            config.rongPush = enable;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            config.hwPush = enable;
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            config.vivoPush = enable;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
