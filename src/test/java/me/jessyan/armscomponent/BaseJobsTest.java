package me.jessyan.armscomponent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.PrivacyDialog;
import me.jessyan.armscomponent.commonres.dialog.UpDateVersionDialog;
import me.jessyan.armscomponent.commonres.services.AppUpgradeService;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import tandian.server.Db;
import testsupport.AppTest;

/** The base jobs: privacy consent then the upgrade offer (AppUpgradeService), and image upload (UploadImagePresenter). */
public class BaseJobsTest extends AppTest {

    @Test
    public void privacyIsAskedUntilAgreedThenANewerVersionIsOffered() {
        // The versions row with productType "0" is the expected offer. String.valueOf lets
        // versionCode parse whether it is stored as a number or as text.
        Map<String, Object> version = db().find("versions", "productType", "0");
        int newest = Integer.parseInt(String.valueOf(version.get("versionCode")));
        Robolectric.buildActivity(Activity.class).setup();
        Intent start = new Intent(app(), AppUpgradeService.class);

        Robolectric.buildService(AppUpgradeService.class, start).create().startCommand(0, 1);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        // Runs the main-looper work the first start queued, so the check below would catch a
        // version code stored by any of it.
        idle();
        assertNotEquals(newest, DataHelper.getIntergerSF(app(), "new_version_code"));  // no check before consent

        privacy.findViewById(R.id.sb_agree).performClick();
        assertEquals("1", DataHelper.getStringSF(app(), "is_agree_privacy"));
        assertFalse(privacy.isShowing());

        Robolectric.buildService(AppUpgradeService.class, start).create().startCommand(0, 2);
        waitFor("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpDateVersionDialog);
        assertEquals(newest, DataHelper.getIntergerSF(app(), "new_version_code"));
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.tv_version);
        assertTrue(shown.getText().toString().contains(String.valueOf(version.get("versionNo"))));
    }

    @Test
    public void uploadedImagesAreStoredAndTheirUrlsHandedBack() throws Exception {
        String me = String.valueOf(signIn("13900000021").get("id"));
        Map<String, Object> circle = db().insert("circles", Db.row("userId", me, "circleName", "上传圈"));
        // Five known bytes go in the file, and the download below must return exactly them.
        File file = File.createTempFile("pic", ".png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), bytes);
        RecordingView view = new RecordingView();
        UploadImagePresenter presenter = new UploadImagePresenter(
                new UploadImageModel(ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager()), view);

        presenter.putLoads(file, 66);
        waitFor("the upload", () -> view.url != null);
        assertEquals(66, view.pos);
        assertArrayEquals(bytes, new OkHttpClient().newCall(new Request.Builder().url(view.url).build()).execute().body().bytes());

        // Cleared so the next wait ends on the wall upload's callback, not on the URL left by the
        // first upload.
        view.url = null;
        presenter.putCircleWall(String.valueOf(circle.get("id")), file, 88);
        waitFor("the circle wall", () -> view.url != null);
        assertEquals(circle.get("wallUrl"), view.url);
        assertEquals(88, view.pos);
    }

    /**
     * Fields are volatile so that a value written by whichever thread runs the callback is seen by
     * the polling in waitFor. pos starts at -1, which matches neither 66 nor 88.
     */
    private static class RecordingView implements UploadImageContract.View {
        volatile String url;
        volatile int pos = -1;

        @Override
        public void uploadSuccess(String message, String imagePath, String imageUrl, int imagePosition) {
            // The message argument is what the test treats as the URL: it is fetched over HTTP and
            // compared with the circle's wallUrl.
            url = message;
            pos = imagePosition;
        }

        @Override
        public void uploadError(int imagePosition) {
            // Throws instead of recording, so url stays null and waitFor gives up after its 10 s
            // limit even if this error goes unseen.
            throw new AssertionError("upload failed at " + imagePosition);
        }

        @Override
        public RxPermissions getRxPermissions() {
            return null;
        }

        @Override
        public Activity getActivity() {
            return null;
        }

        @Override
        public void showMessage(String message) {
        }
    }
}
