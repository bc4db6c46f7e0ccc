package com.xw.repo.widget;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int bounceDelay = 2130968705;
        public static final int damping = 2130968976;
        public static final int disableBounce = 2130968996;
        public static final int incrementalDamping = 2130969186;
        public static final int nestedScrollingEnabled = 2130969463;
        public static final int scrollOrientation = 2130969561;
        public static final int triggerOverScrollThreshold = 2130969831;

        private attr() {
        }
    }

    public static final class id {
        public static final int horizontal = 2131363190;
        public static final int vertical = 2131364652;

        private id() {
        }
    }

    public static final class styleable {
        public static final int BounceScrollView_bounceDelay = 0;
        public static final int BounceScrollView_damping = 1;
        public static final int BounceScrollView_disableBounce = 2;
        public static final int BounceScrollView_incrementalDamping = 3;
        public static final int BounceScrollView_nestedScrollingEnabled = 4;
        public static final int BounceScrollView_scrollOrientation = 5;
        public static final int BounceScrollView_triggerOverScrollThreshold = 6;
        public static final int[] BounceScrollView;

        static {
            BounceScrollView = new int[]{2130968705, 2130968976, 2130968996, 2130969186, 2130969463, 2130969561, 2130969831};
        }

        private styleable() {
        }
    }

}
