package com.dranorio.kwonutils;

public final class R$string {
    /**
     * String resource ids.
     */
    public static int action_settings=0x7f060001;
    public static int app_name=0x7f060000;
    public static int hello_world=0x7f060002;
}
