/*
 * Carries an avatar through three activity results: gallery or camera capture, optional system
 * crop, then decoding of crop.jpg. The camera target file is kept in a static field between
 * takeOrChoosePhoto and getPhotoFromResult. Both files live under ConstantUtils.headPath. If no
 * crop app exists, doCropPhoto copies the image itself and fakes the crop result, so callers
 * handle both paths through the same request code. getSmallBitmap and outPutBitmaoToFile are
 * separate helpers for downscaled decoding and JPEG saving.
 */
package com.valsato.cva.common.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.constants.ConstantFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像：拍照或从相册选图 → 裁剪 → 取裁剪结果。
 * takeOrChoosePhoto 的结果按传入的请求码回到 onActivityResult，裁剪结果的请求码是 CROP_REQUEST_CODE。
 */
public class ImageOptionUtils {
    public static final int CROP_REQUEST_CODE = 3021;

    /**
     * 拍照时照片写入的文件
     */
    private static File cameraFile;

    private static File getCropFile() {
        return new File(ConstantUtils.headPath, "crop.jpg");
    }

    /**
     * 弹出选择：相册或拍照，结果以 requestCode 返回
     */
    public static void takeOrChoosePhoto(Activity activity, int requestCode) {
        // The folder must exist before the camera app is asked to write camera.jpg into it.
        new File(ConstantUtils.headPath).mkdirs();
        cameraFile = new File(ConstantUtils.headPath, "camera.jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ConstantFile.getUriFromFile(cameraFile));
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        // The chooser opens with the gallery pick, and EXTRA_INITIAL_INTENTS adds camera capture
        // to the same list.
        Intent chooser = Intent.createChooser(pickIntent, "选择头像");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        activity.startActivityForResult(chooser, requestCode);
    }

    /**
     * 相册返回的是所选图片的 uri，拍照没有返回数据，用拍照时写入的文件
     */
    public static Uri getPhotoFromResult(Activity activity, Intent data) {
        // A gallery pick returns the picked Uri in data, while a camera capture written to
        // EXTRA_OUTPUT comes back without one, so the fallback uses the file the camera was told
        // to write.
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        // When cameraFile is null, as after the class is loaded afresh, the same folder and name
        // are rebuilt so the shot is still found.
        return ConstantFile.getUriFromFile(cameraFile != null ? cameraFile : new File(ConstantUtils.headPath, "camera.jpg"));
    }

    /**
     * 调用系统裁剪，裁剪结果写入 crop.jpg，以 CROP_REQUEST_CODE 返回。
     * 没有可用的裁剪程序时原图就作为裁剪结果，同样以 CROP_REQUEST_CODE 返回。
     */
    public static void doCropPhoto(Activity activity, Uri uri) {
        new File(ConstantUtils.headPath).mkdirs();
        Uri output = ConstantFile.getUriFromFile(getCropFile());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Extras for the camera crop action: square aspect, 300x300 output, written to the output
        // Uri instead of being returned as data.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The grant flags apply to the Uris in data and ClipData, so putting the output Uri in
        // ClipData gives the crop app write access to it.
        intent.setClipData(ClipData.newRawUri(null, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, CROP_REQUEST_CODE);
            return;
        }
        // Fallback when no app handles the crop action: copy the image byte for byte into crop.jpg
        // so getCroppedImage finds it.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(getCropFile());
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            // Sending this pending result makes the activity receive onActivityResult with
            // CROP_REQUEST_CODE and RESULT_OK, the same as after a real crop. If the copy fails,
            // nothing is sent and only a log line is written.
            activity.createPendingResult(CROP_REQUEST_CODE, new Intent(), PendingIntent.FLAG_ONE_SHOT)
                    .send(Activity.RESULT_OK);
        } catch (Exception e) {
            LOG.e("头像图片读取失败：" + e);
        } finally {
            // Closes again in case an exception skipped the explicit closes; errors from closing
            // are ignored.
            try {
                if (in != null) in.close();
            } catch (Exception ignored) {
            }
            try {
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 裁剪后的图片，没有时返回 null
     */
    public static Bitmap getCroppedImage() {
        // decodeFile returns null when crop.jpg is missing or is not an image.
        return BitmapFactory.decodeFile(getCropFile().getPath());
    }

    /**
     * 按 480x800 以内缩小读取图片
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills in only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Doubles the sample size while one more halving still leaves the width at least 480 or
        // the height at least 800. Example: 4000x3000 goes 2, 4, 8, then stops because 4000/16 =
        // 250 and 3000/16 = 187, so it decodes at about 500x375. An unreadable file reports -1
        // bounds, so the loop ends at 1 and the second decode returns null.
        while (options.outWidth / (inSampleSize * 2) >= 480 || options.outHeight / (inSampleSize * 2) >= 800) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片以 JPEG 写到 path
     */
    public static void outPutBitmaoToFile(Bitmap bitmap, String path) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            // Quality 100 keeps the most detail at the largest file size; any write error is only
            // logged.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            LOG.e("图片保存失败：" + e);
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (Exception ignored) {
            }
        }
    }
}
