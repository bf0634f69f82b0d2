package com.dranorio.kwonutils;

public final class R$layout {
    /**
     * Layout resource ids.
     */
    public static int cdialog=0x7f030000;
    public static int customtoast=0x7f030001;
}
