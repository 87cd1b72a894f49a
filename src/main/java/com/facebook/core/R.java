package com.facebook.core;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha = 2130968622;
    public static int font = 2130969162;
    public static int fontProviderAuthority = 2130969165;
    public static int fontProviderCerts = 2130969166;
    public static int fontProviderFetchStrategy = 2130969168;
    public static int fontProviderFetchTimeout = 2130969169;
    public static int fontProviderPackage = 2130969170;
    public static int fontProviderQuery = 2130969171;
    public static int fontStyle = 2130969173;
    public static int fontVariationSettings = 2130969174;
    public static int fontWeight = 2130969175;
    public static int ttcIndex = 2130970034;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 2131099676;
    public static int androidx_core_secondary_text_default_material_light = 2131099677;
    public static int notification_action_color_filter = 2131100604;
    public static int notification_icon_bg_color = 2131100605;
    public static int ripple_material_light = 2131100637;
    public static int secondary_text_default_material_light = 2131100639;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131165326;
    public static int compat_button_inset_vertical_material = 2131165327;
    public static int compat_button_padding_horizontal_material = 2131165328;
    public static int compat_button_padding_vertical_material = 2131165329;
    public static int compat_control_corner_material = 2131165330;
    public static int compat_notification_large_icon_max_height = 2131165331;
    public static int compat_notification_large_icon_max_width = 2131165332;
    public static int notification_action_icon_size = 2131166145;
    public static int notification_action_text_size = 2131166146;
    public static int notification_big_circle_margin = 2131166147;
    public static int notification_content_margin_start = 2131166148;
    public static int notification_large_icon_height = 2131166149;
    public static int notification_large_icon_width = 2131166150;
    public static int notification_main_column_padding_top = 2131166151;
    public static int notification_media_narrow_margin = 2131166152;
    public static int notification_right_icon_size = 2131166153;
    public static int notification_right_side_padding_top = 2131166154;
    public static int notification_small_icon_background_padding = 2131166155;
    public static int notification_small_icon_size_as_large = 2131166156;
    public static int notification_subtext_size = 2131166157;
    public static int notification_top_pad = 2131166158;
    public static int notification_top_pad_large_text = 2131166159;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 2131231259;
    public static int notification_bg = 2131231260;
    public static int notification_bg_low = 2131231261;
    public static int notification_bg_low_normal = 2131231262;
    public static int notification_bg_low_pressed = 2131231263;
    public static int notification_bg_normal = 2131231264;
    public static int notification_bg_normal_pressed = 2131231265;
    public static int notification_icon_background = 2131231266;
    public static int notification_template_icon_bg = 2131231268;
    public static int notification_template_icon_low_bg = 2131231269;
    public static int notification_tile_bg = 2131231270;
    public static int notify_panel_notification_icon_bg = 2131231271;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 2131361821;
    public static int accessibility_custom_action_0 = 2131361822;
    public static int accessibility_custom_action_1 = 2131361823;
    public static int accessibility_custom_action_10 = 2131361824;
    public static int accessibility_custom_action_11 = 2131361825;
    public static int accessibility_custom_action_12 = 2131361826;
    public static int accessibility_custom_action_13 = 2131361827;
    public static int accessibility_custom_action_14 = 2131361828;
    public static int accessibility_custom_action_15 = 2131361829;
    public static int accessibility_custom_action_16 = 2131361830;
    public static int accessibility_custom_action_17 = 2131361831;
    public static int accessibility_custom_action_18 = 2131361832;
    public static int accessibility_custom_action_19 = 2131361833;
    public static int accessibility_custom_action_2 = 2131361834;
    public static int accessibility_custom_action_20 = 2131361835;
    public static int accessibility_custom_action_21 = 2131361836;
    public static int accessibility_custom_action_22 = 2131361837;
    public static int accessibility_custom_action_23 = 2131361838;
    public static int accessibility_custom_action_24 = 2131361839;
    public static int accessibility_custom_action_25 = 2131361840;
    public static int accessibility_custom_action_26 = 2131361841;
    public static int accessibility_custom_action_27 = 2131361842;
    public static int accessibility_custom_action_28 = 2131361843;
    public static int accessibility_custom_action_29 = 2131361844;
    public static int accessibility_custom_action_3 = 2131361845;
    public static int accessibility_custom_action_30 = 2131361846;
    public static int accessibility_custom_action_31 = 2131361847;
    public static int accessibility_custom_action_4 = 2131361848;
    public static int accessibility_custom_action_5 = 2131361849;
    public static int accessibility_custom_action_6 = 2131361850;
    public static int accessibility_custom_action_7 = 2131361851;
    public static int accessibility_custom_action_8 = 2131361852;
    public static int accessibility_custom_action_9 = 2131361853;
    public static int action_container = 2131361872;
    public static int action_divider = 2131361874;
    public static int action_image = 2131361877;
    public static int action_text = 2131361883;
    public static int actions = 2131361884;
    public static int async = 2131361919;
    public static int blocking = 2131361954;
    public static int chronometer = 2131362110;
    public static int dialog_button = 2131362198;
    public static int forever = 2131362303;
    public static int icon = 2131362378;
    public static int icon_group = 2131362380;
    public static int info = 2131362401;
    public static int italic = 2131362410;
    public static int line1 = 2131362439;
    public static int line3 = 2131362440;
    public static int normal = 2131362578;
    public static int notification_background = 2131362581;
    public static int notification_main_column = 2131362582;
    public static int notification_main_column_container = 2131362583;
    public static int right_icon = 2131362698;
    public static int right_side = 2131362701;
    public static int tag_accessibility_actions = 2131362818;
    public static int tag_accessibility_clickable_spans = 2131362819;
    public static int tag_accessibility_heading = 2131362820;
    public static int tag_accessibility_pane_title = 2131362821;
    public static int tag_screen_reader_focusable = 2131362825;
    public static int tag_transition_group = 2131362827;
    public static int tag_unhandled_key_event_manager = 2131362828;
    public static int tag_unhandled_key_listeners = 2131362829;
    public static int text = 2131362836;
    public static int text2 = 2131362838;
    public static int time = 2131362920;
    public static int title = 2131362927;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131427396;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 2131558476;
    public static int notification_action = 2131558599;
    public static int notification_action_tombstone = 2131558600;
    public static int notification_template_custom_big = 2131558607;
    public static int notification_template_icon_group = 2131558608;
    public static int notification_template_part_chronometer = 2131558612;
    public static int notification_template_part_time = 2131558613;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 2131952402;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 2132017655;
    public static int TextAppearance_Compat_Notification_Info = 2132017656;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017658;
    public static int TextAppearance_Compat_Notification_Time = 2132017661;
    public static int TextAppearance_Compat_Notification_Title = 2132017663;
    public static int Widget_Compat_NotificationActionContainer = 2132018066;
    public static int Widget_Compat_NotificationActionText = 2132018067;
  }

  public static final class styleable {
    private styleable() {}

    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_lStar = 4;
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFallbackQuery = 2;
    public static int FontFamily_fontProviderFetchStrategy = 3;
    public static int FontFamily_fontProviderFetchTimeout = 4;
    public static int FontFamily_fontProviderPackage = 5;
    public static int FontFamily_fontProviderQuery = 6;
    public static int FontFamily_fontProviderSystemFontFamily = 7;
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_type = 2;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;

    public static int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968622, 2130969296
    };
    public static int[] FontFamily = {
      2130969165, 2130969166, 2130969167, 2130969168,
      2130969169, 2130969170, 2130969171, 2130969172
    };
    public static int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969162,
      2130969173, 2130969174, 2130969175, 2130970034
    };
    public static int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051
    };
    public static int[] GradientColorItem = {
      16843173, 16844052
    };
  }
}
