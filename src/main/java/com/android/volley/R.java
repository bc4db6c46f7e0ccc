package com.android.volley;

public final class R {

    private R() {
    }

    /**
     * @noinspection ALL
     */
    public static final class color {

        public static final int photo_crop_dim_color;

        public static final int photo_crop_highlight_color;

        public static final int solid_black = 2131100396;

        static {
            photo_crop_dim_color = 2131100376;
            photo_crop_highlight_color = 2131100377;
        }

        private color() {
        }
    }

    /**
     * @noinspection ALL
     */
    public static final class dimen {
        public static final int photo_crop_stroke_width;

        public static final int photo_crop_width;

        public static final int photo_preview_size = 2131165913;

        static {
            photo_crop_stroke_width = 2131165911;
            photo_crop_width = 2131165912;
        }

        private dimen() {
        }
    }

    /**
     * @noinspection ALL
     */
    public static final class string {
        public static final int auth_failed;

        public static final int generic_error;

        public static final int generic_server_down;

        public static final int generic_server_timeout;

        public static final int no_internet;

        public static final int no_network_connection;

        public static final int parsing_failed;


        static {
            auth_failed = 2131886119;
            generic_error = 2131886293;
            generic_server_down = 2131886294;
            generic_server_timeout = 2131886295;
            no_internet = 2131886482;
            no_network_connection = 2131886484;
            parsing_failed = 2131886498;
        }

        private string() {
        }
    }
}
