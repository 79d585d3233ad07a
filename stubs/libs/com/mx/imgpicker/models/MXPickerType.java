/*
 * Stand-in for the MXImagePicker library (com.mx.imgpicker): what may be picked.
 */
package com.mx.imgpicker.models;

public enum MXPickerType {
    Image
}
