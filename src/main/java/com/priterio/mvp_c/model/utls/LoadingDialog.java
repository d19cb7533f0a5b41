/*
 * Builds a modal progress dialog in code, a centred vertical layout holding the image and the
 * message. The caller shows it and must dismiss it.
 */
package com.priterio.mvp_c.model.utls;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载框: the image above the message, not cancelable.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message, int imageRes) {
        super(context);
        // This call has to come before setContentView, because Android rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20dp converted to pixels: at density 3.0 this is 60 px on every side, and the message
        // sits 30 px below the image.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageRes);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);
        setContentView(layout);
    }
}
