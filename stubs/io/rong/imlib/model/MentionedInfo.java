// Stand-in for RongCloud IMLib's MentionedInfo (not served by any registry): who a group message
// mentions (@), carried under "mentionedInfo".
package io.rong.imlib.model;

import java.util.List;

public class MentionedInfo {
    public enum MentionedType {
        ALL, PART
    }

    public MentionedType type;
    public List<String> mentionedUserIdList;
    public String mentionedContent;

    public MentionedInfo(MentionedType type, List<String> userIdList, String mentionedContent) {
        this.type = type;
        this.mentionedUserIdList = userIdList;
        this.mentionedContent = mentionedContent;
    }
}
