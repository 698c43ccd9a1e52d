/*
 * Reads device, screen, network, telephony, memory and build information, mostly through system
 * services taken from AppConfig.application, so that field must be set before those methods run.
 * Telephony and total-memory lookups turn failures into empty strings or 0 instead of throwing,
 * while the screen, network and available-memory lookups let service errors propagate. Build
 * values come straight from android.os.Build.
 */
package com.normeno.base.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Environment
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.normeno.base.config.AppConfig
import java.io.BufferedReader
import java.io.FileReader

object DeviceUtils {

    /**
     * 获取屏幕的宽度
     */
    fun deviceWidth(): Int {
        return AppConfig.application.resources.displayMetrics.widthPixels
    }

    /**
     * 获取屏幕的高度
     */
    fun deviceHeight(): Int {
        return AppConfig.application.resources.displayMetrics.heightPixels
    }

    /**
     * 判断 SDCard 是否可用
     */
    fun isSDCardAvailable(): Boolean {
        // Only the fully mounted state counts, so read-only mounts and removed media return false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 判断网络是否连接
     * 在AndroidManifest中需要<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>权限
     */
    fun isNetworkConnected(): Boolean {
        val manager =
            AppConfig.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which yields false; a
        // network that exists but is still connecting also gives false.
        val info = manager.activeNetworkInfo
        return (info != null && info.isConnected)
    }

    /**
     * 获取设备唯一ID
     */
    fun getDeviceId(): String {
        // A missing permission or any other exception gives an empty string, as does a null
        // deviceId.
        return try {
            (AppConfig.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取手机MEID码，GSM设备获取不到
     */
    fun getMeid(): String? {
        // Error is caught too, so a missing meid method on older platform levels ends in an empty
        // string, while a null meid is still returned as null.
        return try {
            val telephonyManager =
                AppConfig.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.meid
        } catch (e: Exception) {
            ""
        } catch (e: Error) {
            ""
        }
    }


    /**
     * 获取设备的SIM卡唯一序列号ICCID
     * 在AndroidManifest中需要<uses-permission android:name="android.permission.READ_PHONE_STATE"/>权限。
     */
    fun getSimSerialNumber(): String? {
        return try {
            val telephonyManager =
                AppConfig.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The manager's value may be null and is returned as is; only exceptions map to an
            // empty string.
            telephonyManager.simSerialNumber
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取设备屏幕尺寸及像素密度
     */
    fun getScreenSize(): String {
        val displayMetrics = DisplayMetrics()
        val windowManager = AppConfig.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // getMetrics fills the passed DisplayMetrics in place, so 1080 by 1920 pixels at 480 dpi
        // gives 1080x1920 - 480dpi.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val densityDpi = displayMetrics.densityDpi

        return "${screenWidth}x${screenHeight} - ${densityDpi}dpi"
    }

    /**
     * 获取设备总内存
     */
    fun getTotalMemory(): Long {
        return try {
            val reader = FileReader("/proc/meminfo")
            val bufferedReader = BufferedReader(reader, 8192)
            // Only the first line is read, and it is expected to be the MemTotal entry in kB.
            val readerLine = bufferedReader.readLine()
            bufferedReader.close()
            // For MemTotal: 4000 kB, removing spaces and kB leaves MemTotal:4000, index 1 of the
            // split is 4000, and the result is 4096000 bytes; an unexpected line fails parsing and
            // returns 0.
            val line = readerLine.replace(" ", "").replace("kB", "")
            val sArray = line.split(":".toRegex())
            sArray[1].toLong() * 1024L
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 获取设备可用内存
     */
    fun getAvailMemory(): Long {
        val activityManager =
            AppConfig.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo writes into memoryInfo, and availMem is in bytes.
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem
    }

    /**
     * 获取手机品牌
     */
    fun getPhoneBrand(): String {
        return android.os.Build.BRAND
    }

    /**
     * 获取手机厂商
     */
    fun getMenufacturer(): String {
        return android.os.Build.MANUFACTURER
    }

    /**
     * 获取手机型号
     */
    fun getPhoneModel(): String {
        return android.os.Build.MODEL
    }

    /**
     * 获取安卓API版本
     */
    fun getBuildLevel(): Int {
        return android.os.Build.VERSION.SDK_INT
    }

    /**
     * 获取安卓版本号
     */
    fun getBuildVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }


    /**
     * 获取meta-data 中的值
     *
     * @param context   上下文
     * @param name      meta-data 名字
     * @return String   value
     */
    fun getMetaData(context: Context, name: String?): String? {
        var value: String? = null
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // Only NameNotFoundException is handled, and in that case the method returns null; so
            // does a manifest without meta-data.
            value = appInfo.metaData?.getString(name)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * Build.DEVICE is the device design name, a value separate from BRAND, MANUFACTURER and MODEL.
     */
    fun getDevice():String{
        return android.os.Build.DEVICE
    }


}
