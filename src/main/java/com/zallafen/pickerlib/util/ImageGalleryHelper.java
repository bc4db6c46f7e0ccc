/*
 * Turns an image picked from the media store into a Bitmap and keeps a base64 PNG thumbnail of it.
 * Callers take the shared instance from getInstance and give it a Context through setContext.
 * getPhotoBitmap then resolves the intent's URI to a file path through the content resolver,
 * decodes that file and stores the encoded thumbnail, which getBase64Image returns afterwards.
 * base64Image keeps the result of the latest call that reached the encoding step.
 */
package com.zallafen.pickerlib.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageGalleryHelper {

    private String base64Image;
    private Context context;
    public static ImageGalleryHelper INSTANCE = null;
    public ImageGalleryHelper() {
    }

    public static ImageGalleryHelper getInstance(){

        if (INSTANCE == null){
            INSTANCE = new ImageGalleryHelper();
        }
        return INSTANCE;
    }

    /**
     * Returns this, so the call can be chained after getInstance.
     */
    public ImageGalleryHelper setContext(Context context){

        this.context = context;
        return this;
    }

    public String getBase64Image() {
        return base64Image;
    }

    /**
     * Needs setContext first. Returns the full-size bitmap and also stores a 300x300 PNG of it in
     * base64Image; returns null when the picked uri gives no row or no data column.
     */
    public Bitmap getPhotoBitmap(Intent data){

        Uri selectedImageUri = data.getData();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(selectedImageUri, projection, null, null, null);
        int columnIndex = cursor.getColumnIndex(projection[0]);
        // When this returns null, base64Image keeps its earlier value.
        if (!cursor.moveToFirst() || columnIndex < 0) {
            cursor.close();
            return null;
        }
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        File image = new File(picturePath);
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
        // The file is decoded a second time for scaling. The fixed 300x300 size ignores aspect
        // ratio, so a 600x300 image is squeezed to half its width.
        Bitmap bitmapScaled =  Bitmap.createScaledBitmap(BitmapFactory.decodeFile(image.getAbsolutePath()),300,300,false);
        ByteArrayOutputStream baos = new  ByteArrayOutputStream();
        bitmapScaled.compress(Bitmap.CompressFormat.PNG,100, baos);
        byte [] b=baos.toByteArray();
        base64Image = Base64.encodeToString(b, Base64.DEFAULT);
        return bitmap;
    }
}
