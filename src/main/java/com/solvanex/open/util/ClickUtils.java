/*
 * Rejects taps that come too soon after the previous one, using a single static timestamp shared
 * by both overloads, so a tap checked anywhere affects the next check everywhere. A rejected tap
 * is logged, shown as a toast, and reported by returning true.
 */
package com.solvanex.open.util;

import com.drake.logcat.LogCat;
import com.drake.tooltip.ToastKt;

public class ClickUtils {
   private static final int SPACE_TIME= 1000;
   private static long lastClickTime;

   /**
    * The first call always passes, because lastClickTime starts at 0. A tap exactly 1000 ms after
    * the last one counts as too fast, because the test is strictly greater than.
    */
   public static boolean isDoubleClick() {
      boolean flag = false;
      long currentTime=System.currentTimeMillis();
      if ((currentTime - lastClickTime) > SPACE_TIME) {
         lastClickTime = currentTime;
         flag=false;

      } else {
         LogCat.d("重复点击");
         ToastKt.toast("手速太快啦，系统跟不上~");
         flag=true;
      }
      // The time is recorded on the rejected path too, so steady rapid tapping keeps pushing the
      // allowed time forward.
      lastClickTime=currentTime;
      return flag;
   }

   public static boolean isDoubleClick(int time) {
      boolean flag = false;
      long currentTime=System.currentTimeMillis();
      if ((currentTime - lastClickTime) > time) {
         lastClickTime = currentTime;
         flag=false;

      } else {
         LogCat.d("重复点击");
         ToastKt.toast("手速太快啦，系统跟不上~");
         flag=true;
      }
      lastClickTime=currentTime;
      return flag;
   }
}
