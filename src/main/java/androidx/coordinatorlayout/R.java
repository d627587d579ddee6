package androidx.coordinatorlayout;

public final class R {

    private R() {
    }

    public static final class attr {

        public static final int coordinatorLayoutStyle = 2130968875;

        public static final int keylines = 2130969153;

        public static final int layout_anchor = 2130969163;

        public static final int layout_anchorGravity = 2130969164;

        public static final int layout_behavior = 2130969165;

        public static final int layout_dodgeInsetEdges = 2130969214;

        public static final int layout_insetEdge = 2130969224;

        public static final int layout_keyline = 2130969225;

        public static final int statusBarBackground = 2130969608;

        private attr() {
        }
    }

    public static final class id {

        public static final int bottom = 2131361921;

        public static final int end = 2131362070;

        public static final int left = 2131362270;

        public static final int none = 2131362379;

        public static final int right = 2131362432;

        public static final int start = 2131362513;

        public static final int top = 2131362584;

        private id() {
        }
    }

    public static final class style {

        public static final int Widget_Support_CoordinatorLayout = 2131887224;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] CoordinatorLayout = {
            2130969153, 2130969608
        };

        public static final int CoordinatorLayout_keylines = 0;

        public static final int CoordinatorLayout_statusBarBackground = 1;

        public static final int[] CoordinatorLayout_Layout = {
            16842931, 2130969163, 2130969164, 2130969165, 2130969214, 2130969224, 2130969225
        };

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

        public static final int CoordinatorLayout_Layout_layout_anchor = 1;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

        public static final int CoordinatorLayout_Layout_layout_behavior = 3;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

        public static final int CoordinatorLayout_Layout_layout_keyline = 6;

        private styleable() {
        }
    }
}
