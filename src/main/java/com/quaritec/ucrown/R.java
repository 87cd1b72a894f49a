package com.quaritec.ucrown;

public final class R {

  private R() {}

  public static final class string {

    public static int product_ucrown_smart = 2131952287;

    private string() {}
  }
}
