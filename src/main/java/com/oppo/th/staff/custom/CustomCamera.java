package com.oppo.th.staff.custom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Takes a photo with the camera app (request code 100) or picks one from the gallery (request
 * code 101), then compresses it to at most width x height at the given JPEG quality.
 * getImageFilePath() is the compressed file's path (null until a photo arrives).
 * <p>
 * check_hack flags where the last accepted photo came from: 0 when the camera app wrote it into
 * the file this class handed to it, 1 otherwise (picked from the gallery, or a "camera" that
 * returned some other picture instead of taking one).
 */
public class CustomCamera {

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 101;
    private static final String AUTHORITY = "com.oppo.th.staff.provider";

    public static int check_hack = 0;

    private Context context;
    private int width;
    private int height;
    private int quality;
    private int lastRequest;
    private String cameraFilePath;
    private String imageFilePath;

    public CustomCamera(Context context, int width, int height, int quality) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    public CustomCamera(Context context) {
        this(context, 600, 600, 60);
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = createImageFile();
        cameraFilePath = photoFile.getAbsolutePath();
        Uri photoUri = FileProvider.getUriForFile(context, AUTHORITY, photoFile);

        // Let every camera app that can handle the intent write to the shared file.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, photoUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    public void chooseImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        start(intent, REQUEST_GALLERY);
    }

    /**
     * Sets the static check_hack for the result being handled: 0 only when the last request was
     * the camera and the camera wrote into our file.
     */
    public void check_hack() {
        boolean fromCamera = lastRequest == REQUEST_CAMERA && cameraFilePath != null
                && new File(cameraFilePath).length() > 0;
        check_hack = fromCamera ? 0 : 1;
    }

    /**
     * Compresses the photo of a successful camera or gallery result and keeps its path. Other
     * results leave the previous path.
     */
    public void resultPhoto(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File source = null;
        try {
            if (requestCode == REQUEST_CAMERA && cameraFilePath != null && new File(cameraFilePath).length() > 0) {
                source = new File(cameraFilePath);
            } else if ((requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY)
                    && data != null && data.getData() != null) {
                source = FileUtil.from(context, data.getData());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (source == null) {
            return;
        }
        try {
            imageFilePath = new Compressor(context)
                    .setMaxWidth(width)
                    .setMaxHeight(height)
                    .setQuality(quality)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(source)
                    .getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            imageFilePath = source.getAbsolutePath();
        }
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    private void start(Intent intent, int requestCode) {
        lastRequest = requestCode;
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app can handle this", Toast.LENGTH_SHORT).show();
        }
    }

    private File createImageFile() {
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir != null && !storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image;
        try {
            image = File.createTempFile("photo_", ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            image = new File(storageDir, "photo.jpg");
            image.delete();
        }
        return image;
    }
}
