/*
 * Offers three image actions: camera, gallery and a ready-made selection. Each tap is forwarded to
 * an ImageInterface. Unlike the other dialogs, the content is built in the themed constructor
 * rather than in onCreate. The one-argument constructor builds no content and leaves mContext
 * unset.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.a14409.countdownday.R;

public class ImageDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    public ImageInterface mImageInterface;

    public ImageDialog(Context context) {
        super(context);
    }

    public ImageDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        // The layout and listeners are built at construction, so they are ready before the first
        // show.
        createDialog(context);
    }

    public void createDialog(Context context){
        View view = View.inflate(context, R.layout.dialog_imageselect,null);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        // A tap outside closes the dialog without calling any ImageInterface method.
        setCanceledOnTouchOutside(true);

        View iv_selected = view.findViewById(R.id.iv_selected);
        View iv_image = view.findViewById(R.id.iv_image);
        View iv_camera = view.findViewById(R.id.iv_camera);
        iv_image.setOnClickListener(this);
        iv_camera.setOnClickListener(this);
        iv_selected.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // setImageInterface must be called before any tap, since each case calls mImageInterface
        // directly. The dialog does not dismiss itself here; the receiver decides.
        switch (v.getId()){
            case R.id.iv_camera:
                mImageInterface.onCamera();
                break;
            case R.id.iv_image:
                mImageInterface.onImage();
                break;
            case R.id.iv_selected:
                mImageInterface.onSelected();
                break;
        }
    }

    public void setImageInterface(ImageInterface imageInterface) {
        this.mImageInterface = imageInterface;
    }

    public interface ImageInterface{
        void onCamera();

        void onImage();

        void onSelected();
    }

}
