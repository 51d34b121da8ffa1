// Stand-in for RongCloud push's PushType (not served by any registry): the push channels, as
// constants of a class (callers switch over a few of them without an else branch).
package io.rong.push;

public final class PushType {
    public static final PushType RONG = new PushType("RONG");
    public static final PushType HUAWEI = new PushType("HUAWEI");
    public static final PushType XIAOMI = new PushType("XIAOMI");
    public static final PushType OPPO = new PushType("OPPO");
    public static final PushType VIVO = new PushType("VIVO");
    public static final PushType MEIZU = new PushType("MEIZU");
    public static final PushType GOOGLE_FCM = new PushType("GOOGLE_FCM");

    private final String name;

    private PushType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
