package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jess.arms.utils.DataHelper;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import tandian.server.Db;

/**
 * Base of the app's tests: the application from the manifest, started against the backend stand-in,
 * and waits for the app's background HTTP calls to come back to the main thread.
 */
@RunWith(AppRunner.class)
public abstract class AppTest {

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static Db db() {
        return Backend.db();
    }

    /** A user of the stand-in (made on first use), signed in as the login leaves it: token, userId and user_phone stored. */
    protected static Map<String, Object> signIn(String phone) {
        Db db = db();
        Map<String, Object> user;
        synchronized (db) {
            user = db.find("users", "phone", phone);
            if (user == null) {
                user = db.insert("users", Db.row("phone", phone, "nickName", "用户" + phone.substring(phone.length() - 4), "headUrl", "", "sex", 0, "age", 20));
                user.put("userId", String.valueOf(user.get("id")));
            }
        }
        DataHelper.setStringSF(app(), "token", db.issueToken(String.valueOf(user.get("id"))));
        DataHelper.setStringSF(app(), "userId", String.valueOf(user.get("id")));
        DataHelper.setStringSF(app(), "user_phone", phone);
        return user;
    }

    /**
     * The app's double-tap guards (VoidRepeatClickUtil) keep the last tap time in static fields, while each
     * test's clock starts over: without this, a test's first taps could count as repeats of another test's.
     */
    @org.junit.Before
    public void forgetTheLastTap() throws ReflectiveOperationException {
        for (String name : new String[]{"lastClickTime", "lastSubmitTime"}) {
            java.lang.reflect.Field f = me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(null, Long.MIN_VALUE / 2);
        }
    }

    /**
     * Runs what a test leaves queued on the main looper: ButterKnife's click debouncing is a static
     * flag that a queued runnable sets again, and a later test's clicks would be ignored without it.
     */
    @org.junit.After
    public void runQueuedMainLooperTasks() throws ReflectiveOperationException {
        // the app's HTTP calls still under way answer on the main looper: let them land in this test, not the next
        landHttpCalls();
        // The screens of a test are not destroyed, and the event bus lives as long as the JVM: without this
        // they would hear the next test's events and run against a finished application.
        java.lang.reflect.Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("mSubscriptions");
        subscriptions.setAccessible(true);
        ((java.util.List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
    }

    /** Lets the app's HTTP calls under way answer on the main looper: no call for 100 ms (5 s at most). */
    protected static void landHttpCalls() throws ReflectiveOperationException {
        okhttp3.Dispatcher http = httpDispatcher();
        long end = System.currentTimeMillis() + 5_000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
            quiet = http.runningCallsCount() + http.queuedCallsCount() > 0 ? 0 : quiet + 1;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        idle();
    }

    private static okhttp3.Dispatcher httpDispatcher() throws ReflectiveOperationException {
        Object repository = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager();
        java.lang.reflect.Field retrofit = repository.getClass().getDeclaredField("mRetrofit");
        retrofit.setAccessible(true);
        return ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(repository)).callFactory()).dispatcher();
    }

    /** The next activity the app started (skipping others), built and shown. */
    protected static <T extends android.app.Activity> T open(Class<T> type) {
        android.content.Intent[] found = new android.content.Intent[1];
        waitFor("the start of " + type.getSimpleName(), () -> {
            for (android.content.Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return (found[0] = i) != null;
            }
            return false;
        });
        return org.robolectric.Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The next activity the app starts. */
    protected static android.content.Intent next() {
        android.content.Intent[] next = new android.content.Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs the chat stand-in in as the app does at start (auto-login). */
    protected static void signInToChat() {
        com.tencent.qcloud.tim.uikit.utils.LoginUtils.getInstance().autoLogin(new com.tencent.qcloud.tim.uikit.utils.LoginUtils.LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String message) {
                throw new AssertionError(message);
            }
        });
    }

    /** Lays a screen out at phone size, so that its lists make their rows. */
    protected static void layout(android.app.Activity screen) {
        android.view.View root = screen.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the clock run until the condition holds (10 s at most). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
