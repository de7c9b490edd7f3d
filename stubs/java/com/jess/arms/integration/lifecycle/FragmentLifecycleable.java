// Stand-in for MVPArms (com.jess.arms): a fragment whose events (fed by the framework's fragment
// callbacks) end the Rx chains bound to it.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
