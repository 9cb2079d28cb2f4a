/*
 * Supplies a chosen image file, from camera or gallery, as an Observable.
 */
package ru.bralalia.bratano.model.image

import io.reactivex.Observable

import java.io.File

interface ImagePicker {
    fun requestCameraImage(): Observable<File>
    fun requestGalleryImage(): Observable<File>
}
