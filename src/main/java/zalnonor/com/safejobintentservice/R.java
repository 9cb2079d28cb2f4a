package zalnonor.com.safejobintentservice;

/**
 * Contains references to project resources
 */
public final class R {
    /**
     * 私有的构造函数，保证该类不可被new
     */
    private R() {
        // hidden constructor
    }

    /**
     * 字符串资源类
     */
    public static final class string {
        public static final int app_name = 0x7f12003a;
        /**
         * 私有的构造函数，保证该类不可被new
         *
         */
        private string() {
            // hidden constructor
        }
    }
}
