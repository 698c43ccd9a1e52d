/*
 * Locates a downloaded APK at a fixed name in the directory from FileUtils.createDir, deletes it
 * when a newer version is expected, and hands it to the system package installer. installApk turns
 * the file into a Uri through getUriFromFile and passes it to installApkUri, which launches the
 * install activity. delApk compares the expected version with the version code read from the
 * archive itself.
 */
package com.normeno.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object UpdateUtils {

    /**
     * 获取文件的Uri
     * @param file
     */
    fun getUriFromFile(context: Context, file: File, authority: String): Uri {
        // 判断版本是否在7.0以上
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below API 24 a plain file Uri is used; from API 24 on, passing a file Uri to another
            // app throws FileUriExposedException, so the content Uri branch is needed there.
            Uri.fromFile(file)
        } else {
            /**
             * 参数一：上下文, 参数二：Provider主机地址 和配置文件中保持一致 参数三：共享的文件
             * 注意：这里要和清单文件中的配置一致
             */
            FileProvider.getUriForFile(context, authority, file)
        }
    }

    /**
     * 安装APK文件
     */
    fun installApkUri(context: Context, uri: Uri?) {
         // A null Uri does nothing and raises no error.
         uri?.let{
             val install = Intent()
             // 这里Action固定就为这个
             install.action = Intent.ACTION_INSTALL_PACKAGE
             install.setDataAndType(
                 uri,
                 "application/vnd.android.package-archive"
             )
             // 在服务中开启activity必须设置flag
             install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
             // 7.0以上版本安装需要用到临时flag
             install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
             context.startActivity(install)
         }
    }

    /**
     * 判断该更新文件是否存在的路径
     */
    fun getApkFile()  = File(FileUtils.createDir(), "normeno.apk")

    private fun getVersionCodeFromApk(context: Context, archiveFilePath: String): Int {
        // Stays -1 when the archive cannot be parsed or any exception is thrown, so callers cannot
        // tell a failure from a missing file.
        var code = -1
        try {
            val info: PackageInfo? = context.packageManager.getPackageArchiveInfo(
                archiveFilePath,
                PackageManager.GET_ACTIVITIES
            )
            info?.run {
                code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On API 28+ the long code is narrowed to Int, which drops the upper 32 bits.
                    longVersionCode.toInt()
                } else {
                    versionCode
                }
            }
        } catch (e: Exception) {
        }
        return code
    }


    /**
     * 判断是否有历史版本文件，有的话判断版本先进行删除(安装过后下次启动没有卸载刚安装的版本,需要删除文件，否则不会更新)
     * */
    fun delApk(context: Context, version: Int) {
        val apkPath = FileUtils.createDir().path + File.separator + "normeno.apk"
        val result = FileUtils.isFileExist(apkPath)
        // For example, with version 12, an archive reporting 10 is deleted and one reporting 12 is
        // kept. An unreadable archive gives -1, so it is deleted for any version of 0 or more.
        if (result && version > getVersionCodeFromApk(
                context,
                FileUtils.createDir().path + File.separator + "normeno.apk"
            )
        )
            FileUtils.deleteFiles(File(FileUtils.createDir(), "normeno.apk"))
    }

    /**
     * 安装新版本
     * */
    fun installApk(context: Context, file: File?) {
        // A null file is ignored. The authority is fixed here, so callers cannot choose another
        // provider.
        file?.run {
            installApkUri(
                context,
                 getUriFromFile(context, file,"com.aomygod.wms.fileProvider")
            )
        }
    }
}
