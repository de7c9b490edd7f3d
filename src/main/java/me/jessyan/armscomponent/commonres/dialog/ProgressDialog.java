/*
 * A loading dialog that, unlike the constructor-built variants, inflates public_dialog_porgress
 * only in onCreate, so its views exist only once the dialog has been created or shown. Outside
 * touches do not close it.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import me.jessyan.armscomponent.commonres.R;

public class ProgressDialog extends Dialog {
    private ImageView iv;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.public_dialog_progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_dialog_porgress);
        setCanceledOnTouchOutside(false);
    }
}
