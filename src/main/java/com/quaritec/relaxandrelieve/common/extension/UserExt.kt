/*
 * Stores and reads a user's profile picture as the email plus ".png" in the app's external
 * "profiles" directory. saveProfileImage copies the bytes behind a content URI there, and
 * getProfileImage and getProfileImageFile return the decoded bitmap or the File only when that
 * file exists, otherwise null.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.quaritec.relaxandrelieve.shared.data.local.User

import java.io.File

import timber.log.Timber

fun User.getProfileImage(context: Context): Bitmap? {
    val profilePhoto = StringBuilder()
        .append(context.getExternalFilesDir("profiles"))
        .append(File.separator)
        .append(email)
        .append(".png")

    // Checking existence first returns null for a user with no saved photo instead of decoding a
    // missing path.
    val isExist = File(profilePhoto.toString()).exists()

    if (isExist){
        return BitmapFactory.decodeFile(profilePhoto.toString())
    }
    return null
}

fun User.getProfileImageFile(context: Context): File? {
    val profilePhoto = File(
        StringBuilder()
        .append(context.getExternalFilesDir("profiles"))
        .append(File.separator)
        .append(email)
        .append(".png")
        .toString()
    )
    if (profilePhoto.exists()){
        Timber.tag("PhotoFile").d("Exist")
        return profilePhoto
    }else{
        Timber.tag("PhotoFile").d("Not Exist")
        return null
    }

}
fun User.saveProfileImage(context: Context, photoUri: Uri?) : User{
    if (photoUri != null){
        try {
            val inputStream = context.contentResolver.openInputStream(photoUri)
            // use closes the stream after reading, and a null stream leaves byteArray null so
            // nothing is written.
            val byteArray = inputStream?.use { it.readBytes() }
            val profilePhoto = File(context.getExternalFilesDir("profiles").toString() + File.separator + email + ".png")
            if (byteArray != null) {
                // writeBytes replaces any photo already saved for this email with the new bytes.
                profilePhoto.writeBytes(byteArray)
                return this
            }
        } catch (exception: Exception){
            exception.printStackTrace()
        }
    }
    return this
}
