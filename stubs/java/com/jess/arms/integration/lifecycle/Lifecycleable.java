// Stand-in for MVPArms (com.jess.arms): something whose lifecycle events RxLifecycle can follow.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
