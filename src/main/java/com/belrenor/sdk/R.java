package com.belrenor.sdk;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int sdm_color_40000000 = 2131034223;

    public static int sdm_color_73000000 = 2131034224;

    public static int sdm_color_99000000 = 2131034225;

    public static int sdm_color_999999 = 2131034226;

    public static int sdm_color_cccccc = 2131034227;

    public static int sdm_color_confirm_dialog_continue = 2131034228;

    public static int sdm_color_confirm_dialog_line = 2131034229;

    public static int sdm_color_cta_text = 2131034230;

    public static int sdm_color_d9ffffff = 2131034231;

    public static int sdm_color_ff000000 = 2131034232;

    public static int sdm_color_red_packet_glod = 2131034233;

    public static int sdm_color_red_packet_glod2 = 2131034234;

    public static int sdm_color_reload_button = 2131034235;

    public static int sdm_color_spread = 2131034236;

    public static int sdm_confirm_dialog_0244e5 = 2131034237;

    public static int sdm_confirm_dialog_cccccc = 2131034238;

    public static int sdm_confirm_dialog_d8d8d8 = 2131034239;

    public static int sdm_confirm_dialog_d9000000 = 2131034240;

    public static int sdm_dailog_background_color = 2131034241;

    public static int sdm_splash_background_color = 2131034242;

    public static int sdm_splash_cta_color_single = 2131034243;
  }
  public static final class dimen {
    private dimen() {}

    public static int sdm_confirm_dialog_btn_height = 2131099799;

    public static int sdm_confirm_dialog_margin = 2131099800;

    public static int sdm_confirm_dialog_text_size_large = 2131099801;

    public static int sdm_confirm_dialog_text_size_normal = 2131099802;

    public static int sdm_myoffer_ad_choice_margin_bottom = 2131099803;

    public static int sdm_myoffer_ad_choice_margin_right = 2131099804;

    public static int sdm_myoffer_ad_choice_margin_right_media_view = 2131099805;

    public static int sdm_myoffer_banner_ad_logo_height = 2131099806;

    public static int sdm_myoffer_banner_ad_logo_height_l = 2131099807;

    public static int sdm_myoffer_banner_ad_logo_height_s = 2131099808;

    public static int sdm_myoffer_banner_ad_logo_height_xs = 2131099809;

    public static int sdm_myoffer_banner_ad_logo_width = 2131099810;

    public static int sdm_myoffer_banner_ad_logo_width_l = 2131099811;

    public static int sdm_myoffer_banner_ad_logo_width_s = 2131099812;

    public static int sdm_myoffer_banner_ad_logo_width_xs = 2131099813;

    public static int sdm_myoffer_half_screen_button_size = 2131099814;

    public static int sdm_myoffer_half_screen_desc_size_landscape = 2131099815;

    public static int sdm_myoffer_half_screen_desc_size_portrait = 2131099816;

    public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 2131099817;

    public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 2131099818;

    public static int sdm_myoffer_half_screen_icon_size = 2131099819;

    public static int sdm_myoffer_half_screen_title_size_landscape = 2131099820;

    public static int sdm_myoffer_half_screen_title_size_portrait = 2131099821;

    public static int sdm_myoffer_landscape_banner_cta_max_width = 2131099822;

    public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 2131099823;

    public static int sdm_myoffer_normal_ad_logo_height = 2131099824;

    public static int sdm_myoffer_normal_ad_logo_width = 2131099825;

    public static int sdm_myoffer_panel_text_size_large = 2131099826;

    public static int sdm_myoffer_panel_text_size_middle = 2131099827;

    public static int sdm_myoffer_panel_text_size_small = 2131099828;

    public static int sdm_myoffer_splash_cta_height = 2131099829;

    public static int sdm_myoffer_splash_cta_padding_horizontal = 2131099830;

    public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 2131099831;

    public static int sdm_myoffer_splash_cta_text_size = 2131099832;

    public static int sdm_myoffer_spread_max_distance_large = 2131099833;

    public static int sdm_myoffer_spread_max_distance_normal = 2131099834;

    public static int sdm_myoffer_template_margin_bottom = 2131099835;

    public static int sdm_myoffer_template_margin_white = 2131099836;

    public static int sdm_splash_1001_assembly_land_content_inset_top = 2131099837;

    public static int sdm_splash_1001_top_chrome_margin_land = 2131099838;

    public static int sdm_splash_1001_top_chrome_margin_port = 2131099839;
  }
  public static final class drawable {
    private drawable() {}

    public static int sdm_browser_close_icon = 2131165373;

    public static int sdm_browser_left_icon = 2131165374;

    public static int sdm_browser_refresh_icon = 2131165375;

    public static int sdm_browser_right_icon = 2131165376;

    public static int sdm_browser_unleft_icon = 2131165377;

    public static int sdm_browser_unright_icon = 2131165378;

    public static int sdm_confirm_dialog_btn_cta = 2131165379;

    public static int sdm_core_blue_corner_button_bg = 2131165380;

    public static int sdm_core_icon_close = 2131165381;

    public static int sdm_core_loading = 2131165382;

    public static int sdm_core_warn_icon = 2131165383;

    public static int sdm_interaction_arrow_hor = 2131165384;

    public static int sdm_interaction_arrow_up = 2131165385;

    public static int sdm_interaction_arrow_vert = 2131165386;

    public static int sdm_interaction_gesture = 2131165387;

    public static int sdm_interaction_swipe_tv_bg = 2131165388;

    public static int sdm_interaction_twist_icon = 2131165389;

    public static int sdm_interaction_twist_left_arrow = 2131165390;

    public static int sdm_interaction_twist_right_arrow = 2131165391;

    public static int sdm_myoffer_ad_logo = 2131165392;

    public static int sdm_myoffer_ad_logo_default = 2131165393;

    public static int sdm_myoffer_arrow_down_v2 = 2131165394;

    public static int sdm_myoffer_arrow_up = 2131165395;

    public static int sdm_myoffer_banner_close = 2131165396;

    public static int sdm_myoffer_base_close_icon = 2131165397;

    public static int sdm_myoffer_base_skip_icon = 2131165398;

    public static int sdm_myoffer_bg_ambience_border = 2131165399;

    public static int sdm_myoffer_bg_banner = 2131165400;

    public static int sdm_myoffer_bg_banner_ad_choice = 2131165401;

    public static int sdm_myoffer_bg_banner_native = 2131165402;

    public static int sdm_myoffer_bg_bottom_banner = 2131165403;

    public static int sdm_myoffer_bg_btn_cta_banner = 2131165404;

    public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131165405;

    public static int sdm_myoffer_bg_btn_player_action_36 = 2131165406;

    public static int sdm_myoffer_bg_button_radius_12 = 2131165407;

    public static int sdm_myoffer_bg_button_round_border_white = 2131165408;

    public static int sdm_myoffer_bg_circle_white = 2131165409;

    public static int sdm_myoffer_bg_feedback_button = 2131165410;

    public static int sdm_myoffer_bg_feedback_dialog = 2131165411;

    public static int sdm_myoffer_bg_feedback_submit = 2131165412;

    public static int sdm_myoffer_bg_feedback_submit_normal = 2131165413;

    public static int sdm_myoffer_bg_feedback_submit_pressed = 2131165414;

    public static int sdm_myoffer_bg_feedback_textview = 2131165415;

    public static int sdm_myoffer_bg_feedback_textview_color = 2131165416;

    public static int sdm_myoffer_bg_feedback_textview_cta_color = 2131165417;

    public static int sdm_myoffer_bg_feedback_textview_normal = 2131165418;

    public static int sdm_myoffer_bg_feedback_textview_pressed = 2131165419;

    public static int sdm_myoffer_bg_red_radius_4 = 2131165420;

    public static int sdm_myoffer_bg_rv_double_retention_card = 2131165421;

    public static int sdm_myoffer_bg_rv_double_retention_primary_btn = 2131165422;

    public static int sdm_myoffer_bg_shake_border_thumb = 2131165423;

    public static int sdm_myoffer_bg_shake_native_border_thumb = 2131165424;

    public static int sdm_myoffer_bg_shake_thumb_hint = 2131165425;

    public static int sdm_myoffer_bg_single_pic_splash_shake = 2131165426;

    public static int sdm_myoffer_bg_splash_bottom = 2131165427;

    public static int sdm_myoffer_bg_splash_card_bottom = 2131165428;

    public static int sdm_myoffer_bg_splash_card_cta = 2131165429;

    public static int sdm_myoffer_bg_splash_card_top = 2131165430;

    public static int sdm_myoffer_bg_splash_enter_immediately = 2131165431;

    public static int sdm_myoffer_bg_white_radius_14 = 2131165432;

    public static int sdm_myoffer_bubble_vibration_fallback_icon = 2131165433;

    public static int sdm_myoffer_close_icon = 2131165434;

    public static int sdm_myoffer_dash_white_line = 2131165435;

    public static int sdm_myoffer_feedback_dialog_close = 2131165436;

    public static int sdm_myoffer_feedback_icon = 2131165437;

    public static int sdm_myoffer_finger_white_v1 = 2131165438;

    public static int sdm_myoffer_g2c_fullori_bg = 2131165439;

    public static int sdm_myoffer_g2c_fullori_corner_bg = 2131165440;

    public static int sdm_myoffer_g2c_fullori_finger = 2131165441;

    public static int sdm_myoffer_g2c_gesture_arrow = 2131165442;

    public static int sdm_myoffer_g2c_gesture_bg = 2131165443;

    public static int sdm_myoffer_g2c_gift_chop = 2131165444;

    public static int sdm_myoffer_g2c_jump_confirm_bg = 2131165445;

    public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131165446;

    public static int sdm_myoffer_g2c_lucky_bag_arrow = 2131165447;

    public static int sdm_myoffer_g2c_lucky_bag_mask = 2131165448;

    public static int sdm_myoffer_g2c_question_dialog_bg = 2131165449;

    public static int sdm_myoffer_g2c_question_dialog_cta_bg = 2131165450;

    public static int sdm_myoffer_g2c_seek_bar_bg = 2131165451;

    public static int sdm_myoffer_g2c_slide_finger = 2131165452;

    public static int sdm_myoffer_g2c_white_line = 2131165453;

    public static int sdm_myoffer_g2c_white_line_2 = 2131165454;

    public static int sdm_myoffer_g2c_white_point = 2131165455;

    public static int sdm_myoffer_half_screen_bg_feedback_normal = 2131165456;

    public static int sdm_myoffer_half_screen_bg_feedback_pressed = 2131165457;

    public static int sdm_myoffer_icon_close_with_border = 2131165458;

    public static int sdm_myoffer_icon_red_packet = 2131165459;

    public static int sdm_myoffer_invalid_button_shape = 2131165460;

    public static int sdm_myoffer_invalid_button_shape_radius_24 = 2131165461;

    public static int sdm_myoffer_left_white_arrow = 2131165462;

    public static int sdm_myoffer_letter_bottom = 2131165463;

    public static int sdm_myoffer_loading = 2131165464;

    public static int sdm_myoffer_mask_half_shadow_bg = 2131165465;

    public static int sdm_myoffer_native_bg_desc = 2131165466;

    public static int sdm_myoffer_open_icon_gold = 2131165467;

    public static int sdm_myoffer_panel_textview_2 = 2131165468;

    public static int sdm_myoffer_panel_textview_banner = 2131165469;

    public static int sdm_myoffer_player_fail = 2131165470;

    public static int sdm_myoffer_player_replay = 2131165471;

    public static int sdm_myoffer_player_resume = 2131165472;

    public static int sdm_myoffer_red_packet_bottom_half = 2131165473;

    public static int sdm_myoffer_red_packet_cta_button = 2131165474;

    public static int sdm_myoffer_red_packet_ec_bottom = 2131165475;

    public static int sdm_myoffer_red_packet_ec_icon = 2131165476;

    public static int sdm_myoffer_red_packet_frame1 = 2131165477;

    public static int sdm_myoffer_red_packet_frame2 = 2131165478;

    public static int sdm_myoffer_red_packet_frame3 = 2131165479;

    public static int sdm_myoffer_red_packet_frame4 = 2131165480;

    public static int sdm_myoffer_red_packet_frame5 = 2131165481;

    public static int sdm_myoffer_red_packet_frame6 = 2131165482;

    public static int sdm_myoffer_red_packet_receive_page_top = 2131165483;

    public static int sdm_myoffer_reward_icon = 2131165484;

    public static int sdm_myoffer_right_arrow = 2131165485;

    public static int sdm_myoffer_rp_second_endcard_bg = 2131165486;

    public static int sdm_myoffer_second_endcard_bg = 2131165487;

    public static int sdm_myoffer_seek_bar_icon = 2131165488;

    public static int sdm_myoffer_shake_icon = 2131165489;

    public static int sdm_myoffer_skip_icon = 2131165490;

    public static int sdm_myoffer_slide_up_arrow_1 = 2131165491;

    public static int sdm_myoffer_slide_up_arrow_2 = 2131165492;

    public static int sdm_myoffer_slide_up_arrow_3 = 2131165493;

    public static int sdm_myoffer_splash_ad_label_bg = 2131165494;

    public static int sdm_myoffer_splash_bg_info = 2131165495;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131165496;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131165497;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131165498;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131165499;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131165500;

    public static int sdm_myoffer_splash_bg_shake_hint_text = 2131165501;

    public static int sdm_myoffer_splash_bg_skip = 2131165502;

    public static int sdm_myoffer_splash_star = 2131165503;

    public static int sdm_myoffer_splash_star_gray = 2131165504;

    public static int sdm_myoffer_video_mute_icon = 2131165505;

    public static int sdm_myoffer_video_mute_icon_s = 2131165506;

    public static int sdm_myoffer_video_mute_v2 = 2131165507;

    public static int sdm_myoffer_video_no_mute_v2 = 2131165508;

    public static int sdm_myoffer_webview_bg_reload_button = 2131165509;

    public static int sdm_myoffer_webview_reload_icon = 2131165510;

    public static int sdm_player_view_placeholder_icon = 2131165511;

    public static int sdm_reward_tips_icon = 2131165512;

    public static int sdm_reward_tips_icon_check = 2131165513;
  }
  public static final class id {
    private id() {}

    public static int sdm_base_media_ad_close = 2131230970;

    public static int sdm_base_media_view_content = 2131230971;

    public static int sdm_bubble_delay_runnable_tag = 2131230972;

    public static int sdm_bubble_vm_pending_runnables = 2131230973;

    public static int sdm_confirm_dialog_center_line = 2131230974;

    public static int sdm_confirm_dialog_center_line2 = 2131230975;

    public static int sdm_confirm_dialog_container = 2131230976;

    public static int sdm_confirm_dialog_desc = 2131230977;

    public static int sdm_confirm_dialog_download_now = 2131230978;

    public static int sdm_confirm_dialog_give_up = 2131230979;

    public static int sdm_confirm_dialog_icon = 2131230980;

    public static int sdm_confirm_dialog_permission_manage = 2131230981;

    public static int sdm_confirm_dialog_privacy_agreement = 2131230982;

    public static int sdm_confirm_dialog_publisher_name = 2131230983;

    public static int sdm_confirm_dialog_title = 2131230984;

    public static int sdm_confirm_dialog_version_name = 2131230985;

    public static int sdm_iv_left = 2131230986;

    public static int sdm_iv_left_01 = 2131230987;

    public static int sdm_iv_left_02 = 2131230988;

    public static int sdm_iv_left_03 = 2131230989;

    public static int sdm_iv_left_04 = 2131230990;

    public static int sdm_iv_left_bottom = 2131230991;

    public static int sdm_iv_left_top = 2131230992;

    public static int sdm_iv_right_01 = 2131230993;

    public static int sdm_iv_right_02 = 2131230994;

    public static int sdm_iv_right_03 = 2131230995;

    public static int sdm_iv_right_bottom = 2131230996;

    public static int sdm_iv_right_top = 2131230997;

    public static int sdm_ll_title_desc = 2131230998;

    public static int sdm_myoffer_ad_lable = 2131230999;

    public static int sdm_myoffer_ad_local_logo = 2131231000;

    public static int sdm_myoffer_ad_logo = 2131231001;

    public static int sdm_myoffer_ad_logo_container = 2131231002;

    public static int sdm_myoffer_banner_ad_desc = 2131231003;

    public static int sdm_myoffer_banner_ad_from = 2131231004;

    public static int sdm_myoffer_banner_ad_install_btn = 2131231005;

    public static int sdm_myoffer_banner_ad_install_btn_container = 2131231006;

    public static int sdm_myoffer_banner_ad_logo_container = 2131231007;

    public static int sdm_myoffer_banner_ad_title = 2131231008;

    public static int sdm_myoffer_banner_center_line = 2131231009;

    public static int sdm_myoffer_banner_center_line2 = 2131231010;

    public static int sdm_myoffer_banner_close = 2131231011;

    public static int sdm_myoffer_banner_desc = 2131231012;

    public static int sdm_myoffer_banner_icon = 2131231013;

    public static int sdm_myoffer_banner_icon_container = 2131231014;

    public static int sdm_myoffer_banner_root = 2131231015;

    public static int sdm_myoffer_banner_self_ad_logo = 2131231016;

    public static int sdm_myoffer_banner_self_ad_logo_label = 2131231017;

    public static int sdm_myoffer_banner_template_view = 2131231018;

    public static int sdm_myoffer_banner_view_for_anim_player_id = 2131231019;

    public static int sdm_myoffer_banner_view_id = 2131231020;

    public static int sdm_myoffer_banner_web = 2131231021;

    public static int sdm_myoffer_btn_close_ch_id = 2131231022;

    public static int sdm_myoffer_btn_close_header_view_id = 2131231023;

    public static int sdm_myoffer_btn_close_id = 2131231024;

    public static int sdm_myoffer_btn_countdown_close_id = 2131231025;

    public static int sdm_myoffer_btn_mute_id = 2131231026;

    public static int sdm_myoffer_button_group = 2131231027;

    public static int sdm_myoffer_center_line = 2131231028;

    public static int sdm_myoffer_center_line1 = 2131231029;

    public static int sdm_myoffer_center_line2 = 2131231030;

    public static int sdm_myoffer_center_line3 = 2131231031;

    public static int sdm_myoffer_confirm_continue = 2131231032;

    public static int sdm_myoffer_confirm_give_up = 2131231033;

    public static int sdm_myoffer_confirm_line_1 = 2131231034;

    public static int sdm_myoffer_confirm_line_2 = 2131231035;

    public static int sdm_myoffer_confirm_msg = 2131231036;

    public static int sdm_myoffer_count_down_view_id = 2131231037;

    public static int sdm_myoffer_cta_button_major = 2131231038;

    public static int sdm_myoffer_cta_button_minor = 2131231039;

    public static int sdm_myoffer_disclaimer = 2131231040;

    public static int sdm_myoffer_end_card_id = 2131231041;

    public static int sdm_myoffer_feedback_container = 2131231042;

    public static int sdm_myoffer_feedback_et = 2131231043;

    public static int sdm_myoffer_feedback_iv_close = 2131231044;

    public static int sdm_myoffer_feedback_ll_abnormal = 2131231045;

    public static int sdm_myoffer_feedback_ll_id = 2131231046;

    public static int sdm_myoffer_feedback_ll_nobg_id = 2131231047;

    public static int sdm_myoffer_feedback_ll_report_ad_1 = 2131231048;

    public static int sdm_myoffer_feedback_ll_report_ad_2 = 2131231049;

    public static int sdm_myoffer_feedback_privacy_web_container = 2131231050;

    public static int sdm_myoffer_feedback_tv_1 = 2131231051;

    public static int sdm_myoffer_feedback_tv_2 = 2131231052;

    public static int sdm_myoffer_feedback_tv_3 = 2131231053;

    public static int sdm_myoffer_feedback_tv_4 = 2131231054;

    public static int sdm_myoffer_feedback_tv_5 = 2131231055;

    public static int sdm_myoffer_feedback_tv_6 = 2131231056;

    public static int sdm_myoffer_feedback_tv_7 = 2131231057;

    public static int sdm_myoffer_feedback_tv_8 = 2131231058;

    public static int sdm_myoffer_feedback_tv_9 = 2131231059;

    public static int sdm_myoffer_feedback_tv_abnormal = 2131231060;

    public static int sdm_myoffer_feedback_tv_commit = 2131231061;

    public static int sdm_myoffer_feedback_tv_other_suggestion = 2131231062;

    public static int sdm_myoffer_feedback_tv_report_ad = 2131231063;

    public static int sdm_myoffer_feedback_tv_title = 2131231064;

    public static int sdm_myoffer_fl_invalid_btn = 2131231065;

    public static int sdm_myoffer_four_element_container = 2131231066;

    public static int sdm_myoffer_four_element_container_bg = 2131231067;

    public static int sdm_myoffer_four_element_container_subinfo = 2131231068;

    public static int sdm_myoffer_full_screen_top_banner_cta = 2131231069;

    public static int sdm_myoffer_full_screen_top_banner_desc = 2131231070;

    public static int sdm_myoffer_full_screen_top_banner_icon = 2131231071;

    public static int sdm_myoffer_full_screen_top_banner_title = 2131231072;

    public static int sdm_myoffer_full_screen_view_id = 2131231073;

    public static int sdm_myoffer_function_manage = 2131231074;

    public static int sdm_myoffer_g2c_click_text = 2131231075;

    public static int sdm_myoffer_g2c_ct_cta = 2131231076;

    public static int sdm_myoffer_g2c_ct_min = 2131231077;

    public static int sdm_myoffer_g2c_ct_sec = 2131231078;

    public static int sdm_myoffer_g2c_fullori_bg = 2131231079;

    public static int sdm_myoffer_g2c_fullori_container = 2131231080;

    public static int sdm_myoffer_g2c_fullori_finger = 2131231081;

    public static int sdm_myoffer_g2c_fullori_text = 2131231082;

    public static int sdm_myoffer_g2c_gift_chop = 2131231083;

    public static int sdm_myoffer_g2c_gift_group = 2131231084;

    public static int sdm_myoffer_g2c_hint_text = 2131231085;

    public static int sdm_myoffer_g2c_item_close_iv = 2131231086;

    public static int sdm_myoffer_g2c_item_container = 2131231087;

    public static int sdm_myoffer_g2c_item_finger = 2131231088;

    public static int sdm_myoffer_g2c_item_g2c_finger = 2131231089;

    public static int sdm_myoffer_g2c_item_g2c_fingerview = 2131231090;

    public static int sdm_myoffer_g2c_item_gift_icon = 2131231091;

    public static int sdm_myoffer_g2c_item_line = 2131231092;

    public static int sdm_myoffer_g2c_item_lucky_bag_icon = 2131231093;

    public static int sdm_myoffer_g2c_item_lucky_bag_iv = 2131231094;

    public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 2131231095;

    public static int sdm_myoffer_g2c_item_point = 2131231096;

    public static int sdm_myoffer_g2c_item_ribbon = 2131231097;

    public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131231098;

    public static int sdm_myoffer_g2c_picvertify = 2131231099;

    public static int sdm_myoffer_g2c_picvertify_seekbar = 2131231100;

    public static int sdm_myoffer_g2c_question_answer1 = 2131231101;

    public static int sdm_myoffer_g2c_question_answer2 = 2131231102;

    public static int sdm_myoffer_g2c_question_title = 2131231103;

    public static int sdm_myoffer_g2c_slide_finger = 2131231104;

    public static int sdm_myoffer_g2c_slide_hint = 2131231105;

    public static int sdm_myoffer_g2c_white_line = 2131231106;

    public static int sdm_myoffer_guide2click_container = 2131231107;

    public static int sdm_myoffer_guide2click_mask = 2131231108;

    public static int sdm_myoffer_guide_to_click_finger = 2131231109;

    public static int sdm_myoffer_guide_to_click_hint = 2131231110;

    public static int sdm_myoffer_half_screen_view_id = 2131231111;

    public static int sdm_myoffer_header_panel_view_id = 2131231112;

    public static int sdm_myoffer_img_red_packet_header = 2131231113;

    public static int sdm_myoffer_include_4_element = 2131231114;

    public static int sdm_myoffer_include_invalid_button_full_screen = 2131231115;

    public static int sdm_myoffer_inctask_answer_hint = 2131231116;

    public static int sdm_myoffer_inctask_answer_right = 2131231117;

    public static int sdm_myoffer_inctask_answer_wrong = 2131231118;

    public static int sdm_myoffer_inctask_close_view = 2131231119;

    public static int sdm_myoffer_inctask_container = 2131231120;

    public static int sdm_myoffer_inctask_cta = 2131231121;

    public static int sdm_myoffer_inctask_desc = 2131231122;

    public static int sdm_myoffer_inctask_double_second_reward_text = 2131231123;

    public static int sdm_myoffer_inctask_icon = 2131231124;

    public static int sdm_myoffer_inctask_overlay_subtitle = 2131231125;

    public static int sdm_myoffer_inctask_overlay_title = 2131231126;

    public static int sdm_myoffer_inctask_right_hint = 2131231127;

    public static int sdm_myoffer_inctask_subtitle = 2131231128;

    public static int sdm_myoffer_inctask_title = 2131231129;

    public static int sdm_myoffer_invalid_btn = 2131231130;

    public static int sdm_myoffer_iv_banner_icon = 2131231131;

    public static int sdm_myoffer_letter_icon = 2131231132;

    public static int sdm_myoffer_letter_top = 2131231133;

    public static int sdm_myoffer_ll_ad_mute = 2131231134;

    public static int sdm_myoffer_ll_jump_confirm_container = 2131231135;

    public static int sdm_myoffer_ll_red_packet_price = 2131231136;

    public static int sdm_myoffer_ll_title_desc_container = 2131231137;

    public static int sdm_myoffer_ll_top_content = 2131231138;

    public static int sdm_myoffer_loading_id = 2131231139;

    public static int sdm_myoffer_main_resouce_container = 2131231140;

    public static int sdm_myoffer_media_ad_bg_blur = 2131231141;

    public static int sdm_myoffer_media_ad_container = 2131231142;

    public static int sdm_myoffer_media_ad_cta = 2131231143;

    public static int sdm_myoffer_media_ad_cta_container = 2131231144;

    public static int sdm_myoffer_media_ad_icon = 2131231145;

    public static int sdm_myoffer_media_ad_main_image = 2131231146;

    public static int sdm_myoffer_media_ad_main_image_container = 2131231147;

    public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131231148;

    public static int sdm_myoffer_media_ad_video_player = 2131231149;

    public static int sdm_myoffer_panel_cta_layout = 2131231150;

    public static int sdm_myoffer_panel_view_blank = 2131231151;

    public static int sdm_myoffer_permission_manage = 2131231152;

    public static int sdm_myoffer_player_view_container_id = 2131231153;

    public static int sdm_myoffer_player_view_cover_icon_id = 2131231154;

    public static int sdm_myoffer_player_view_cover_img_id = 2131231155;

    public static int sdm_myoffer_player_view_fail_id = 2131231156;

    public static int sdm_myoffer_player_view_id = 2131231157;

    public static int sdm_myoffer_player_view_progress_bar_id = 2131231158;

    public static int sdm_myoffer_player_view_replay_img_id = 2131231159;

    public static int sdm_myoffer_player_view_resume_img_id = 2131231160;

    public static int sdm_myoffer_privacy_agreement = 2131231161;

    public static int sdm_myoffer_publisher_name = 2131231162;

    public static int sdm_myoffer_red_packet_ad_bless = 2131231163;

    public static int sdm_myoffer_red_packet_ad_bless_2 = 2131231164;

    public static int sdm_myoffer_red_packet_ad_hint_link = 2131231165;

    public static int sdm_myoffer_red_packet_ad_icon = 2131231166;

    public static int sdm_myoffer_red_packet_ad_icon_2 = 2131231167;

    public static int sdm_myoffer_red_packet_ad_title = 2131231168;

    public static int sdm_myoffer_red_packet_ad_title_2 = 2131231169;

    public static int sdm_myoffer_red_packet_anim_open_icon = 2131231170;

    public static int sdm_myoffer_red_packet_cover = 2131231171;

    public static int sdm_myoffer_red_packet_cta = 2131231172;

    public static int sdm_myoffer_red_packet_half_bottombg = 2131231173;

    public static int sdm_myoffer_red_packet_half_topbg = 2131231174;

    public static int sdm_myoffer_red_packet_open_icon = 2131231175;

    public static int sdm_myoffer_red_packet_receive_page = 2131231176;

    public static int sdm_myoffer_rl = 2131231177;

    public static int sdm_myoffer_rl_root = 2131231178;

    public static int sdm_myoffer_rl_title = 2131231179;

    public static int sdm_myoffer_rv_double_retention_btn_accept = 2131231180;

    public static int sdm_myoffer_rv_double_retention_tv_message = 2131231181;

    public static int sdm_myoffer_rv_double_retention_tv_reject = 2131231182;

    public static int sdm_myoffer_second_ec_ad_desc = 2131231183;

    public static int sdm_myoffer_second_ec_ad_icon = 2131231184;

    public static int sdm_myoffer_second_ec_ad_poster = 2131231185;

    public static int sdm_myoffer_second_ec_ad_title = 2131231186;

    public static int sdm_myoffer_second_ec_container = 2131231187;

    public static int sdm_myoffer_second_ec_cta = 2131231188;

    public static int sdm_myoffer_shake_border_view = 2131231189;

    public static int sdm_myoffer_shake_hint_text = 2131231190;

    public static int sdm_myoffer_shake_text_hint_img = 2131231191;

    public static int sdm_myoffer_shake_text_hint_title = 2131231192;

    public static int sdm_myoffer_simple_background = 2131231193;

    public static int sdm_myoffer_simple_main_image = 2131231194;

    public static int sdm_myoffer_special_cancel_text = 2131231195;

    public static int sdm_myoffer_special_countdown_text = 2131231196;

    public static int sdm_myoffer_splash_ad_bottom_bg = 2131231197;

    public static int sdm_myoffer_splash_ad_bottom_container = 2131231198;

    public static int sdm_myoffer_splash_ad_bottom_slide_hint = 2131231199;

    public static int sdm_myoffer_splash_ad_bottom_slide_icon = 2131231200;

    public static int sdm_myoffer_splash_ad_bottom_slide_title = 2131231201;

    public static int sdm_myoffer_splash_ad_content_image_area = 2131231202;

    public static int sdm_myoffer_splash_ad_cta_layout = 2131231203;

    public static int sdm_myoffer_splash_ad_lable = 2131231204;

    public static int sdm_myoffer_splash_ad_lable_area = 2131231205;

    public static int sdm_myoffer_splash_ad_title = 2131231206;

    public static int sdm_myoffer_splash_ambience_bg = 2131231207;

    public static int sdm_myoffer_splash_bg = 2131231208;

    public static int sdm_myoffer_splash_cta_shake = 2131231209;

    public static int sdm_myoffer_splash_cta_text = 2131231210;

    public static int sdm_myoffer_splash_desc = 2131231211;

    public static int sdm_myoffer_splash_endcard_count_down_text = 2131231212;

    public static int sdm_myoffer_splash_endcard_cta = 2131231213;

    public static int sdm_myoffer_splash_endcard_desc = 2131231214;

    public static int sdm_myoffer_splash_endcard_header_container = 2131231215;

    public static int sdm_myoffer_splash_endcard_icon = 2131231216;

    public static int sdm_myoffer_splash_endcard_shake_hint_text = 2131231217;

    public static int sdm_myoffer_splash_endcard_title = 2131231218;

    public static int sdm_myoffer_splash_endcard_top_bg = 2131231219;

    public static int sdm_myoffer_splash_enter_immediately = 2131231220;

    public static int sdm_myoffer_splash_enter_immediately_area = 2131231221;

    public static int sdm_myoffer_splash_enter_immediately_icon = 2131231222;

    public static int sdm_myoffer_splash_enter_immediately_row = 2131231223;

    public static int sdm_myoffer_splash_icon = 2131231224;

    public static int sdm_myoffer_splash_root = 2131231225;

    public static int sdm_myoffer_splash_shake_border_img = 2131231226;

    public static int sdm_myoffer_splash_shake_hint_text = 2131231227;

    public static int sdm_myoffer_splash_skip = 2131231228;

    public static int sdm_myoffer_splash_skip_area = 2131231229;

    public static int sdm_myoffer_splash_web = 2131231230;

    public static int sdm_myoffer_template_bg_desc = 2131231231;

    public static int sdm_myoffer_title_desc = 2131231232;

    public static int sdm_myoffer_tv_banner_desc = 2131231233;

    public static int sdm_myoffer_tv_banner_desc2 = 2131231234;

    public static int sdm_myoffer_tv_banner_title = 2131231235;

    public static int sdm_myoffer_tv_countdown_text = 2131231236;

    public static int sdm_myoffer_tv_red_packet_number = 2131231237;

    public static int sdm_myoffer_tv_reward_tips_icon_id = 2131231238;

    public static int sdm_myoffer_tv_reward_tips_id = 2131231239;

    public static int sdm_myoffer_tv_reward_tips_ll_id = 2131231240;

    public static int sdm_myoffer_version_name = 2131231241;

    public static int sdm_myoffer_wave_anim_image = 2131231242;

    public static int sdm_myoffer_wave_anim_image2 = 2131231243;

    public static int sdm_swipe_arrow_horizontal_full = 2131231244;

    public static int sdm_swipe_arrow_vertical_full = 2131231245;

    public static int sdm_swipe_cross_horizontal_full = 2131231246;

    public static int sdm_swipe_cross_vertical_full = 2131231247;

    public static int sdm_swipe_finger_cross = 2131231248;

    public static int sdm_swipe_finger_horizontal = 2131231249;

    public static int sdm_swipe_finger_vertical = 2131231250;

    public static int sdm_swipe_hint_text = 2131231251;

    public static int sdm_swipe_interaction_host = 2131231252;

    public static int sdm_swipe_stack_cross = 2131231253;

    public static int sdm_swipe_stack_horizontal = 2131231254;

    public static int sdm_swipe_stack_vertical = 2131231255;

    public static int sdm_tv_splash_shake_hint_icon = 2131231256;

    public static int sdm_tv_splash_shake_hint_text = 2131231257;

    public static int sdm_tv_splash_shake_view_hint_text = 2131231258;

    public static int sdm_tv_splash_shake_view_icon = 2131231259;

    public static int sdm_twist_bottom_guide_container = 2131231260;

    public static int sdm_twist_main_title = 2131231261;

    public static int sdm_twist_phone_icon = 2131231262;

    public static int sdm_twist_subtitle = 2131231263;

    public static int sdm_web_load_fail_refresh = 2131231264;

    public static int view_main = 2131231354;
  }
  public static final class layout {
    private layout() {}

    public static int sdm_base_myoffer_media_ad_view = 2131427439;

    public static int sdm_confirm = 2131427440;

    public static int sdm_myoffer_banner_ad_layout_300x250 = 2131427441;

    public static int sdm_myoffer_banner_ad_layout_320x50 = 2131427442;

    public static int sdm_myoffer_banner_ad_layout_320x90 = 2131427443;

    public static int sdm_myoffer_banner_ad_layout_728x90 = 2131427444;

    public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 2131427445;

    public static int sdm_myoffer_banner_ad_layout_pure_picture = 2131427446;

    public static int sdm_myoffer_banner_ad_layout_template = 2131427447;

    public static int sdm_myoffer_banner_native_ad_layout_300x250 = 2131427448;

    public static int sdm_myoffer_banner_native_ad_layout_320x50 = 2131427449;

    public static int sdm_myoffer_banner_native_ad_layout_320x90 = 2131427450;

    public static int sdm_myoffer_banner_native_ad_layout_728x90 = 2131427451;

    public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131427452;

    public static int sdm_myoffer_close_cta_button_layout = 2131427453;

    public static int sdm_myoffer_close_header_view = 2131427454;

    public static int sdm_myoffer_confirm_dialog = 2131427455;

    public static int sdm_myoffer_cta_button_layout = 2131427456;

    public static int sdm_myoffer_endcard_improve_red_packet = 2131427457;

    public static int sdm_myoffer_endcard_improve_rp_second_endcard = 2131427458;

    public static int sdm_myoffer_endcard_improve_second_endcard = 2131427459;

    public static int sdm_myoffer_feedback = 2131427460;

    public static int sdm_myoffer_feedback_button = 2131427461;

    public static int sdm_myoffer_feedback_land = 2131427462;

    public static int sdm_myoffer_full_screen = 2131427463;

    public static int sdm_myoffer_full_screen_top_panel = 2131427464;

    public static int sdm_myoffer_g2c_inner_count_down_view = 2131427465;

    public static int sdm_myoffer_g2c_v2_chop_once = 2131427466;

    public static int sdm_myoffer_g2c_v2_finger_slide_up = 2131427467;

    public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 2131427468;

    public static int sdm_myoffer_g2c_v2_full_orientation = 2131427469;

    public static int sdm_myoffer_g2c_v2_gesture = 2131427470;

    public static int sdm_myoffer_g2c_v2_gesture_v2 = 2131427471;

    public static int sdm_myoffer_g2c_v2_hint_text = 2131427472;

    public static int sdm_myoffer_g2c_v2_jump_confirm = 2131427473;

    public static int sdm_myoffer_g2c_v2_lucky_bag = 2131427474;

    public static int sdm_myoffer_g2c_v2_pic_vertify = 2131427475;

    public static int sdm_myoffer_g2c_v2_puzzle_v2 = 2131427476;

    public static int sdm_myoffer_g2c_v2_question_dialog = 2131427477;

    public static int sdm_myoffer_guide_to_click = 2131427478;

    public static int sdm_myoffer_guide_to_click_v2 = 2131427479;

    public static int sdm_myoffer_h5_template_half_screen = 2131427480;

    public static int sdm_myoffer_h5_template_splash = 2131427481;

    public static int sdm_myoffer_half_screen_empty_info = 2131427482;

    public static int sdm_myoffer_half_screen_horizontal = 2131427483;

    public static int sdm_myoffer_half_screen_letter_vertical = 2131427484;

    public static int sdm_myoffer_half_screen_vertical = 2131427485;

    public static int sdm_myoffer_include_4_element = 2131427486;

    public static int sdm_myoffer_include_4_element_banner = 2131427487;

    public static int sdm_myoffer_include_4_element_with_disclaimer = 2131427488;

    public static int sdm_myoffer_include_4_element_with_feedback = 2131427489;

    public static int sdm_myoffer_include_4_element_withbg = 2131427490;

    public static int sdm_myoffer_include_banner_video_play_fail = 2131427491;

    public static int sdm_myoffer_include_guide2click_container = 2131427492;

    public static int sdm_myoffer_include_guide2click_mask = 2131427493;

    public static int sdm_myoffer_include_invalid_button = 2131427494;

    public static int sdm_myoffer_include_splash_ad_layout_ad_label = 2131427495;

    public static int sdm_myoffer_include_splash_ad_layout_skip_area = 2131427496;

    public static int sdm_myoffer_include_video_play_fail = 2131427497;

    public static int sdm_myoffer_inctask_count_down_skip = 2131427498;

    public static int sdm_myoffer_inctask_count_down_skip_double = 2131427499;

    public static int sdm_myoffer_inctask_qa = 2131427500;

    public static int sdm_myoffer_large_cta_button_layout = 2131427501;

    public static int sdm_myoffer_letter_full_screen = 2131427502;

    public static int sdm_myoffer_letter_top_layout = 2131427503;

    public static int sdm_myoffer_media_ad_view = 2131427504;

    public static int sdm_myoffer_native_player_view = 2131427505;

    public static int sdm_myoffer_panel_view_bottom_banner = 2131427506;

    public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 2131427507;

    public static int sdm_myoffer_panel_view_empty_info = 2131427508;

    public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 2131427509;

    public static int sdm_myoffer_panel_view_endcard_landscape = 2131427510;

    public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 2131427511;

    public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 2131427512;

    public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 2131427513;

    public static int sdm_myoffer_panel_view_full_screen_empty_info = 2131427514;

    public static int sdm_myoffer_panel_view_horizontal = 2131427515;

    public static int sdm_myoffer_panel_view_horizontal_without_icon = 2131427516;

    public static int sdm_myoffer_panel_view_letter = 2131427517;

    public static int sdm_myoffer_panel_view_vertical = 2131427518;

    public static int sdm_myoffer_panel_view_vertical_without_icon = 2131427519;

    public static int sdm_myoffer_rv_double_task_retention_dialog = 2131427520;

    public static int sdm_myoffer_scale_first = 2131427521;

    public static int sdm_myoffer_scale_second = 2131427522;

    public static int sdm_myoffer_scale_third = 2131427523;

    public static int sdm_myoffer_shake_border_thumb = 2131427524;

    public static int sdm_myoffer_shake_native_border_thumb = 2131427525;

    public static int sdm_myoffer_shake_text_hint = 2131427526;

    public static int sdm_myoffer_shake_text_hint_splash = 2131427527;

    public static int sdm_myoffer_shake_text_hint_splash_bottom = 2131427528;

    public static int sdm_myoffer_shake_text_hint_white = 2131427529;

    public static int sdm_myoffer_simple_guide_to_click = 2131427530;

    public static int sdm_myoffer_simple_guide_to_click_cta = 2131427531;

    public static int sdm_myoffer_simple_guide_to_click_s = 2131427532;

    public static int sdm_myoffer_simple_media_ad_view = 2131427533;

    public static int sdm_myoffer_simple_player_banner_media_ad_view = 2131427534;

    public static int sdm_myoffer_simple_player_media_ad_view = 2131427535;

    public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 2131427536;

    public static int sdm_myoffer_special_note = 2131427537;

    public static int sdm_myoffer_special_note_simple = 2131427538;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131427539;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 2131427540;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 2131427541;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land_left_skip = 2131427542;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 2131427543;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port_left_skip = 2131427544;

    public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 2131427545;

    public static int sdm_myoffer_splash_ad_layout_single_land = 2131427546;

    public static int sdm_myoffer_splash_ad_layout_single_land_left_skip = 2131427547;

    public static int sdm_myoffer_splash_ad_layout_single_port = 2131427548;

    public static int sdm_myoffer_splash_ad_layout_single_port_left_skip = 2131427549;

    public static int sdm_myoffer_splash_endcard = 2131427550;

    public static int sdm_myoffer_splash_shake_button = 2131427551;

    public static int sdm_myoffer_splash_shake_hint_text = 2131427552;

    public static int sdm_myoffer_template_left_image = 2131427553;

    public static int sdm_myoffer_template_left_text = 2131427554;

    public static int sdm_myoffer_template_text_float = 2131427555;

    public static int sdm_myoffer_template_top_image = 2131427556;

    public static int sdm_myoffer_template_top_text = 2131427557;

    public static int sdm_myoffer_thirdparty_full_screen = 2131427558;

    public static int sdm_myoffer_web_banner_ad_layout = 2131427559;

    public static int sdm_myoffer_web_splash_ad_layout = 2131427560;

    public static int sdm_swipe_g2c_v2_guide = 2131427561;

    public static int sdm_twist_g2c_v2_guide = 2131427562;

    public static int sdm_web_load_fail_refresh = 2131427563;
  }
  public static final class string {
    private string() {}

    public static int sdm_basead_ad_text = 2131624035;

    public static int sdm_basead_click_empty = 2131624036;

    public static int sdm_basead_click_fail = 2131624037;

    public static int sdm_btn_cancel = 2131624038;

    public static int sdm_btn_install = 2131624039;

    public static int sdm_btn_install_tip = 2131624040;

    public static int sdm_btn_open = 2131624041;

    public static int sdm_btn_open_tip = 2131624042;

    public static int sdm_confirm_dialog_application_desc = 2131624043;

    public static int sdm_confirm_dialog_application_permission = 2131624044;

    public static int sdm_confirm_dialog_download_now = 2131624045;

    public static int sdm_confirm_dialog_give_up = 2131624046;

    public static int sdm_confirm_dialog_install_give_up = 2131624047;

    public static int sdm_confirm_dialog_privacy_agreement = 2131624048;

    public static int sdm_confirm_dialog_publisher = 2131624049;

    public static int sdm_confirm_dialog_version = 2131624050;

    public static int sdm_cta_download_finished = 2131624051;

    public static int sdm_cta_download_installed = 2131624052;

    public static int sdm_cta_download_paused = 2131624053;

    public static int sdm_cta_downloading = 2131624054;

    public static int sdm_g2c_swipe_hint_text = 2131624055;

    public static int sdm_g2c_twist_main_title = 2131624056;

    public static int sdm_g2c_twist_subtitle = 2131624057;

    public static int sdm_location_allow = 2131624058;

    public static int sdm_location_ask_title = 2131624059;

    public static int sdm_location_deny = 2131624060;

    public static int sdm_myoffer_anim_reward_exit_confirm_continue = 2131624061;

    public static int sdm_myoffer_anim_reward_exit_confirm_msg = 2131624062;

    public static int sdm_myoffer_click_no_response = 2131624063;

    public static int sdm_myoffer_confirm_msg = 2131624064;

    public static int sdm_myoffer_continue = 2131624065;

    public static int sdm_myoffer_count_down_finish_rewarded = 2131624066;

    public static int sdm_myoffer_count_down_to_rewarded = 2131624067;

    public static int sdm_myoffer_cta_install_now = 2131624068;

    public static int sdm_myoffer_cta_learn_more = 2131624069;

    public static int sdm_myoffer_feedback_abnormal = 2131624070;

    public static int sdm_myoffer_feedback_black_white_screen = 2131624071;

    public static int sdm_myoffer_feedback_can_not_close = 2131624072;

    public static int sdm_myoffer_feedback_fraud_ads = 2131624073;

    public static int sdm_myoffer_feedback_hint = 2131624074;

    public static int sdm_myoffer_feedback_induce_click = 2131624075;

    public static int sdm_myoffer_feedback_not_interesting = 2131624076;

    public static int sdm_myoffer_feedback_plagiarism = 2131624077;

    public static int sdm_myoffer_feedback_report = 2131624078;

    public static int sdm_myoffer_feedback_submit = 2131624079;

    public static int sdm_myoffer_feedback_suggestion = 2131624080;

    public static int sdm_myoffer_feedback_text = 2131624081;

    public static int sdm_myoffer_feedback_video_freeze = 2131624082;

    public static int sdm_myoffer_feedback_violation_of_laws = 2131624083;

    public static int sdm_myoffer_feedback_vulgar_porn = 2131624084;

    public static int sdm_myoffer_g2c_chop_once_subtitle = 2131624085;

    public static int sdm_myoffer_g2c_chop_once_title = 2131624086;

    public static int sdm_myoffer_g2c_fuu_ori_hint = 2131624087;

    public static int sdm_myoffer_g2c_fuu_ori_hint_small = 2131624088;

    public static int sdm_myoffer_g2c_hint_text = 2131624089;

    public static int sdm_myoffer_g2c_inner_ct_cta = 2131624090;

    public static int sdm_myoffer_g2c_inner_ct_hint = 2131624091;

    public static int sdm_myoffer_g2c_inner_ct_subtitle = 2131624092;

    public static int sdm_myoffer_g2c_inner_ct_tile_end = 2131624093;

    public static int sdm_myoffer_g2c_inner_ct_tile_start = 2131624094;

    public static int sdm_myoffer_g2c_inner_ct_title = 2131624095;

    public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131624096;

    public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131624097;

    public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131624098;

    public static int sdm_myoffer_g2c_lucky_bag_subtitle = 2131624099;

    public static int sdm_myoffer_g2c_lucky_bag_title = 2131624100;

    public static int sdm_myoffer_g2c_puzzle_v2_hint = 2131624101;

    public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131624102;

    public static int sdm_myoffer_g2c_puzzle_v2_title = 2131624103;

    public static int sdm_myoffer_g2c_question_dialog_default_answer = 2131624104;

    public static int sdm_myoffer_g2c_question_dialog_hint = 2131624105;

    public static int sdm_myoffer_g2c_question_dialog_title = 2131624106;

    public static int sdm_myoffer_g2c_seek_to_click = 2131624107;

    public static int sdm_myoffer_g2c_slide_to_click = 2131624108;

    public static int sdm_myoffer_g2c_slide_to_click2 = 2131624109;

    public static int sdm_myoffer_give_up = 2131624110;

    public static int sdm_myoffer_inctask_cts_completed = 2131624111;

    public static int sdm_myoffer_inctask_cts_completed_cta = 2131624112;

    public static int sdm_myoffer_inctask_cts_cta_text = 2131624113;

    public static int sdm_myoffer_inctask_cts_hint = 2131624114;

    public static int sdm_myoffer_inctask_cts_hint2 = 2131624115;

    public static int sdm_myoffer_inctask_cts_subtitle = 2131624116;

    public static int sdm_myoffer_inctask_cts_time = 2131624117;

    public static int sdm_myoffer_inctask_cts_title = 2131624118;

    public static int sdm_myoffer_inctask_double_completed_cta = 2131624119;

    public static int sdm_myoffer_inctask_double_completed_title = 2131624120;

    public static int sdm_myoffer_inctask_double_cta_continue = 2131624121;

    public static int sdm_myoffer_inctask_double_cta_continue_experience = 2131624122;

    public static int sdm_myoffer_inctask_double_cta_initial = 2131624123;

    public static int sdm_myoffer_inctask_double_overlay_subtitle = 2131624124;

    public static int sdm_myoffer_inctask_double_overlay_title = 2131624125;

    public static int sdm_myoffer_inctask_double_second_reward_hint = 2131624126;

    public static int sdm_myoffer_inctask_double_task_title_link14 = 2131624127;

    public static int sdm_myoffer_inctask_qa_default_wrong = 2131624128;

    public static int sdm_myoffer_inctask_qa_subtitle = 2131624129;

    public static int sdm_myoffer_inctask_qa_title = 2131624130;

    public static int sdm_myoffer_inctask_qa_toast_right = 2131624131;

    public static int sdm_myoffer_inctask_qa_toast_wrong = 2131624132;

    public static int sdm_myoffer_intercept_web_file_download = 2131624133;

    public static int sdm_myoffer_minor_cta_text = 2131624134;

    public static int sdm_myoffer_next_step = 2131624135;

    public static int sdm_myoffer_panel_disclaimer = 2131624136;

    public static int sdm_myoffer_panel_funtion = 2131624137;

    public static int sdm_myoffer_panel_permission = 2131624138;

    public static int sdm_myoffer_panel_privacy = 2131624139;

    public static int sdm_myoffer_panel_version = 2131624140;

    public static int sdm_myoffer_red_packet_bless_text = 2131624141;

    public static int sdm_myoffer_red_packet_cta_text = 2131624142;

    public static int sdm_myoffer_red_packet_currency = 2131624143;

    public static int sdm_myoffer_red_packet_hint_link4_text = 2131624144;

    public static int sdm_myoffer_red_packet_hint_linkother_text = 2131624145;

    public static int sdm_myoffer_red_packet_title_text = 2131624146;

    public static int sdm_myoffer_reward_exit_confirm_continue = 2131624147;

    public static int sdm_myoffer_reward_exit_confirm_give_up = 2131624148;

    public static int sdm_myoffer_reward_exit_confirm_msg = 2131624149;

    public static int sdm_myoffer_reward_exit_tips_msg = 2131624150;

    public static int sdm_myoffer_reward_tips = 2131624151;

    public static int sdm_myoffer_reward_tips_rewarded = 2131624152;

    public static int sdm_myoffer_rp_second_endcard_title = 2131624153;

    public static int sdm_myoffer_rp_second_hint_link4_text = 2131624154;

    public static int sdm_myoffer_rp_second_hint_linkother_text = 2131624155;

    public static int sdm_myoffer_rv_double_retention_leave = 2131624156;

    public static int sdm_myoffer_rv_double_retention_main_allow = 2131624157;

    public static int sdm_myoffer_rv_double_retention_main_disallow = 2131624158;

    public static int sdm_myoffer_rv_double_retention_stay = 2131624159;

    public static int sdm_myoffer_second_endcard_title = 2131624160;

    public static int sdm_myoffer_shake_desc = 2131624161;

    public static int sdm_myoffer_shake_full_title = 2131624162;

    public static int sdm_myoffer_shake_full_title_download_type = 2131624163;

    public static int sdm_myoffer_shake_simple_title = 2131624164;

    public static int sdm_myoffer_shake_simple_title2 = 2131624165;

    public static int sdm_myoffer_shake_splash_line1_short = 2131624166;

    public static int sdm_myoffer_shake_title = 2131624167;

    public static int sdm_myoffer_slide_hint = 2131624168;

    public static int sdm_myoffer_special_note_cancel = 2131624169;

    public static int sdm_myoffer_special_note_delay_click = 2131624170;

    public static int sdm_myoffer_special_note_delay_click_simple = 2131624171;

    public static int sdm_myoffer_splash_asseblem_card_cta_text = 2131624172;

    public static int sdm_myoffer_splash_asseblem_card_title = 2131624173;

    public static int sdm_myoffer_splash_bottom_hint = 2131624174;

    public static int sdm_myoffer_splash_bottom_hint2 = 2131624175;

    public static int sdm_myoffer_splash_enter_immediately = 2131624176;

    public static int sdm_myoffer_splash_left_count_hot_hint = 2131624177;

    public static int sdm_myoffer_splash_skip_text = 2131624178;

    public static int sdm_myoffer_sub_close_default_skip_text = 2131624179;

    public static int sdm_myoffer_sub_close_default_text = 2131624180;

    public static int sdm_myoffer_sub_close_default_title = 2131624181;

    public static int sdm_myoffer_tap_for_detail = 2131624182;

    public static int sdm_myoffer_tap_for_detail2 = 2131624183;

    public static int sdm_myoffer_video_paly_fail_tips = 2131624184;

    public static int sdm_myoffer_webview_reload = 2131624185;

    public static int sdm_notification_click_to_install = 2131624186;

    public static int sdm_notification_click_to_open = 2131624187;

    public static int sdm_notification_click_to_retry = 2131624188;

    public static int sdm_notification_continue_to_download = 2131624189;

    public static int sdm_notification_in_download = 2131624190;

    public static int sdm_notification_in_download_or_pause = 2131624191;

    public static int sdm_notification_waiting_for_download = 2131624192;

    public static int sdm_notification_waiting_for_download_or_pause = 2131624193;

    public static int sdm_sample_dialog_confirm = 2131624194;

    public static int sdm_sample_dialog_download_app = 2131624195;

    public static int sdm_sample_dialog_give_up = 2131624196;

    public static int sdm_sample_dialog_install_app = 2131624197;

    public static int sdm_web_download_file_cancel = 2131624198;

    public static int sdm_web_download_file_confirm = 2131624199;

    public static int sdm_web_download_file_confirm_title = 2131624200;

    public static int sdm_web_land_page_dialog_stay = 2131624201;

    public static int sdm_web_land_page_dialog_title = 2131624202;

    public static int sdm_web_land_page_dialog_yes = 2131624203;

    public static int sdm_web_load_fail_hint = 2131624204;

    public static int sdm_web_load_fail_refresh = 2131624205;
  }
  public static final class style {
    private style() {}

    public static int sdm_myoffer_banner_close_view = 2131689856;

    public static int sdm_myoffer_banner_privacy_text_style = 2131689857;

    public static int sdm_myoffer_banner_versionname_text_style = 2131689858;

    public static int sdm_myoffer_feedback_dialog = 2131689859;

    public static int sdm_myoffer_feedback_textview_style = 2131689860;

    public static int sdm_myoffer_feedback_textview_style_land = 2131689861;

    public static int sdm_myoffer_feedback_title = 2131689862;

    public static int sdm_myoffer_half_screen = 2131689863;

    public static int sdm_myoffer_half_screen_fit_by_o = 2131689864;

    public static int sdm_myoffer_single_line = 2131689865;

    public static int sdm_myoffer_single_line_nofontpadding = 2131689866;

    public static int sdm_style_full_screen_translucent_dialog = 2131689867;

    public static int sdm_system_dialog = 2131689868;
  }
  public static final class xml {
    private xml() {}

    public static int sdm_file_paths = 2131820548;
  }
}
