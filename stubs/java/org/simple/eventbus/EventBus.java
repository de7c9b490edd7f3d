// Stand-in for AndroidEventBus (org.simple.eventbus): delivers post(event, tag) to every method of
// the registered objects annotated @Subscriber with that tag whose single parameter takes the
// event (boxed and primitive types alike), on the thread its ThreadMode says.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
    }

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final ExecutorService mAsync = Executors.newCachedThreadPool();
    private Handler mMainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers the subscriber methods of the object (and of its superclasses); twice is once. */
    public synchronized void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("java.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                Class<?> type = method.getParameterTypes()[0];
                Class<?> boxed = BOXES.containsKey(type) ? BOXES.get(type) : type;
                mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), boxed, annotation.mode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        List<Subscription> gone = new ArrayList<>();
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                gone.add(s);
            }
        }
        mSubscriptions.removeAll(gone);
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : mSubscriptions) {
            if (s.tag.equals(tag) && s.type.isInstance(event)) {
                deliver(s, event);
            }
        }
    }

    private void deliver(Subscription s, Object event) {
        switch (s.mode) {
            case POST_THREAD:
                s.invoke(event);
                break;
            case ASYNC:
                mAsync.execute(() -> s.invoke(event));
                break;
            case MAIN:
            default:
                // On the main thread this runs the subscriber at once, inside post().
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    s.invoke(event);
                } else {
                    mainHandler().post(() -> s.invoke(event));
                }
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> type;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, String tag, Class<?> type, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.type = type;
            this.mode = mode;
        }

        /**
         * A subscriber's exception reaches the poster, wrapped in a RuntimeException unless it
         * already is one. The library's AndroidEventBus catches the exception, prints its stack
         * trace and goes on delivering.
         */
        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
