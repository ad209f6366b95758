/*
 * Lets the user pick a picture for a new post, either from the device's image store or from the
 * camera, then opens CreatePostActivity with it. onCreate inflates the layout and sets up the
 * toolbar and gallery. getAllImages then loads every image URI into imageList, hands a copy to
 * GalleryImagesAdapter and previews the first one. Taps in the grid come back through
 * ImageListener to setImagePreview, which records the chosen URI in pathUri. The camera path saves
 * the returned bitmap to a file and points pathUri at it. The Next button and a camera result both
 * pass pathUri on as a string.
 */
package com.fenvarix.cosmoprof.activities.socialwall

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BottomActivity
import com.fenvarix.cosmoprof.activities.socialwall.adapter.GalleryImagesAdapter
import com.fenvarix.cosmoprof.databinding.ActivityImageSelectionBinding

import java.io.File
import java.io.FileOutputStream

class ImageSelectionActivity : BottomActivity() {

    lateinit var binding: ActivityImageSelectionBinding
    lateinit var galleryImagesAdapter: GalleryImagesAdapter
    /**
     * The image currently chosen: a content URI from the gallery or a file URI from a camera shot,
     * and null until one is set.
     */
    var pathUri: Uri? = null
    /**
     * Gallery URIs in cursor order; positions reported by the adapter index into this list, since
     * the adapter holds a copy of it.
     */
    var imageList: ArrayList<Uri> = arrayListOf()
    /**
     * Only the row ID is read, because each image's URI is rebuilt from it.
     */
    var projection = arrayOf(MediaStore.Images.ImageColumns._ID)
    /**
     * True while the preview is center-cropped; the zoom button flips it.
     */
    var zoomOut = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // Attaches the screen's layout inside contentLayout, which is looked up in the views
        // already set up, so this runs after super.onCreate.
        binding =
            ActivityImageSelectionBinding.inflate(
                LayoutInflater.from(this),
                findViewById<LinearLayout>(R.id.contentLayout),
                true
            )
        setUpToolBar()
        setRecyclerViewData()
    }

    private fun setUpToolBar() {
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setImageResource(R.drawable.close_icon)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.tvSave.visibility = View.VISIBLE
        binding.topLayoutCommon.tvSave.text = getString(R.string.next)
        binding.topLayoutCommon.tvTitle.text = getString(R.string.newpost)

        binding.topLayoutCommon.tvSave.setTextColor(Color.parseColor("#005E54"))
        // ORs in the underline flag so the TextView's other paint flags are kept.
        binding.topLayoutCommon.tvSave.setPaintFlags(binding.topLayoutCommon.tvSave.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        binding.topLayoutCommon.backClick.setOnClickListener {
            onBackPressed()
        }
        binding.topLayoutCommon.tvSave.setOnClickListener {
            navigationToCreatePost()
        }
    }

    private fun navigationToCreatePost() {
        val intent = Intent(this, CreatePostActivity::class.java)
        // feedData is always sent as an empty string from this screen.
        intent.putExtra("feedData", "")
        // No extra when no image has been chosen, so the post screen refuses to share.
        intent.putExtra("imgPath", pathUri?.toString())
        startActivity(intent)
    }

    private fun setRecyclerViewData() {
        binding.imgCam.setOnClickListener {
            val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Request code 0 is what onActivityResult checks to recognise this capture; with no
            // output URI given, the camera app returns only a small bitmap in the result extras.
            startActivityForResult(takePicture, 0)
        }
        binding.imgZoom.setOnClickListener {
            // Ignored while the gallery is empty, since there is no preview to rescale.
            if (imageList.size > 0) {
                if (zoomOut) {
                    zoomOut = false
                    binding.imgPreview.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    zoomOut = true
                    binding.imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // Reloads the image straight from pathUri, bypassing Glide's center-crop
                // transform, so the new scale type takes effect.
                binding.imgPreview.setImageURI(pathUri)
            }
        }

        galleryImagesAdapter = GalleryImagesAdapter(object : GalleryImagesAdapter.ImageListener {
            override fun onClickedImage(pos: Int) {
                setImagePreview(pos)
            }

        })
        binding.rvImgData.adapter = galleryImagesAdapter

        // Must come after the adapter is assigned, because getAllImages writes into
        // galleryImagesAdapter.
        getAllImages()
    }

    fun getAllImages() {
        imageList.clear()
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // No selection or sort order is given, so every image row comes back in the provider's
        // default order.
        val cursor = contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )!!
        while (cursor.moveToNext()) {
            // Appends the row ID to the collection URI, e.g. ID 42 gives .../images/media/42.
            val imgUri = Uri.withAppendedPath(
                uri,
                "" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
            )
            imageList.add(imgUri)
        }
        cursor.close()
        // With no images found, the adapter and the preview are left as they were.
        if (imageList.size > 0) {
            galleryImagesAdapter.setItems(imageList)
            setImagePreview(0)
        }
    }

    private fun setImagePreview(pos: Int) {
        pathUri = imageList.get(pos)
        // Each new image is shown cropped, so the zoom toggle starts from crop again
        zoomOut = true
        // Loads by URI with a placeholder and a 500 ms cross-fade; centerCrop matches the reset
        // zoom state.
        Glide.with(this)
            .load(imageList.get(pos))
            .placeholder(R.drawable.default_icon)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(binding.imgPreview)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Match the request 'pic id with requestCode
        if (resultCode == RESULT_OK && requestCode == 0) {
            // The thumbnail sits under the "data" extra; if it is missing, pathUri becomes null
            // but the post screen is still opened.
            val photo = data!!.extras!!["data"] as Bitmap?
            pathUri = photo?.let { readWriteImage(it) }
            navigationToCreatePost()
        }
    }


    /**
     * Saves the bitmap as a PNG named CP_ plus the current time in milliseconds under the app's
     * DCIM/Camera folder and returns a file URI to it.
     */
    fun readWriteImage(bitmap: Bitmap): Uri {
        val folder: String = Environment.DIRECTORY_DCIM
        // The app's own external folder: writable without a storage permission on every API level.
        val picsPath = File(getExternalFilesDir(folder), "Camera/")
        var writeReq: File
        if (picsPath.exists()) {
            writeReq = File(picsPath, "CP_" + System.currentTimeMillis() + ".png")
        } else {
            // mkdir makes only this last folder; its parent comes from getExternalFilesDir.
            picsPath.mkdir()
            writeReq = File(picsPath, "CP_" + System.currentTimeMillis() + ".png");
        }
        // use closes the stream even if compress throws; PNG is lossless, so the quality value 100
        // has no effect.
        FileOutputStream(writeReq).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        }
        return Uri.fromFile(writeReq)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        /** The permission that lets the app read the device's images (MediaStore) on this API level. */
        val READ_IMAGES = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
