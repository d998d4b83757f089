/*
 * On a cache miss, the download runs on a background AsyncTask and the display, the JPEG save and
 * a media-scan broadcast follow on the main thread. The cache lookup and the save build the same
 * folder and name from getExternalStorageDirectory(), PATH and getFileName(url), so the next call
 * for that URL finds the saved file. A local file that cannot be decoded counts as a miss and is
 * fetched again.
 */
package com.renvozo.android.kks.view.activity.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.renvozo.android.kks.KKApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows a detail image from a file cache under external storage plus PATH, named by the URL's last
 * path segment. When that file is absent, it downloads the image, shows it and saves it there.
 */
public class SaveDetailImageTool {
    public static final String PATH = "/kkselect/detail/";

    public static String getFileName(String pathandname) {
        return pathandname.substring(pathandname.lastIndexOf("/") + 1);
    }

    /**
     * Must be called on the main thread, because it may set the image directly and
     * AsyncTask.execute must start there. The local file is decoded on the calling thread.
     */
    public static void setImageBitmap(String url, ImageView mImg) {
        Bitmap loacalBitmap = getLoacalBitmap(Environment.getExternalStorageDirectory() + PATH + getFileName(url)); //从本地取图片(在sdcard中获取)
        if (loacalBitmap != null) {
            mImg.setImageBitmap(loacalBitmap);
            Log.d("ImageUtils", "本地获取");
        } else {
            Log.d("ImageUtils", "网络获取");
            // A new task starts for every miss, so two calls for the same URL before the first
            // save both download it.
            new DownImgAsyncTask(mImg).execute(url);
        }
    }

    /**
     * Downloads in doInBackground off the main thread. onPostExecute runs on the main thread,
     * where it touches the ImageView and also writes the file.
     */
    static class DownImgAsyncTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Set in doInBackground and read in onPostExecute. AsyncTask makes fields written in the
         * first visible in the second.
         */
        private String mTaskUrl;
        private final ImageView mImg;

        DownImgAsyncTask(ImageView img) {
            mImg = img;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            mTaskUrl = params[0];
            return SaveDetailImageTool.getBitmapByUrl(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null bitmap comes from a failed connection or data that does not decode. The image
            // is left as it was and nothing is written.
            if (bitmap != null) {
                mImg.setImageBitmap(bitmap);
                File file = saveImage(bitmap, Environment.getExternalStorageDirectory() + PATH, getFileName(mTaskUrl));
                Log.d("ImageUtils", file.toString());
                // Runs even if the write threw inside saveImage, since saveImage still returns the
                // File.
                refreshAlbumByBroadcast(file);
            }
        }
    }

    /**
     * Any exception while opening, connecting or reading is printed and swallowed, so the result
     * is null. decodeStream also returns null for bytes it cannot decode. The stream is closed in
     * the finally block.
     */
    static Bitmap getBitmapByUrl(String urlPath) {
        URL url;
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            url = new URL(urlPath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return bitmap;
    }

    /**
     * The File is built before writing and returned whether or not the write succeeded. An
     * existing file with the same name is overwritten.
     */
    static File saveImage(Bitmap bmp, String path, String fileName) {
        File appDir = new File(path); //设置路径
        if (!appDir.exists()) { //判断文件夹是否存在
            // The result of mkdirs is not checked. If the folder cannot be made, the
            // FileOutputStream below throws FileNotFoundException, which is caught.
            appDir.mkdirs(); //没有文件夹时创建文件夹
        }
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100; the JPEG format keeps no alpha channel.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * Takes a file path, not a web address. It returns null for a null path, a missing file, or a
     * file that cannot be opened.
     */
    public static Bitmap getLoacalBitmap(String url) {
        if (url != null) {
            File file = new File(url);
            if (file.exists()) {
                FileInputStream fis = null;
                Bitmap bitmap = null;
                try {
                    fis = new FileInputStream(url);
                    // decodeStream yields null for a corrupt or non-image file, which makes
                    // setImageBitmap download again.
                    bitmap = BitmapFactory.decodeStream(fis);  //把流转化为Bitmap图片

                    return bitmap;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        if (fis != null) fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Asks the media scanner to index the file so gallery apps list it. The application context is
     * used, so the call does not depend on an Activity.
     */
    static void refreshAlbumByBroadcast(File file) {
        Intent mBackReceiver = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mBackReceiver.setData(Uri.fromFile(file));
        KKApplication.getContext().sendBroadcast(mBackReceiver);
    }
}
