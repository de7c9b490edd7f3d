/*
 * A loading dialog that builds its layout in the constructor and starts the icon_loading2
 * animation in the iv image view through ImageUtil.loadGif, so the view is ready before show.
 * Outside touches do not close it.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

public class ProgresDialog extends Dialog {
    /*
     * 构造器
     * */
    public ProgresDialog(@NonNull Context context) {
        super(context, R.style.public_ovalAlert1);
        setContentView(R.layout.public_dialog_porgres);
        ImageView iv = findViewById(R.id.iv);

        setCanceledOnTouchOutside(false);
        ImageUtil.loadGif(this.getContext(),R.drawable.icon_loading2,iv);
    }
}
