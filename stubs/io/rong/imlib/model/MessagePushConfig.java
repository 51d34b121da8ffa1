// Stand-in for RongCloud IMLib's MessagePushConfig (not served by any registry): the offline-push
// title and text a message carries; no push is sent from here.
package io.rong.imlib.model;

public class MessagePushConfig {
    public String pushTitle;
    public String pushContent;
    public boolean forceShowDetailContent;

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setPushTitle(String pushTitle) {
            config.pushTitle = pushTitle;
            return this;
        }

        public Builder setPushContent(String pushContent) {
            config.pushContent = pushContent;
            return this;
        }

        public Builder setForceShowDetailContent(boolean forceShowDetailContent) {
            config.forceShowDetailContent = forceShowDetailContent;
            return this;
        }

        public MessagePushConfig build() {
            return config;
        }
    }
}
