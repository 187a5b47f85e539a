/*
 * Holds 295 public static final int constants, each tagged with the androidx @DrawableRes
 * annotation so that lint treats it as a drawable resource identifier wherever it is passed. The
 * fields are sorted by name in plain character-code order, and their values rise by exactly one
 * per declaration, from 2131165190 to 2131165484. There are no methods and no mutable state.
 * Callers only read these numbers, typically to hand them to an API that looks up a drawable by
 * its ID. Because each field is a compile-time constant, javac copies its value into every class
 * that reads it.
 */
package com.bumptech.glide;

import androidx.annotation.DrawableRes;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit public no-argument one, but no instance is ever needed because every member is static.
 */
public final class R$drawable {

    /**
     * Each annotation applies only to the field directly under it, which is why every constant
     * repeats it. Lint uses it at build time to flag, for example, a string or layout ID passed
     * where a drawable ID is expected; the JVM does no such check at run time, since the type is
     * still plain int. This first value is the smallest in the run. Every later field equals
     * 2131165190 plus its zero-based position, and no two fields share a value.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131165191;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2131165192;

    @DrawableRes
    public static final int abc_btn_check_material = 2131165193;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131165194;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

    @DrawableRes
    public static final int abc_btn_colored_material = 2131165197;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131165198;

    @DrawableRes
    public static final int abc_btn_radio_material = 2131165199;

    /**
     * Worked check of the one-per-field rule: this field sits at position 10 counting from 0, so
     * its value is 2131165190 + 10 = 2131165200.
     */
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131165200;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

    /**
     * The numeric tails of these two names are compared as text, character by character. 00001
     * precedes 00012 because the fourth character, 0, sorts below 1, so the smaller value goes to
     * the first of the pair.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131165205;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2131165206;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

    @DrawableRes
    public static final int abc_control_background_material = 2131165208;

    @DrawableRes
    public static final int abc_dialog_material_background = 2131165209;

    @DrawableRes
    public static final int abc_edit_text_material = 2131165210;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131165211;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

    @DrawableRes
    public static final int abc_ic_clear_material = 2131165213;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131165215;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131165218;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2131165222;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131165223;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131165224;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2131165225;

    @DrawableRes
    public static final int abc_list_divider_material = 2131165226;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131165227;

    @DrawableRes
    public static final int abc_list_focused_holo = 2131165228;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131165229;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131165230;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131165231;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131165235;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131165236;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131165237;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131165239;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131165240;

    @DrawableRes
    public static final int abc_ratingbar_material = 2131165241;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131165242;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131165248;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131165249;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2131165250;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131165252;

    @DrawableRes
    public static final int abc_star_black_48dp = 2131165253;

    @DrawableRes
    public static final int abc_star_half_black_48dp = 2131165254;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2131165255;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131165256;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2131165257;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;

    @DrawableRes
    public static final int abc_text_cursor_material = 2131165259;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 2131165260;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 2131165262;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;

    @DrawableRes
    public static final int abc_textfield_search_material = 2131165267;

    @DrawableRes
    public static final int abc_vector_test = 2131165268;

    /**
     * This is the first name after the abc_ run, placed here because its second letter c sorts
     * after the b of abc. At position 79 its value is 2131165190 + 79 = 2131165269.
     */
    @DrawableRes
    public static final int accessrefuse200 = 2131165269;

    @DrawableRes
    public static final int account200 = 2131165270;

    /**
     * Names ending in digits sort by character, not by numeric size. So account200 (position 80,
     * value 2131165270) precedes this account48 (position 81, value 2131165271), which precedes
     * account512 (position 82, value 2131165272), even though 48 is the smallest number of the
     * three.
     */
    @DrawableRes
    public static final int account48 = 2131165271;

    @DrawableRes
    public static final int account512 = 2131165272;

    @DrawableRes
    public static final int add48 = 2131165273;

    @DrawableRes
    public static final int admob_close_button_black_circle_white_cross = 2131165274;

    @DrawableRes
    public static final int admob_close_button_white_circle_black_cross = 2131165275;

    @DrawableRes
    public static final int ads48 = 2131165276;

    @DrawableRes
    public static final int afe = 2131165277;

    @DrawableRes
    public static final int alignleft48 = 2131165278;

    @DrawableRes
    public static final int anh = 2131165279;

    @DrawableRes
    public static final int anhvuong = 2131165280;

    @DrawableRes
    public static final int apk48 = 2131165281;

    @DrawableRes
    public static final int app_icon = 2131165282;

    @DrawableRes
    public static final int avd_hide_password = 2131165283;

    @DrawableRes
    public static final int avd_show_password = 2131165284;

    @DrawableRes
    public static final int back48 = 2131165285;

    @DrawableRes
    public static final int bg_shadow = 2131165286;

    @DrawableRes
    public static final int bg_shadowl = 2131165287;

    @DrawableRes
    public static final int bg_shadowwhite = 2131165288;

    @DrawableRes
    public static final int bolt48 = 2131165289;

    @DrawableRes
    public static final int book200 = 2131165290;

    @DrawableRes
    public static final int book48 = 2131165291;

    @DrawableRes
    public static final int borderall248 = 2131165292;

    @DrawableRes
    public static final int boterror200 = 2131165293;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131165294;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165295;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131165296;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165297;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131165298;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165299;

    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131165300;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165301;

    @DrawableRes
    public static final int chat200 = 2131165302;

    @DrawableRes
    public static final int chat2200 = 2131165303;

    /**
     * The same text ordering puts chat2200 before this chat248: both start with chat2, and the
     * next characters compare 2 against 4. This is position 114, so the value is 2131165190 + 114
     * = 2131165304.
     */
    @DrawableRes
    public static final int chat248 = 2131165304;

    @DrawableRes
    public static final int chat48 = 2131165305;

    @DrawableRes
    public static final int class200 = 2131165306;

    @DrawableRes
    public static final int cleanfile48 = 2131165307;

    @DrawableRes
    public static final int clear48 = 2131165308;

    @DrawableRes
    public static final int close248 = 2131165309;

    @DrawableRes
    public static final int close48 = 2131165310;

    @DrawableRes
    public static final int cloud200 = 2131165311;

    @DrawableRes
    public static final int cloud48 = 2131165312;

    /**
     * The names in this run share a long common prefix and are ordered by their first differing
     * character. common_full_open_on_phone comes first because f sorts below g, and communicate48
     * follows the whole run because the o after comm sorts below u.
     */
    @DrawableRes
    public static final int common_full_open_on_phone = 2131165313;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark = 2131165314;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused = 2131165315;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal = 2131165316;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165317;

    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled = 2131165318;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light = 2131165319;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused = 2131165320;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal = 2131165321;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165322;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark = 2131165323;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused = 2131165324;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal = 2131165325;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165326;

    @DrawableRes
    public static final int common_google_signin_btn_text_disabled = 2131165327;

    @DrawableRes
    public static final int common_google_signin_btn_text_light = 2131165328;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused = 2131165329;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal = 2131165330;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background = 2131165331;

    @DrawableRes
    public static final int communicate48 = 2131165332;

    @DrawableRes
    public static final int cowboyhatface200 = 2131165333;

    /**
     * Like every field here, this is a constant expression, so a class that reads it compiles the
     * literal 2131165334 into its own bytecode. If the numbering of this table changes, callers
     * compiled earlier keep the old number until they are rebuilt.
     */
    @DrawableRes
    public static final int default_image = 2131165334;

    @DrawableRes
    public static final int delete48 = 2131165335;

    @DrawableRes
    public static final int design_fab_background = 2131165336;

    @DrawableRes
    public static final int design_ic_visibility = 2131165337;

    @DrawableRes
    public static final int design_ic_visibility_off = 2131165338;

    @DrawableRes
    public static final int design_password_eye = 2131165339;

    @DrawableRes
    public static final int design_snackbar_background = 2131165340;

    @DrawableRes
    public static final int display200 = 2131165341;

    @DrawableRes
    public static final int display48 = 2131165342;

    @DrawableRes
    public static final int done200 = 2131165343;

    @DrawableRes
    public static final int done48 = 2131165344;

    @DrawableRes
    public static final int done96 = 2131165345;

    @DrawableRes
    public static final int download200 = 2131165346;

    @DrawableRes
    public static final int download48 = 2131165347;

    @DrawableRes
    public static final int drawingboard200 = 2131165348;

    @DrawableRes
    public static final int earth48 = 2131165349;

    @DrawableRes
    public static final int earth96 = 2131165350;

    @DrawableRes
    public static final int edit48 = 2131165351;

    @DrawableRes
    public static final int error48 = 2131165352;

    @DrawableRes
    public static final int exit48 = 2131165353;

    @DrawableRes
    public static final int extension200 = 2131165354;

    @DrawableRes
    public static final int file48 = 2131165355;

    @DrawableRes
    public static final int firework200 = 2131165356;

    @DrawableRes
    public static final int folder200 = 2131165357;

    @DrawableRes
    public static final int folder48 = 2131165358;

    @DrawableRes
    public static final int ggo200 = 2131165359;

    @DrawableRes
    public static final int giftcard200 = 2131165360;

    @DrawableRes
    public static final int googleg_disabled_color_18 = 2131165361;

    @DrawableRes
    public static final int googleg_standard_color_18 = 2131165362;

    @DrawableRes
    public static final int googleplay48 = 2131165363;

    @DrawableRes
    public static final int home248 = 2131165364;

    @DrawableRes
    public static final int homespeaker48 = 2131165365;

    @DrawableRes
    public static final int hthree = 2131165366;

    @DrawableRes
    public static final int ic_clock_black_24dp = 2131165367;

    @DrawableRes
    public static final int ic_keyboard_black_24dp = 2131165368;

    @DrawableRes
    public static final int ic_m3_chip_check = 2131165369;

    @DrawableRes
    public static final int ic_m3_chip_checked_circle = 2131165370;

    @DrawableRes
    public static final int ic_m3_chip_close = 2131165371;

    @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131165372;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131165373;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131165374;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131165375;

    /**
     * This is the last of the ic_ names. They all precede icon200 because the underscore,
     * character code 95, sorts below the letter o, code 111. At position 186 the value is
     * 2131165190 + 186 = 2131165376.
     */
    @DrawableRes
    public static final int ic_stat_onesignal_default = 2131165376;

    @DrawableRes
    public static final int icon200 = 2131165377;

    @DrawableRes
    public static final int info48 = 2131165378;

    @DrawableRes
    public static final int lab48 = 2131165379;

    @DrawableRes
    public static final int launcher_icon_background = 2131165380;

    @DrawableRes
    public static final int launcher_icon_foreground = 2131165381;

    @DrawableRes
    public static final int like248 = 2131165382;

    @DrawableRes
    public static final int like48 = 2131165383;

    /**
     * The m3_ names come before markchatunread48 because the digit 3, code 51, sorts below the
     * letter a, code 97. This field is at position 194, giving 2131165384.
     */
    @DrawableRes
    public static final int m3_appbar_background = 2131165384;

    @DrawableRes
    public static final int m3_popupmenu_background_overlay = 2131165385;

    @DrawableRes
    public static final int m3_radiobutton_ripple = 2131165386;

    @DrawableRes
    public static final int m3_selection_control_ripple = 2131165387;

    @DrawableRes
    public static final int m3_tabs_background = 2131165388;

    @DrawableRes
    public static final int m3_tabs_line_indicator = 2131165389;

    @DrawableRes
    public static final int m3_tabs_rounded_line_indicator = 2131165390;

    @DrawableRes
    public static final int m3_tabs_transparent_background = 2131165391;

    @DrawableRes
    public static final int markchatunread48 = 2131165392;

    @DrawableRes
    public static final int material_cursor_drawable = 2131165393;

    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 2131165394;

    @DrawableRes
    public static final int material_ic_clear_black_24dp = 2131165395;

    @DrawableRes
    public static final int material_ic_edit_black_24dp = 2131165396;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165397;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165398;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165399;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165400;

    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165401;

    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165402;

    @DrawableRes
    public static final int menu48 = 2131165403;

    @DrawableRes
    public static final int moon48 = 2131165404;

    @DrawableRes
    public static final int msgoogle48 = 2131165405;

    /**
     * The mtrl_ names follow msgoogle48 because the t in mt sorts after the s in ms. Inside the
     * run, names again order by their first differing character: dialog, dropdown, ic, navigation,
     * popupmenu, tabs.
     */
    @DrawableRes
    public static final int mtrl_dialog_background = 2131165406;

    @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131165407;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131165408;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131165409;

    @DrawableRes
    public static final int mtrl_ic_cancel = 2131165410;

    @DrawableRes
    public static final int mtrl_ic_error = 2131165411;

    @DrawableRes
    public static final int mtrl_navigation_bar_item_background = 2131165412;

    @DrawableRes
    public static final int mtrl_popupmenu_background = 2131165413;

    @DrawableRes
    public static final int mtrl_popupmenu_background_overlay = 2131165414;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131165415;

    @DrawableRes
    public static final int nas200 = 2131165416;

    @DrawableRes
    public static final int navigation200 = 2131165417;

    /**
     * This name follows navigation200 because the digit 2, code 50, sorts below the underscore,
     * code 95. At position 228 its value is 2131165190 + 228 = 2131165418.
     */
    @DrawableRes
    public static final int navigation_empty_icon = 2131165418;

    @DrawableRes
    public static final int nbab = 2131165419;

    @DrawableRes
    public static final int nbabfe = 2131165420;

    @DrawableRes
    public static final int news200 = 2131165421;

    @DrawableRes
    public static final int notification48 = 2131165422;

    /**
     * The notification_ run starts right after notification48 for the same reason, the digit 4
     * sorting below the underscore. The run continues through every name that has the underscore
     * at that place before the next name differs.
     */
    @DrawableRes
    public static final int notification_action_background = 2131165423;

    @DrawableRes
    public static final int notification_bg = 2131165424;

    @DrawableRes
    public static final int notification_bg_low = 2131165425;

    @DrawableRes
    public static final int notification_bg_low_normal = 2131165426;

    @DrawableRes
    public static final int notification_bg_low_pressed = 2131165427;

    @DrawableRes
    public static final int notification_bg_normal = 2131165428;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131165429;

    @DrawableRes
    public static final int notification_icon_background = 2131165430;

    @DrawableRes
    public static final int notification_template_icon_bg = 2131165431;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131165432;

    @DrawableRes
    public static final int notification_tile_bg = 2131165433;

    /**
     * This name follows the whole notification_ run because the underscore, code 95, sorts below
     * the letter i, code 105. The next name, notify_panel_notification_icon_bg, then follows
     * because after notif the letter i sorts below y. This field's position is 244, so its value
     * is 2131165434.
     */
    @DrawableRes
    public static final int notificationimportant48 = 2131165434;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131165435;

    @DrawableRes
    public static final int open248 = 2131165436;

    /**
     * Here open96 precedes openbox200 because the digit 9, code 57, sorts below the letter b, code
     * 98. This field is at position 247 with value 2131165437, and openbox200 takes the next
     * number, 2131165438.
     */
    @DrawableRes
    public static final int open96 = 2131165437;

    @DrawableRes
    public static final int openbox200 = 2131165438;

    @DrawableRes
    public static final int pc200 = 2131165439;

    @DrawableRes
    public static final int pip48 = 2131165440;

    @DrawableRes
    public static final int protect48 = 2131165441;

    @DrawableRes
    public static final int quickreply48 = 2131165442;

    @DrawableRes
    public static final int redeem48 = 2131165443;

    @DrawableRes
    public static final int reload48 = 2131165444;

    @DrawableRes
    public static final int right48 = 2131165445;

    @DrawableRes
    public static final int round_arrow_upward_white_192 = 2131165446;

    @DrawableRes
    public static final int sam48 = 2131165447;

    @DrawableRes
    public static final int search200 = 2131165448;

    @DrawableRes
    public static final int search48 = 2131165449;

    @DrawableRes
    public static final int searchdatabase48 = 2131165450;

    @DrawableRes
    public static final int send48 = 2131165451;

    @DrawableRes
    public static final int settings200 = 2131165452;

    @DrawableRes
    public static final int settings48 = 2131165453;

    @DrawableRes
    public static final int shop48 = 2131165454;

    @DrawableRes
    public static final int softwareinstaller48 = 2131165455;

    @DrawableRes
    public static final int stop200 = 2131165456;

    @DrawableRes
    public static final int store200 = 2131165457;

    @DrawableRes
    public static final int studiodisplay48 = 2131165458;

    @DrawableRes
    public static final int sunlounger200 = 2131165459;

    /**
     * Every value stays well inside the positive int range. The largest, 2131165484, is 16318163
     * below Integer.MAX_VALUE of 2147483647, so no field here wraps around to a negative number.
     */
    @DrawableRes
    public static final int taprippleeffect = 2131165460;

    @DrawableRes
    public static final int terminal48 = 2131165461;

    @DrawableRes
    public static final int test_custom_background = 2131165462;

    @DrawableRes
    public static final int test_level_drawable = 2131165463;

    @DrawableRes
    public static final int theme48 = 2131165464;

    @DrawableRes
    public static final int thumb = 2131165465;

    @DrawableRes
    public static final int tip48 = 2131165466;

    @DrawableRes
    public static final int tooltip_frame_dark = 2131165467;

    @DrawableRes
    public static final int tooltip_frame_light = 2131165468;

    @DrawableRes
    public static final int track = 2131165469;

    /**
     * Within the up names, up248 precedes up48 because 2 sorts below 4. up48 then precedes
     * update200 because the digit 4 sorts below the letter d.
     */
    @DrawableRes
    public static final int up248 = 2131165470;

    @DrawableRes
    public static final int up48 = 2131165471;

    @DrawableRes
    public static final int update200 = 2131165472;

    @DrawableRes
    public static final int update48 = 2131165473;

    /**
     * This name follows update48 because, after the shared up, the letter t sorts after d. It sits
     * at position 284, so its value is 2131165190 + 284 = 2131165474.
     */
    @DrawableRes
    public static final int uptodowninstaller = 2131165474;

    @DrawableRes
    public static final int userlocation200 = 2131165475;

    /**
     * The user names order on the character after user: l, then m, then s. This puts
     * userlocation200, usermalecircle144 and usershield48 in that sequence, each one value above
     * the last.
     */
    @DrawableRes
    public static final int usermalecircle144 = 2131165476;

    @DrawableRes
    public static final int usershield48 = 2131165477;

    @DrawableRes
    public static final int utdi48 = 2131165478;

    @DrawableRes
    public static final int video200 = 2131165479;

    @DrawableRes
    public static final int warning48 = 2131165480;

    @DrawableRes
    public static final int warningshield48 = 2131165481;

    @DrawableRes
    public static final int wifidisconnected48 = 2131165482;

    @DrawableRes
    public static final int wine48 = 2131165483;

    /**
     * This is the final and largest value, at position 294 of the 295 fields, so it equals
     * 2131165190 + 294 = 2131165484. A constant added after it, with the same step, would take
     * 2131165485.
     */
    @DrawableRes
    public static final int youtube48 = 2131165484;
}
