/* Stand-in for AMap location's AMapLocationListener (AMap location 5.5.0 runs here but never reports a location: it cannot reach its servers or a device). */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
