package com.quaritec.app_resources;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131951674;

        private string() {
        }
    }
}
