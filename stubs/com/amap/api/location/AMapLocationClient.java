/*
 * Stand-in for AMap location's AMapLocationClient (AMap location 5.5.0 runs here but never reports a location: it cannot reach its servers or a device). The position is a setting: the system
 * property amap.location, "<city>[,<latitude>,<longitude>]". startLocation reports it once on the
 * main thread; with none set it reports error code 13 (no WiFi, cell or GPS signal), a failure the
 * app's listeners already handle.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final String LOCATION_PROPERTY = "amap.location";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /**
     * Ignored here; AMap's client applies it, locating repeatedly unless onceLocation is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        String setting = System.getProperty(LOCATION_PROPERTY);
        AMapLocation location = new AMapLocation("lbs");
        if (setting == null || setting.trim().isEmpty()) {
            location.setErrorCode(13);
        } else {
            String[] parts = setting.split(",");
            location.setCity(parts[0].trim());
            if (parts.length >= 3) {
                location.setLatitude(Double.parseDouble(parts[1].trim()));
                location.setLongitude(Double.parseDouble(parts[2].trim()));
            }
        }
        if (listener != null) listener.onLocationChanged(location);
    }
}
