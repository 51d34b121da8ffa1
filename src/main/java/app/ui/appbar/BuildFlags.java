/*
 * Defines two integer state constants, where idle is 0 and active is 1.
 */
package app.ui.appbar;

public class BuildFlags {

    public BuildFlags() {
    }

    public static final int STATE_IDLE   = 0;

    /**
     * Because this is set in the static block, it is not a compile-time constant, so it cannot be
     * used as a switch case label.
     */
    public static final int STATE_ACTIVE;

    static {
        STATE_ACTIVE = 1;
    }
}
