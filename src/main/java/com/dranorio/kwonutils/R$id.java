package com.dranorio.kwonutils;

public final class R$id {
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
