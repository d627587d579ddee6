package com.teldarel.changer;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String banner_more = "ca-app-pub-0000000000000000/0000000002";

  public static final String banner_success = "ca-app-pub-0000000000000000/0000000003";

  public static final String banner_home = "ca-app-pub-0000000000000000/0000000001";

  public static final String banner_edit = "ca-app-pub-0000000000000000/0000000001";

  public static final String full_splash = "ca-app-pub-0000000000000000/0000000004";

  public static final String full_start_home = "ca-app-pub-0000000000000000/0000000005";

  public static final String open_id = "ca-app-pub-0000000000000000/0000000006";

  public static final String APPLICATION_ID = "com.teldarel.changer.app.change";

  public static final String iap_id = "remove_ads";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 5;

  public static final String VERSION_NAME = "1.5";

  public static final boolean hide_ads = false;
}
