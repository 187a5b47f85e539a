/*
 * Maps each drawable resource name to a fixed int identifier, with one public static final field
 * per drawable and no methods or mutable state. The 295 values run without gaps from 2131165190 to
 * 2131165484, rising by one per field in the order the names sort by character code, so the field
 * at zero-based position n holds 2131165190 + n. Every field is a compile-time constant, so Java
 * copies its value into each class that reads it. Editing a number here therefore has no effect on
 * already-compiled callers until they are rebuilt as well.
 */
package com.google.android.gms.base;

/**
 * Declared final with only static constants, so no instance or subclass carries any data and every
 * use is a plain static field read.
 */
public final class R$drawable
{
    /**
     * First identifier of the block, 196614 above the first boolean id in R$bool (2130968576), so
     * the values shown in the two classes never overlap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_star_black_48dp = 2131165253;
    public static final int abc_star_half_black_48dp = 2131165254;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    public static final int abc_text_select_handle_left_mtrl = 2131165260;
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;
    public static final int abc_text_select_handle_right_mtrl = 2131165262;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    public static final int abc_vector_test = 2131165268;
    /**
     * abc_vector_test ends the run of abc_ names at 2131165268, which is index 78 (2131165268 −
     * 2131165190), and accessrefuse200 follows at 2131165269 because 'c' sorts after 'b' in the
     * second character.
     */
    public static final int accessrefuse200 = 2131165269;
    public static final int account200 = 2131165270;
    public static final int account48 = 2131165271;
    public static final int account512 = 2131165272;
    public static final int add48 = 2131165273;
    public static final int admob_close_button_black_circle_white_cross = 2131165274;
    public static final int admob_close_button_white_circle_black_cross = 2131165275;
    public static final int ads48 = 2131165276;
    public static final int afe = 2131165277;
    public static final int alignleft48 = 2131165278;
    public static final int anh = 2131165279;
    public static final int anhvuong = 2131165280;
    public static final int apk48 = 2131165281;
    public static final int app_icon = 2131165282;
    public static final int avd_hide_password = 2131165283;
    public static final int avd_show_password = 2131165284;
    public static final int back48 = 2131165285;
    public static final int bg_shadow = 2131165286;
    /**
     * Shows that a name which is a prefix of another sorts first: bg_shadow is 2131165286, then
     * bg_shadowl is 2131165287, then bg_shadowwhite is 2131165288.
     */
    public static final int bg_shadowl = 2131165287;
    public static final int bg_shadowwhite = 2131165288;
    public static final int bolt48 = 2131165289;
    public static final int book200 = 2131165290;
    public static final int book48 = 2131165291;
    public static final int borderall248 = 2131165292;
    public static final int boterror200 = 2131165293;
    public static final int btn_checkbox_checked_mtrl = 2131165294;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165295;
    public static final int btn_checkbox_unchecked_mtrl = 2131165296;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165297;
    public static final int btn_radio_off_mtrl = 2131165298;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165299;
    public static final int btn_radio_on_mtrl = 2131165300;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165301;
    /**
     * The chat names are ordered by character, not by numeric value. chat200, chat2200, chat248
     * and chat48 take 2131165302 to 2131165305, because comparing one character at a time gives
     * '0' < '2' < '4'.
     */
    public static final int chat200 = 2131165302;
    public static final int chat2200 = 2131165303;
    public static final int chat248 = 2131165304;
    public static final int chat48 = 2131165305;
    public static final int class200 = 2131165306;
    public static final int cleanfile48 = 2131165307;
    public static final int clear48 = 2131165308;
    public static final int close248 = 2131165309;
    public static final int close48 = 2131165310;
    public static final int cloud200 = 2131165311;
    public static final int cloud48 = 2131165312;
    /**
     * The value equals 2131165190 plus the field's index. common_full_open_on_phone at 2131165313
     * is index 123, so exactly 123 names come before it.
     */
    public static final int common_full_open_on_phone = 2131165313;
    public static final int common_google_signin_btn_icon_dark = 2131165314;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165315;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165316;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165317;
    public static final int common_google_signin_btn_icon_disabled = 2131165318;
    public static final int common_google_signin_btn_icon_light = 2131165319;
    public static final int common_google_signin_btn_icon_light_focused = 2131165320;
    public static final int common_google_signin_btn_icon_light_normal = 2131165321;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165322;
    public static final int common_google_signin_btn_text_dark = 2131165323;
    public static final int common_google_signin_btn_text_dark_focused = 2131165324;
    public static final int common_google_signin_btn_text_dark_normal = 2131165325;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165326;
    public static final int common_google_signin_btn_text_disabled = 2131165327;
    public static final int common_google_signin_btn_text_light = 2131165328;
    public static final int common_google_signin_btn_text_light_focused = 2131165329;
    public static final int common_google_signin_btn_text_light_normal = 2131165330;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165331;
    public static final int communicate48 = 2131165332;
    public static final int cowboyhatface200 = 2131165333;
    public static final int default_image = 2131165334;
    public static final int delete48 = 2131165335;
    public static final int design_fab_background = 2131165336;
    public static final int design_ic_visibility = 2131165337;
    public static final int design_ic_visibility_off = 2131165338;
    public static final int design_password_eye = 2131165339;
    public static final int design_snackbar_background = 2131165340;
    public static final int display200 = 2131165341;
    public static final int display48 = 2131165342;
    public static final int done200 = 2131165343;
    public static final int done48 = 2131165344;
    public static final int done96 = 2131165345;
    public static final int download200 = 2131165346;
    public static final int download48 = 2131165347;
    public static final int drawingboard200 = 2131165348;
    public static final int earth48 = 2131165349;
    public static final int earth96 = 2131165350;
    public static final int edit48 = 2131165351;
    public static final int error48 = 2131165352;
    public static final int exit48 = 2131165353;
    public static final int extension200 = 2131165354;
    public static final int file48 = 2131165355;
    public static final int firework200 = 2131165356;
    public static final int folder200 = 2131165357;
    public static final int folder48 = 2131165358;
    public static final int ggo200 = 2131165359;
    public static final int giftcard200 = 2131165360;
    public static final int googleg_disabled_color_18 = 2131165361;
    public static final int googleg_standard_color_18 = 2131165362;
    public static final int googleplay48 = 2131165363;
    public static final int home248 = 2131165364;
    public static final int homespeaker48 = 2131165365;
    public static final int hthree = 2131165366;
    public static final int ic_clock_black_24dp = 2131165367;
    public static final int ic_keyboard_black_24dp = 2131165368;
    public static final int ic_m3_chip_check = 2131165369;
    public static final int ic_m3_chip_checked_circle = 2131165370;
    public static final int ic_m3_chip_close = 2131165371;
    public static final int ic_mtrl_checked_circle = 2131165372;
    public static final int ic_mtrl_chip_checked_black = 2131165373;
    public static final int ic_mtrl_chip_checked_circle = 2131165374;
    public static final int ic_mtrl_chip_close_circle = 2131165375;
    /**
     * ic_stat_onesignal_default sorts before icon200 because '_' (code 95) is lower than 'o' (code
     * 111), giving 2131165376 and 2131165377.
     */
    public static final int ic_stat_onesignal_default = 2131165376;
    public static final int icon200 = 2131165377;
    public static final int info48 = 2131165378;
    public static final int lab48 = 2131165379;
    public static final int launcher_icon_background = 2131165380;
    public static final int launcher_icon_foreground = 2131165381;
    public static final int like248 = 2131165382;
    public static final int like48 = 2131165383;
    /**
     * The m3_ names come before markchatunread48 and the material_ names because the digit '3'
     * sorts before any letter. m3_appbar_background is 2131165384, index 194.
     */
    public static final int m3_appbar_background = 2131165384;
    public static final int m3_popupmenu_background_overlay = 2131165385;
    public static final int m3_radiobutton_ripple = 2131165386;
    public static final int m3_selection_control_ripple = 2131165387;
    public static final int m3_tabs_background = 2131165388;
    public static final int m3_tabs_line_indicator = 2131165389;
    public static final int m3_tabs_rounded_line_indicator = 2131165390;
    public static final int m3_tabs_transparent_background = 2131165391;
    public static final int markchatunread48 = 2131165392;
    public static final int material_cursor_drawable = 2131165393;
    public static final int material_ic_calendar_black_24dp = 2131165394;
    public static final int material_ic_clear_black_24dp = 2131165395;
    public static final int material_ic_edit_black_24dp = 2131165396;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165397;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165398;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165399;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165400;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165401;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165402;
    public static final int menu48 = 2131165403;
    public static final int moon48 = 2131165404;
    public static final int msgoogle48 = 2131165405;
    public static final int mtrl_dialog_background = 2131165406;
    public static final int mtrl_dropdown_arrow = 2131165407;
    public static final int mtrl_ic_arrow_drop_down = 2131165408;
    public static final int mtrl_ic_arrow_drop_up = 2131165409;
    public static final int mtrl_ic_cancel = 2131165410;
    public static final int mtrl_ic_error = 2131165411;
    public static final int mtrl_navigation_bar_item_background = 2131165412;
    public static final int mtrl_popupmenu_background = 2131165413;
    public static final int mtrl_popupmenu_background_overlay = 2131165414;
    public static final int mtrl_tabs_default_indicator = 2131165415;
    public static final int nas200 = 2131165416;
    /**
     * navigation200 (2131165417) lands before navigation_empty_icon (2131165418) because the digit
     * '2' has a lower code than '_'.
     */
    public static final int navigation200 = 2131165417;
    public static final int navigation_empty_icon = 2131165418;
    public static final int nbab = 2131165419;
    /**
     * nbab at 2131165419 precedes nbabfe at 2131165420 by the same prefix-first rule.
     */
    public static final int nbabfe = 2131165420;
    public static final int news200 = 2131165421;
    public static final int notification48 = 2131165422;
    public static final int notification_action_background = 2131165423;
    public static final int notification_bg = 2131165424;
    public static final int notification_bg_low = 2131165425;
    public static final int notification_bg_low_normal = 2131165426;
    public static final int notification_bg_low_pressed = 2131165427;
    public static final int notification_bg_normal = 2131165428;
    public static final int notification_bg_normal_pressed = 2131165429;
    public static final int notification_icon_background = 2131165430;
    public static final int notification_template_icon_bg = 2131165431;
    public static final int notification_template_icon_low_bg = 2131165432;
    public static final int notification_tile_bg = 2131165433;
    /**
     * notificationimportant48 follows every notification_ entry because '_' (code 95) is lower
     * than 'i' (code 105). It takes 2131165434, index 244.
     */
    public static final int notificationimportant48 = 2131165434;
    public static final int notify_panel_notification_icon_bg = 2131165435;
    public static final int open248 = 2131165436;
    public static final int open96 = 2131165437;
    public static final int openbox200 = 2131165438;
    public static final int pc200 = 2131165439;
    public static final int pip48 = 2131165440;
    public static final int protect48 = 2131165441;
    public static final int quickreply48 = 2131165442;
    public static final int redeem48 = 2131165443;
    public static final int reload48 = 2131165444;
    public static final int right48 = 2131165445;
    public static final int round_arrow_upward_white_192 = 2131165446;
    public static final int sam48 = 2131165447;
    public static final int search200 = 2131165448;
    public static final int search48 = 2131165449;
    public static final int searchdatabase48 = 2131165450;
    public static final int send48 = 2131165451;
    public static final int settings200 = 2131165452;
    public static final int settings48 = 2131165453;
    public static final int shop48 = 2131165454;
    public static final int softwareinstaller48 = 2131165455;
    public static final int stop200 = 2131165456;
    public static final int store200 = 2131165457;
    public static final int studiodisplay48 = 2131165458;
    public static final int sunlounger200 = 2131165459;
    public static final int taprippleeffect = 2131165460;
    public static final int terminal48 = 2131165461;
    public static final int test_custom_background = 2131165462;
    public static final int test_level_drawable = 2131165463;
    public static final int theme48 = 2131165464;
    public static final int thumb = 2131165465;
    public static final int tip48 = 2131165466;
    public static final int tooltip_frame_dark = 2131165467;
    public static final int tooltip_frame_light = 2131165468;
    public static final int track = 2131165469;
    public static final int up248 = 2131165470;
    /**
     * up48 (2131165471) precedes update200 (2131165472) because '4' sorts before 'd'.
     */
    public static final int up48 = 2131165471;
    public static final int update200 = 2131165472;
    public static final int update48 = 2131165473;
    public static final int uptodowninstaller = 2131165474;
    public static final int userlocation200 = 2131165475;
    public static final int usermalecircle144 = 2131165476;
    public static final int usershield48 = 2131165477;
    public static final int utdi48 = 2131165478;
    public static final int video200 = 2131165479;
    public static final int warning48 = 2131165480;
    public static final int warningshield48 = 2131165481;
    public static final int wifidisconnected48 = 2131165482;
    public static final int wine48 = 2131165483;
    /**
     * Last field: 2131165484 − 2131165190 = 294, so this is index 294 and the block holds 295
     * distinct identifiers with no gaps or repeats.
     */
    public static final int youtube48 = 2131165484;
}
