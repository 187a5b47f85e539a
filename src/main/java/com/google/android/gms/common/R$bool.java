/*
 * Holds seven boolean resource identifiers, 0x7f040000 through 0x7f040006, rising by one in ASCII
 * order of their names. Code passes them to Resources.getBoolean to read the configured true or
 * false value.
 */
package com.google.android.gms.common;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs          = 0x7f040000;
    public static final int abc_config_actionMenuItemAllCaps   = 0x7f040001;
    public static final int enable_system_alarm_service_default = 0x7f040002;
    public static final int enable_system_foreground_service_default = 0x7f040003;
    public static final int enable_system_job_service_default  = 0x7f040004;
    public static final int mtrl_btn_textappearance_all_caps   = 0x7f040005;
    public static final int workmanager_test_configuration     = 0x7f040006;
}
