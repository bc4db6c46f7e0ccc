package com.zallafen.pickerlib.bean;

import android.graphics.Bitmap;

/**
 * A picked photo: its bitmap and, when the picker made one, its Base64 text (null otherwise).
 */
public class ImageHolderBean {
    private Bitmap imageBitmap;
    private String base64Image;

    public ImageHolderBean(Bitmap imageBitmap, String base64Image) {
        this.imageBitmap = imageBitmap;
        this.base64Image = base64Image;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getBase64Image() {
        return base64Image;
    }
}
