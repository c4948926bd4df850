package com.m3839.sdk.single;

public final class R {

    private R() {}

    public static final class attr {
        public static int hykb_max_height = 2130903191;
        private attr() {}
    }

    public static final class color {
        public static int hykb_black = 2131034184;
        public static int hykb_common_color_dialog_content = 2131034185;
        public static int hykb_common_color_dialog_left = 2131034186;
        public static int hykb_common_color_dialog_left_border = 2131034187;
        public static int hykb_common_color_dialog_link = 2131034188;
        public static int hykb_common_color_dialog_right = 2131034189;
        public static int hykb_common_color_dialog_right_solid = 2131034190;
        public static int hykb_common_color_dialog_tip = 2131034191;
        public static int hykb_common_color_dialog_tip_bg = 2131034192;
        public static int hykb_common_color_dialog_title = 2131034193;
        public static int hykb_gray = 2131034194;
        public static int hykb_green = 2131034195;
        public static int hykb_thin_gray = 2131034196;
        public static int hykb_thin_green = 2131034197;
        public static int hykb_white = 2131034198;
        private color() {}
    }

    public static final class dimen {
        public static int hykb_common_dimen_dialog_head = 2131099779;
        public static int hykb_common_dimen_dialog_head_title_bottom = 2131099780;
        public static int hykb_common_font_dialog_content = 2131099781;
        public static int hykb_common_font_dialog_tip = 2131099782;
        public static int hykb_common_font_dialog_title = 2131099783;
        private dimen() {}
    }

    public static final class drawable {
        public static int hkyb_keyboard_delete = 2131165307;
        public static int hykb_bg_anti_float_pop = 2131165308;
        public static int hykb_bg_anti_switch = 2131165309;
        public static int hykb_bg_anti_warm = 2131165310;
        public static int hykb_bg_close_button = 2131165311;
        public static int hykb_bg_corner_edit_normal = 2131165312;
        public static int hykb_bg_default_dialog = 2131165313;
        public static int hykb_bg_default_dialog_bottom = 2131165314;
        public static int hykb_bg_default_dialog_left_btn = 2131165315;
        public static int hykb_bg_default_dialog_right_btn = 2131165316;
        public static int hykb_bg_default_dialog_single_btn = 2131165317;
        public static int hykb_bg_default_dialog_tip = 2131165318;
        public static int hykb_bg_default_scrollview_thumb_vertical = 2131165319;
        public static int hykb_bg_dialog_head = 2131165320;
        public static int hykb_bg_disable_button = 2131165321;
        public static int hykb_bg_edit = 2131165322;
        public static int hykb_bg_enable_button = 2131165323;
        public static int hykb_bg_fcm_dialog = 2131165324;
        public static int hykb_bg_float_pop = 2131165325;
        public static int hykb_bg_keyboard_confirm_button_normal = 2131165326;
        public static int hykb_bg_keyboard_confirm_button_press = 2131165327;
        public static int hykb_bg_know_button = 2131165328;
        public static int hykb_bg_open_button = 2131165329;
        public static int hykb_bg_progressbar_indeterminate = 2131165330;
        public static int hykb_bg_teen_dialog = 2131165331;
        public static int hykb_bg_toast = 2131165332;
        public static int hykb_ic_back_default = 2131165333;
        public static int hykb_icon_anti_close_grey = 2131165334;
        public static int hykb_icon_anti_left = 2131165335;
        public static int hykb_icon_anti_person = 2131165336;
        public static int hykb_icon_anti_right = 2131165337;
        public static int hykb_icon_anti_switch = 2131165338;
        public static int hykb_icon_anti_switch_account = 2131165339;
        public static int hykb_icon_shutoff = 2131165340;
        public static int hykb_icon_teen_hint = 2131165341;
        public static int hykb_img_anti_switch = 2131165342;
        public static int hykb_img_avatar_default = 2131165343;
        public static int hykb_img_dialog_head = 2131165344;
        public static int hykb_img_teen_head = 2131165345;
        public static int hykb_keyboard_delete = 2131165346;
        public static int hykb_keyboard_delete_normal = 2131165347;
        public static int hykb_keyboard_delete_pressed = 2131165348;
        public static int hykb_switch_account = 2131165349;
        public static int hykb_switch_account_bg = 2131165350;
        public static int hykb_warm_tip_bg = 2131165351;
        private drawable() {}
    }

    public static final class id {
        public static int bettermovementmethod_highlight_background_span = 2131230879;
        public static int bottom_layout = 2131230882;
        public static int btn_close = 2131230883;
        public static int btn_paste = 2131230884;
        public static int btn_send = 2131230885;
        public static int btn_sure = 2131230886;
        public static int cancel_txt = 2131230888;
        public static int common_dialog_web_webView = 2131230894;
        public static int common_progressbar = 2131230895;
        public static int confirm_txt = 2131230896;
        public static int content_txt = 2131230899;
        public static int custom_key_board = 2131230902;
        public static int desc_txt = 2131230905;
        public static int dialog_all_layout = 2131230906;
        public static int dialog_bottom_layout = 2131230907;
        public static int dialog_content = 2131230909;
        public static int dialog_content_layout = 2131230910;
        public static int dlg_btn_negative = 2131230912;
        public static int edit_input = 2131230913;
        public static int et_dialog_password = 2131230917;
        public static int et_password = 2131230918;
        public static int iv_close = 2131230933;
        public static int iv_tip = 2131230934;
        public static int ll_bottom = 2131230940;
        public static int ll_container = 2131230941;
        public static int ll_fcm = 2131230942;
        public static int ll_input = 2131230943;
        public static int ll_keyboard = 2131230944;
        public static int ll_switch_account = 2131230945;
        public static int placeholder_view = 2131230958;
        public static int tip_txt = 2131231307;
        public static int title_txt = 2131231311;
        public static int toast_txt = 2131231312;
        public static int tv_anti_warn = 2131231332;
        public static int tv_close_fcm = 2131231333;
        public static int tv_confirm = 2131231334;
        public static int tv_content = 2131231335;
        public static int tv_detail = 2131231336;
        public static int tv_exit_game = 2131231337;
        public static int tv_fcm = 2131231338;
        public static int tv_get_password = 2131231339;
        public static int tv_know = 2131231340;
        public static int tv_open_fcm = 2131231341;
        public static int tv_public_policy = 2131231342;
        public static int tv_public_policy_tip = 2131231343;
        public static int tv_switch_account = 2131231344;
        public static int tv_tip = 2131231345;
        public static int tv_tip_content = 2131231346;
        public static int tv_tip_title = 2131231347;
        public static int tv_title = 2131231348;
        public static int tv_warm_tip = 2131231349;
        public static int webView = 2131231360;
        private id() {}
    }

    public static final class layout {
        public static int fcm_config_error_dialog = 2131427403;
        public static int fcm_login_policy = 2131427404;
        public static int hykb_activity_contact = 2131427405;
        public static int hykb_activity_contact_land = 2131427406;
        public static int hykb_activity_fcm_dialog = 2131427407;
        public static int hykb_activity_fcm_dialog_land = 2131427408;
        public static int hykb_activity_fcm_mode = 2131427409;
        public static int hykb_activity_fcm_mode_land = 2131427410;
        public static int hykb_activity_password = 2131427411;
        public static int hykb_activity_password_land = 2131427412;
        public static int hykb_anti_dialog_anti = 2131427413;
        public static int hykb_anti_dialog_anti_landscape = 2131427414;
        public static int hykb_anti_dialog_real_name = 2131427415;
        public static int hykb_anti_dilaog_anti_bottom = 2131427416;
        public static int hykb_anti_float_pop = 2131427417;
        public static int hykb_common_dialog_abstract_body = 2131427418;
        public static int hykb_common_dialog_abstract_bottom = 2131427419;
        public static int hykb_common_dialog_abstract_web = 2131427420;
        public static int hykb_common_dialog_tip = 2131427421;
        public static int hykb_common_toast = 2131427422;
        public static int hykb_common_web_placeholder = 2131427423;
        public static int hykb_digit_keyboard = 2131427424;
        public static int hykb_float_count_down = 2131427425;
        public static int hykb_float_fcm = 2131427426;
        public static int hykb_login_web_fragment = 2131427427;
        public static int hykb_user_ext_dialog_tip = 2131427428;
        public static int hykb_widget_float_pop = 2131427429;
        private layout() {}
    }

    public static final class string {
        public static int hykb_common_anti_dialog_close = 2131624009;
        public static int hykb_common_anti_major = 2131624010;
        public static int hykb_common_exit = 2131624011;
        public static int hykb_common_login_exit_game = 2131624012;
        public static int hykb_common_login_reset = 2131624013;
        public static int hykb_common_login_switch = 2131624014;
        public static int hykb_common_network_bad = 2131624015;
        public static int hykb_common_network_bad_content = 2131624016;
        public static int hykb_common_network_bad_tips = 2131624017;
        public static int hykb_common_not_init = 2131624018;
        public static int hykb_common_not_login = 2131624019;
        public static int hykb_common_param_error = 2131624020;
        public static int hykb_common_pay_dialog_close = 2131624021;
        public static int hykb_common_pay_good = 2131624022;
        public static int hykb_common_pay_good_long = 2131624023;
        public static int hykb_common_pay_limit_dialog_close = 2131624024;
        public static int hykb_common_pay_maintenance_close = 2131624025;
        public static int hykb_common_pay_money = 2131624026;
        public static int hykb_common_pay_money_long = 2131624027;
        public static int hykb_common_pay_order_id = 2131624028;
        public static int hykb_common_pay_order_id_long = 2131624029;
        public static int hykb_common_pay_retry_dialog_close = 2131624030;
        public static int hykb_common_server_exception = 2131624031;
        public static int hykb_common_sever_error_content = 2131624032;
        private string() {}
    }

    public static final class style {
        public static int CommonDlgBottomTheme = 2131689636;
        public static int CommonDlgTheme = 2131689637;
        public static int TransparentTheme = 2131689770;
        private style() {}
    }

    public static final class styleable {
        public static int[] HykbMaxHeightView = { 2130903191 };
        public static int HykbMaxHeightView_hykb_max_height = 0;
        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 2131820547;
        private xml() {}
    }
}
