package com.dranorio.kwonutils;

public final class R$color {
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
