package com.pelderix.sitediary;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int colorPrimary = 0x7f060036;
        public static int iconBackground = 0x7f06007e;
        public static int sitebahi_blue = 0x7f0603c9;
        public static int sitebahi_blue_border = 0x7f0603ca;
        public static int sitebahi_blue_soft = 0x7f0603cb;
        public static int sitebahi_canvas = 0x7f0603cc;
        public static int sitebahi_green = 0x7f0603cd;
        public static int sitebahi_green_border = 0x7f0603ce;
        public static int sitebahi_green_soft = 0x7f0603cf;
        public static int sitebahi_green_tone_border = 0x7f0603d0;
        public static int sitebahi_hero_muted = 0x7f0603d1;
        public static int sitebahi_hero_surface = 0x7f0603d2;
        public static int sitebahi_ink = 0x7f0603d3;
        public static int sitebahi_input_placeholder = 0x7f0603d4;
        public static int sitebahi_lime = 0x7f0603d5;
        public static int sitebahi_line = 0x7f0603d6;
        public static int sitebahi_muted = 0x7f0603d7;
        public static int sitebahi_on_hero = 0x7f0603d8;
        public static int sitebahi_on_primary = 0x7f0603d9;
        public static int sitebahi_orange = 0x7f0603da;
        public static int sitebahi_orange_border = 0x7f0603db;
        public static int sitebahi_orange_soft = 0x7f0603dc;
        public static int sitebahi_orange_tone_border = 0x7f0603dd;
        public static int sitebahi_red = 0x7f0603de;
        public static int sitebahi_red_soft = 0x7f0603df;
        public static int sitebahi_shadow = 0x7f0603e0;
        public static int sitebahi_surface = 0x7f0603e1;
        public static int sitebahi_surface_muted = 0x7f0603e2;
        public static int splashscreen_background = 0x7f0603e3;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int assets_images_splashicon = 0x7f080077;
        public static int ic_launcher_background = 0x7f080100;
        public static int node_modules_exporouter_assets_arrow_down = 0x7f08019a;
        public static int node_modules_exporouter_assets_arrow_right = 0x7f08019b;
        public static int node_modules_exporouter_assets_checkmark = 0x7f08019c;
        public static int node_modules_exporouter_assets_error = 0x7f08019d;
        public static int node_modules_exporouter_assets_file = 0x7f08019e;
        public static int node_modules_exporouter_assets_forward = 0x7f08019f;
        public static int node_modules_exporouter_assets_pkg = 0x7f0801a0;
        public static int node_modules_exporouter_assets_reactnavigation_elements_backicon = 0x7f0801a1;
        public static int node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 0x7f0801a2;
        public static int node_modules_exporouter_assets_reactnavigation_elements_clearicon = 0x7f0801a3;
        public static int node_modules_exporouter_assets_reactnavigation_elements_closeicon = 0x7f0801a4;
        public static int node_modules_exporouter_assets_reactnavigation_elements_searchicon = 0x7f0801a5;
        public static int node_modules_exporouter_assets_sitemap = 0x7f0801a6;
        public static int node_modules_exporouter_assets_unmatched = 0x7f0801a7;
        public static int rn_edit_text_material = 0x7f0801b9;
        public static int splashscreen_logo = 0x7f0801bb;
    }

    public static final class integer {

        private integer() {
        }

        public static int react_native_dev_server_port = 0x7f0b004a;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_monochrome = 0x7f100002;
        public static int ic_launcher_round = 0x7f100003;
    }

    public static final class raw {

        private raw() {
        }

        public static int keep = 0x7f120002;
        public static int node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 0x7f120003;
    }

    public static final class string {

        private string() {
        }

        public static int app_name = 0x7f130023;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13005c;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f13005d;
        public static int expo_splash_screen_resize_mode = 0x7f1300c0;
        public static int expo_system_ui_user_interface_style = 0x7f1300c1;
        public static int gcm_defaultSenderId = 0x7f1300cf;
        public static int google_api_key = 0x7f1300d3;
        public static int google_app_id = 0x7f1300d4;
        public static int google_crash_reporting_api_key = 0x7f1300d5;
        public static int google_storage_bucket = 0x7f1300d6;
        public static int project_id = 0x7f1301ab;
        public static int react_native_dev_server_ip = 0x7f1301af;
    }

    public static final class style {

        private style() {
        }

        public static int AppTheme = 0x7f14000d;
        public static int Theme_App_SplashScreen = 0x7f14028a;
    }
}
