// Stand-in for RongCloud IMLib's IRongCoreCallback (not served by any registry): result callback of
// the core client.
package io.rong.imlib;

public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }
}
