package com.zallafen.pickerlib.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zallafen.pickerlib.R;
import com.zallafen.pickerlib.bean.ImageHolderBean;
import com.zallafen.pickerlib.databinding.DialogUploadPhotoBinding;
import com.zallafen.pickerlib.handlers.MediaHandler;
import com.zallafen.pickerlib.util.ImageGalleryHelper;

/**
 * Asks for a photo from the camera or the gallery. The picker is started from the host activity,
 * which must pass its onActivityResult on to this dialog; the photo then goes to the MediaHandler
 * and the dialog closes.
 */
public class DialogUploadPhoto extends DialogFragment implements View.OnClickListener {

    private static final int CAMERA_REQUEST = 1001;
    private static final int GALLERY_REQUEST = 1002;
    private Activity activity;
    private String heading;
    private MediaHandler mediaHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogUploadPhotoBinding binding = DialogUploadPhotoBinding.inflate(inflater, container, false);
        binding.heading.setText(heading);
        binding.openCamera.setOnClickListener(this);
        binding.openGallery.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.open_camera) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
        }
    }

    /**
     * The camera gives its thumbnail bitmap with no Base64; the gallery image is decoded by
     * ImageGalleryHelper, which also makes the Base64. Other requests and cancels are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CAMERA_REQUEST) {
            mediaHandler.getImageHolderBean(new ImageHolderBean((Bitmap) data.getExtras().get("data"), null));
        } else if (requestCode == GALLERY_REQUEST) {
            ImageGalleryHelper helper = ImageGalleryHelper.getInstance().setContext(activity);
            Bitmap bitmap = helper.getPhotoBitmap(data);
            if (bitmap != null) {
                mediaHandler.getImageHolderBean(new ImageHolderBean(bitmap, helper.getBase64Image()));
            }
        } else {
            return;
        }
        dismissAllowingStateLoss();
    }

    /**
     * Builds the dialog for an activity, with the heading shown above the two choices.
     */
    public static class DialogBuilder {
        private DialogUploadPhoto dialog = new DialogUploadPhoto();

        public DialogBuilder(Activity activity, String heading) {
            dialog.activity = activity;
            dialog.heading = heading;
        }

        public DialogBuilder setMediaHandler(MediaHandler mediaHandler) {
            dialog.mediaHandler = mediaHandler;
            return this;
        }

        public DialogUploadPhoto build() {
            return dialog;
        }
    }
}
