// Stand-in for cn.jiguang.internal.JConstants (JVerification/JPush core, not served).
package cn.jiguang.internal;

public class JConstants {
    public static boolean CMD_TO_PRINT_ALL_LOG = false;
}
