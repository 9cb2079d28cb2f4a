/*
 * Callbacks for the picked source: camera, gallery, or a document.
 */
package ru.bralalia.bratano.ui.displays.listeners;

public interface SelectPhotoSourceDisplayListener {
    void onSelectPhotoSourceCamera();

    void onSelectPhotoSourceGallery();

    void onSelectDocument();

}
