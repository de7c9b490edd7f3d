// Stand-in for AndroidEventBus (org.simple.eventbus): where a subscriber method runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread (at once when posted from it, else through the main looper). */
    MAIN,
    /** On the posting thread. */
    POST_THREAD,
    /** On a background thread. */
    ASYNC
}
