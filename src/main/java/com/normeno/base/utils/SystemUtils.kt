/*
 * Wraps Android system services for the clipboard, ringtones and vibration. The clipboard
 * overloads without a Context fall back to AppConfig.application. playMusicAndVibrate plays the
 * default notification sound and then vibrates for Constant.VibrateTime, and the private ringtone
 * and vibrate helpers each look up their service from the Context they are given.
 */
package com.normeno.base.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.normeno.base.Constant
import com.normeno.base.config.AppConfig

/**
 *     desc   : 复制内容到剪切板
 */
object SystemUtils {

    fun copyToClipboard(content: CharSequence?) {
        copyToClipboard(AppConfig.application, content)
    }

    fun copyToClipboard(context: Context, content: CharSequence?) {
        // A null or empty value returns early and leaves the current clip unchanged.
        if (content.isNullOrEmpty()) return
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText("text", content)
        clipboardManager.setPrimaryClip(data)
    }

    /**
     * 播放通知
     */
    private fun playNotificationMusic(context: Context) {
        // getRingtone can return null, for example when no default sound is set, and the safe call
        // then skips playback.
        val ringtone: Ringtone? = RingtoneManager.getRingtone(
            context,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        )
        ringtone?.play()
    }

    /**
     * 播放告警
     */
    private fun playAlarmMusic(context: Context) {
        val ringtone: Ringtone? = RingtoneManager.getRingtone(
            context,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        )
        ringtone?.play()
    }

    /**
     * 音乐电话
     */
    private fun playRingtoneMusic(context: Context) {
        val ringtone: Ringtone? = RingtoneManager.getRingtone(
            context,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        )
        ringtone?.play()
    }

    /**
     * Does nothing on a device with no vibrator.
     */
    private fun vibrate(activity: Activity, milliseconds: Long = Constant.VibrateTime) {
        //获取系统震动服务，后续震动
        val vibrator: Vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val hasVibrator = vibrator.hasVibrator() //判断设备是否有振动器
        if (hasVibrator) {
            // 第一个参数：脉冲时长
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(milliseconds)
            }
        }
    }

    /**
     * 播放音乐和震动
     *
     */
    fun playMusicAndVibrate(activity: Activity) {
        // The sound starts first and is not waited on, so the vibration runs alongside it.
        playNotificationMusic(activity)
        vibrate(activity)
    }
}
