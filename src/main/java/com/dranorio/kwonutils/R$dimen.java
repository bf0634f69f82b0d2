package com.dranorio.kwonutils;

public final class R$dimen {
    /**
     * Dimension resource ids, looked up by these names.
     */
    public static int activity_horizontal_margin=0x7f050000;
    public static int activity_vertical_margin=0x7f050001;
}
