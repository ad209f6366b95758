/*
 * DeviceImages is a fake image provider registered under MediaStore.AUTHORITY. Its query returns
 * one _ID row per file, numbered from 1, and openFile maps an id in the URI back to that file.
 * openPicker signs in, writes the images to the cache directory, registers the provider and grants
 * permissions. It then taps the wall's add button and launches the image picker. next moves on to
 * CreatePostActivity, and share enters a caption and taps save. The results are checked in the
 * server's social wall store: its posts list and its images by key.
 */
package com.fenvarix.cosmoprof.activities.socialwall

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.TextView
import backend.SocialWallRoutes
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The device's images as MediaStore serves them: rows of _ID and each image's bytes. */
class DeviceImages : ContentProvider() {
    companion object {
        /**
         * Shared between the tests and the provider. openPicker clears it each time so ids match
         * only the current images.
         */
        val files = ArrayList<File>()
    }

    override fun onCreate() = true

    /**
     * With two files the cursor holds _ID 1 and 2.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { files.indices.forEach { addRow(arrayOf(it + 1)) } }

    /**
     * A URI ending in "2" opens files[1]. A last segment that isn't a number throws.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    // No type, so ImageView reads the image as a stream: Robolectric's legacy decoder can't read a file descriptor.
    override fun getType(uri: Uri): String? = null
    /**
     * The device images are read-only here: inserts return null, and delete and update change
     * nothing and return 0.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** A post with an image from the device, from the wall's add button to the new post on the wall. */
@RunWith(RobolectricTestRunner::class)
class CreatePostActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The wall's posts and images live in the server store, which the app writes to when a post is
     * shared.
     */
    private val wall = SocialWallRoutes.wall(Backend.server.store())

    /** Signs in, puts [images] on the device and opens the image picker from the wall's add button. */
    private fun openPicker(vararg images: ByteArray): ImageSelectionActivity {
        Backend.signIn()
        DeviceImages.files.clear()
        // Files are named photo0.png, photo1.png and so on, in argument order.
        images.forEachIndexed { i, bytes -> DeviceImages.files.add(File(app.cacheDir, "photo$i.png").apply { writeBytes(bytes) }) }
        Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(ImageSelectionActivity.READ_IMAGES, Manifest.permission.CAMERA)
        val screen = Backend.launch<SocialwallExploreActivity>(Intent(app, SocialwallExploreActivity::class.java)).get()
        screen.binding.topLayoutCommon.ivImage.performClick()
        return Backend.launch<ImageSelectionActivity>(Backend.nextStarted()).get()
    }

    private fun ImageSelectionActivity.next(): CreatePostActivity {
        binding.topLayoutCommon.tvSave.performClick()
        return Backend.launch<CreatePostActivity>(Backend.nextStarted()).get()
    }

    private fun CreatePostActivity.share(caption: String) {
        binding.postLL.captionet.setText(caption)
        binding.topLayoutCommon.tvSave.performClick()
    }

    @Test
    fun postWithAnImageAppearsOnTheWall() {
        // A 64-byte filler takes id 1 and a real wall image takes id 2. The test picks position 1,
        // so the posted bytes must equal that image.
        val image = wall.images.values.first()
        val picker = openPicker(ByteArray(64), image)
        assertEquals(2, picker.binding.rvImgData.adapter!!.itemCount)
        Backend.waitUntil { picker.binding.rvImgData.findViewHolderForAdapterPosition(1) != null }
        picker.binding.rvImgData.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        picker.next().share("Fresh from the show floor")
        // Waits for the confirmation dialog, which shows once the post is stored.
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message) != null }
        val post = wall.posts.last()
        assertEquals("Fresh from the show floor", post.caption)
        // The uploaded image must be stored byte for byte as it was on the device.
        assertArrayEquals(image, wall.images[post.image])
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Your post has been shared.", dialog.findViewById<TextView>(R.id.tv_message).text.toString())

        // The positive button returns to the wall. The new post must be the first one shown there,
        // its caption with a trailing space.
        dialog.findViewById<TextView>(R.id.tvPositive).performClick()
        val screen = Backend.launch<SocialwallExploreActivity>(Backend.nextStarted()).get()
        val top = screen.cell(0, wall.posts.size)
        assertEquals("Fresh from the show floor ", top.findViewById<TextView>(R.id.captiontxt).text.toString())
        assertEquals(post.id, screen.shown()[0].id)
    }

    @Test
    fun cameraPhotoFromTheChooserIsPosted() {
        val create = openPicker(wall.images.values.first()).next()
        create.binding.postLL.feedimg.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.camera).performClick()
        // The chooser's camera option starts a capture for result. A 40 by 30 bitmap under "data"
        // is fed back, and the screen must then hold a file URI.
        val camera = shadowOf(create).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        shadowOf(create).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        assertEquals("file", create.fileUri!!.scheme)

        val posts = wall.posts.size
        create.share("Snapped at the booth")
        Backend.waitUntil { wall.posts.size == posts + 1 }
        // The bytes posted must be exactly those written to the file at fileUri.
        assertArrayEquals(File(create.fileUri!!.path!!).readBytes(), wall.images[wall.posts.last().image])
    }

    @Test
    fun postWithoutAnImageIsRefused() {
        // No images on the device, so the post screen opens with no file.
        val create = openPicker().next()
        assertNull(create.fileUri)
        val posts = wall.posts.size
        create.share("No picture here")
        assertEquals("Please add image", ShadowToast.getTextOfLatestToast())
        // One pass through the wait lets any pending background work run before the post count is
        // checked as unchanged.
        Backend.waitUntil(1) { true }
        assertEquals(posts, wall.posts.size)
    }
}
