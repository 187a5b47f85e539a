/*
 * Maps drawable names to the int identifiers that Android resource calls take in place of the
 * image itself, such as Resources.getDrawable, ContextCompat.getDrawable or
 * ImageView.setImageResource. Every field is a compile-time constant sharing the high bytes
 * 0x7f07, so Java inlines each reference into the calling class, and a changed value reaches that
 * class only when it is recompiled. There are no methods and no mutable state, so nothing needs to
 * run first or in any order. Values rise by one per field, the fields run in ASCII order of their
 * names, and no value repeats.
 */
package com.google.android.gms.common;

/**
 * The class is final and has no instance fields, so an instance made through the implicit public
 * constructor carries nothing. Every use reads the fields statically.
 */
public final class R$drawable {
    /**
     * The value follows the packed Android resource layout: 0x7f is the application package byte,
     * 0x07 is the type byte every field here shares, and the low 16 bits are the entry, here
     * 0x0006. As a signed int this is 2131165190. It is positive because 0x7f leaves the sign bit
     * clear, and that decimal form is what appears when an ID is logged.
     */
    public static final int abc_ab_share_pack_mtrl_alpha                    = 0x7f070006;
    public static final int abc_action_bar_item_background_material         = 0x7f070007;
    public static final int abc_btn_borderless_material                     = 0x7f070008;
    public static final int abc_btn_check_material                          = 0x7f070009;
    /**
     * The _anim variant gets its own ID one above its static name, 0x09 then 0x0a, only because of
     * name order. An animated drawable must be requested through its own field, not by adding one
     * to another ID.
     */
    public static final int abc_btn_check_material_anim                     = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000                    = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015                    = 0x7f07000c;
    public static final int abc_btn_colored_material                        = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape                      = 0x7f07000e;
    public static final int abc_btn_radio_material                          = 0x7f07000f;
    public static final int abc_btn_radio_material_anim                     = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000                    = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015                    = 0x7f070012;
    /**
     * Digit runs in names sort character by character, not by numeric value. Here 00001 comes
     * before 00012 only because '0' is below '1' at the fourth digit, and it gets the lower ID,
     * 0x13 against 0x14.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001                 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012                 = 0x7f070014;
    public static final int abc_cab_background_internal_bg                  = 0x7f070015;
    public static final int abc_cab_background_top_material                 = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha               = 0x7f070017;
    public static final int abc_control_background_material                 = 0x7f070018;
    public static final int abc_dialog_material_background                  = 0x7f070019;
    public static final int abc_edit_text_material                          = 0x7f07001a;
    public static final int abc_ic_ab_back_material                         = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp              = 0x7f07001c;
    public static final int abc_ic_clear_material                           = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha             = 0x7f07001e;
    public static final int abc_ic_go_search_api_material                   = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha                  = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha                      = 0x7f070021;
    public static final int abc_ic_menu_overflow_material                   = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha                 = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha                = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha                    = 0x7f070025;
    public static final int abc_ic_search_api_material                      = 0x7f070026;
    public static final int abc_ic_voice_search_api_material                = 0x7f070027;
    /**
     * Ordering is decided at the first differing character after the shared abc_i prefix: abc_ic_
     * sorts before abc_item_ because 'c' is below 't', giving 0x27 then 0x28.
     */
    public static final int abc_item_background_holo_dark                    = 0x7f070028;
    public static final int abc_item_background_holo_light                  = 0x7f070029;
    public static final int abc_list_divider_material                       = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha                     = 0x7f07002b;
    public static final int abc_list_focused_holo                           = 0x7f07002c;
    public static final int abc_list_longpressed_holo                       = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark                      = 0x7f07002e;
    public static final int abc_list_pressed_holo_light                     = 0x7f07002f;
    /**
     * These two long names, at 0x30 and 0x31, sit before abc_list_selector_disabled_ because 'b'
     * sorts below 'd'. Name length plays no part in the ordering.
     */
    public static final int abc_list_selector_background_transition_holo_dark  = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark             = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light           = 0x7f070033;
    public static final int abc_list_selector_holo_dark                     = 0x7f070034;
    public static final int abc_list_selector_holo_light                    = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult                = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult                 = 0x7f070037;
    public static final int abc_ratingbar_indicator_material                = 0x7f070038;
    public static final int abc_ratingbar_material                          = 0x7f070039;
    public static final int abc_ratingbar_small_material                    = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha             = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000        = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005        = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha                 = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha                   = 0x7f07003f;
    public static final int abc_seekbar_thumb_material                      = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material                  = 0x7f070041;
    public static final int abc_seekbar_track_material                      = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha                       = 0x7f070043;
    public static final int abc_spinner_textfield_background_material       = 0x7f070044;
    public static final int abc_star_black_48dp                             = 0x7f070045;
    public static final int abc_star_half_black_48dp                        = 0x7f070046;
    public static final int abc_switch_thumb_material                       = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha                     = 0x7f070048;
    public static final int abc_tab_indicator_material                      = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha                    = 0x7f07004a;
    public static final int abc_text_cursor_material                        = 0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl                = 0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl              = 0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl               = 0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha              = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha                = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha       = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha         = 0x7f070052;
    public static final int abc_textfield_search_material                   = 0x7f070053;

    /**
     * The sequence runs straight on past the blank line above, from 0x53 to 0x54 (entry 84 in
     * decimal). The blank line has no effect on the values.
     */
    public static final int abc_vector_test                                 = 0x7f070054;
    /**
     * Digit suffixes are part of the name and never change the type byte. This entry is 0x55, or
     * 2131165269 in decimal. Passing any drawable ID to Resources.getBoolean, whose identifiers
     * carry type byte 0x04, throws Resources.NotFoundException instead of returning a value.
     */
    public static final int accessrefuse200                                 = 0x7f070055;
    public static final int account200                                      = 0x7f070056;
    public static final int account48                                       = 0x7f070057;
    public static final int account512                                      = 0x7f070058;
    public static final int add48                                           = 0x7f070059;
    public static final int admob_close_button_black_circle_white_cross     = 0x7f07005a;
    public static final int admob_close_button_white_circle_black_cross     = 0x7f07005b;
    public static final int ads48                                           = 0x7f07005c;
    /**
     * Short names sort by their letters like any other: afe comes after ads48 because 'f' is above
     * 'd', so it takes 0x5d.
     */
    public static final int afe                                             = 0x7f07005d;
    public static final int alignleft48                                     = 0x7f07005e;
    public static final int anh                                             = 0x7f07005f;
    public static final int anhvuong                                        = 0x7f070060;
    public static final int apk48                                           = 0x7f070061;
    public static final int app_icon                                        = 0x7f070062;
    public static final int avd_hide_password                               = 0x7f070063;
    public static final int avd_show_password                               = 0x7f070064;
    public static final int back48                                          = 0x7f070065;
    /**
     * bg_shadow sorts ahead of bg_shadowl and bg_shadowwhite because a name that is a prefix of
     * another sorts first. Then 'l' sorts below 'w', giving 0x66, 0x67 and 0x68.
     */
    public static final int bg_shadow                                       = 0x7f070066;
    public static final int bg_shadowl                                      = 0x7f070067;
    public static final int bg_shadowwhite                                  = 0x7f070068;
    public static final int bolt48                                          = 0x7f070069;
    public static final int book200                                         = 0x7f07006a;
    public static final int book48                                          = 0x7f07006b;
    public static final int borderall248                                    = 0x7f07006c;
    public static final int boterror200                                     = 0x7f07006d;
    /**
     * The btn_ checkbox and radio entries mix static and transition names in ASCII order across
     * 0x6e to 0x75. For example, the checked-to-unchecked animation at 0x6f sits between checked
     * at 0x6e and unchecked at 0x70.
     */
    public static final int btn_checkbox_checked_mtrl                       = 0x7f07006e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation  = 0x7f07006f;
    public static final int btn_checkbox_unchecked_mtrl                     = 0x7f070070;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation  = 0x7f070071;
    public static final int btn_radio_off_mtrl                              = 0x7f070072;
    public static final int btn_radio_off_to_on_mtrl_animation              = 0x7f070073;
    public static final int btn_radio_on_mtrl                               = 0x7f070074;
    public static final int btn_radio_on_to_off_mtrl_animation              = 0x7f070075;
    public static final int chat200                                         = 0x7f070076;
    public static final int chat2200                                        = 0x7f070077;
    public static final int chat248                                         = 0x7f070078;
    public static final int chat48                                          = 0x7f070079;
    public static final int class200                                        = 0x7f07007a;
    public static final int cleanfile48                                     = 0x7f07007b;
    public static final int clear48                                         = 0x7f07007c;
    /**
     * close248 precedes close48, at 0x7d and 0x7e, because the comparison reaches '2' against '4'
     * before length could matter.
     */
    public static final int close248                                        = 0x7f07007d;
    public static final int close48                                         = 0x7f07007e;
    public static final int cloud200                                        = 0x7f07007f;
    public static final int cloud48                                         = 0x7f070080;
    public static final int common_full_open_on_phone                       = 0x7f070081;
    /**
     * The eighteen common_google_signin_btn_ entries share one prefix, so they stay contiguous
     * from 0x82 to 0x93. That span is 0x93 minus 0x82 plus one, which is 18, one value per field.
     */
    public static final int common_google_signin_btn_icon_dark               = 0x7f070082;
    public static final int common_google_signin_btn_icon_dark_focused       = 0x7f070083;
    public static final int common_google_signin_btn_icon_dark_normal       = 0x7f070084;
    public static final int common_google_signin_btn_icon_dark_normal_background  = 0x7f070085;
    public static final int common_google_signin_btn_icon_disabled          = 0x7f070086;
    public static final int common_google_signin_btn_icon_light             = 0x7f070087;
    public static final int common_google_signin_btn_icon_light_focused      = 0x7f070088;
    public static final int common_google_signin_btn_icon_light_normal      = 0x7f070089;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f07008a;
    public static final int common_google_signin_btn_text_dark              = 0x7f07008b;
    public static final int common_google_signin_btn_text_dark_focused      = 0x7f07008c;
    public static final int common_google_signin_btn_text_dark_normal       = 0x7f07008d;
    public static final int common_google_signin_btn_text_dark_normal_background  = 0x7f07008e;
    public static final int common_google_signin_btn_text_disabled          = 0x7f07008f;
    public static final int common_google_signin_btn_text_light             = 0x7f070090;
    public static final int common_google_signin_btn_text_light_focused      = 0x7f070091;
    public static final int common_google_signin_btn_text_light_normal      = 0x7f070092;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f070093;
    /**
     * communicate48 follows the whole common_ block because at the fifth character 'o' is below
     * 'u'. Numbers stored outside the program instead of field references are tied to this exact
     * placement. Field references only take a new value after recompilation.
     */
    public static final int communicate48                                   = 0x7f070094;
    public static final int cowboyhatface200                                = 0x7f070095;
    public static final int default_image                                   = 0x7f070096;
    public static final int delete48                                        = 0x7f070097;
    public static final int design_fab_background                           = 0x7f070098;
    public static final int design_ic_visibility                            = 0x7f070099;
    public static final int design_ic_visibility_off                        = 0x7f07009a;
    public static final int design_password_eye                             = 0x7f07009b;
    public static final int design_snackbar_background                      = 0x7f07009c;
    public static final int display200                                      = 0x7f07009d;
    public static final int display48                                       = 0x7f07009e;
    public static final int done200                                         = 0x7f07009f;
    public static final int done48                                          = 0x7f0700a0;
    public static final int done96                                          = 0x7f0700a1;
    public static final int download200                                     = 0x7f0700a2;
    /**
     * download200 gets 0xa2 and download48 gets 0xa3 because '2' sorts below '4'. The size-like
     * digits are compared as characters, not as numbers.
     */
    public static final int download48                                     = 0x7f0700a3;
    public static final int drawingboard200                                 = 0x7f0700a4;
    public static final int earth48                                         = 0x7f0700a5;
    public static final int earth96                                         = 0x7f0700a6;
    public static final int edit48                                          = 0x7f0700a7;
    public static final int error48                                         = 0x7f0700a8;
    public static final int exit48                                          = 0x7f0700a9;
    public static final int extension200                                    = 0x7f0700aa;
    public static final int file48                                          = 0x7f0700ab;
    public static final int firework200                                     = 0x7f0700ac;
    public static final int folder200                                       = 0x7f0700ad;
    public static final int folder48                                        = 0x7f0700ae;
    /**
     * ggo200 precedes giftcard200 because 'g' sorts below 'i' at the second character, giving 0xaf
     * then 0xb0.
     */
    public static final int ggo200                                          = 0x7f0700af;
    public static final int giftcard200                                     = 0x7f0700b0;
    public static final int googleg_disabled_color_18                       = 0x7f0700b1;
    public static final int googleg_standard_color_18                       = 0x7f0700b2;
    public static final int googleplay48                                    = 0x7f0700b3;
    public static final int home248                                         = 0x7f0700b4;
    public static final int homespeaker48                                   = 0x7f0700b5;
    public static final int hthree                                          = 0x7f0700b6;
    public static final int ic_clock_black_24dp                             = 0x7f0700b7;
    public static final int ic_keyboard_black_24dp                          = 0x7f0700b8;
    public static final int ic_m3_chip_check                                = 0x7f0700b9;
    public static final int ic_m3_chip_checked_circle                       = 0x7f0700ba;
    public static final int ic_m3_chip_close                                = 0x7f0700bb;
    public static final int ic_mtrl_checked_circle                          = 0x7f0700bc;
    public static final int ic_mtrl_chip_checked_black                      = 0x7f0700bd;
    public static final int ic_mtrl_chip_checked_circle                     = 0x7f0700be;
    public static final int ic_mtrl_chip_close_circle                       = 0x7f0700bf;
    /**
     * This name sorts before icon200 because '_' (0x5f) is below 'o' (0x6f) at the third
     * character. So this entry takes 0xc0 and icon200 takes 0xc1.
     */
    public static final int ic_stat_onesignal_default                       = 0x7f0700c0;
    public static final int icon200                                         = 0x7f0700c1;
    public static final int info48                                          = 0x7f0700c2;
    public static final int lab48                                           = 0x7f0700c3;
    /**
     * The launcher_icon_ background and foreground pair gets adjacent IDs 0xc4 and 0xc5. Each must
     * still be loaded through its own field, since the adjacency comes only from 'b' sorting below
     * 'f'.
     */
    public static final int launcher_icon_background                        = 0x7f0700c4;
    public static final int launcher_icon_foreground                        = 0x7f0700c5;
    public static final int like248                                         = 0x7f0700c6;
    public static final int like48                                          = 0x7f0700c7;
    /**
     * The m3_ entries precede markchatunread48 because '3' sorts below 'a', so they fill 0xc8
     * through 0xcf, eight consecutive values.
     */
    public static final int m3_appbar_background                            = 0x7f0700c8;
    public static final int m3_popupmenu_background_overlay                 = 0x7f0700c9;
    public static final int m3_radiobutton_ripple                           = 0x7f0700ca;
    public static final int m3_selection_control_ripple                     = 0x7f0700cb;
    public static final int m3_tabs_background                              = 0x7f0700cc;
    public static final int m3_tabs_line_indicator                          = 0x7f0700cd;
    public static final int m3_tabs_rounded_line_indicator                  = 0x7f0700ce;
    public static final int m3_tabs_transparent_background                  = 0x7f0700cf;
    public static final int markchatunread48                                = 0x7f0700d0;
    public static final int material_cursor_drawable                        = 0x7f0700d1;
    public static final int material_ic_calendar_black_24dp                 = 0x7f0700d2;
    public static final int material_ic_clear_black_24dp                    = 0x7f0700d3;
    public static final int material_ic_edit_black_24dp                     = 0x7f0700d4;
    /**
     * The keyboard-arrow entries order by their direction word, left, next, previous, right, at
     * 0xd5 to 0xd8. Their values therefore say nothing about direction on screen.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp       = 0x7f0700d5;
    public static final int material_ic_keyboard_arrow_next_black_24dp      = 0x7f0700d6;
    public static final int material_ic_keyboard_arrow_previous_black_24dp  = 0x7f0700d7;
    public static final int material_ic_keyboard_arrow_right_black_24dp      = 0x7f0700d8;
    public static final int material_ic_menu_arrow_down_black_24dp          = 0x7f0700d9;
    public static final int material_ic_menu_arrow_up_black_24dp            = 0x7f0700da;
    public static final int menu48                                          = 0x7f0700db;
    public static final int moon48                                          = 0x7f0700dc;
    public static final int msgoogle48                                      = 0x7f0700dd;
    public static final int mtrl_dialog_background                          = 0x7f0700de;
    public static final int mtrl_dropdown_arrow                             = 0x7f0700df;
    public static final int mtrl_ic_arrow_drop_down                         = 0x7f0700e0;
    public static final int mtrl_ic_arrow_drop_up                           = 0x7f0700e1;
    public static final int mtrl_ic_cancel                                  = 0x7f0700e2;
    public static final int mtrl_ic_error                                   = 0x7f0700e3;
    public static final int mtrl_navigation_bar_item_background             = 0x7f0700e4;
    public static final int mtrl_popupmenu_background                        = 0x7f0700e5;
    public static final int mtrl_popupmenu_background_overlay               = 0x7f0700e6;
    public static final int mtrl_tabs_default_indicator                     = 0x7f0700e7;
    public static final int nas200                                          = 0x7f0700e8;
    public static final int navigation200                                   = 0x7f0700e9;
    /**
     * navigation_empty_icon follows navigation200 because '2' is below '_', and it precedes nbab,
     * so it takes 0xea between 0xe9 and 0xeb.
     */
    public static final int navigation_empty_icon                           = 0x7f0700ea;
    /**
     * nbab precedes nbabfe because a name that is a prefix of another sorts first, giving 0xeb
     * then 0xec.
     */
    public static final int nbab                                            = 0x7f0700eb;
    public static final int nbabfe                                          = 0x7f0700ec;
    public static final int news200                                         = 0x7f0700ed;
    public static final int notification48                                  = 0x7f0700ee;
    public static final int notification_action_background                  = 0x7f0700ef;
    public static final int notification_bg                                 = 0x7f0700f0;
    /**
     * notification_bg comes first, then its _low form with the _low_normal and _low_pressed
     * variants, then _normal and _normal_pressed. So 0xf0 to 0xf5 group by shared prefix, not by
     * state.
     */
    public static final int notification_bg_low                            = 0x7f0700f1;
    public static final int notification_bg_low_normal                     = 0x7f0700f2;
    public static final int notification_bg_low_pressed                    = 0x7f0700f3;
    public static final int notification_bg_normal                         = 0x7f0700f4;
    public static final int notification_bg_normal_pressed                 = 0x7f0700f5;
    public static final int notification_icon_background                    = 0x7f0700f6;
    public static final int notification_template_icon_bg                   = 0x7f0700f7;
    public static final int notification_template_icon_low_bg               = 0x7f0700f8;
    public static final int notification_tile_bg                            = 0x7f0700f9;
    /**
     * notificationimportant48 lands after every notification_ entry, at 0xfa, because '_' (0x5f)
     * sorts below 'i' (0x69). notification48 came first at 0xee because '4' sorts below '_'.
     */
    public static final int notificationimportant48                         = 0x7f0700fa;
    public static final int notify_panel_notification_icon_bg               = 0x7f0700fb;
    public static final int open248                                         = 0x7f0700fc;
    public static final int open96                                          = 0x7f0700fd;
    public static final int openbox200                                      = 0x7f0700fe;
    public static final int pc200                                           = 0x7f0700ff;
    /**
     * Going from 0xff to 0x100 carries into the third byte but leaves the type byte alone, so
     * pip48 is 0x7f070100. The low 16 bits hold entries up to 0xffff, and arithmetic past that
     * would carry into the type byte.
     */
    public static final int pip48                                           = 0x7f070100;
    public static final int protect48                                       = 0x7f070101;
    public static final int quickreply48                                    = 0x7f070102;
    public static final int redeem48                                        = 0x7f070103;
    public static final int reload48                                        = 0x7f070104;
    public static final int right48                                         = 0x7f070105;
    public static final int round_arrow_upward_white_192                    = 0x7f070106;
    public static final int sam48                                           = 0x7f070107;
    public static final int search200                                       = 0x7f070108;
    public static final int search48                                        = 0x7f070109;
    public static final int searchdatabase48                                = 0x7f07010a;
    public static final int send48                                          = 0x7f07010b;
    public static final int settings200                                     = 0x7f07010c;
    public static final int settings48                                      = 0x7f07010d;
    public static final int shop48                                          = 0x7f07010e;
    public static final int softwareinstaller48                             = 0x7f07010f;
    public static final int stop200                                         = 0x7f070110;
    public static final int store200                                        = 0x7f070111;
    public static final int studiodisplay48                                 = 0x7f070112;
    public static final int sunlounger200                                   = 0x7f070113;
    public static final int taprippleeffect                                 = 0x7f070114;
    public static final int terminal48                                      = 0x7f070115;
    /**
     * The test_ entries are ordinary constants like the rest. They sort before theme48 because 'e'
     * is below 'h', taking 0x116 and 0x117.
     */
    public static final int test_custom_background                          = 0x7f070116;
    public static final int test_level_drawable                            = 0x7f070117;
    public static final int theme48                                         = 0x7f070118;
    public static final int thumb                                           = 0x7f070119;
    public static final int tip48                                           = 0x7f07011a;
    public static final int tooltip_frame_dark                              = 0x7f07011b;
    public static final int tooltip_frame_light                             = 0x7f07011c;
    public static final int track                                           = 0x7f07011d;
    /**
     * up248, up48 and update200 show digits and letters sorting together: '2' is below '4', which
     * is below 'd', giving 0x11e, 0x11f and 0x120.
     */
    public static final int up248                                           = 0x7f07011e;
    public static final int up48                                            = 0x7f07011f;
    public static final int update200                                       = 0x7f070120;
    public static final int update48                                        = 0x7f070121;
    public static final int uptodowninstaller                               = 0x7f070122;
    public static final int userlocation200                                 = 0x7f070123;
    /**
     * usermalecircle144 follows userlocation200 because 'l' is below 'm' at the fifth character.
     * The trailing digits never reorder names that already differ in an earlier letter.
     */
    public static final int usermalecircle144                               = 0x7f070124;
    public static final int usershield48                                    = 0x7f070125;
    public static final int utdi48                                          = 0x7f070126;
    public static final int video200                                        = 0x7f070127;
    public static final int warning48                                       = 0x7f070128;
    public static final int warningshield48                                 = 0x7f070129;
    public static final int wifidisconnected48                              = 0x7f07012a;
    public static final int wine48                                          = 0x7f07012b;
    /**
     * This is the last field: entry 0x012c, decimal 300, so the entries run from 6 through 300,
     * 295 fields in all, each with a distinct value. As distinct compile-time constants, they can
     * all serve as case labels in one switch without duplicate labels. Their type byte differs
     * from the boolean identifiers, so none of them can collide with those either.
     */
    public static final int youtube48                                       = 0x7f07012c;
}
