package com.solvanex.common;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131099696;

    public static int blue = 2131099698;

    public static int colorWhite = 2131099821;

    public static int color_000000 = 2131099822;

    public static int color_2E2E2E = 2131099823;

    public static int color_666666 = 2131099824;

    public static int color_999999 = 2131099825;

    public static int color_A3A3A3 = 2131099826;

    public static int color_E63CF6 = 2131099829;

    public static int color_EE8683 = 2131099830;

    public static int color_first = 2131099833;

    public static int gray = 2131100037;

    public static int pinColor = 2131100892;

    public static int red = 2131100953;

    public static int transparent = 2131100996;

    public static int white = 2131101044;

    private color() {
    }
  }

  public static final class drawable {
    public static int bg_payment_success_toast = 2131231061;

    public static int ic_payment_success_toast = 2131231712;

    private drawable() {
    }
  }

  public static final class id {
    public static int image = 2131362895;

    public static int iv_payment_success = 2131363272;

    public static int msg = 2131363738;

    public static int tv_cancel = 2131364727;

    public static int tv_confirm = 2131364785;

    public static int tv_content = 2131364794;

    public static int tv_title = 2131365565;

    public static int view4 = 2131365748;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_global_center = 2131558700;

    public static int layout_empty = 2131559138;

    public static int layout_empty_chat = 2131559139;

    public static int layout_error = 2131559141;

    public static int layout_loading = 2131559150;

    public static int layout_payment_success_toast = 2131559163;

    private layout() {
    }
  }

  public static final class string {
    public static int app_name = 2131951953;

    public static int net_error = 2131952488;

    public static int no_data = 2131952499;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_HYIM = 2132017246;

    public static int Theme_HYIM = 2132017860;

    private style() {
    }
  }
}
