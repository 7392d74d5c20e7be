/*
 * Decodes, downsamples, rotates and re-encodes images as JPEG, so callers get a bounded-size file
 * or bitmap; it also provides helpers for cache directories and file copies. Most path-based entry
 * points share one flow: check that the file exists, and skip the work when it is at or under the
 * size limit and has no EXIF rotation. Otherwise they call compressPathToFile, which runs
 * decodeScaleImage (bounds pass, sample size, full decode, EXIF rotation) and then writeBitmap.
 * Uri input follows the same steps through a ContentResolver. Failures are mostly printed and
 * answered with the original path, the input file or null rather than thrown.
 */
package com.youdao.aicommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;

import androidx.exifinterface.media.ExifInterface;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * All members are static and no state is kept between calls; the only lasting effects are files
 * under the cache and files directories.
 */
public class ImgCompressUtils {

    /**
     * 目标缩放图片最大宽度
     */
    public static final int SCALE_IMAGE_WIDTH = 1280;

    /**
     * 目标缩放图片最大高度
     */
    public static final int SCALE_IMAGE_HEIGHT = 1280;

    /**
     * 压缩阈值
     */
    private static final long COMPRESS_THRESHOLD_BYTES = 100 * 1024L;

    /**
     * 默认压缩图片文件质量
     */
    private static final int DEFAULT_QUALITY = 90;

    /**
     * 覆盖原始文件所使用质量
     */
    private static final int OVERWRITE_FILE_QUALITY = 90;

    /**
     * 按照源文件为基准进行压缩时使用的质量
     */
    private static final int CACHE_BY_SOURCE_QUALITY = 60;

    /**
     * Subdirectory of the cache directory that getTempImgPath creates and createTempImageFile
     * fills with image*.jpg files.
     */
    private static final String TEMP_IMAGE_DIR = "tempimagefile";

    /**
     * Subdirectory of the cache directory where compressImageFromUri writes its img_*.jpg outputs.
     */
    private static final String URI_COMPRESS_DIR = "compressed";

    /**
     * Grabs a frame with createVideoThumbnail for the given kind, then center-crops and scales it
     * to width by height. OPTIONS_RECYCLE_INPUT lets extractThumbnail recycle the intermediate
     * frame, so only the returned bitmap stays live. Returns null when no frame could be
     * extracted.
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = null;
        //获取视频的截图
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null) {
            return null;
        }
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * 长图缩放
     */
    public static Bitmap decodeLongScaleImage(String imgPath) {
        // Decodes at a fixed inSampleSize of 2, which halves each side whatever the image size;
        // for example, 1080x8000 comes out at 540x4000. Unlike decodeScaleImage, no EXIF rotation
        // is applied.
        BitmapFactory.Options options = getBitmapOptions(imgPath);
        options.inSampleSize = 2;
        // Must be cleared because getBitmapOptions left it true; a bounds-only decode would return
        // no bitmap.
        options.inJustDecodeBounds = false;
        try {
            return BitmapFactory.decodeFile(imgPath, options);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 按目标尺寸解码图片, 并按照Exif方向旋转
     *
     * @param imgPath
     * @param targetWidth
     * @param targetHeight
     */
    public static Bitmap decodeScaleImage(String imgPath, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = getBitmapOptions(imgPath);
        // For a 4000x3000 file aimed at 1280x1280 this gives 3, and BitmapFactory rounds a sample
        // size down to a power of two, so the decode yields 2000x1500.
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imgPath, options);
            if (bitmap == null) {
                return null;
            }
            // Rotation runs after decoding so the returned bitmap is upright; rotaingImageView
            // recycles the unrotated bitmap when it succeeds.
            int degree = readPictureDegree(imgPath);
            if (degree == 0) {
                return bitmap;
            }
            return rotaingImageView(degree,bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            // recycleIfNeeded ignores null and already recycled bitmaps, so this is harmless
            // whichever step threw.
            recycleIfNeeded(bitmap);
        }
        return null;
    }

    /**
     * Uses the same two-pass scheme for a drawable resource: the first decodeResource only fills
     * outWidth and outHeight, and the second decodes at the computed sample size. No EXIF rotation
     * or exception handling happens here.
     */
    public static Bitmap decodeScaleImage(Context context, int resId, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /**
     * The larger rounded ratio wins, so the most oversized side decides; 4000x3000 against
     * 1280x1280 gives round(3.125)=3 and round(2.34)=2, hence 3. The result is 1 when either
     * target is zero or negative, or when the image already fits. Because Math.round can round
     * down, the decoded image can stay above target; for example, 1800 wide against 1280 gives
     * round(1.41)=1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            return Math.max(1, Math.max(heightRatio, widthRatio));
        }
        return inSampleSize;
    }

    /**
     * 获取缩略图
     */
    public static String getThumbnailImage(String imgPath, int size) {
        // Downsamples toward size by size and writes a JPEG into the system temp directory.
        // Returns that path, or imgPath unchanged when decoding, file creation or writing fails.
        // The bitmap is recycled in every outcome.
        Bitmap bitmap = decodeScaleImage(imgPath, size, size);
        if (bitmap == null) {
            return imgPath;
        }

        File file = null;
        try {
            file = File.createTempFile("image", ".jpg");
            if (!writeBitmap(bitmap, file, DEFAULT_QUALITY)) {
                return imgPath;
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recycleIfNeeded(bitmap);
        }
        return imgPath;
    }

    /**
     * copy文件
     */
    public static void copyFile(File sourceFilePath, File descFilePath) {
        // Null arguments make this a no-op. I/O errors are only printed, and nothing is returned
        // to signal success.
        if (sourceFilePath == null || descFilePath == null) {
            return;
        }
        try (InputStream in = new FileInputStream(sourceFilePath);
             BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(descFilePath));) {
            // Copies in 1 KB chunks until the end of the stream.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩Bitmap
     */
    public static File getScaledImage(Context context, File filePath, int maxWidth, int maxHeight) {
        // Uses the default quality of 90.
        return getScaledImage(context, filePath, maxWidth, maxHeight, DEFAULT_QUALITY);
    }

    /**
     * 压缩Bitmap
     */
    public static File getScaledImage(Context context, File filePath, int maxWidth, int maxHeight, int quality) {
        // Compresses in place: the source path is both input and target, so the original file is
        // replaced by the downsampled, rotated JPEG. Files of at most 100 KB with no rotation are
        // left untouched. The same File object is returned in every branch, so the result does not
        // show whether compression happened.
        if (filePath == null || !filePath.exists()) {
            return filePath;
        }
        if (filePath.length() <= COMPRESS_THRESHOLD_BYTES &&
                readPictureDegree(filePath.getAbsolutePath()) == 0) {
            return filePath;
        }
        // decodeScaleImage has fully read the file before writeBitmap opens it for writing, which
        // is what allows the overwrite in place.
        compressPathToFile(filePath.getAbsolutePath(), filePath, maxWidth, maxHeight, quality, filePath.getAbsolutePath());
        return filePath;
    }

    /**
     * Works like the in-place overload but aims at a byte budget. The skip check uses maxBytes
     * instead of the fixed threshold, and writeBitmapUnderSize lowers the quality in steps of 5
     * until the JPEG fits or minQuality is reached. The file is overwritten when encoding and
     * writing succeed, and the same File is returned either way.
     */
    public static File getScaledImageUnderSize(Context context, File filePath, int maxWidth, int maxHeight, int quality, long maxBytes, int minQuality) {
        if (filePath == null || !filePath.exists()) {
            return filePath;
        }
        if (filePath.length() <= maxBytes &&
                readPictureDegree(filePath.getAbsolutePath()) == 0) {
            return filePath;
        }
        Bitmap bitmap = decodeScaleImage(filePath.getAbsolutePath(), maxWidth, maxHeight);
        if (bitmap == null) {
            return filePath;
        }
        try {
            writeBitmapUnderSize(bitmap, filePath, quality, maxBytes, minQuality);
        } finally {
            recycleIfNeeded(bitmap);
        }
        return filePath;
    }

    /**
     * Get scaled image
     *
     * @param imgPath resource file path
     */
    public static String getScaledImage(Context context, String imgPath) {
        // Uses the 1280x1280 defaults and writes any compressed result to a new temp file, so the
        // source is left intact.
        return getScaledImage(context, imgPath, SCALE_IMAGE_WIDTH, SCALE_IMAGE_HEIGHT);
    }

    /**
     * Returns a bitmap downsampled toward 1280x1280 and rotated per EXIF, or null when the file is
     * missing or can't be decoded. The caller owns the bitmap and is responsible for recycling it.
     */
    public static Bitmap getScaledBitmap(String imagePath) {
        File file = new File(imagePath);
        if (!file.exists()) {
            return null;
        }
        return decodeScaleImage(imagePath, SCALE_IMAGE_WIDTH, SCALE_IMAGE_HEIGHT);
    }

    /**
     * Delegates to the in-place File overload, so the source file is overwritten when it gets
     * compressed.
     */
    public static File getScaledImage(Context context, File file) {
        return getScaledImage(context, file, SCALE_IMAGE_WIDTH, SCALE_IMAGE_HEIGHT);
    }

    /**
     * Large files or rotated files go to a fresh temp JPEG under the temp image directory, with
     * imgPath as the fallback on failure. Other files return their own path, unless the name has
     * control or non-ASCII characters; then copyIfUnsafeFilename supplies a copy with a generated
     * name. Each compressing call creates a new temp file, so repeated calls on one image leave
     * separate copies.
     */
    public static String getScaledImage(Context context, String imgPath, int maxWidth, int maxHeight) {
        File file = new File(imgPath);
        if (!file.exists()) {
            // Return origin image path
            return imgPath;
        }
        if (file.length() > COMPRESS_THRESHOLD_BYTES) {
            return compressPathToFile(imgPath, createTempImageFile(context), maxWidth, maxHeight, DEFAULT_QUALITY, imgPath);
        }
        // Small files are also re-encoded when they carry a rotation, so small rotated images come
        // back upright too.
        if (readPictureDegree(imgPath) != 0) {
            return compressPathToFile(imgPath, createTempImageFile(context), maxWidth, maxHeight, DEFAULT_QUALITY, imgPath);
        }
        return copyIfUnsafeFilename(context, file, imgPath);
    }

    /**
     * Caches the output under a name built from the source path's hash, modification time, size
     * and file name, such as "<hash>_<lastModified>_<length>_a.jpg". Repeated calls for an
     * unchanged file therefore reuse the earlier result, while editing the source changes the key.
     * This path uses quality 60 instead of 90.
     */
    public static String getScaledImageBySource(Context context, String imgPath, int maxWidth, int maxHeight) {
        File file = new File(imgPath);
        if (!file.exists()) {
            return imgPath;
        }
        File targetFile = new File(getCacheDirectory(context),
                file.getAbsolutePath().hashCode() + "_" + file.lastModified() + "_" + file.length() + "_" + file.getName());
        if (file.length() > COMPRESS_THRESHOLD_BYTES) {
            // On a cache hit the earlier output is returned without decoding the source again.
            if (targetFile.exists()) {
                return targetFile.getAbsolutePath();
            }
            return compressPathToFile(imgPath, targetFile, maxWidth, maxHeight, CACHE_BY_SOURCE_QUALITY, imgPath);
        }
        if (readPictureDegree(imgPath) != 0) {
            if (targetFile.exists()) {
                return targetFile.getAbsolutePath();
            }
            return compressPathToFile(imgPath, targetFile, maxWidth, maxHeight, CACHE_BY_SOURCE_QUALITY, imgPath);
        }
        return copyIfUnsafeFilename(context, file, imgPath);
    }

    /**
     * Creates the tempimagefile directory under the cache directory if needed and returns its
     * path; a failed mkdirs is not reported.
     */
    public static String getTempImgPath(Context context){
        File tempImgDir = new File(getCacheDirectory(context), TEMP_IMAGE_DIR);
        ensureDir(tempImgDir);
        return tempImgDir.getAbsolutePath();
    }

    /**
     * Wraps the path result, so the File can point at the original image when nothing was
     * compressed.
     */
    public static File getScaledImageFile(Context context, String imgPath, int maxWidth, int maxHeight) {
        return new File(getScaledImage(context, imgPath, maxWidth, maxHeight));
    }

    /**
     * Writes to the fixed name "eaemobTemp" + index + ".jpg" in the external cache directory, or
     * in getCacheDirectory when that is null. Calls with the same index therefore overwrite each
     * other's output. Unlike the other path overloads, small unrotated files are returned without
     * the file-name check.
     */
    public static String getScaledImage(Context context, String imgPath, int index) {
        File file = new File(imgPath);
        if (!file.exists()) {
            //图片不存在
            return imgPath;
        }
        if (file.length() > COMPRESS_THRESHOLD_BYTES) {
            //压缩图片
            File externalCacheDir = context.getExternalCacheDir();
            File scaleImg = new File(externalCacheDir == null ? getCacheDirectory(context) : externalCacheDir,
                    "eaemobTemp" + index + ".jpg");
            return compressPathToFile(imgPath, scaleImg, SCALE_IMAGE_WIDTH, SCALE_IMAGE_HEIGHT, DEFAULT_QUALITY, imgPath);
        }
        //未大于大小阈值
        if (readPictureDegree(imgPath) != 0) {
            File externalCacheDir = context.getExternalCacheDir();
            File scaleImg = new File(externalCacheDir == null ? getCacheDirectory(context) : externalCacheDir,
                    "eaemobTemp" + index + ".jpg");
            return compressPathToFile(imgPath, scaleImg, SCALE_IMAGE_WIDTH, SCALE_IMAGE_HEIGHT, DEFAULT_QUALITY, imgPath);
        }
        return imgPath;
    }

    /**
     * Reads only the header and returns {width, height} as stored, before any EXIF rotation.
     * Returns null for missing files or anything BitmapFactory can't parse, since a failed decode
     * leaves outWidth at -1.
     */
    public static int[] getImageSize(File f) {
        if (f == null || !f.exists())
            return null;

        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), o);
            if (o.outWidth <= 0 || o.outHeight <= 0)
                return null;
            return new int[]{o.outWidth, o.outHeight};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据给定uri地址压缩图片
     * @param context 上下文
     * @param uri 本地图片Uri
     * @return 成功返回压缩图文件, 否则返回null
     */
    public static File compressImageFromUri(Context context, Uri uri) {
        return compressImageFromUri(context, uri, SCALE_IMAGE_WIDTH, SCALE_IMAGE_HEIGHT, DEFAULT_QUALITY);
    }

    /**
     * 根据给定uri地址压缩图片
     * @param context 上下文
     * @param uri 本地图片Uri
     * @param maxWidth 目标图片最大宽度
     * @param maxHeight 目标图片最大高度
     * @param quality 压缩质量, 范围0~100, 越大质量越高
     * @return 成功返回压缩图文件, 否则返回null
     */
    public static File compressImageFromUri(Context context, Uri uri, int maxWidth, int maxHeight, int quality) {
        // Opens the Uri three times, once each for bounds, pixels and EXIF, because each decode
        // consumes its stream. Any failure gives null; on success the caller receives a new
        // img_*.jpg in the compressed cache directory.
        if (context == null || uri == null) {
            return null;
        }
        BitmapFactory.Options options = null;
        try {
            options = readUriBitmapBounds(context, uri); // only read bitmap bounds
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }

            // A fresh Options object is used because the bounds Options still has
            // inJustDecodeBounds set.
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
            // Forces 4 bytes per pixel with alpha, so memory use is roughly width times height
            // times 4 after sampling.
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream is = context.getContentResolver().openInputStream(uri);
            Bitmap sourceBitmap = null;
            try{
                sourceBitmap = BitmapFactory.decodeStream(is, null, decodeOptions);
            }finally {
                if (is != null) {
                    is.close();
                }
            }
            if (sourceBitmap == null) {
                return null;
            }

            // rotatedBitmap starts as the same object, so the finally block recycles it separately
            // only when rotation produced a new bitmap. After a successful rotation sourceBitmap
            // is already recycled, and recycleIfNeeded skips it.
            Bitmap rotatedBitmap = sourceBitmap;
            try {
                int degree = readPictureDegree(context, uri);
                if(degree != 0){
                    rotatedBitmap = rotaingImageView(degree,sourceBitmap);
                }

                File outputDir = new File(getCacheDirectory(context), URI_COMPRESS_DIR);
                ensureDir(outputDir);
                // createTempFile picks a unique name, so concurrent or repeated calls never
                // overwrite each other's output.
                File compressed = File.createTempFile("img_", ".jpg", outputDir);
                if (writeBitmap(rotatedBitmap, compressed, quality)) {
                    return compressed;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (rotatedBitmap != sourceBitmap) {
                    recycleIfNeeded(rotatedBitmap);
                }
                recycleIfNeeded(sourceBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 both for normal orientation and when EXIF can't be read, so unreadable files are
     * treated as upright.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degree = orientationToDegree(orientation);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Catches every exception, including failures to open the Uri, and answers 0; a null stream
     * also gives 0.
     */
    public static int readPictureDegree(Context context, Uri uri) {
        int degree = 0;
        try(InputStream is = context.getContentResolver().openInputStream(uri)) {
            if(is == null){
                return degree;
            }
            ExifInterface exif = new ExifInterface(is);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degree = orientationToDegree(orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * On success the input is recycled and a new bitmap is returned, so callers must drop their
     * reference to the input; for example, 90 degrees turns 3000x4000 into 4000x3000. If
     * createBitmap throws an exception, the untouched input is returned. The filter flag smooths
     * the resampling.
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if(bitmap == null || degree == 0){
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            recycleIfNeeded(bitmap);
            return resizedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Fills only the header fields such as outWidth and outHeight. inJustDecodeBounds stays true,
     * so callers must clear it before a real decode.
     */
    public static BitmapFactory.Options getBitmapOptions(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return options;
    }

    /**
     * Writes into the app's private files directory rather than the cache, so the file lasts until
     * deleted. The given bitmap is recycled whatever the outcome, so the caller must not draw it
     * afterwards. A failed write deletes the temp file and returns null.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        String returnImagePath = null;
        File file = null;
        try {
            file = File.createTempFile("image", ".jpg", context.getFilesDir());
            if (!writeBitmap(bitmap, file, DEFAULT_QUALITY)) {
                file.delete();
                return null;
            }
            returnImagePath = file.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            recycleIfNeeded(bitmap);
        }
        return returnImagePath;
    }

    /**
     * Accepts printable ASCII and tab only: codes below 32 other than 9, and codes 127 and above,
     * are rejected. "photo 1.jpg" passes, while a name with accented or CJK characters fails. An
     * empty name passes.
     */
    private static boolean checkValue(String str) {
        char[] chars = str.toCharArray();
        for (char aChar : chars) {
            int iChar = aChar;
            if (iChar < 32 && iChar != 9) {
                return false;
            }
            if (iChar >= 127) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the three pure-rotation tags map to a degree; normal, undefined, mirrored and
     * transposed orientations all give 0.
     */
    private static int orientationToDegree(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Closes its stream after the bounds pass, so the caller must open a new one for the pixel
     * decode.
     */
    private static BitmapFactory.Options readUriBitmapBounds(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(is, null, options);
        }
        return options;
    }

    /**
     * Copies the file to a generated image*.jpg name when its name fails checkValue. The copy is
     * used only if it exists and its length matches the source; otherwise the original path is
     * returned.
     */
    private static String copyIfUnsafeFilename(Context context, File file, String originPath) {
        if (checkValue(file.getName())) {
            return originPath;
        }

        File cacheFile = createTempImageFile(context);
        writeFile(file, cacheFile.getAbsolutePath());
        if (!cacheFile.exists() || cacheFile.length() != file.length()) {
            return originPath;
        }
        return cacheFile.getAbsolutePath();
    }

    /**
     * Holds the shared decode, rotate and encode step: the target path is returned only when the
     * JPEG was written, otherwise fallbackPath. The bitmap is recycled after the write attempt
     * because only the file is handed back.
     */
    private static String compressPathToFile(String imgPath, File targetFile, int maxWidth, int maxHeight, int quality, String fallbackPath) {
        Bitmap bitmap = decodeScaleImage(imgPath, maxWidth, maxHeight);
        if (bitmap == null) {
            return fallbackPath;
        }
        try {
            return writeBitmap(bitmap, targetFile, quality) ? targetFile.getAbsolutePath() : fallbackPath;
        } finally {
            recycleIfNeeded(bitmap);
        }
    }

    /**
     * Creates missing parent directories, truncates the output and encodes a JPEG at the given
     * quality. Returns compress's own result, or false on any exception. Transparency is dropped
     * because JPEG has no alpha channel.
     */
    private static boolean writeBitmap(Bitmap bitmap, File outputFile, int quality) {
        if (bitmap == null || outputFile == null) {
            return false;
        }
        File parent = outputFile.getParentFile();
        if (parent != null) {
            ensureDir(parent);
        }
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean writeBitmapUnderSize(Bitmap bitmap, File outputFile, int initialQuality, long maxBytes, int minQuality) {
        if (bitmap == null || outputFile == null) {
            return false;
        }
        File parent = outputFile.getParentFile();
        if (parent != null) {
            ensureDir(parent);
        }

        // Clamps quality into 1..100 and the floor into 1..quality, so the loop below runs at
        // least once.
        int quality = Math.max(1, Math.min(100, initialQuality));
        int safeMinQuality = Math.max(1, Math.min(quality, minQuality));
        byte[] bestEffortBytes = null;
        while (quality >= safeMinQuality) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            bestEffortBytes = outputStream.toByteArray();
            // With an initial quality of 90, a minimum of 62 and a budget that is never met, the
            // loop tries 90, 85, 80, 75, 70 and 65; 60 is below the floor, so the 65 encoding is
            // written even though it is over budget. A maxBytes of zero or less disables the
            // budget and keeps the first encoding.
            if (maxBytes <= 0 || bestEffortBytes.length <= maxBytes || quality == safeMinQuality) {
                break;
            }
            quality -= 5;
        }

        if (bestEffortBytes == null) {
            return false;
        }
        // Opening the file truncates it, and that happens only after all encoding passes, so only
        // the final chosen bytes reach disk.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            fos.write(bestEffortBytes);
            fos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * When createTempFile throws, it falls back to a timestamp name directly in the cache
     * directory; that file is only named here, not created.
     */
    private static File createTempImageFile(Context context) {
        try {
            return File.createTempFile("image", ".jpg", new File(getTempImgPath(context)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new File(getCacheDirectory(context), "image_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * The result of mkdirs is ignored; a later write into the directory fails on its own.
     */
    private static void ensureDir(File dir) {
        if (dir == null || dir.exists()) {
            return;
        }
        dir.mkdirs();
    }

    private static void recycleIfNeeded(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        bitmap.recycle();
    }

    /**
     * Deletes any existing target, then streams the whole source through Okio. Errors are only
     * printed, which is why copyIfUnsafeFilename checks the copy by its length.
     */
    private static void writeFile(File file, String path) {
        File outputFile = new File(path);
        File parentFile = outputFile.getParentFile();
        if (parentFile != null) {
            ensureDir(parentFile);
        }
        if (outputFile.exists()) {
            outputFile.delete();
        }
        try (
                BufferedSource bufferedSource = Okio.buffer(Okio.source(file));
                BufferedSink bufferedSink = Okio.buffer(Okio.sink(outputFile));
        ) {
            bufferedSink.writeAll(bufferedSource);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses mkdir rather than mkdirs, so a nested path whose middle levels don't exist falls back
     * to the base cache directory.
     */
    public static File getCacheDirectory(Context context, String path) {
        File dir = getCacheDirectory(context);
        File targetDir = new File(dir, path);
        if (targetDir.exists() || targetDir.mkdir()) {
            return targetDir;
        }
        return dir;
    }

    /**
     * Prefers the external app cache when storage is mounted and that directory exists or can be
     * made. Next comes the internal cache, and last a path built from the package name. A
     * storage-state query that throws is treated as unmounted.
     */
    public static File getCacheDirectory(Context context) {
        boolean externalStorageAvailable;
        try {
            externalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (NullPointerException | IncompatibleClassChangeError e) {
            externalStorageAvailable = false;
        }

        File appCacheDir = null;
        if (externalStorageAvailable) {
            appCacheDir = getExternalCacheDir(context);
        }

        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }

        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }

        return appCacheDir;
    }

    /**
     * Returns null when the context reports no external cache or the directory can't be created.
     */
    private static File getExternalCacheDir(Context context) {
        File dataDir = context.getExternalCacheDir();
        if (dataDir == null || (!dataDir.exists() && !dataDir.mkdirs())) {
            return null;
        }
        return dataDir;
    }
}
