/*
 * Stand-in for the MXImagePicker library (com.mx.imgpicker), which no registry serves: builds the
 * intent that lets the user pick images with the system's picker, and reads the picked files'
 * paths from its result. Only the members the app calls.
 */
package com.mx.imgpicker.builder;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mx.imgpicker.models.MXPickerType;

import java.util.ArrayList;

public class MXPickerBuilder {
    private int maxSize = 1;
    private MXPickerType type = MXPickerType.Image;

    public MXPickerBuilder setMaxSize(int size) {
        maxSize = size;
        return this;
    }

    public MXPickerBuilder setType(MXPickerType pickerType) {
        type = pickerType;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type == MXPickerType.Image ? "image/*" : "*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSize > 1);
        return intent;
    }

    /** The paths of the picked files, in the order picked; empty when nothing was picked. */
    public static ArrayList<String> getPickerResult(Intent intent) {
        ArrayList<String> paths = new ArrayList<>();
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(paths, clip.getItemAt(i).getUri());
            }
        } else {
            addPath(paths, intent.getData());
        }
        return paths;
    }

    private static void addPath(ArrayList<String> paths, Uri uri) {
        if (uri != null && uri.getPath() != null) {
            paths.add(uri.getPath());
        }
    }
}
