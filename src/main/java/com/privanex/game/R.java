package com.privanex.game;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131492864;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131624001;
    }

    public static final class color {
        private color() {}

        public static int boot_bg = 2131034162;
    }

    public static final class style {
        private style() {}

        public static int Theme_Privanex = 2131689760;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2131820547;
    }
}
