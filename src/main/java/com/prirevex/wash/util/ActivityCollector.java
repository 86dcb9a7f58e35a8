/*
 * Process-wide stack of open activities. Pushes go on top, while removal finds an activity by
 * equality anywhere in the stack, not only at the top.
 */
package com.prirevex.wash.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的 Activity 栈
 */
public class ActivityCollector {
    private static final ActivityCollector INSTANCE = new ActivityCollector();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityCollector getActivityStackManager() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // Uses remove rather than pop, so an activity that closes out of order is still dropped;
        // one that is not in the stack is ignored.
        activityStack.remove(activity);
    }
}
