package com.dranorio.kwonutils;

/**
 * Drawable resource ids. The fields are not final, so code reads them at run time rather than
 * inlining the values. Renaming a field means renaming the matching resource, and the reverse.
 */
public final class R$drawable {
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
