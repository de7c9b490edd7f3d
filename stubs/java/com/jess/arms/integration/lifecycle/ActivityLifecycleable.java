// Stand-in for MVPArms (com.jess.arms): an activity whose events (fed by the framework's activity
// callbacks) end the Rx chains bound to it.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
