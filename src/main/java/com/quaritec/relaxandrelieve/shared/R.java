package com.quaritec.relaxandrelieve.shared;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_app = 2131231087;
        public static int ucrown_smart = 2131231423;
        public static int umoby_smart = 2131231426;
        public static int usqueez3_smart = 2131231433;
    }

    public static final class string {
        private string() {}

        public static int btn_ok = 2131951737;
        public static int cancel = 2131951781;
        public static int font_bold = 2131951923;
        public static int font_light = 2131951924;
        public static int font_regular = 2131951925;
        public static int phone_settings = 2131952272;
        public static int prompt_product_registration_failed = 2131952323;
        public static int prompt_verification_failed = 2131952331;
        public static int turn_on_location_services = 2131952435;
        public static int turn_on_location_services_before_android_9 = 2131952436;
    }
}
