/* Stand-in for Rong RTC's RTCErrorCode (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): the failures the in-process engine reports. */
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    RongRTCCodeIMError(50002, "IM is not connected"),
    RongRTCCodeNotInRoom(50004, "Not in the room"),
    RongRTCCodeParameterError(50006, "Parameter error");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }
}
