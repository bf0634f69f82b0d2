package com.dranorio.kwonutils;

public final class R {
    /**
     * No attribute ids are listed here.
     */
    public static final class attr {
    }
    public static final class color {
        /**
         * Color resource ids. Names such as BULE must match the resource names as spelled.
         */
        public static int BLACK=0x7f040000;
        public static int BULE=0x7f040005;
        public static int GRAY=0x7f040002;
        public static int GREEN=0x7f040006;
        public static int RED=0x7f040004;
        public static int TRANSPARENT=0x7f040003;
        public static int WHITE=0x7f040001;
        public static int YELLOW=0x7f040007;
        public static int preventNo=0x7f040008;
        public static int preventYes=0x7f040009;
    }
    public static final class dimen {
        /**
         * Dimension resource ids, looked up by these names.
         */
        public static int activity_horizontal_margin=0x7f050000;
        public static int activity_vertical_margin=0x7f050001;
    }
    /**
     * Drawable resource ids. The fields are not final, so code reads them at run time rather than
     * inlining the values. Renaming a field means renaming the matching resource, and the reverse.
     */
    public static final class drawable {
        public static int baby_set_image_bg=0x7f020000;
        public static int cdialog_message=0x7f020001;
        public static int cdialog_negative_off=0x7f020002;
        public static int cdialog_negative_on=0x7f020003;
        public static int cdialog_negative_sw=0x7f020004;
        public static int cdialog_positive_off=0x7f020005;
        public static int cdialog_positive_on=0x7f020006;
        public static int cdialog_positive_sw=0x7f020007;
        public static int cdialog_title=0x7f020008;
        public static int mother_popup_back=0x7f020009;
        public static int mother_popup_cancel=0x7f02000a;
        public static int mother_popup_cancel_off=0x7f02000b;
        public static int mother_popup_cancel_on=0x7f02000c;
        public static int mother_popup_ok=0x7f02000d;
        public static int mother_popup_ok_off=0x7f02000e;
        public static int mother_popup_ok_on=0x7f02000f;
        public static int popup_baby_back=0x7f020010;
        public static int popup_baby_cancel=0x7f020011;
        public static int popup_baby_cancel_off=0x7f020012;
        public static int popup_baby_cancel_on=0x7f020013;
        public static int popup_baby_ok=0x7f020014;
        public static int popup_baby_ok_off=0x7f020015;
        public static int popup_baby_ok_on=0x7f020016;
        public static int popup_babysetting_back=0x7f020017;
    }
    public static final class id {
        /**
         * View ids, looked up by these names.
         */
        public static int but_negative=0x7f080004;
        public static int but_positive=0x7f080003;
        public static int content=0x7f080001;
        public static int message=0x7f080002;
        public static int title=0x7f080000;
        public static int toast=0x7f080005;
        public static int toastmessage=0x7f080006;
    }
    public static final class layout {
        /**
         * Layout resource ids.
         */
        public static int cdialog=0x7f030000;
        public static int customtoast=0x7f030001;
    }
    public static final class string {
        /**
         * String resource ids.
         */
        public static int action_settings=0x7f060001;
        public static int app_name=0x7f060000;
        public static int hello_world=0x7f060002;
    }
    public static final class style {
        /**
         * Style ids. An underscore in a field name stands for a dot in the resource name, so
         * MDialogText_Title is MDialogText.Title.
         */
        public static int AppBaseTheme=0x7f070000;
        public static int AppTheme=0x7f070001;
        public static int BSetTheme=0x7f07000b;
        public static int BabyDialogTheme=0x7f070008;
        public static int BabyEmergency_TitleList=0x7f070005;
        public static int MDialog=0x7f070002;
        public static int MDialogText=0x7f070003;
        public static int MDialogText_Title=0x7f070004;
        public static int MDialogTheme=0x7f070007;
        public static int MSetTheme=0x7f07000a;
        public static int MomDialogTheme=0x7f070009;
        public static int NewDialog=0x7f070006;
    }
}
