// Stand-in for RongCloud IMLib's UserInfo (not served by any registry): the sender info a message
// content carries under "user".
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    public String userId;
    public String name;
    public Uri portraitUri;
    public String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }
}
