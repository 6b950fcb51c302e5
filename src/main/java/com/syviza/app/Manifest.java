/*
 * Collects permission name strings as constants, so other code can refer to them without repeating
 * the literal text.
 */
package com.syviza.app;

public final class Manifest {
    /**
     * Compile-time String constants here are copied into any class that reads them, so changing a
     * value means recompiling those readers.
     */
    public static final class permission {
        public static final String app = "getui.permission.GetuiService.com.syviza.app";
        public static final String C2D_MESSAGE = "com.syviza.app.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.syviza.app.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.syviza.app.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.syviza.app.permission.PROCESS_PUSH_MSG";
    }
}
