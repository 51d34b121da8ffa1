// Stand-in for RongCloud IMLib's IRongCoreEnum (not served by any registry): error codes of the core
// client. The in-process store below never fails a core call, so none is declared.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
    }
}
