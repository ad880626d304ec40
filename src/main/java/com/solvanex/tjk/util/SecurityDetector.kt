/*
 * Runs a set of on-device environment checks (root indicators, emulator traits, debugging state,
 * hook tooling, signing certificate hash and OS level) and folds their booleans into one
 * SecurityResult. detect calls each private check in a fixed order and appends a Chinese message
 * to a details list for every positive finding. It then passes all six flags to
 * calculateRiskLevel, whose result alone decides isSecure. The object keeps no state of its own;
 * the nested AppContextHolder holds one application Context, which must be set through init before
 * get is called.
 */
package com.solvanex.tjk.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Debug
import android.provider.Settings

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * 综合安全检测器：检测设备生存环境风险（Root、模拟器、调试、Hook框架、签名完整性）
 */
object SecurityDetector {

    /**
     * 安全检测结果实体（数据类：封装检测结果，自动生成构造函数、copy、equals等方法）
     */
    data class SecurityResult(
        val isSecure: Boolean,          // 整体是否安全（风险等级为LOW）
        val rootDetected: Boolean,     // 是否检测到Root
        val emulatorDetected: Boolean, // 是否检测到模拟器
        val debugDetected: Boolean,    // 是否检测到调试状态
        val hookDetected: Boolean,     // 是否检测到Hook框架
        val signatureValid: Boolean,   // 签名是否完整（未被篡改）
        val belowAndroid10: Boolean,    // Android版本是否低于10.0
        val riskLevel: RiskLevel,       // 综合风险等级（LOW/MEDIUM/HIGH/CRITICAL）
        val details: String             // 检测详情
    )

    // 风险等级枚举
    enum class RiskLevel {
        /**
         * Constants are declared from least to most severe, but calculateRiskLevel picks them by
         * explicit checks and never compares ordinals.
         */
        LOW,        // 低风险：正常环境
        MEDIUM,     // 中风险：版本低于10.0或处于可调试状态
        HIGH,       // 高风险：模拟器、Root或Hook框架
        CRITICAL    // 极高风险：签名被篡改或多项风险叠加
    }

    /**
     * 执行全场景安全检测（Root/模拟器/调试/Hook/签名/Android版本）
     * @param context 上下文
     * @param expectedSignatureHash 预期签名哈希（可选，为null则跳过签名校验）
     */
    fun detect(
        context: Context,
        expectedSignatureHash: String? = null
    ): SecurityResult {
        // Gets one message per positive check. If it stays empty, details becomes the fixed
        // normal-environment text; otherwise the messages are joined with a full-width semicolon.
        val details = mutableListOf<String>()

        // 1. 检测Root（系统获取超级用户权限的风险）
        val rootDetected = detectRoot(context)
        if (rootDetected) details.add("设备已Root")

        // 2. 检测模拟器
        val emulatorDetected = detectEmulator(context)
        if (emulatorDetected) details.add("运行在模拟器环境")

        // 3. 检测调试状态
        val debugDetected = detectDebugging(context)
        if (debugDetected) details.add("应用处于可调试状态")

        // 4. 检测Hook框架（如Xposed、Frida用于动态篡改）
        val hookDetected = detectHookFrameworks()
        if (hookDetected) details.add("检测到Hook框架")

        // 5. 校验签名完整性（预期签名哈希与实际一致则返回true）
        val signatureValid = if (expectedSignatureHash != null) {
            verifySignature(context, expectedSignatureHash)
        } else {
            true // 跳过签名校验
        }
        if (!signatureValid) details.add("签名校验失败，应用可能被篡改")

        // 6. 检测Android版本是否低于10.0
        val belowAndroid10 = isBelowAndroid10()
        // The version text is embedded in the message, for example "Android 9 (API 28)".
        if (belowAndroid10) details.add("Android版本低于10.0 (${getSystemVersionInfo()})，可能存在安全漏洞")

        // 计算风险等级和综合安全性
        val riskLevel = calculateRiskLevel(
            rootDetected, emulatorDetected, debugDetected,
            hookDetected, signatureValid, belowAndroid10
        )

        // isSecure is true only for LOW. For example, an emulator with no other finding yields
        // HIGH, so isSecure is false.
        return SecurityResult(
            isSecure = riskLevel == RiskLevel.LOW,
            rootDetected = rootDetected,
            emulatorDetected = emulatorDetected,
            debugDetected = debugDetected,
            hookDetected = hookDetected,
            signatureValid = signatureValid,
            belowAndroid10 = belowAndroid10,
            riskLevel = riskLevel,
            details = if (details.isEmpty()) "环境正常" else details.joinToString("；")
        )
    }

    /**
     * 检测Android版本是否低于10.0
     */
    fun isBelowAndroid10(): Boolean {
        // API 28 gives true and API 29 gives false, because the comparison is strict.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q  // Q是Android 10.0的版本代码（SDK 29）
    }

    /**
     * 检测是否低于指定的Android API级别
     * @param apiLevel 目标API级别（如24代表Android 7.0）
     */
    fun isBelowApiLevel(apiLevel: Int): Boolean {
        // A device running exactly apiLevel returns false; only strictly older levels return true.
        return Build.VERSION.SDK_INT < apiLevel
    }

    /**
     * 获取系统版本信息（用于日志）
     */
    fun getSystemVersionInfo(): String {
        return "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
    }

    /**
     * 获取应用签名的SHA-256哈希
     */
    @Suppress("DEPRECATION")
    fun getAppSignatureHash(context: Context): String? {
        return try {
            val packageManager = context.packageManager
            // From API 28 (P) on, it requests signing certificates; older releases use the
            // signatures field. The same flag choice is repeated in verifySignature, so both
            // compute the same hash.
            val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
            )

            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // signingInfo may be null, so signatures is a nullable array and the empty/null
                // case is handled below.
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                packageInfo.signatures
            }

            if (!signatures.isNullOrEmpty()) {
                // Only the first signer is hashed; any further signers do not affect the result.
                val signature = signatures[0]
                val digest = MessageDigest.getInstance("SHA-256")
                val hashBytes = digest.digest(signature.toByteArray())

                // Each byte becomes two lowercase hex digits, with negative bytes formatted as
                // unsigned (for example -1 gives "ff"). The 32-byte SHA-256 digest therefore
                // yields a 64-character string.
                hashBytes.joinToString("") { String.format("%02x", it) }
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure, such as the package lookup throwing, returns null instead of
            // propagating.
            null
        }
    }

    /**
     * 检测Root（常见Root路径、管理应用、系统属性、su命令执行结果）
     */
    private fun detectRoot(context: Context): Boolean {
        // 1. 检测常见Root文件路径
        val rootPaths = listOf(
            "/system/app/Superuser.apk",
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/su/bin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/system/usr/we-need-root/su",
            "/data/adb/magisk"
        )
        // Any single existing path ends the check with true; the remaining steps run only when
        // none exist.
        if (rootPaths.any { File(it).exists() }) return true

        // 2. 检测Root管理应用（如KingRoot、Magisk Manager等）
        val rootApps = listOf(
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.kingroot.RootMaster",
            "eu.chainfire.supersu",
            "com.topjohnwu.magisk",
            "me.weishu.kernelsu",
            "com.noshufou.android.su",
            "com.koushikdutta.superuser"
        )
        val pm = context.packageManager
        // getPackageInfo succeeds only for an installed package and throws NameNotFoundException
        // otherwise, so the lambda yields true exactly when one of the listed packages is present.
        if (rootApps.any {
                try {
                    pm.getPackageInfo(it, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    // 未安装该应用，继续检测下一个
                    false
                }
            }) {
            return true
        }

        // 3. 检测系统Root属性（ro.build.tags包含test-keys）
        try {
            // A null property makes the safe call yield null, which is not equal to true, so the
            // check continues.
            val buildTags = System.getProperty("ro.build.tags")
            if (buildTags?.contains("test-keys") == true) return true
        } catch (_: Exception) {}

        // 4. 执行su命令检测
        var process: Process? = null
        return try {
            // If no su binary can be run, exec throws and the catch returns false. A started
            // process counts as root only when it exits with code 0.
            process = Runtime.getRuntime().exec("su -c exit")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above, the wait is bounded at two seconds. A timeout kills the
                // process and maps to -1, which counts as not rooted. Older releases use the
                // unbounded waitFor, which blocks until su exits.
                val exitCode = if (process.waitFor(2, TimeUnit.SECONDS)) {
                    process.exitValue()
                } else {
                    // 超时，强制终止进程
                    process.destroyForcibly()
                    -1 // 表示超时
                }
                exitCode == 0
            } else {
                process.waitFor() == 0
            }
        } catch (e: Exception) {
            // 执行失败：未Root/权限不足/命令不存在
            false
        } finally {
            // 释放进程资源
            process?.destroy()
        }
    }

    /**
     模拟器检测（基于硬件/系统特征 和 传感器数量）
     */
    private  fun detectEmulator(context: Context): Boolean {
        // 基于设备硬件/系统特征检测
        val production = Build.PRODUCT?.lowercase() ?: ""
        // Each Build field is null-guarded to an empty string, so contains simply returns false
        // instead of throwing.
        val model = Build.MODEL?.lowercase() ?: ""
        val device = Build.DEVICE?.lowercase() ?: ""
        val hardware = Build.HARDWARE?.lowercase() ?: ""
        val manufacturer = Build.MANUFACTURER?.lowercase() ?: ""
        // Any one true entry classifies the device as an emulator, for example a hardware value of
        // "ranchu".
        val commonEmulatorSigns = listOf(
            production.contains("sdk"),
            production.contains("google_sdk"),
            model.contains("sdk"),
            device.contains("generic"),
            hardware.contains("vbox86p"),
            hardware.contains("ranchu"),
            hardware.contains("goldfish"),
            manufacturer.contains("unknown")
        )
        if (commonEmulatorSigns.any { it }) return true
        val emulatorPaths = listOf(
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
            "/dev/socket/qemud"
        )
        // File markers are checked only when no Build trait matched.
        if (emulatorPaths.any { File(it).exists() }) return true

        // 基于传感器数量检测
        return try {
            // Example: a list of 4 sensors gives true and a list of 5 gives false. Only an
            // exception thrown inside this block yields false.
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            val sensors = sensorManager?.getSensorList(Sensor.TYPE_ALL)

            // 核心逻辑：真机传感器通常≥5个，模拟器<5个
            // 异常情况（sensorManager为null导致sensors为null）→ 返回true（模拟器）
            // 正常情况：判断传感器数量是否<5（true=模拟器，false=真机）
            sensors == null || sensors.size < 5
        } catch (_: Exception) {
            // 捕获非预期异常 → 返回false
            false
        }
    }

    /**
     * 检测调试状态（应用是否可调试、是否被调试器附加、ADB调试是否启用）
     */
    private fun detectDebugging(context: Context): Boolean {
        // The checks run in order and the first positive one returns true, so later checks run
        // only when earlier ones are negative.
        val appInfo = context.applicationInfo

        // 1. 检测应用是否设置为可调试（FLAG_DEBUGGABLE）
        if (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) return true

        // 2. 检测系统是否启用调试（ro.debuggable=1）
        try {
            // The output is trimmed, so "1" followed by a newline still matches. Any other value,
            // including empty output, falls through to the next check.
            val process = Runtime.getRuntime().exec("getprop ro.debuggable")
            val result = BufferedReader(InputStreamReader(process.inputStream)).readText().trim()
            if (result == "1") return true
        } catch (_: Exception) {}

        // 3. 检测是否被调试器附加（Debug API）
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) return true

        // 4. 检测ADB调试是否启用
        return try {
            // USB debugging being switched on is enough to report debugging. A missing setting
            // throws and is caught as false. In calculateRiskLevel this alone gives MEDIUM when
            // neither root nor hook was found.
            Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED) == 1
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 检测Hook框架（Xposed、Frida动态Hook工具）
     */
    private fun detectHookFrameworks(): Boolean {
        // 1. 检测Xposed类是否存在
        try {
            // Succeeds only if the class can be loaded through the app's class loader. In that
            // case it returns immediately.
            Class.forName("de.robv.android.xposed.XposedBridge")
            return true // 找到Xposed类，说明Hook框架存在
        } catch (_: ClassNotFoundException) {
            // 类未找到，继续检测Frida
        }

        // 2. 检测Frida核心库能否加载
        try {
            // 尝试加载Frida核心库
            System.loadLibrary("frida-agent")
            // Reached only when loadLibrary finds and loads the library; a missing library throws
            // UnsatisfiedLinkError and detection moves on.
            return true
        } catch (_: UnsatisfiedLinkError) {
            // 库未加载，检测运行中的进程
        }

        // 3. 检测进程列表中的Xposed/Frida进程
        try {
            // The output is read line by line until EOF. Any matching line returns true; if the
            // command cannot run, the catch skips this step.
            val process = Runtime.getRuntime().exec("ps -A")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            while (true) {
                val line = reader.readLine() ?: break
                // ignoreCase is true here, so any capitalisation of either keyword matches.
                if (line.contains("xposed", true) ||
                    line.contains("frida", true) ||
                    line.contains("Frida")) { // 匹配Frida进程名
                    return true
                }
            }
        } catch (_: Exception) {
            // ps命令执行失败（应用可能无权限），跳过此步
        }

        // 4. 检测TracerPid（是否有进程通过ptrace附加）
        try {
            val reader = BufferedReader(InputStreamReader(File("/proc/self/status").inputStream()))
            while (true) {
                val line = reader.readLine() ?: break
                if (line.startsWith("TracerPid:")) {
                    // For "TracerPid:\t1234", the text after the colon is trimmed to 1234, which
                    // is above 0, so it reports true. Unparsable text counts as 0. A
                    // ptrace-attached debugger therefore also sets hookDetected.
                    val tracerPid = line.split(":")[1].trim().toIntOrNull() ?: 0
                    if (tracerPid > 0) return true // 有调试进程附加
                }
            }
        } catch (_: Exception) {
            // 检测失败，跳过此步
        }

        return false
    }

    /**
     * 校验应用签名完整性（防止重打包篡改）
     */
    @Suppress("DEPRECATION")
    private fun verifySignature(context: Context, expectedHash: String): Boolean {
        return try {
            val pm = context.packageManager
            val packageName = context.packageName
            // The same API split as getAppSignatureHash applies, so a value produced there can
            // serve as expectedHash.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES

            val packageInfo = pm.getPackageInfo(packageName, flags)
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                packageInfo.signatures
            }

            // 计算实际签名的SHA-256哈希
            val sigHash = if (!signatures.isNullOrEmpty()) {
                val sig = signatures[0]
                val digest = java.security.MessageDigest.getInstance("SHA-256")
                // The format matches getAppSignatureHash, and the comparison below ignores case,
                // so an uppercase expected hash still matches.
                digest.digest(sig.toByteArray()).joinToString("") { byte ->
                    "%02x".format(byte)
                }
            } else {
                // A null hash (no signers) never equals the non-null expected string, so missing
                // signers fail verification.
                null
            }

            // 比较实际签名与预期签名是否一致（忽略大小写）
            sigHash.equals(expectedHash, ignoreCase = true)
        } catch (_: Exception) {
            // Lookup or digest errors count as tampering and lead to CRITICAL.
            false // 签名获取失败，视为校验失败
        }
    }

    /**
     * 计算综合风险等级
     */
    private fun calculateRiskLevel(
        rootDetected: Boolean,
        emulatorDetected: Boolean,
        debugDetected: Boolean,
        hookDetected: Boolean,
        signatureValid: Boolean,
        belowAndroid10: Boolean
    ): RiskLevel {
        // 签名被篡改：直接判定为极高风险
        if (!signatureValid) return RiskLevel.CRITICAL

        // 多项风险叠加：极高风险
        if (rootDetected && hookDetected && debugDetected) return RiskLevel.CRITICAL

        // 模拟器：高风险
        if (emulatorDetected) return RiskLevel.HIGH

        // 中风险：轻微可疑
        if (!rootDetected && !hookDetected && belowAndroid10) return RiskLevel.MEDIUM
        // The order of checks decides the level. An invalid signature beats everything; next comes
        // root plus hook plus debug together, then emulator. Traces: root alone gives HIGH; debug
        // on Android 9 gives MEDIUM through the previous line; root plus debug without hook gives
        // HIGH; emulator plus root, hook and debug gives CRITICAL.
        if (!rootDetected && !hookDetected && debugDetected) return RiskLevel.MEDIUM

        // 低风险：无Root、无Hook
        if (!rootDetected && !hookDetected) return RiskLevel.LOW

        // Root或Hook：高风险
        return RiskLevel.HIGH
    }

    /**
     * 全局持有Application Context
     */
    object AppContextHolder {
        /**
         * Stays null until init runs, which makes get throw.
         */
        private var context: Context? = null

        // 由Application.onCreate中调用
        fun init(context: Context) {
            // Stores the application context rather than the caller's, so a short-lived Activity
            // passed in is not kept.
            this.context = context.applicationContext
        }

        /**
         * checkNotNull throws IllegalStateException with the init hint when init has not been
         * called.
         */
        fun get(): Context {
            return checkNotNull(context) { "AppContextHolder未初始化，请在Application中调用AppContextHolder.init()" }
        }
    }

}
