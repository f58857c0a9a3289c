/*
 * Previews and collects a background picture and a text colour for one entry, then hands both back
 * to the caller, which stores them. bg and textColor hold the current picks. setBg and
 * setTextColor are their only writers and ignore empty input, so the starting values from the
 * extras stay until something is chosen. Pictures come from the bundled list, which fillWallPapers
 * seeds into the WallPaper table, or from the picker screens, the gallery via copyPicked, or the
 * camera via cameraFile. Each route ends in setBg, either from the list's click or from
 * onActivityResult. The radio group switches between the picture and colour panels.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.ui.WallPaper;
import com.example.a14409.countdownday.ui.adapter.DefaultSelectedImageAdapter;
import com.example.a14409.countdownday.ui.adapter.SelectedColorAdapter;
import com.example.a14409.countdownday.ui.view.ImageDialog;
import com.example.a14409.countdownday.utils.ConstantCode;
import com.example.a14409.countdownday.utils.ImageUtils;
import com.example.a14409.countdownday.utils.MyFileProvider;
import com.example.a14409.countdownday.utils.SQLCreate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Background and text colour of a countdown, over a preview of it (extras name, distance,
 * distance2, endtime, bg, textColor). Save answers ConstantCode.IMAGE_RESULE_CODE with the
 * picture's path and the colour; back answers nothing.
 */
public class SkinSetActivity extends BaseActivity {
    /**
     * CategorySelectedActivity and SelectedActivity both use REQUEST_PICKER, so one branch reads
     * the path from either of them.
     */
    private static final int REQUEST_PICKER = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_CAMERA = 3;
    private static final String ASSETS = "categoryBg";
    /** The picture folders, one a category of the album (CategorySelectedActivity). */
    private static final String[] CATEGORIES = {"listdm", "listfj", "listjy", "listjr", "listks", "listqt"};
    /** Text colours, as colour resource ids. */
    private static final int[] TEXT_COLORS = {R.color.white, R.color.text_black, R.color.gray,
            R.color.text_yellow};
    LinearLayout ll_root;
    View headBack;
    TextView headTitle;
    TextView headSave;
    ImageView iv_bg_pre;
    TextView tv_name;
    TextView tv_distance;
    TextView tv_distance2;
    TextView tv_endtime;
    TextView tv_info;
    TextView tv_more_skin;
    RelativeLayout rl_camera;
    RelativeLayout rl_photo;
    RadioGroup rg_bottom;
    RadioButton rb_1;
    RadioButton rb_2;
    LinearLayout ll_bg;
    LinearLayout ll_text_color;
    RelativeLayout rl_text_add_color;
    RecyclerView selectList;
    RecyclerView rv_text_list;

    /**
     * Null until an extra or a pick sets it. Save sends it even when null, and ShowActivity then
     * keeps its own value.
     */
    private String bg;
    private String textColor;
    /**
     * Set just before the camera starts and read when it returns, so it names the file the camera
     * was told to write.
     */
    private File cameraFile;

    @Override
    protected int getContentId() {
        return R.layout.activity_skin_set;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        headTitle.setText("背景设置");
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_distance.setText(getIntent().getStringExtra("distance"));
        tv_distance2.setText(getIntent().getStringExtra("distance2"));
        tv_endtime.setText(getIntent().getStringExtra("endtime"));
        // Goes through setBg, so an empty or missing extra leaves the preview as the layout draws
        // it.
        setBg(getIntent().getStringExtra("bg"));
        setTextColor(getIntent().getStringExtra("textColor"));

        // Tapping a wallpaper changes only the preview and bg; nothing is returned until headSave
        // is tapped.
        DefaultSelectedImageAdapter wallPapers = new DefaultSelectedImageAdapter((position, wallPaper) -> setBg(wallPaper.getBgUrl()));
        selectList.setAdapter(wallPapers);
        wallPapers.setNewData(fillWallPapers());
        SelectedColorAdapter colors = new SelectedColorAdapter();
        rv_text_list.setAdapter(colors);
        List<String> colorIds = new ArrayList<>();
        // Each colour travels as its resource id in decimal text, the form setTextColor parses and
        // ShowActivity stores.
        for (int color : TEXT_COLORS) {
            colorIds.add(String.valueOf(color));
        }
        colors.setNewData(colorIds);
        colors.setOnItemClickListener((adapter, view, position) -> setTextColor(colors.getItem(position)));
    }

    /**
     * Stores each bundled picture (assets categoryBg/list..) in the WallPaper table once, as
     * unlocked, so that the lists of pictures show them; returns the unlocked pictures.
     */
    private List<WallPaper> fillWallPapers() {
        // Collects the URLs of rows already stored with isLock "true", so a later visit inserts
        // only pictures not yet in the table.
        List<WallPaper> stored = new SQLCreate(this, "Compile").queryWallPaperByIsLock("true");
        Set<String> urls = new HashSet<>();
        for (WallPaper wallPaper : stored) {
            urls.add(wallPaper.getBgUrl());
        }
        try {
            for (String dir : CATEGORIES) {
                for (String name : getAssets().list(ASSETS + "/" + dir)) {
                    String url = "file:///android_asset/" + ASSETS + "/" + dir + "/" + name.substring(name.lastIndexOf('/') + 1);
                    if (!urls.contains(url)) {
                        WallPaper wallPaper = new WallPaper();
                        wallPaper.setBgUrl(url);
                        wallPaper.setIsLock("true");
                        wallPaper.setCreateDate(String.valueOf(System.currentTimeMillis()));
                        // insertWallPaper closes its helper's database, so each insert has its own.
                        wallPaper.setId(new SQLCreate(this, "Compile").insertWallPaper(wallPaper).intValue());
                        // Added to the same list with the id from the insert, so new rows are
                        // returned together with the stored ones.
                        stored.add(wallPaper);
                    }
                }
            }
        } catch (IOException e) {
            // A folder that cannot be listed ends the seeding there. Rows stored so far, old and
            // new, are still returned.
            e.printStackTrace();
        }
        return stored;
    }

    private void setBg(String path) {
        // Empty or null paths are ignored, which also absorbs a null from a failed copyPicked.
        if (!TextUtils.isEmpty(path)) {
            bg = path;
            ImageUtils.setBg(path, iv_bg_pre);
        }
    }

    private void setTextColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            textColor = color;
            for (TextView text : new TextView[]{tv_name, tv_distance, tv_distance2, tv_endtime, tv_info}) {
                // color must be a decimal int string; each view gets the same parsed value.
                ImageUtils.setTextColor(this, Integer.parseInt(color), text);
            }
        }
    }

    @Override
    protected void setListener() {
        headBack.setOnClickListener(v -> finish());
        // Answers with IMAGE_RESULE_CODE, the code ShowActivity checks. headBack finishes without
        // setting a result, so the caller changes nothing.
        headSave.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra(ConstantCode.IMAGE_RESULE_STRING, bg);
            intent.putExtra(ConstantCode.TEXT_COLOR_RESULE_STRING, textColor);
            setResult(ConstantCode.IMAGE_RESULE_CODE, intent);
            finish();
        });
        // Only one panel is visible at a time: rb_1 shows pictures and rb_2 shows colours.
        rg_bottom.setOnCheckedChangeListener((group, checkedId) -> {
            ll_bg.setVisibility(checkedId == R.id.rb_1 ? View.VISIBLE : View.GONE);
            ll_text_color.setVisibility(checkedId == R.id.rb_2 ? View.VISIBLE : View.GONE);
        });
        tv_more_skin.setOnClickListener(v -> startActivityForResult(new Intent(this, CategorySelectedActivity.class), REQUEST_PICKER));
        rl_camera.setOnClickListener(v -> openCamera());
        rl_photo.setOnClickListener(v -> {
            // Each of the three callbacks dismisses the dialog first, then starts its own request.
            ImageDialog dialog = new ImageDialog(this, R.style.custom_dialog_sdk);
            dialog.setImageInterface(new ImageDialog.ImageInterface() {
                @Override
                public void onCamera() {
                    dialog.dismiss();
                    openCamera();
                }

                @Override
                public void onImage() {
                    dialog.dismiss();
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
                }

                @Override
                public void onSelected() {
                    dialog.dismiss();
                    startActivityForResult(new Intent(SkinSetActivity.this, SelectedActivity.class), REQUEST_PICKER);
                }
            });
            dialog.show();
        });
    }

    private void openCamera() {
        // A new timestamped name for each shot, so an earlier background file is not replaced.
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "bg_" + System.currentTimeMillis() + ".jpg");
        // The camera app writes through this content URI, and FLAG_GRANT_WRITE_URI_PERMISSION
        // gives it the right to do so.
        Uri uri = MyFileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
    }

    /** Copies a picked picture into the app's files, which the countdown then keeps. */
    private String copyPicked(Uri uri) {
        // Gives a file path under the app's own pictures folder in place of the content URI, so
        // the picture can be opened again by path later.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "bg_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks while read returns bytes. Try-with-resources closes both
            // streams, even when a read or write throws.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // null makes setBg keep the current picture.
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICKER && resultCode == ConstantCode.IMAGE_RESULE_CODE) {
            setBg(data.getStringExtra(ConstantCode.IMAGE_RESULE_STRING));
        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null) {
            // Gallery picks arrive as a content URI in getData and are copied to a local file
            // before use.
            setBg(copyPicked(data.getData()));
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The camera returns no path of its own; the result is the file named in openCamera.
            setBg(cameraFile.getAbsolutePath());
        }
    }
}
