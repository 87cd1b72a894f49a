package com.quaritec.umoby.ui;

public final class R {
    private R() {
        // Hiding
    }

    public static final class anim {
        private anim() {
        }

        public static int slide_in_left = 2130772031;
        public static int slide_in_right = 2130772032;
        public static int slide_out_left = 2130772033;
        public static int slide_out_right = 2130772034;
    }

    public static final class array {
        private array() {
        }

        public static int wifi_type = 2130903055;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int background_top_rounded = 2131230895;
        public static int ic_hide_password = 2131231115;
        public static int ic_show_password = 2131231132;
        public static int icon_add = 2131231133;
        public static int icon_check = 2131231134;
        public static int icon_pull_down = 2131231144;
        public static int icon_unsuccessful = 2131231145;
        public static int icon_wifi_lock = 2131231146;
        public static int icon_wifi_signal_full = 2131231147;
        public static int icon_wifi_signal_mid = 2131231148;
        public static int icon_wifi_signal_weak = 2131231149;
        public static int img_ap_config_wifi_indicator_tutorial_en = 2131231150;
        public static int img_ap_config_wifi_indicator_tutorial_sc = 2131231151;
        public static int img_ap_config_wifi_indicator_tutorial_tc = 2131231152;
        public static int img_arrow_down = 2131231153;
        public static int img_arrow_right = 2131231154;
        public static int img_handheld_massager_umoby = 2131231155;
        public static int img_select_wifi_mobile_setting_en = 2131231156;
        public static int img_select_wifi_mobile_setting_sc = 2131231157;
        public static int img_select_wifi_mobile_setting_tc = 2131231158;
        public static int img_turn_on_tutorial_en = 2131231159;
        public static int img_turn_on_tutorial_sc = 2131231160;
        public static int img_turn_on_tutorial_tc = 2131231161;
        public static int img_umoby_connected_to_network = 2131231163;
        public static int img_umoby_mobile_connected_to_network = 2131231165;
        public static int img_umoby_smart_connected_to_mobile_connected_to_network_en = 2131231166;
        public static int img_umoby_smart_connected_to_mobile_connected_to_network_sc = 2131231167;
        public static int img_umoby_smart_connected_to_mobile_connected_to_network_tc = 2131231168;
        public static int img_umoby_smart_connected_to_network_en = 2131231169;
        public static int img_umoby_smart_connected_to_network_sc = 2131231170;
        public static int img_umoby_smart_connected_to_network_tc = 2131231171;
        public static int img_umoby_smart_product_qr_code = 2131231172;
        public static int img_wifi_indicator_blink_tutorial_en = 2131231173;
        public static int img_wifi_indicator_blink_tutorial_sc = 2131231174;
        public static int img_wifi_indicator_blink_tutorial_tc = 2131231175;
        public static int img_wifi_indicator_tutorial_en = 2131231176;
        public static int img_wifi_indicator_tutorial_sc = 2131231177;
        public static int img_wifi_indicator_tutorial_tc = 2131231178;
        public static int img_wifi_source = 2131231179;
        public static int program_icon = 2131231294;
        public static int stop_icon = 2131231356;
        public static int tutorial_double_blink_en = 2131231393;
        public static int tutorial_double_blink_sc = 2131231394;
        public static int tutorial_double_blink_tc = 2131231395;
        public static int tutorial_glowing_slowly_en = 2131231396;
        public static int tutorial_glowing_slowly_sc = 2131231397;
        public static int tutorial_glowing_slowly_tc = 2131231398;
        public static int umoby_scan_qr_code = 2131231425;
    }

    public static final class id {
        private id() {
        }

        public static int action_ap_config = 2131361863;
        public static int action_easy_config = 2131361875;
        public static int button = 2131361992;
        public static int buttonPasswordField = 2131362012;
        public static int buttonStartConfig = 2131362019;
        public static int buttonStopConfig = 2131362020;
        public static int descriptionView = 2131362179;
        public static int nameView = 2131362549;
        public static int recyclerView = 2131362683;
        public static int swipeLayout = 2131362812;
        public static int textFieldPassword = 2131362843;
        public static int textFieldWifiSSID = 2131362844;
        public static int textPasswordField = 2131362855;
        public static int thumbnailView = 2131362917;
        public static int toolbar = 2131362932;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_umoby_device_list = 2131558460;
        public static int activity_umoby_easy_wifi_configuration = 2131558461;
        public static int activity_umoby_wifi_list = 2131558462;
        public static int layout_password = 2131558532;
        public static int layout_umoby_device_info = 2131558540;
        public static int layout_umoby_wifi_info = 2131558541;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu_main = 2131689474;
    }

    public static final class string {
        private string() {
        }

        public static int btn_cancel = 2131951721;
        public static int btn_connect = 2131951723;
        public static int btn_continue = 2131951724;
        public static int btn_done = 2131951728;
        public static int btn_mobile_setting = 2131951734;
        public static int btn_next = 2131951735;
        public static int btn_ok = 2131951737;
        public static int btn_qr_code_location = 2131951739;
        public static int btn_register_product = 2131951741;
        public static int btn_scan_qr_code = 2131951745;
        public static int btn_setup_manually = 2131951746;
        public static int btn_skip = 2131951749;
        public static int btn_try_again = 2131951751;
        public static int library_permission_warning = 2131951965;
        public static int product_handheld_massager = 2131952279;
        public static int product_umoby_smart = 2131952288;
        public static int prompt_product_registration_failed = 2131952323;
        public static int prompt_verification_failed = 2131952331;
        public static int tutorial_ap_config_message = 2131952438;
        public static int tutorial_ap_config_title = 2131952439;
        public static int tutorial_config_step1_description = 2131952440;
        public static int tutorial_config_step1_title = 2131952441;
        public static int tutorial_config_step2_1_title = 2131952442;
        public static int tutorial_config_step2_instruction_1 = 2131952443;
        public static int tutorial_config_step2_instruction_2 = 2131952444;
        public static int tutorial_config_step2_instruction_3 = 2131952445;
        public static int tutorial_config_step2_instruction_4 = 2131952446;
        public static int tutorial_config_step2_instruction_4_1 = 2131952447;
        public static int tutorial_config_step2_title = 2131952448;
        public static int tutorial_config_step_1 = 2131952449;
        public static int tutorial_config_step_2 = 2131952450;
        public static int tutorial_config_step_3 = 2131952451;
        public static int tutorial_config_step_3_title = 2131952452;
        public static int tutorial_config_step_4 = 2131952453;
        public static int tutorial_config_step_5 = 2131952454;
        public static int tutorial_config_step_5_title = 2131952455;
        public static int tutorial_config_step_6 = 2131952456;
        public static int tutorial_config_step_6_title = 2131952457;
        public static int tutorial_easy_config_message_one = 2131952458;
        public static int tutorial_easy_config_message_two = 2131952459;
        public static int umoby_add_to_connect_and_register = 2131952491;
        public static int umoby_ap_list_message = 2131952492;
        public static int umoby_ap_list_pull_to_refresh = 2131952493;
        public static int umoby_ap_list_title = 2131952494;
        public static int umoby_ap_list_wifi_title = 2131952495;
        public static int umoby_btn_ok = 2131952496;
        public static int umoby_config_title = 2131952498;
        public static int umoby_configuration_failed_message = 2131952499;
        public static int umoby_configuration_failed_title = 2131952500;
        public static int umoby_connected_message = 2131952501;
        public static int umoby_connected_title = 2131952502;
        public static int umoby_connecting_product_to_network = 2131952503;
        public static int umoby_connection_failed_message = 2131952504;
        public static int umoby_connection_failed_message1 = 2131952505;
        public static int umoby_connection_failed_message2 = 2131952506;
        public static int umoby_connection_failed_message3 = 2131952507;
        public static int umoby_connection_failed_message4 = 2131952508;
        public static int umoby_connection_failed_title = 2131952509;
        public static int umoby_hint_password = 2131952514;
        public static int umoby_hint_ssid = 2131952515;
        public static int umoby_phone_connected_title = 2131952516;
        public static int umoby_prompt_invalid_qr_code = 2131952517;
        public static int umoby_registered_title = 2131952518;
        public static int umoby_registering_product = 2131952519;
        public static int umoby_reset_ap_config_tutorial_message_one = 2131952520;
        public static int umoby_reset_ap_config_tutorial_message_two = 2131952521;
        public static int umoby_reset_config_tutorial_message_two = 2131952522;
        public static int umoby_reset_config_tutorial_title = 2131952523;
        public static int umoby_reset_easy_config_tutorial_message_one = 2131952524;
        public static int umoby_reset_easy_config_tutorial_message_two = 2131952525;
        public static int umoby_scan_qr_description = 2131952526;
        public static int umoby_scan_qr_info_description = 2131952527;
        public static int umoby_scan_qr_info_title = 2131952528;
        public static int umoby_smart_connected_to_phone_connected_to_home_wifi = 2131952529;
        public static int umoby_tap_to_pair = 2131952530;
        public static int umoby_verifying_product = 2131952533;
    }
}
