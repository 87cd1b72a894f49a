package com.quaritec.umoby;

public final class R {

  private R() {}

  public static final class id {

    public static int cordovaWebView = 2131362157;

    public static int main_content = 2131362463;

    private id() {}
  }

  public static final class layout {

    public static int activity_umoby = 2131558459;

    private layout() {}
  }

  public static final class string {

    public static int btn_copy_information = 2131951725;

    public static int btn_done = 2131951728;

    public static int btn_update = 2131951755;

    public static int firmware = 2131951919;

    public static int firmware_information_copied_to_clipboard = 2131951920;

    public static int firmware_update_dialog_message = 2131951921;

    public static int product_umoby_smart = 2131952288;

    public static int umoby_checking_firmware_update = 2131952497;

    public static int umoby_firmware_mac = 2131952511;

    public static int umoby_firmware_string = 2131952512;

    public static int umoby_firmware_title = 2131952513;

    public static int umoby_updating_firmware_in_progress = 2131952532;

    private string() {}
  }

  public static final class xml {

    public static int config = 2132148224;

    private xml() {}
  }
}
