/*
 * Manages an app folder named WMS and helpers around it. The folder lives under external storage
 * when that is mounted and under the system root directory otherwise; an image subfolder and
 * hidden media subfolders sit beneath it. Every path helper calls createDir first, so each call
 * checks the storage state again and creates the folder if it is missing. The image cache is sized
 * by recursion in getFolderSize and wiped by deleteDir once it reaches the size limit. Most
 * methods catch exceptions and report failure through values such as 0, false or a message string.
 */
package com.normeno.base.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * <p>
 * 文件工具
 *
 */
object FileUtils {
    // 文件存储根目录
    private val FILE_PATH = Environment.getExternalStorageDirectory()
    private val ROOT_PATH = Environment.getRootDirectory()
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, the threshold deleteImageFile compares the image
     * folder total against.
     */
    private val maxImageSize = 100 * 1024 * 1024
    private const val DIR_NAME: String = "WMS"
    private const val IMAGE_DIR_NAME: String = "image"


    /**
     * 创建文件目录
     *
     * @return
     */
    fun createDir(): File {
        // The storage state is read on every call, so the base folder can change between calls if
        // external storage is mounted or unmounted.
        val dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            File(FILE_PATH, DIR_NAME)
        } else {
            File(ROOT_PATH, DIR_NAME)
        }
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }

    fun clearImgCache(): Boolean {
        // 先删掉图片缓存的文件夹
        val dir = File(createImageDir())
        deleteFiles(dir)
        // After the first pass, a folder that is already gone counts as success; otherwise a
        // second pass runs and its result is returned.
        return if (!dir.exists()) true else deleteFiles(dir)
    }

    /**
     * 递归删除文件或目录
     *
     * @param file
     * @return
     */
    fun deleteFiles(file: File): Boolean {
        // A plain file goes straight to delete; a path that does not exist is also not a
        // directory, so it returns false here.
        if (!file.isDirectory) {
            return file.delete()
        }
        val files = file.listFiles()
        if (files != null && files.size != 0) {
            for (i in files.indices) {
                val f = files[i]
                if (f.isDirectory) {
                    deleteFiles(files[i])
                }
                // Each child is deleted after recursing into it, because a directory can only be
                // removed once it is empty; a child that fails is not reported, and only the final
                // delete of file decides the result.
                files[i].delete()
            }
        }
        return file.delete()
    }

    //如果大于100m
    fun deleteImageFile() {
        // The size is measured over the image folder, the folder that is then deleted.
        val size = getImageTotalSize()
        if (size >= maxImageSize) {
            val dir = File(createDir(), IMAGE_DIR_NAME)
            //直接删除所有文件
            deleteDir(dir)
        }
    }

    //递归删除文件夹
    fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (!dir.isDirectory) {
            return dir.delete()
        } else if (dir.isDirectory) {
            // list returns null on an I/O error, and both null and empty go straight to deleting
            // the folder itself.
            val children = dir.list()
            if (children == null || children.isEmpty()) {
                return dir.delete()
            }
            children.forEach {
                deleteDir(File(dir, it))
            }
        }
        return dir.delete()
    }

    /**
     * 创建本地图片存储文件夹
     *
     * @return
     */
    fun createImageDir(): String {
        val dir = File(createDir(), IMAGE_DIR_NAME)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir.path
    }

    /**
     * 获取文件存储路径
     *
     * @param fileName
     * @return
     */
    fun getFilePath(fileName: String): String {
        return createDir().path + "/" + fileName
    }

    /**
     * 文件是否存在
     *
     * @param filename
     * @return
     */
    fun isFileExist(filename: String): Boolean {
        return File(getFilePath(filename)).exists()
    }


    /**
     * 复制文件
     *
     * @return
     */
    fun copyFile(
        oldPath: String,
        newPath: String
    ): String {
        var size = 0
        // Any exception while opening, reading or writing lands in the catch below and returns the
        // failure message.
        try {
            val file = File(oldPath)
            //文件存在时
            return if (file.exists()) {
                //读入原文件
                val inStream: InputStream = FileInputStream(oldPath)
                val fs = FileOutputStream(newPath)
                val buffer = ByteArray(4096)
                // size starts at 0, so the first pass writes zero bytes; after that each chunk
                // that was read is written, until read returns -1.
                while (size != -1) {
                    fs.write(buffer, 0, size)
                    size = inStream.read(buffer)
                }
                inStream.close()
                fs.close()
                "文件已保存到:" + newPath
            } else {
                //不存在文件
                "文件已存在：$newPath"
            }
        } catch (e: Exception) {
            return "文件保存失败"
        }
    }

    /**
     * 获取图片文件夹的大小
     *
     * @return
     */
    fun getImageTotalSize(): Long {
        try {
            // An exception from the size walk yields 0, which keeps deleteImageFile from deleting
            // anything.
            return getFolderSize(File(createDir(), IMAGE_DIR_NAME))
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long
     */
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // A null file, or a folder where listFiles returns null, throws at the !! and is
            // caught, so the total summed so far is returned.
            val fileList = file!!.listFiles()
            for (i in 0 until fileList!!.size) {
                // 如果下面还有文件
                size = if (fileList[i].isDirectory) {
                    size + getFolderSize(fileList[i])
                } else {
                    size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
        }
        return size
    }

    /**
     * 创建媒体文件目录(目录"."前缀，不被索引
     *
     * @return
     */
    fun createMediaDir(fileName: String): String {
        // 文件存储根目录
        val dir = File(createDir().path + "/." + fileName)
        // The .nomedia file is only made when the folder is newly created, so an existing folder
        // that lacks one is left as it is.
        if (!dir.exists()) {
            // The directory is made first, so the .nomedia file has a folder to be created in.
            dir.mkdir()
            createNoMediaFile(dir.path)
        }
        return dir.path
    }

    /**
     * 创建媒体文件不可见文件(.nomedia,用于标记媒体文件不被索引
     */
    private fun createNoMediaFile(path: String) {
        val f = File("$path/.nomedia")
        if (!f.exists()) {
            try {
                f.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isFilePathExist(filePath: String): Boolean {
        return File(filePath).exists()
    }

    /**
     * 获取File的size
     */
    fun getFileSize(f: File): Long {
        var size: Long = 0
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(f)
            // available gives the bytes readable without blocking, which this method uses as the
            // size; any exception leaves it at 0.
            size = fis.available().toLong()
        } catch (e: Exception) {
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
            }
        }
        return size
    }


    /**
     * 拷贝文件从RAW从
     *
     * @param context     上下文
     * @param id          资源Id
     * @param fileName    文件名
     * @param storagePath 存放该文件的目录
     */
    fun copyFilesFromRaw(
        context: Context,
        id: Int,
        fileName: String,
        storagePath: String
    ) {
        val inputStream = context.resources.openRawResource(id)
        val dir = File(storagePath)
        if (!dir.exists()) { // 判断文件是否存在，不存在就新建一个
            dir.mkdirs()
        }
        val file = File(storagePath, fileName)
        // A target file that already exists is kept and not overwritten.
        if (file.exists()) { // 判断文件是否存在，存在就直接返回
            return
        }
        readInputStream(storagePath + File.separator + fileName, inputStream)
    }

    fun readInputStream(storagePath: String, inputStream: InputStream) {
        val file = File(storagePath)
        try {
            // Only a missing file is written; when the file exists, the stream is neither read nor
            // closed here.
            if (!file.exists()) {
                // 1.建立通道对象
                val fos = FileOutputStream(file)
                // 2.定义存储空间
                val buffer = ByteArray(inputStream.available())
                // 3.开始读文件
                var length = 0
                // The buffer is sized from inputStream.available(), so each read fills at most
                // that many bytes, and the loop repeats until read returns -1.
                while (inputStream.read(buffer).also {
                        length = it
                    } != -1) { // 循环从输入流读取 buffer字节
                    // 将Buffer中的数据写到outputStream对象中
                    fos.write(buffer, 0, length)
                }
                fos.flush() // 刷新缓冲区
                fos.close()
                inputStream.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * 获得文件名
     * @param name
     * @param sep
     * @return
     */
    fun getFileName(name: String, sep: String): String? {
        return if (TextUtils.isEmpty(name)) {
            null
        } else {
            // lastIndexOf gives -1 when sep is absent, so the whole name comes back; e.g.
            // "a/b/c.jpg" with "/" gives "c.jpg".
            name.substring(name.lastIndexOf(sep) + 1)
        }
    }
}
