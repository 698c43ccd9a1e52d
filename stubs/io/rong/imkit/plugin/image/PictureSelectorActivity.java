/*
 * Stand-in for Rong IMKit's PictureSelectorActivity (the Rong SDK is not published to Maven
 * Central). Picking a picture needs the device's gallery: this device stand-in picks nothing and
 * returns RESULT_CANCELED.
 */
package io.rong.imkit.plugin.image;

import android.app.Activity;
import android.os.Bundle;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
