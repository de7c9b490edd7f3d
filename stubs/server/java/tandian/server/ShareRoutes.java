// Stand-in for the app's backend server (not available): the share sheet's mini-program code (ApiService.getMiniProgramCode).
// The other share-sheet endpoints (share friend list, share-it, online flag, collect, delete) are in CommonRoutes and HomeRoutes.
package tandian.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ShareRoutes implements Routes {

    @Override
    public void register(BackendServer s) {
        Db db = s.db();
        // the code image of the item's mini-program page: type 0 video, 1 live, 2 image-text, 3 card, 4 circle, 5 event, 6 goods, 7 store
        s.on("GET", "/agent/other/agent/get/downloadMiniCode", req -> {
            String id = req.param("id", ""), type = req.param("type", "");
            if (id.isEmpty() || !type.matches("[0-7]")) return Resp.fail("400", "参数错误");
            return Resp.ok(db.storeFile("minicode.png", "image/png", qr("type=" + type + "&id=" + id)));
        });
    }

    private static byte[] qr(String text) throws WriterException, IOException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
