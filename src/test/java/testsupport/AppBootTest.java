package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import org.junit.Test;
import tandian.server.Db;

/** The app boots: its Application, ARouter's route tables, and HTTP to the backend with the token and its refresh. */
public class AppBootTest extends AppTest {

    @Test
    public void applicationStartsAndRoutesResolve() {
        assertTrue(app() instanceof MyBaseApplication);
        Postcard login = ARouter.getInstance().build("/login/LoginActivity");
        // completion fills the postcard from the loaded route tables, so a null destination means
        // the route was never registered.
        LogisticsCenter.completion(login);
        assertNotNull(login.getDestination());
    }

    @Test
    public void requestsCarryTheTokenAndAnExpiredTokenIsRenewed() {
        Db db = db();
        String myId = String.valueOf(signIn("13900000009").get("id"));
        Map<String, Object> other = db.insert("users", Db.row("phone", "13900000010", "nickName", "other"));
        String otherId = String.valueOf(other.get("id"));
        // The follow row makes isFollow true, so a true answer shows the request ran as this
        // signed-in user.
        db.insert("follows", Db.row("userId", myId, "followUserId", otherId));
        String token = DataHelper.getStringSF(app(), "token");
        ApiService api = ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(ApiService.class);

        assertTrue(api.getUserNumber(otherId).subscribeOn(Schedulers.io()).blockingFirst().getData().isFollow());

        db.expireToken(token);
        // The call after expiry must still answer "200", so renewal and retry have to happen
        // inside the request itself.
        YPResult<UserNumberEntity, Object> retried = api.getUserNumber(otherId).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals("200", retried.getCode());
        assertTrue(retried.getData().isFollow());
        // The new token may be stored only after the call returns, so the test polls for it.
        waitFor("a new token", () -> !token.equals(DataHelper.getStringSF(app(), "token")));
        String renewed = DataHelper.getStringSF(app(), "token");
        assertNotEquals("", renewed);
        assertEquals(myId, db.tokens.get(renewed));
        assertTrue(api.getUserNumber(otherId).subscribeOn(Schedulers.io()).blockingFirst().getData().isFollow());
    }
}
