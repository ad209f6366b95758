/*
 * Adds a left-side navigation drawer on top of the BottomActivity screen and turns drawer menu
 * taps into screen changes. onCreate inflates the drawer layout into the inherited content
 * container and then calls initialization, which wires the menu listener and sets the PBA item's
 * title. Most menu items open WebViewLoadScreen with a title and a URL read from preferences. The
 * floor-plan item opens MapsActivity, and non-members of PBA go to JoinPBAActivity. Back presses
 * close the drawer first, then the inherited sign-in view, and only then leave the screen; two
 * helpers show a no-internet popup and post a page-visit record.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ActivityBaseDrawerBinding
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity with BottomActivity as its base, so preferenceHelper, apiService,
 * subscription and the sign-in state used below are inherited. The class is also its own listener
 * for navigation menu taps.
 */
@AndroidEntryPoint(BottomActivity::class)
open class BaseDrawerActivity : Hilt_BaseDrawerActivity(),NavigationView.OnNavigationItemSelectedListener{

    /**
     * This is lateinit, so any method here that runs before onCreate has inflated the layout
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activityBaseDrawerBinding: ActivityBaseDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // contentLayout comes from the layout set up in BottomActivity.onCreate, so this lookup must
        // stay after the super call.
        var llcontentlayout = findViewById(R.id.contentLayout) as LinearLayout
        // the drawer layout is attached inside the base activity's content container
        activityBaseDrawerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base_drawer, llcontentlayout, true)
        // This must follow the inflate, since initialization reads navigation views through the
        // binding.
        initialization()
    }

    private fun initialization(){
        activityBaseDrawerBinding.navigationView.apply {
            // bringToFront raises navView above its sibling views in the same parent, so it draws
            // on top and receives touches first.
            this.navView.bringToFront()
            this.navView.setNavigationItemSelectedListener(this@BaseDrawerActivity)
        }
        activityBaseDrawerBinding.navigationView.apply {
            val pba_join = this.navView.menu.findItem(R.id.menu_join_pba)
            // Only a stored value of 1 counts as membership, and a missing key reads as 0. The
            // title is set once here, so a later change to the preference shows only when the
            // activity is created again.
            if (preferenceHelper.getIntPreferences("is_PBA_member",0) == 1) {
                pba_join.title = getString(R.string.pba_member)
            } else {
                pba_join.title = getString(R.string.join_pba)
            }
        }
    }

    /**
     * Gives callers the drawer itself; it is valid only after onCreate has set the binding.
     */
    fun getDrawerLayout() :DrawerLayout{
        return activityBaseDrawerBinding.drawerLayout
    }

    /**
     * The drawer starts closing at once and the navigation runs later in a coroutine. This method
     * has already returned before any screen starts.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        closeDrawer()
        this.lifecycleScope.launch {
            // The when block runs 100 ms after the tap, on the main thread, because lifecycleScope
            // dispatches to Main. If the activity is destroyed during the pause, the coroutine is
            // cancelled and nothing opens.
            delay(100)
            when (item.itemId) {

                // The URL's preference key is the item's display string passed through
                // Globals.replaceWhiteSpaces. Editing or translating that string therefore changes
                // which stored URL is read, and the same pattern repeats for every web item below.
                R.id.menu_cosmoprof -> {
                    val intent: Intent = Intent(
                        this@BaseDrawerActivity,
                        WebViewLoadScreen::class.java
                    )
                    intent.putExtra("title", getString(R.string.cosmoprofnetwork))
                    intent.putExtra(
                        "url",
                        preferenceHelper.getPreferences(
                            Globals
                                .replaceWhiteSpaces(
                                    getString(
                                        R
                                            .string
                                            .cosmoprofnetwork
                                    )
                                )
                        )
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    // finishAffinity finishes this activity and the ones below it in the task that
                    // share its affinity. Back from the new screen therefore does not return here.
                    finishAffinity()
                }

                // Follow-us follows the same web-page pattern, keyed by the follow_us string.
                R.id.menu_follow_us ->{
                    val intent: Intent = Intent(
                        this@BaseDrawerActivity,
                        WebViewLoadScreen::class.java
                    )
                    intent.putExtra("title", getString(R.string.follow_us))
                    intent.putExtra(
                        "url",
                        preferenceHelper.getPreferences(
                            Globals
                                .replaceWhiteSpaces(
                                    getString(
                                        R
                                            .string
                                            .follow_us
                                    )
                                )
                        )
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finishAffinity()
                }
                // Membership is read again at tap time, so the branch follows the current
                // preference even if the drawer title set in initialization is out of date.
                R.id.menu_join_pba -> {
                    if (preferenceHelper.getIntPreferences(
                            "is_PBA_member",
                            0
                        ) == 1
                    ) {
                        val intent: Intent = Intent(
                            this@BaseDrawerActivity,
                            WebViewLoadScreen::class.java
                        )
                        // Members get the web page whose key comes from the pba_member string,
                        // matching the title shown for members.
                        intent.putExtra("title", getString(R.string.pba_member))
                        intent.putExtra(
                            "url",
                            preferenceHelper.getPreferences(
                                Globals
                                    .replaceWhiteSpaces(
                                        getString(
                                            R
                                                .string
                                                .pba_member
                                        )
                                    )
                            )
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finishAffinity()
                    } else {
                        // Non-members go to the native join screen, which gets only a title extra
                        // and no URL.
                        val intent: Intent = Intent(
                            this@BaseDrawerActivity,
                            JoinPBAActivity::class.java
                        )
                        intent.putExtra("title", getString(R.string.join_pba))
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finishAffinity()
                    }
                }
                // NAHA opens the web page keyed by its own display string.
                R.id.menu_naha ->{
                    val intent: Intent = Intent(
                        this@BaseDrawerActivity,
                        WebViewLoadScreen::class.java
                    )
                    intent.putExtra("title", getString(R.string.naha))
                    intent.putExtra(
                        "url",
                        preferenceHelper.getPreferences(
                            Globals
                                .replaceWhiteSpaces(
                                    getString(
                                        R
                                            .string
                                            .naha
                                    )
                                )
                        )
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finishAffinity()
                }


                // Plan-your-visit opens the web page keyed by its own display string.
                R.id.menu_plan_your_visit ->{
                    val intent: Intent = Intent(
                        this@BaseDrawerActivity,
                        WebViewLoadScreen::class.java
                    )
                    intent.putExtra("title", getString(R.string.plan_your_visit))
                    intent.putExtra(
                        "url",
                        preferenceHelper.getPreferences(
                            Globals
                                .replaceWhiteSpaces(
                                    getString(
                                        R
                                            .string
                                            .plan_your_visit
                                    )
                                )
                        )
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finishAffinity()
                }

                // Safety guidelines opens the web page keyed by its own display string.
                R.id.menu_safety_guidelines ->{
                    val intent: Intent = Intent(
                        this@BaseDrawerActivity,
                        WebViewLoadScreen::class.java
                    )
                    intent.putExtra("title", getString(R.string.safety_guidelines))
                    intent.putExtra(
                        "url",
                        preferenceHelper.getPreferences(
                            Globals
                                .replaceWhiteSpaces(
                                    getString(
                                        R
                                            .string
                                            .safety_guidelines
                                    )
                                )
                        )
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finishAffinity()
                }
                // The floor plan opens MapsActivity with no extras, unlike the web items.
                R.id.menu_show_floor_plan ->{
                    val intent: Intent = Intent(
                        this@BaseDrawerActivity,
                        MapsActivity::class.java
                    )

                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finishAffinity()
                }

                // Show info opens the web page keyed by its own display string.
                R.id.menu_show_info ->{
                    val intent: Intent = Intent(
                        this@BaseDrawerActivity,
                        WebViewLoadScreen::class.java
                    )
                    intent.putExtra("title", getString(R.string.show_info))
                    intent.putExtra(
                        "url",
                        preferenceHelper.getPreferences(
                            Globals
                                .replaceWhiteSpaces(
                                    getString(
                                        R
                                            .string
                                            .show_info
                                    )
                                )
                        )
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finishAffinity()
                }

                // The website item opens the web page keyed by its own display string.
                R.id.menu_website ->{
                    val intent: Intent = Intent(
                        this@BaseDrawerActivity,
                        WebViewLoadScreen::class.java
                    )
                    intent.putExtra("title", getString(R.string.cosmoprof_website))
                    intent.putExtra(
                        "url",
                        preferenceHelper.getPreferences(
                            Globals
                                .replaceWhiteSpaces(
                                    getString(
                                        R
                                            .string
                                            .cosmoprof_website
                                    )
                                )
                        )
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finishAffinity()
                }


            }
        }
        // Returning false tells NavigationView not to show the tapped item as selected. This value
        // is returned before the delayed navigation above has run.
        return false
    }


    /**
     * Opens the drawer from the start edge, which is the left in left-to-right layouts, matching
     * the edge that closeDrawer and onBackPressed check.
     */
    open fun openDrawer(){
        activityBaseDrawerBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Back is handled in a fixed order: an open drawer closes first, then an open sign-in view is
     * hidden through the inherited flag and hideSignIn. Only when neither is showing does the
     * default back handling run.
     */
    override fun onBackPressed() {
        if (activityBaseDrawerBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityBaseDrawerBinding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if(openSignInDialog){
            hideSignIn()
        }else {
            super.onBackPressed()
            // finish is also called directly, so this activity ends here even if the inherited
            // back handling does not finish it.
            finish()
        }
    }

    /**
     * This does nothing when the drawer is already closed, so the menu handler can call it without
     * checking.
     */
    private fun closeDrawer() {
        if (activityBaseDrawerBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityBaseDrawerBinding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Passes this activity plus the title, message and retry label strings to
     * Globals.iOSStylePopupBtn. What happens on retry is decided by that helper.
     */
    fun showNoInternetDialog(){
        Globals
            .iOSStylePopupBtn(
                this,
                getString(
                    R
                        .string
                        .no_internet_connection
                ),
                getString(
                    R
                        .string
                        .no_internet_message
                ),
                getString(
                    R
                        .string
                        .retry
                )
            )
    }

    /**
     * Records a page visit as a POST to api/page-visits. The body is {"slug": pageName,
     * "device_os": "ANDROID"}, and the call is authorised with the stored access token.
     */
    fun networkCallPageVisit(pageName:String){
        val jsonObject = JsonObject()
        jsonObject.addProperty("slug", pageName)
        jsonObject.addProperty("device_os", "ANDROID")

        // The `!!` throws a NullPointerException when no access_token is stored, before
        // NetworkCall is constructed. The object is not kept in any variable, and every callback
        // is empty, so the response is not used.
        object : NetworkCall(
            this@BaseDrawerActivity,
            subscription,
            apiService,
            "post",
            "api/page-visits",
            preferenceHelper.getPreferences("access_token")!!,
            jsonObject,
            preferenceHelper
        ) {
            override fun onStart() {}
            override fun onRefreshToken() {}
            override fun onQueryNext(jsonObject: JsonObject) {
            }

            // Failures are dropped without any message or retry, so a lost page visit never
            // reaches the user.
            override fun onQueryError(e: Throwable?) {

            }
        }
    }

}
