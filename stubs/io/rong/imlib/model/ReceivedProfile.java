// Stand-in for RongCloud IMLib's ReceivedProfile (not served by any registry): delivery details
// passed with a received message (how many are left, offline or not).
package io.rong.imlib.model;

public class ReceivedProfile {
    public int left;
    public boolean hasPackage;
    public boolean offline;
}
