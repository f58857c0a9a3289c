package com.welrenex.theme;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int font_size_b1 = 2131165547;
        public static final int font_size_b2 = 2131165548;
        public static final int font_size_b3 = 2131165549;
        public static final int font_size_b4 = 2131165550;
        public static final int font_size_h1 = 2131165551;
        public static final int font_size_h2 = 2131165552;
        public static final int font_size_h3 = 2131165553;
        public static final int font_size_h4 = 2131165554;
        public static final int font_size_h5 = 2131165555;
        public static final int font_size_h6 = 2131165556;
        public static final int font_size_h7 = 2131165557;
        public static final int font_size_line = 2131165558;
        public static final int font_size_t1 = 2131165559;
        public static final int font_size_t2 = 2131165560;
        public static final int font_size_t3 = 2131165561;
        public static final int font_size_t4 = 2131165562;

        private dimen() {}
    }
}
