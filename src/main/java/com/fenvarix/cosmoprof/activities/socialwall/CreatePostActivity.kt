/*
 * Lets the user create a new social wall post from an image and a caption, or change the caption
 * of an existing post passed in as JSON. setData picks the mode from the launching intent and
 * fills the views, and the toolbar save action checks the input before calling one of two
 * multipart network methods. Images come from the camera, saved to an app folder by
 * readWriteImage, or from the gallery. fileUri is the shared state: setData and onActivityResult
 * write it, and networkCallCreatePost reads it. A successful request shows a dialog that opens the
 * explore screen and closes this task's activities.
 */
package com.fenvarix.cosmoprof.activities.socialwall

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.CreatePostBinding
import com.fenvarix.cosmoprof.model.SocialwallData
import com.fenvarix.cosmoprof.network.NetWorkMultipart
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

import java.io.File
import java.io.FileOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreatePostActivity : BaseDrawerActivity() {
    lateinit var binding: CreatePostBinding
    /**
     * Image for a new post; null until setData reads imgPath or onActivityResult stores a picked
     * or captured image, and the create path refuses to send while it is null.
     */
    var fileUri: Uri? = null
    /**
     * Set by setData; true when a non-empty feedData extra is present, which switches the save
     * action to the caption-only update.
     */
    var isFromEditPost: Boolean = false
    /**
     * Assigned only in edit mode by setData and read only by networkCallEditPost, which the save
     * action reaches only when isFromEditPost is true.
     */
    lateinit var socialwallData: SocialwallData
    /**
     * Permission request codes; the values 0 and 1 match the camera and gallery codes passed to
     * startActivityForResult, but the two kinds of result arrive in separate callbacks.
     */
    private var REQUEST_PERMISSION_CAMERA = 0
    private val REQUEST_PERMISSION_GALLERY = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this@CreatePostActivity
        // Inflates the post layout into the base drawer activity's content container with
        // attachToRoot true, so the binding's views sit inside the base frame.
        binding = DataBindingUtil.inflate<CreatePostBinding>(
            LayoutInflater.from(this@CreatePostActivity),
            R.layout.create_post,
            findViewById<LinearLayout>(R.id.content)!!, true
        )
        networkCallPageVisit("CreateSocialWall")
        setUpToolBar()
        // setData sets the save label for the current mode, so it follows setUpToolBar, which only
        // styles that view.
        setData()
        // Both names must be stored, because the !! throws if either preference is missing; with
        // Sam and Lee the header shows "Sam Lee".
        val firstName = preferenceHelper.getPreferences("firstName")!!
        val lastName = preferenceHelper.getPreferences("lastName")!!
        binding.postLL.tvName.setText("$firstName $lastName")

        // The checks differ by mode: a new post needs an image and then a caption, checked in that
        // order so only the first problem is shown, while an edit needs only a caption because the
        // image is not resent.
        binding.topLayoutCommon.tvSave.setOnClickListener(View.OnClickListener {
            if (!isFromEditPost) {
                if (fileUri == null) {
                    Globals.showErrorMessage(this@CreatePostActivity, "Please add image");
                } else if (binding.postLL.captionet.text.toString().length == 0) {
                    Globals.showErrorMessage(
                        this@CreatePostActivity,
                        getString(R.string.entercaption)
                    )
                    binding.postLL.captionet.requestFocus()
                } else {
                    networkCallCreatePost()
                }
            } else {
                if (binding.postLL.captionet.text.toString().length == 0) {
                    Globals.showErrorMessage(
                        this@CreatePostActivity,
                        getString(R.string.entercaption)
                    )
                    binding.postLL.captionet.requestFocus()
                } else {
                    networkCallEditPost()
                }
            }

        })
    }

    private fun setData() {

        var intent = getIntent();
        var feedData = intent.getStringExtra("feedData");
        // A null or empty feedData extra means create mode; any other value is parsed as the JSON
        // of an existing post.
        if (feedData == null || feedData.isEmpty()) {
            binding.topLayoutCommon.tvSave.setText(getString(R.string.share))
            isFromEditPost = false
            // imgPath, when present, is a URI string from the caller; without it fileUri stays
            // null, the image view is cleared and the user must pick a picture.
            fileUri = getIntent().getStringExtra("imgPath")?.let { Uri.parse(it) }
            binding.postLL.feedimg.setImageURI(fileUri)
            // Tapping the picture offers the camera or the gallery instead.
            binding.postLL.feedimg.setOnClickListener { onClickCamera() }
        } else {
            isFromEditPost = true
            val homeFeeds =
                object : TypeToken<SocialwallData?>() {}.type
            // Gson reads the JSON into SocialwallData through a TypeToken; a malformed string
            // throws here and stops onCreate.
            socialwallData = Gson().fromJson<SocialwallData>(feedData, homeFeeds)
            if (socialwallData.image.length > 0){
                // A value containing http is loaded as a full URL; any other non-empty value is
                // treated as a path on the fixed media host, so posts/a.jpg is loaded from that
                // host's posts/a.jpg.
                if (socialwallData.image.contains("http")) {
                    Picasso.get().load(socialwallData.image).placeholder(R.drawable.default_icon)
                        .into(binding.postLL.feedimg)

                } else {
                    Picasso.get().load(
                        "https://media-host.example/" + socialwallData.image
                    ).placeholder(R.drawable.default_icon)
                        .into(binding.postLL.feedimg)
                }
            } else {
                binding.postLL.feedimg.setImageResource(R.drawable.default_icon)
            }

            // An empty caption leaves the field blank, and the save check then rejects it until
            // text is entered.
            if (socialwallData.caption.length > 0) {
                binding.postLL.captionet.setText(socialwallData.caption)
            }
            // In edit mode the picture gets no click listener, so only the caption can change.
            binding.topLayoutCommon.tvSave.setText("Done")
        }
    }

    /**
     * Shows the title, back arrow and save action and hides the logo and drawer menu; the
     * underline is OR-ed into the existing paint flags so the other flags stay set.
     */
    private fun setUpToolBar() {
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.tvSave.visibility = View.VISIBLE
        binding.topLayoutCommon.tvTitle.setText(getString(R.string.newpost))
        binding.topLayoutCommon.tvSave.setTextColor(Color.parseColor("#005E54"))
        binding.topLayoutCommon.tvSave.setPaintFlags(binding.topLayoutCommon.tvSave.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.topLayoutCommon.backClick.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    /**
     * Every way out of this screen shown here, including the picker's cancel and a cancelled
     * picker result, goes through this method, so each one plays the slide-out animation.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        this.finish()
    }
    /**
     * Shows a chooser that cannot be dismissed by tapping outside or by back. The dialog variable
     * is assigned after the listeners are built, which works because they only run after show.
     * Cancel dismisses it and also leaves the screen.
     */
    fun onClickCamera() {
        val builder = AlertDialog.Builder(this@CreatePostActivity)
        var dialog: AlertDialog? = null
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.take_pic, null)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val gallery = view.findViewById<TextView>(R.id.gallery)
        val camera = view.findViewById<TextView>(R.id.camera)
        camera.setOnClickListener {
            dialog!!.dismiss()
            capturePhoto()
        }
        gallery.setOnClickListener {
            dialog!!.dismiss()
            chooseGallery()
        }
        cancel.setOnClickListener {
            dialog!!.dismiss()
            onBackPressed()
        }
        builder.setView(view)
        dialog = builder.create()
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    fun capturePhoto() {
        // The captured bitmap is saved in the app's own folder, which needs no storage permission.
        if (Globals.hasPermissions(this@CreatePostActivity, Manifest.permission.CAMERA)) {

            // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the result extras
            // under data, which onActivityResult writes to a file; request code 0 selects that
            // branch.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, 0)

        } else {
            // When the user grants it, onRequestPermissionsResult calls this method again, and the
            // check then passes and launches the camera.
            ActivityCompat.requestPermissions(
                this@CreatePostActivity, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA
            )
        }
    }

    fun chooseGallery() {
        if (Globals.hasPermissions(this@CreatePostActivity, ImageSelectionActivity.READ_IMAGES))
        {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Request code 1 sends the picked content URI to the gallery branch of
            // onActivityResult.
            startActivityForResult(intent, 1)
        }else {
            ActivityCompat.requestPermissions(
                this@CreatePostActivity, arrayOf(ImageSelectionActivity.READ_IMAGES), REQUEST_PERMISSION_GALLERY
            )
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as backing out of the camera or gallery, closes this
        // screen too.
        if (resultCode == Activity.RESULT_OK) {
            var imagepath: Uri? = null
            when (requestCode) {
                0 -> {
                    val extras = data!!.extras
                    // A missing bitmap skips the file write, leaves imagepath null and leads to
                    // the toast below; the !! calls throw if the intent or its extras are absent.
                    val imageBitmap = extras!!["data"] as Bitmap?
                    if (imageBitmap != null) {
                        imagepath = readWriteImage(imageBitmap)
                    }
                    binding.postLL.feedimg.setImageBitmap(imageBitmap)
                }
                1 -> {
                    // The gallery returns a content URI, stored as it is and later read through
                    // the content resolver.
                    imagepath = data!!.data
                    binding.postLL.feedimg.setImageURI(imagepath)
                }
            }
            if (imagepath != null) {

                Log.e("imagePath", "  " + imagepath.toString());
                // Only a non-null path replaces fileUri, so a failed pick keeps any earlier image.
                fileUri = imagepath
            } else { // Display an error
                Toast.makeText(
                    this,
                    "Image path not exist...",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * @param inContext
     * Context of Activity or Fragment
     * @param inImage
     * Bitmap image return from camera
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        // Inserts a MediaStore image row with the title Title and the description From Camera, and
        // returns the new row's URI, or null if the insert fails.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.TITLE, "Title")
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "From Camera")
        return contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result means the request was interrupted, so nothing is retried. After a
        // denial the user must tap again.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } ) {
            // The request code picks the action to retry, and each action checks the permission
            // again before launching its intent.
            when (requestCode) {
                REQUEST_PERMISSION_CAMERA -> {
                capturePhoto()
                 }
                REQUEST_PERMISSION_GALLERY -> {
                    chooseGallery()
                }
            }
        }
    }

    private fun networkCallCreatePost() {
        // The image is read through the content resolver, so a gallery content URI and a file URI
        // from readWriteImage both work.
        val imageBytes = contentResolver.openInputStream(fileUri!!)!!.use { it.readBytes() }
        val requestDataMap = HashMap<String, RequestBody>()
        requestDataMap["caption"] =
            Globals.toRequestBody(binding.postLL.captionet.text.toString())
        val fileBody: RequestBody = imageBytes.toRequestBody("image/*".toMediaTypeOrNull())
        // The key closes the quoted part name and adds a filename attribute; for a file named
        // CP_12345.png it reads image"; filename=CP_12345.png.
        requestDataMap["image\"; filename=" + fileUri!!.lastPathSegment] = fileBody
        // Assigned in onStart; the other callbacks dismiss it and so depend on onStart having run
        // first.
        lateinit var progressDialog: AlertDialog
        // No reference to this object is kept; building the subclass with the method, endpoint,
        // token and parts is the only call this method makes.
        object : NetWorkMultipart(
            this@CreatePostActivity,
            subscription,
            apiService,
            "post",
            "api/social-wall-store",
            preferenceHelper.getPreferences("access_token")!!,
            requestDataMap,
            preferenceHelper
        ) {
            public override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(
                    this@CreatePostActivity,
                    "Please wait..."
                )
                progressDialog.show()
            }

            public override fun onQueryNext(responseJson: JsonObject) {
                // A true status shows the server message in the success dialog; false shows it as
                // a toast and keeps the user on this screen to try again.
                if (responseJson["status"].asBoolean) {
                    try {
                        progressDialog.dismiss()
                        val message = responseJson["message"].asString
                        showDialog(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                    }
                } else {
                    progressDialog.dismiss()
                    Toast.makeText(
                        applicationContext, responseJson["message"].asString,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            public override fun onQueryError(e: Throwable?) {
                e?.printStackTrace()
                progressDialog.dismiss()
                Toast.makeText(
                    applicationContext, "Failed not found",
                    Toast.LENGTH_SHORT
                ).show()
            }

            /**
             * Left empty, so a token refresh callback does nothing on this screen.
             */
            public override fun onRefreshToken() {}
        }
    }

    /**
     * Sends only the caption and the post id under identifier_id, so the image stays as it was;
     * the callbacks work the same way as in networkCallCreatePost.
     */
    private fun networkCallEditPost() {
        val requestDataMap = HashMap<String, RequestBody>()
        requestDataMap["caption"] =
            Globals.toRequestBody(binding.postLL.captionet.text.toString())
        // The id is sent as its text form, so an id of 42 becomes the part value 42.
        requestDataMap["identifier_id"] = Globals.toRequestBody(socialwallData.id.toString())
        lateinit var progressDialog: AlertDialog
        object : NetWorkMultipart(
            this@CreatePostActivity,
            subscription,
            apiService,
            "post",
            "api/social-wall-update",
            preferenceHelper.getPreferences("access_token")!!,
            requestDataMap,
            preferenceHelper
        ) {
            public override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(
                    this@CreatePostActivity,
                    "Please wait..."
                )
                progressDialog.show()
            }

            public override fun onQueryNext(responseJson: JsonObject) {
                if (responseJson["status"].asBoolean) {
                    try {
                        progressDialog.dismiss()
                        val message = responseJson["message"].asString
                        showDialog(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                    }
                } else {
                    progressDialog.dismiss()
                    Toast.makeText(
                        applicationContext, responseJson["message"].asString,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            public override fun onQueryError(e: Throwable?) {
                e?.printStackTrace()
                progressDialog.dismiss()
                Toast.makeText(
                    applicationContext, "Failed not found",
                    Toast.LENGTH_SHORT
                ).show()
            }

            public override fun onRefreshToken() {}
        }
    }

    /**
     * Shows a full-width, non-cancellable success dialog with a transparent window background, so
     * the layout draws its own frame; its only way out is the positive button.
     */
    private fun showDialog(message: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dailog_success)
        val window: Window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvPositive = dialog.findViewById<TextView>(R.id.tvPositive)
        tvMessage.text = message
        tvPositive.setOnClickListener { view: View? ->
            dialog.dismiss()
            val intent = Intent(this, SocialwallExploreActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            // finishAffinity closes this activity and those below it in the task, so back from the
            // explore screen does not return to the post form.
            this.finishAffinity()
        }
    }

    /**
     * Writes a captured bitmap to a new PNG file and returns its file URI, which becomes fileUri
     * for the create request.
     */
    fun readWriteImage(bmImage: Bitmap): Uri {
        // The app's own external folder: writable without a storage permission on every API level.
        val root: File = getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        // The folder is Camera under the app's DCIM files directory; mkdir creates one level,
        // which is enough because getExternalFilesDir creates the root.
        val dir = File(root, "Camera/")
        val file: File
        // Names use the current time in milliseconds, for example CP_12345.png, so saves made in
        // different milliseconds get different files.
        if (dir.exists()) file = File(dir, "CP_" + System.currentTimeMillis() + ".png") else {
            dir.mkdir()
            file = File(dir, "CP_" + System.currentTimeMillis() + ".png")
        }
        val fos = FileOutputStream(file)
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        // Returns a file scheme URI, which networkCallCreatePost can still open through the
        // content resolver.
        return Uri.fromFile(file)
    }

    /**
     * Queries the DATA column of the first row for a media URI and returns it. Any exception,
     * including a null URI or an empty cursor, is logged and gives an empty string, and the
     * finally block closes the cursor either way.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri?): String {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor!!.moveToFirst()
            cursor!!.getString(column_index)
        } catch (e: Exception) {
            Log.e("pathimage", "getRealPathFromURI Exception : $e")
            ""
        } finally {
            if (cursor != null) {
                cursor!!.close()
            }
        }
    }
}
