package com.google.firebase.firebase_common;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 0x7f040124;
        public static final int fontProviderAuthority = 0x7f040126;
        public static final int fontProviderCerts = 0x7f040127;
        public static final int fontProviderFetchStrategy = 0x7f040128;
        public static final int fontProviderFetchTimeout = 0x7f040129;
        public static final int fontProviderPackage = 0x7f04012a;
        public static final int fontProviderQuery = 0x7f04012b;
        public static final int fontStyle = 0x7f04012c;
        public static final int fontWeight = 0x7f04012e;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0600d4;
        public static final int notification_icon_bg_color = 0x7f0600d5;
        public static final int notification_material_background_media_default_color = 0x7f0600d6;
        public static final int primary_text_default_material_dark = 0x7f0600ed;
        public static final int ripple_material_light = 0x7f0600f4;
        public static final int secondary_text_default_material_dark = 0x7f0600fd;
        public static final int secondary_text_default_material_light = 0x7f0600fe;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f07009a;
        public static final int compat_button_inset_vertical_material = 0x7f07009b;
        public static final int compat_button_padding_horizontal_material = 0x7f07009c;
        public static final int compat_button_padding_vertical_material = 0x7f07009d;
        public static final int compat_control_corner_material = 0x7f07009e;
        public static final int notification_action_icon_size = 0x7f070128;
        public static final int notification_action_text_size = 0x7f070129;
        public static final int notification_big_circle_margin = 0x7f07012a;
        public static final int notification_content_margin_start = 0x7f07012b;
        public static final int notification_large_icon_height = 0x7f07012c;
        public static final int notification_large_icon_width = 0x7f07012d;
        public static final int notification_main_column_padding_top = 0x7f07012e;
        public static final int notification_media_narrow_margin = 0x7f07012f;
        public static final int notification_right_icon_size = 0x7f070130;
        public static final int notification_right_side_padding_top = 0x7f070131;
        public static final int notification_small_icon_background_padding = 0x7f070132;
        public static final int notification_small_icon_size_as_large = 0x7f070133;
        public static final int notification_subtext_size = 0x7f070134;
        public static final int notification_top_pad = 0x7f070135;
        public static final int notification_top_pad_large_text = 0x7f070136;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0801d0;
        public static final int notification_bg = 0x7f0801d1;
        public static final int notification_bg_low = 0x7f0801d2;
        public static final int notification_bg_low_normal = 0x7f0801d3;
        public static final int notification_bg_low_pressed = 0x7f0801d4;
        public static final int notification_bg_normal = 0x7f0801d5;
        public static final int notification_bg_normal_pressed = 0x7f0801d6;
        public static final int notification_icon_background = 0x7f0801d8;
        public static final int notification_template_icon_bg = 0x7f0801d9;
        public static final int notification_template_icon_low_bg = 0x7f0801da;
        public static final int notification_tile_bg = 0x7f0801db;
        public static final int notify_panel_notification_icon_bg = 0x7f0801dc;

        private drawable() {}
    }

    public static final class id {
        public static final int action0 = 0x7f0a004e;
        public static final int action_container = 0x7f0a0059;
        public static final int action_divider = 0x7f0a005b;
        public static final int action_image = 0x7f0a005c;
        public static final int action_text = 0x7f0a0064;
        public static final int actions = 0x7f0a0065;
        public static final int async = 0x7f0a00d6;
        public static final int blocking = 0x7f0a00ec;
        public static final int cancel_action = 0x7f0a0132;
        public static final int chronometer = 0x7f0a0151;
        public static final int end_padder = 0x7f0a021f;
        public static final int forever = 0x7f0a025b;
        public static final int icon = 0x7f0a0283;
        public static final int icon_group = 0x7f0a0285;
        public static final int info = 0x7f0a02a2;
        public static final int italic = 0x7f0a02ae;
        public static final int line1 = 0x7f0a02eb;
        public static final int line3 = 0x7f0a02ec;
        public static final int media_actions = 0x7f0a031b;
        public static final int normal = 0x7f0a033b;
        public static final int notification_background = 0x7f0a033e;
        public static final int notification_main_column = 0x7f0a033f;
        public static final int notification_main_column_container = 0x7f0a0340;
        public static final int right_icon = 0x7f0a03cf;
        public static final int right_side = 0x7f0a03d0;
        public static final int status_bar_latest_event_content = 0x7f0a045a;
        public static final int text = 0x7f0a0496;
        public static final int text2 = 0x7f0a0497;
        public static final int time = 0x7f0a04a8;
        public static final int title = 0x7f0a04ad;

        private id() {}
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f0b0007;
        public static final int google_play_services_version = 0x7f0b0010;
        public static final int status_bar_notification_info_maxnum = 0x7f0b0017;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f0d019c;
        public static final int notification_action_tombstone = 0x7f0d019d;
        public static final int notification_media_action = 0x7f0d019e;
        public static final int notification_media_cancel_action = 0x7f0d019f;
        public static final int notification_template_big_media = 0x7f0d01a0;
        public static final int notification_template_big_media_custom = 0x7f0d01a1;
        public static final int notification_template_big_media_narrow = 0x7f0d01a2;
        public static final int notification_template_big_media_narrow_custom = 0x7f0d01a3;
        public static final int notification_template_custom_big = 0x7f0d01a4;
        public static final int notification_template_icon_group = 0x7f0d01a5;
        public static final int notification_template_lines_media = 0x7f0d01a6;
        public static final int notification_template_media = 0x7f0d01a7;
        public static final int notification_template_media_custom = 0x7f0d01a8;
        public static final int notification_template_part_chronometer = 0x7f0d01a9;
        public static final int notification_template_part_time = 0x7f0d01aa;

        private layout() {}
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f1200ac;
        public static final int status_bar_notification_info_overflow = 0x7f120287;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f130144;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f130145;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f130146;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f130147;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f130148;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f130149;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f13014a;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f13014b;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f13014c;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f13014d;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f130200;
        public static final int Widget_Compat_NotificationActionText = 0x7f130201;

        private style() {}
    }

    public static final class styleable {
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;

        public static final int[] FontFamily = {
            0x7f040126, 0x7f040127, 0x7f040128, 0x7f040129,
            0x7f04012a, 0x7f04012b
        };
        public static final int[] FontFamilyFont = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 0x7f040124,
            0x7f04012c, 0x7f04012d, 0x7f04012e, 0x7f0402b3
        };

        private styleable() {}
    }
}
