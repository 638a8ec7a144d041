/*
 * Stand-in for RongCloud IMLib's IRongCoreCallback (the SDK is not served by the registries here): the answer
 * of a core call (chat rooms).
 */
package io.rong.imlib;

public interface IRongCoreCallback {

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}
