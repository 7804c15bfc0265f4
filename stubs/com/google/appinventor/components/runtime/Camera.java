// Stand-in for the component runtime's Camera (non-visible): asks the device's camera app for a picture;
// raises AfterPicture with the picture's path.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.File;

public class Camera implements Component, Form.ActivityResultListener
{
    private final Form form;
    private int requestCode;
    private File picture;

    public Camera(ComponentContainer container)
    {
        form = container.$form();
    }

    public void TakePicture()
    {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures");
        folder.mkdirs();
        picture = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        if (requestCode == 0) {
            requestCode = form.registerForActivityResult(this);
        }
        // Another app is given a content URI (the manifest's file provider): Android refuses a file:// one.
        Uri output = FileProvider.getUriForFile(form, form.getPackageName() + ".provider", picture);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output);
        form.startActivityForResult(intent, requestCode);
    }

    @Override
    public void resultReturned(int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK && picture.exists()) {
            EventDispatcher.dispatchEvent(this, "AfterPicture", picture.getAbsolutePath());
        }
    }
}
