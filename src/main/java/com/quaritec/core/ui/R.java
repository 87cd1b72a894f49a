package com.quaritec.core.ui;

public final class R {
    private R() {
    }

    public static final class color {
        public static int facebook = 2131099780;

        private color() {
        }
    }

    public static final class dimen {
        public static int indicator_circle_size = 2131165418;
        public static int page_button_text_size = 2131166187;
        public static int page_title_text_size = 2131166188;
        public static int page_toolbar_height = 2131166189;
        public static int size_100dp = 2131166208;
        public static int size_12 = 2131166209;
        public static int size_14 = 2131166210;
        public static int size_16 = 2131166211;
        public static int size_18 = 2131166212;
        public static int size_20 = 2131166213;
        public static int size_20dp = 2131166214;
        public static int toolbar_logo_width = 2131166227;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_rounded_10 = 2131230894;
        public static int button_background_rounded_25 = 2131230966;
        public static int button_background_rounded_5 = 2131230967;
        public static int button_background_rounded_grey_10 = 2131230969;
        public static int button_background_stroke_rounded_25 = 2131230971;
        public static int circle = 2131230993;
        public static int default_pager_indicator_circle_dot = 2131231038;
        public static int dialog_background = 2131231044;
        public static int ic_baseline_arrow_back_24 = 2131231096;
        public static int ic_baseline_close_24 = 2131231097;
        public static int ic_baseline_menu_24 = 2131231098;
        public static int ic_email = 2131231109;
        public static int ic_facebook = 2131231112;
        public static int ic_password = 2131231126;
        public static int osim_logo = 2131231273;
        public static int pager_indicator_circle_selector = 2131231275;
        public static int selected_pager_indicator_circle_dot = 2131231335;

        private drawable() {
        }
    }

    public static final class id {
        public static int progressDialog = 2131362673;
        public static int toolbar = 2131362932;
        public static int toolbar_logo = 2131362933;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_progress_dialog = 2131558534;
        public static int layout_toolbar = 2131558538;

        private layout() {
        }
    }

    public static final class string {
        public static int font_bold = 2131951923;
        public static int font_light = 2131951924;
        public static int font_regular = 2131951925;

        private string() {
        }
    }

    public static final class style {
        public static int BaseDialog = 2132017460;
        public static int TextAppearance_B = 2132017653;
        public static int TextAppearance_B_Title = 2132017654;
        public static int TextAppearance_L = 2132017676;
        public static int TextAppearance_R = 2132017760;

        private style() {
        }
    }
}
