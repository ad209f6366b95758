/*
 * Shows and edits the signed-in user's profile inside the drawer layout. onCreate builds the
 * toolbar and the age and gender spinners, then starts a chain of requests. The user request fills
 * userVO and calls setData, which fills the form and the age, gender and country fields. Only then
 * are the countries requested, and their handler calls setCountryData to fill the country spinner
 * and select the saved country. The three choice fields always hold the current selection text,
 * kept in step by the spinner listeners, and updateProfile posts them when Save is tapped; each
 * request shows a progress dialog that its helper dismisses.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.authentication.ForgotChangePasswordActivity
import com.fenvarix.cosmoprof.databinding.ProfileActivityBinding
import com.fenvarix.cosmoprof.model.CountiesData
import com.fenvarix.cosmoprof.model.UserVO
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

class ProfileActivity : BaseDrawerActivity() {

    lateinit var binding: ProfileActivityBinding

    /**
     * Index 0 of each list is the "Select" placeholder, which updateProfile sends as an empty
     * string. setData matches saved values by exact text, so "45 - 65+" only matches with the
     * spaces as written here.
     */
    var ageData: Array<String> = arrayOf("Select","18-24", "25-34", "35-44", "45 - 65+")
    var genderData: Array<String> = arrayOf("Select", "Male", "Female", "Prefer not to say")
    var conuntryData: Array<String> = arrayOf("Select", "Afghanistan", "Albania", "Algeria")
    /**
     * ProfileActivityNetworkCountries fills this from the countries response; the country spinner
     * is built from the names taken from it, not from this list directly.
     */
    var countiesList =  ArrayList<CountiesData>()


    /**
     * These start empty and are set first from userVO in setData, then by the spinner listeners.
     * An empty value makes setData and setCountryData skip the selection search.
     */
    var age:String = ""
    var country:String = ""
    var gender:String = ""
    /**
     * ProfileActivityNetworkCall replaces this with the parsed response before it calls setData.
     */
    var userVO = UserVO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // Inflates the profile layout straight into the base drawer activity's R.id.content
        // container with attach set to true, so the cast fails if that view is not a LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.profile_activity,
            findViewById(R.id.content) as LinearLayout,
            true)

        networkCallPageVisit("Profile Details")

        setUpToolBar()
        selectAccount()
        setAgeData()
        setGenderData()
        binding.tvChangePassword.setOnClickListener {
            val mIntent = Intent(this, ForgotChangePasswordActivity::class.java)
            mIntent.putExtra("fromSource", "changePassword")
            startActivity(mIntent)
        }

        // Starts the user request; the countries request follows only from that request's success
        // handler.
        networkCall()



        binding.saveBtn.setOnClickListener{
            updateProfile()

        }

        // The logo shows only when the stored flag is exactly 1. A missing flag reads as 0 and
        // hides it.
        if (preferenceHelper.getIntPreferences("is_PBA_member", 0) == 1) {
            binding.imgPBALogo.visibility = View.VISIBLE
        } else {
            binding.imgPBALogo.visibility = View.GONE
        }

    }

    private fun setUpToolBar(){
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.visibility = View.GONE

        binding.topLayoutCommon.tvTitle.text = getString(R.string.profile_details)
        binding.topLayoutCommon.backClick.setOnClickListener {
            onBackPressed()
        }

    }
    private fun setAgeData() {
        val ageLevelDataAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            applicationContext, android.R.layout.simple_spinner_item,
            ageData
        )

        ageLevelDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.agerangespn.setAdapter(ageLevelDataAdapter)

        binding.agerangespn.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                positionLocal: Int,
                id: Long
            ) {
                // Positions map one to one onto ageData because the adapter was built from the
                // same array; position 0 stores "Select".
                age = ageData[positionLocal]

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }


    private fun setGenderData() {
        val genderDataAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            applicationContext, android.R.layout.simple_spinner_item,
            genderData
        )

        genderDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.genderspn.setAdapter(genderDataAdapter)

        binding.genderspn.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                positionLocal: Int,
                id: Long
            ) {
                gender = genderData[positionLocal]

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }

    // Each helper's dialog is made here: NetworkCall calls onStart before the helper's own properties are set.
    private fun networkCall() {
        val progressDialog = ProgressDialogUtil.setProgressDialog(this, "Please wait...")
        progressDialog.show()

        // The helper object is not kept; its callbacks reach this activity through the reference
        // passed in. The !! throws if no access token is stored, and the body is an empty
        // JsonObject.
        ProfileActivityNetworkCall(
            progressDialog ,
            this,
            subscription,
            apiService,
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(),
            preferenceHelper
        )


    }

    /**
     * This must run before setCountryData, because that method selects the country using the
     * country field set here.
     */
    fun setData(){
        binding.name.setText(userVO.first_name)
        binding.lastname.setText(userVO.last_name)
        binding.email.setText(userVO.email)

        country = userVO.country
        gender = userVO.gender
        age = userVO.agerange
        // Copies the user's chat and notification settings from the response into preferences.
        preferenceHelper.putIntPreferences("enableChatSettings", userVO.enableChat)
        preferenceHelper.putIntPreferences("notificationSettings", userVO.notification)

        // Finds the saved text's index and selects it. For example, gender "Female" matches index
        // 2, so setSelection(2) runs; a value not in the list leaves the spinner where it is.
        if(gender.length > 0){
            for(i in 0 .. genderData.size-1)
            if(gender.equals(genderData[i])){
                binding.genderspn.setSelection(i)
                break
            }
        }

        if(age.length > 0){
            for(i in 0 .. ageData.size-1)
                if(age.equals(ageData[i])){
                    binding.agerangespn.setSelection(i)
                    break
                }
        }
    }

    /**
     * Called from ProfileActivityNetworkCall after setData, not from onCreate directly.
     */
    fun networkCountries() {
        // Holds the dialog shown while the request runs
        val progressDialog = ProgressDialogUtil.setProgressDialog(this, "Requesting...").apply { show() }

        ProfileActivityNetworkCountries(
            progressDialog ,
            this,
            subscription,
            apiService,
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(),
            preferenceHelper
        )

    }

    /**
     * countryNames starts with "Select", so position 0 again means no choice.
     */
    fun setCountryData(countryNames:ArrayList<String>) {
        val countryDataAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            applicationContext, android.R.layout.simple_spinner_item, countryNames
            )

        countryDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.countryspn.setAdapter(countryDataAdapter)

        binding.countryspn.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                positionLocal: Int,
                id: Long
            ) {
                country = countryNames[positionLocal]

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        // Runs after the adapter is set, so the index found here, for example 3 for the third
        // named country, is valid in the new list.
        if(country.length > 0){
            for(i in 0 .. countryNames.size-1)
                if(country.equals(countryNames[i])){
                    binding.countryspn.setSelection(i)
                    break
                }
        }
    }

    /**
     * Only gender, age and country are sent; the name and email fields are not read here.
     */
    private fun updateProfile(){
        var params = JsonObject()


        // A "Select" choice is sent as an empty string. For example, gender "Select" gives
        // "gender": "", while "Male" is sent as is.
        if(gender.equals("Select"))
            params.addProperty("gender", "")
        else
            params.addProperty("gender", gender)

         if(age.equals("Select"))
            params.addProperty("age", "")
         else
             params.addProperty("age", age)

         if(country.equals("Select"))
             params.addProperty("country", "")
         else
             params.addProperty("country", country)


        // Holds the dialog that onQueryNext or onQueryError later dismisses.
        val progressDialog = ProgressDialogUtil.setProgressDialog(this, "Requesting...").apply { show() }

        ProfileActivityUpdateProfile(
            progressDialog ,
            this,
            params,
            subscription,
            apiService,
            preferenceHelper.getPreferences("access_token")!!,
            preferenceHelper
        )
    }

    /**
     * The toolbar back arrow also lands here, so both ways out get the slide animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
