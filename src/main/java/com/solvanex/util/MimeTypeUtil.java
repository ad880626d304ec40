/*
 * Resolves a file's MIME type in stages. The extension is looked up first in Android's
 * MimeTypeMap, then in a small built-in table. If both give nothing, a fallback treats an empty
 * regular file as plain text. The image, video, audio and text checks all use this same resolution
 * and then test the result's prefix or exact value, so they return false for null, missing or
 * unresolved files.
 */
package com.solvanex.util;

import android.webkit.MimeTypeMap;

import java.io.File;

public class MimeTypeUtil {
    /**
     * 根据文件获取MIME类型
     * @param file 文件对象
     * @return MIME类型，如果无法确定则返回null
     */
    public static String getMimeTypeFromFile(File file) {
        // A missing file yields null even when its extension would map to a known type.
        if (file == null || !file.exists()) {
            return null;
        }

        // 首先尝试根据文件扩展名获取MIME类型
        String mimeType = getMimeTypeFromExtension(file.getAbsolutePath());
        // An empty string from the extension lookup is treated like null, so the size-based
        // fallback still runs.
        if (mimeType != null && !mimeType.isEmpty()) {
            return mimeType;
        }

        // 如果无法通过扩展名获取，使用后备判断
        return guessMimeTypeFromFile(file);
    }

    /**
     * 根据文件扩展名获取MIME类型
     * @param filePath 文件路径
     * @return MIME类型，如果无法确定则返回null
     */
    public static String getMimeTypeFromExtension(String filePath) {
        String extension = getFileExtension(filePath);
        if (extension != null && !extension.isEmpty()) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // Lowercasing the extension makes "PNG" and "png" resolve to the same type.
            String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension.toLowerCase());
            if (mimeType != null && !mimeType.isEmpty()) {
                return mimeType;
            }
            // Extensions the platform map does not know are tried against the built-in table; an
            // unmatched one still returns null here.
            return getCommonMimeType(extension);
        }
        return null;
    }

    /**
     * 检查是否是图片文件
     * @param file 文件对象
     * @return 如果是图片返回true
     */
    public static boolean isImageFile(File file) {
        String mimeType = getMimeTypeFromFile(file);
        return mimeType != null && mimeType.startsWith("image/");
    }

    /**
     * 检查是否是视频文件
     * @param file 文件对象
     * @return 如果是视频返回true
     */
    public static boolean isVideoFile(File file) {
        String mimeType = getMimeTypeFromFile(file);
        return mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * 检查是否是音频文件
     * @param file 文件对象
     * @return 如果是音频返回true
     */
    public static boolean isAudioFile(File file) {
        String mimeType = getMimeTypeFromFile(file);
        return mimeType != null && mimeType.startsWith("audio/");
    }

    /**
     * 检查是否是文本文件
     * @param file 文件对象
     * @return 如果是文本返回true
     */
    public static boolean isTextFile(File file) {
        String mimeType = getMimeTypeFromFile(file);
        // Besides any text/ type, three application/ types count as text.
        return mimeType != null && (
                mimeType.startsWith("text/") ||
                        "application/json".equals(mimeType) ||
                        "application/xml".equals(mimeType) ||
                        "application/javascript".equals(mimeType));
    }

    /**
     * 获取文件的扩展名
     * @param filePath 文件路径
     * @return 扩展名（不包括点号），如果没有则返回空字符串
     */
    private static String getFileExtension(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return "";
        }

        // For "report.pdf" the dot is at index 6, so "pdf" is returned; "notes." (dot last) and
        // ".hidden" (dot at index 0) both give "".
        int dotIndex = filePath.lastIndexOf('.');
        if (dotIndex > 0 && dotIndex < filePath.length() - 1) {
            return filePath.substring(dotIndex + 1);
        }
        return "";
    }

    /**
     * 获取一些常见的MIME类型
     * @param extension 文件扩展名
     * @return MIME类型，如果无法确定则返回null
     */
    private static String getCommonMimeType(String extension) {
        // Cases are matched in lowercase, so "LOG" gives text/plain.
        switch (extension.toLowerCase()) {
            case "txt":
            case "log":
                return "text/plain";
            case "md":
                return "text/markdown";
            case "csv":
                return "text/csv";
            case "json":
                return "application/json";
            case "xml":
                return "application/xml";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return null;
        }
    }

    /**
     * 无法通过扩展名确定类型时的后备判断：空文件视为纯文本
     * @param file 文件对象
     * @return MIME类型，如果无法确定则返回null
     */
    private static String guessMimeTypeFromFile(File file) {
        // Directories never get a type.
        if (file.isDirectory()) {
            return null;
        }

        // A zero-length file counts as plain text, while a non-empty file with no recognised
        // extension stays null.
        if (file.length() == 0L) {
            return "text/plain";
        }
        return null;
    }

    /**
     * 获取文件的扩展名（重载方法，接受File对象）
     * @param file 文件对象
     * @return 扩展名（不包括点号），如果没有则返回空字符串
     */
    public static String getFileExtension(File file) {
        if (file == null) {
            return "";
        }

        String fileName = file.getName();
        // Only the name is passed, so dots in parent directory names cannot affect the result.
        return getFileExtension(fileName);
    }
}
