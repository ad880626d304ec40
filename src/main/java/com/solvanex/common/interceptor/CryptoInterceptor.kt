/*
 * Wraps each OkHttp call. It first decides, from a force header, substring URL lists and a switch,
 * whether to replace the request body with AES-encrypted Base64 text, then sends the request. It
 * then decides, from the decrypt lists, a second switch and the response header, whether to
 * replace the response body with decrypted text. The two switches are lambdas called on every
 * request, so their answers can change at runtime. Errors while encrypting or decrypting are
 * logged, and the original request or response text is passed on instead.
 */
package com.solvanex.common.interceptor

import android.util.Base64
import com.drake.logcat.LogCat
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * 加解密拦截器
 *
 * 流程：
 * 1. 请求加密：检查 X-Api-Force-Encrypt 头 → 检查白名单(排除) → 检查黑名单(指定加密) → 应用全局开关 → AES加密后Base64传输并添加 X-Api-Encrypt 头
 * 2. 响应解密：先检查白名单(排除) → 再检查黑名单(指定解密) → 应用全局开关 → 根据 X-Api-Encrypt 头判断是否解密
 *
 * X-Api-Force-Encrypt：请求头强制加密（当全局开关未开启时使用）
 * X-Api-Encrypt：标识该请求已加密/响应已加密（响应头）
 *
 * 优先级：
 * - 请求加密：force_encrypt > exclude(白名单) > include(黑名单) > 全局开关
 * - 响应解密：exclude(白名单) > include(黑名单) > 全局开关 > X-Api-Encrypt头
 *
 * 黑名单和白名单功能：
 * - 白名单(exclude)：匹配的URL不加密/不解密
 * - 黑名单(include)：匹配的URL需要加密/解密
 */
internal class CryptoInterceptor(
    private val aesKey: String,
    private val isEncryptionEnabled: () -> Boolean = { false },
    private val isDecryptionEnabled: () -> Boolean = { false },
    private val encryptExcludeUrls: List<String> = emptyList(),
    private val encryptIncludeUrls: List<String> = emptyList(),
    private val decryptExcludeUrls: List<String> = emptyList(),
    private val decryptIncludeUrls: List<String> = emptyList()
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The URL is taken before any rewriting and reused for the response decision, so both list
        // checks match the same string.
        val requestUrl = originalRequest.url.toString()

        // 检查是否需要加密请求
        val requestToProceed = if (shouldEncryptRequest(originalRequest, requestUrl)) {
            encryptRequest(originalRequest)
        } else {
            originalRequest
        }

        var response = chain.proceed(requestToProceed)

        // 检查是否需要解密响应
        if (shouldDecryptResponse(response, requestUrl)) {
            response = decryptResponse(response)
        }

        return response
    }

    companion object {
        private const val HEADER_ENCRYPT = "X-Api-Encrypt"
        private const val HEADER_FORCE_ENCRYPT = "X-Api-Force-Encrypt"
        private const val HEADER_ENCRYPT_VALUE = "true"
        private const val HEADER_FORCE_ENCRYPT_VALUE = "true"
        private const val AES_ALGORITHM = "AES/ECB/PKCS5Padding"
    }

    /**
     * 判断是否需要加密请求
     * 优先级：
     * 1. 请求头 force_encrypt = true 强制加密（最高优先级）
     * 2. 白名单(exclude)：匹配则不加密（优先于全局开关）
     * 3. 黑名单(include)：匹配则加密（优先于全局开关）
     * 4. 全局开关 isEncryptionEnabled()：开关开启则加密
     */
    private fun shouldEncryptRequest(request: Request, url: String): Boolean {
        // 1. force_encrypt 请求头（最高优先级，当全局开关未开启时使用）
        val forceEncrypt = request.header(HEADER_FORCE_ENCRYPT) == HEADER_FORCE_ENCRYPT_VALUE
        // Only the exact value "true" forces encryption, and a missing header gives null. A forced
        // request skips even the exclude list.
        if (forceEncrypt) {
            LogCat.d("【请求加密】请求头强制加密: $url")
            return true
        }

        // 2. 检查白名单（匹配则不加密，优先级高于全局开关）
        if (encryptExcludeUrls.isNotEmpty()) {
            for (excludeUrl in encryptExcludeUrls) {
                if (url.contains(excludeUrl)) {
                    LogCat.d("【请求加密】命中URL白名单（排除），跳过加密: $url")
                    return false
                }
            }
        }

        // 3. 检查黑名单（匹配则加密，优先级高于全局开关）
        if (encryptIncludeUrls.isNotEmpty()) {
            // Reached only when no exclude entry matched, so a URL in both lists is not encrypted.
            for (includeUrl in encryptIncludeUrls) {
                if (url.contains(includeUrl)) {
                    LogCat.d("【请求加密】命中URL黑名单（指定加密），需要加密: $url")
                    return true
                }
            }
        }

        // 4. 全局开关判断
        if (isEncryptionEnabled()) {
            LogCat.d("【请求加密】全局开关开启，加密: $url")
            return true
        }

        LogCat.d("【请求加密】默认不加密: $url")
        return false
    }

    /**
     * 加密请求
     */
    private fun encryptRequest(originalRequest: Request): Request {
        val body = originalRequest.body
        // A request without a body, such as a GET, goes out unchanged and without X-Api-Encrypt,
        // even when encryption was chosen.
        if (body == null) {
            return originalRequest
        }

        try {
            // 读取原始请求体
            val buffer = Buffer()
            body.writeTo(buffer)
            // The body is read as UTF-8 whatever charset its own media type declares.
            val plainText = buffer.readString(Charsets.UTF_8)

            // An empty body is left as is and gets no encrypt header.
            if (plainText.isEmpty()) {
                return originalRequest
            }

            LogCat.d("【请求加密】加密前明文(长度 ${plainText.length}): $plainText")

            // AES加密
            val encryptedBytes = aesEcbEncrypt(plainText)
            // NO_WRAP keeps the Base64 output on one line with no newline characters.
            val encryptedBase64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
            LogCat.d("【请求加密】加密后 Base64(长度 ${encryptedBase64.length}): $encryptedBase64")
            // 设置媒体类型为 JSON
            val jsonMediaType = "application/json; charset=utf-8".toMediaType()
            // The wire body is bare Base64 text, yet it is labelled JSON; the builder below
            // removes any existing Content-Type before adding this one, so only one value is sent.
            val encryptedBody = encryptedBase64.toRequestBody(jsonMediaType)

            // 构建新的请求，指定 JSON Content-Type
            return originalRequest.newBuilder()
                .method(originalRequest.method, encryptedBody)
                .header(HEADER_ENCRYPT, HEADER_ENCRYPT_VALUE)
                .removeHeader("Content-Type")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .build()

        } catch (e: Exception) {
            LogCat.e("【请求加密】加密失败: ${e.message}")
            e.printStackTrace()
            // If encryption fails, the plain original request is sent.
            return originalRequest
        }
    }

    /**
     * 判断是否需要解密响应（特定URL优先于全局开关）
     */
    private fun shouldDecryptResponse(response: Response, requestUrl: String): Boolean {
        // 1. 首先检查白名单（匹配则不解密，优先级最高）
        if (decryptExcludeUrls.isNotEmpty()) {
            // Exclude entries win over everything else, including a response header that marks the
            // body as encrypted.
            for (excludeUrl in decryptExcludeUrls) {
                if (requestUrl.contains(excludeUrl)) {
                    LogCat.d("【响应解密】命中URL白名单（排除），跳过解密: $requestUrl")
                    return false
                }
            }
        }

        // 2. 检查黑名单（匹配则解密，优先级高于全局开关）
        if (decryptIncludeUrls.isNotEmpty()) {
            // An include match decrypts even when the switch is off or the response carries no
            // encrypt header.
            for (includeUrl in decryptIncludeUrls) {
                if (requestUrl.contains(includeUrl)) {
                    LogCat.d("【响应解密】命中URL黑名单（指定解密），需要解密: $requestUrl")
                    return true
                }
            }
        }

        // 3. 全局开关判断
        if (!isDecryptionEnabled()) {
            // With the switch off, the response header is never looked at.
            LogCat.d("【响应解密】全局开关关闭: $requestUrl")
            return false
        }

        // 4. 最后检查响应头
        val encryptHeader = response.header(HEADER_ENCRYPT)
        // With the switch on, only an exact "true" header triggers decryption.
        val shouldDecrypt = encryptHeader == HEADER_ENCRYPT_VALUE
        LogCat.d("【响应解密】是否需要解密: $shouldDecrypt, 加密头: $encryptHeader, URL: $requestUrl")
        return shouldDecrypt
    }

    /**
     * 解密响应
     * 响应体为 JSON 时从 encryptedData 字段提取 Base64 数据进行解密
     */
    private fun decryptResponse(originalResponse: Response): Response {
        val responseBody = originalResponse.body

        if (responseBody == null) {
            LogCat.w("【响应解密】响应体为空")
            return originalResponse
        }

        var bodyContent: String? = null
        try {
            // string() consumes the body, so every later return, including the catch branch, must
            // attach a fresh body built from the text read here.
            val rawResponseContent = responseBody.string()
            // Kept outside the try so the catch branch can rebuild the response once the text has
            // been read.
            bodyContent = rawResponseContent

            if (rawResponseContent.isEmpty()) {
                LogCat.w("【响应解密】响应体为空")
                // An empty body is re-wrapped with its original content type.
                return originalResponse.newBuilder()
                    .body(rawResponseContent.toResponseBody(responseBody.contentType()))
                    .build()
            }

            LogCat.d("【响应解密】原始响应体(长度 ${rawResponseContent.length}): $rawResponseContent")

            // 从 JSON 响应中提取 encryptedData 字段
            val base64EncryptedData = extractBase64FromResponse(rawResponseContent)

            // 检查提取的数据是否为有效 Base64，如果不是则可能是明文
            if (!isValidBase64(base64EncryptedData)) {
                LogCat.d("【响应解密】数据不是有效 Base64，可能已是明文，直接返回")
                return originalResponse.newBuilder()
                    .body(rawResponseContent.toResponseBody("application/json; charset=utf-8".toMediaType()))
                    .removeHeader(HEADER_ENCRYPT)
                    .build()
            }

            // AES解密(Base64输入)
            val decryptedBytes = aesEcbDecrypt(base64EncryptedData)
            // Decrypted bytes are taken as UTF-8, and the result replaces the body with the
            // encrypt header removed.
            val decryptedText = String(decryptedBytes, Charsets.UTF_8)

            LogCat.d("【响应解密】解密后明文(长度 ${decryptedText.length}): $decryptedText ${originalResponse.request.url}")

            // 构建新的响应 - 使用解密后的原始 JSON 内容
            return originalResponse.newBuilder()
                .body(decryptedText.toResponseBody("application/json; charset=utf-8".toMediaType()))
                .removeHeader(HEADER_ENCRYPT)
                .build()

        } catch (e: Exception) {
            LogCat.e("【响应解密】解密失败: ${e.message}")
            e.printStackTrace()
            // If reading the body itself failed, no text was captured and the original response is
            // returned. Otherwise the raw text goes back with its original content type and
            // headers.
            val content = bodyContent ?: return originalResponse
            return originalResponse.newBuilder()
                .body(content.toResponseBody(responseBody.contentType()))
                .build()
        }
    }

    /**
     * 从响应 JSON 中提取 Base64 加密数据
     * 期望格式: {"encryptedData": "Base64字符串", ...}
     */
    private fun extractBase64FromResponse(responseText: String): String {
        return try {
            // 如果响应以 { 开头，尝试解析 JSON
            if (responseText.trim().startsWith("{")) {
                // 使用正则表达式提取 encryptedData 字段的值
                val pattern = Regex("\"encryptedData\"\\s*:\\s*\"([^\"]+)\"")
                val matchResult = pattern.find(responseText)
                
                if (matchResult != null) {
                    val extracted = matchResult.groupValues[1]
                    LogCat.d("【响应解密】从 JSON 中提取 Base64: $extracted")
                    return extracted
                }
            }
            
            // 如果无法从 JSON 提取，返回原始响应体
            responseText
        } catch (e: Exception) {
            LogCat.w("【响应解密】提取 Base64 失败，使用原文本: ${e.message}")
            responseText
        }
    }

    /**
     * AES/ECB/PKCS5Padding 加密
     */
    private fun aesEcbEncrypt(plainText: String): ByteArray {
        return try {
            // The key bytes are the UTF-8 bytes of aesKey. A 24- or 32-byte key still initialises
            // AES despite the warning, while other sizes make init throw, and that error is
            // rethrown below.
            val keyBytes = aesKey.toByteArray(Charsets.UTF_8)

            // 验证密钥长度
            if (keyBytes.size != 16) {
                LogCat.w("【AES加密】密钥长度不是16字节: ${keyBytes.size}")
            }

            val secretKey = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance(AES_ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)

            val textBytes = plainText.toByteArray(Charsets.UTF_8)
            // PKCS5 padding always adds bytes: 10 plaintext bytes give 16 bytes of ciphertext, and
            // exactly 16 give 32.
            val encrypted = cipher.doFinal(textBytes)

            return encrypted
        } catch (e: Exception) {
            LogCat.e("【AES加密】AES-ECB 加密失败: ${e.message}")
            // Wrapping the error lets encryptRequest catch it and fall back to the plain request.
            throw SecurityException("AES-ECB encryption failed: ${e.message}", e)
        }
    }

    /**
     * AES/ECB/PKCS5Padding 解密
     * 输入为 Base64 编码的加密字节序列
     *
     * @param encryptedBase64 Base64 编码的加密字节序列
     * @return 解密后的字节序列
     */
    private fun aesEcbDecrypt(encryptedBase64: String): ByteArray {
        return try {
            val keyBytes = aesKey.toByteArray(Charsets.UTF_8)

            // 验证密钥长度
            if (keyBytes.size != 16) {
                LogCat.w("【AES解密】密钥长度不是16字节: ${keyBytes.size}")
            }

            // 验证 Base64 字符串是否有效
            if (encryptedBase64.isBlank()) {
                throw IllegalArgumentException("Base64 string is empty")
            }

            // 解码 Base64
            val encrypted = Base64.decode(encryptedBase64, Base64.DEFAULT)

            // 验证加密数据长度是否为16的倍数(AES块大小)
            if (encrypted.size % 16 != 0) {
                LogCat.w("【AES解密】数据长度不是16的倍数: ${encrypted.size}")
                throw IllegalArgumentException("Data length is not multiple of 16")
            }

            val secretKey = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance(AES_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, secretKey)

            val decrypted = cipher.doFinal(encrypted)

            return decrypted
        } catch (e: Exception) {
            LogCat.e("【AES解密】AES-ECB 解密失败: ${e.message}, 原始数据长度: ${encryptedBase64.length}")
            // The wrapped error reaches decryptResponse's catch, which returns the raw text.
            throw SecurityException("AES-ECB decryption failed: ${e.message}", e)
        }
    }

    /**
     * 检查字符串是否为有效的 Base64 格式
     */
    private fun isValidBase64(str: String): Boolean {
        if (str.isBlank()) return false

        // 基本的 Base64 格式验证
        val base64Regex = Regex("^[A-Za-z0-9+/]+[=]{0,2}$")
        return try {
            // Whitespace is stripped only for the pattern test, while decoding gets the original
            // string; the pattern does not check length, so decoding is the final test.
            if (!base64Regex.matches(str.replace("\\s".toRegex(), ""))) {
                return false
            }
            // 尝试解码来验证
            Base64.decode(str, Base64.DEFAULT)
            true
        } catch (e: Exception) {
            LogCat.w("【Base64验证】无效的 Base64 格式: ${e.message}")
            false
        }
    }
}
