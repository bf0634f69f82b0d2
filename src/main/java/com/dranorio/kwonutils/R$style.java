package com.dranorio.kwonutils;

public final class R$style {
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
