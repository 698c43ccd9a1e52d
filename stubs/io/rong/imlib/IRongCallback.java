/* Stand-in for Rong IMLib's IRongCallback (the Rong SDK is not published to Maven Central; its servers can't be had here). */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
