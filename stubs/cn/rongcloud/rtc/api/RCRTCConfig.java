/* Stand-in for Rong RTC's RCRTCConfig (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): the engine settings the app builds. */
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    final boolean hardwareDecoder;
    final boolean hardwareEncoder;

    private RCRTCConfig(Builder b) {
        hardwareDecoder = b.hardwareDecoder;
        hardwareEncoder = b.hardwareEncoder;
    }

    public static class Builder {
        private boolean hardwareDecoder;
        private boolean hardwareEncoder;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableHardwareDecoder(boolean enable) {
            hardwareDecoder = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            hardwareEncoder = enable;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig(this);
        }
    }
}
