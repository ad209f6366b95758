/*
 * Endpoint paths and external links kept as constants. Entries starting with api/ are relative and
 * are passed as the @Url argument, so they resolve against the Retrofit base URL; full https
 * entries would replace that base if passed the same way.
 */
package com.fenvarix.cosmoprof.network

object Urls {

    const val user = "api/user"
    const val profileImage = "api/profile-image"
    const val register = "api/register"
    const val login = "api/login"
    const val updateProfile = "api/update-profile"
    const val forgotPassword = "api/send-email-otp"
    const val resetPassword = "api/reset-password"
    const val appUpdate = "api/appUpdate"
    const val countries = "api/countries-list"
    const val sections = "api/sections"
    const val speakers = "api/speakers"
    const val categories = "api/categories"
    const val sectionsSubmenu = "api/sections-submenu"
    const val agenda = "api/my-agenda"
    /**
     * Ends in an open query parameter, so the caller appends the value, which must be URL-encoded
     * if it can contain reserved characters.
     */
    const val classes = "api/classes?date="
    /**
     * Holds the same string as classes, so both reach the same endpoint.
     */
    const val classesbydate = "api/classes?date="
    const val notes = "api/notes"
    const val getNote = "api/getNote"
    const val bookmarkupdate = "api/bookmarks"
    const val polls = "api/polls"
    const val surveys = "api/surveys"
    /**
     * Also ends in an open query parameter that awaits the type value.
     */
    const val myBookmarks = "api/my-bookmarks?type="
    const val socialwall = "api/social-wall"
    const val socialwalllikes = "api/social-wall-likes"
    const val socialwallstore = "api/social-wall-store"
    const val pollsupdate = "api/polls-update"
    const val surveysubmit = "api/survey-processing"
    const val announcements = "api/announcements"
    const val eventdates = "api/event-days"
    const val deletepost = "api/social-wall-destroy"
    const val socialwallupdate = "api/social-wall-update"
    const val socialwallreports = "api/social-wall-reports"
    const val announcementsUpdate = "api/announcement-update"
    /**
     * The search text is appended directly, so spaces or ampersands in it must be encoded before
     * concatenation.
     */
    const val globalSearch = "api/global-search?search="
    const val my_feeds = "api/my-feeds"
    const val applinks = "api/applinks"
    const val settings = "api/setting"
    const val brandsFeatured = "api/brands-featured"
    const val exhibitors = "api/exhibitors"
    /**
     * The trailing slash means the exhibitor identifier is appended as the final path segment.
     */
    const val exhibitorsDetails = "api/exhibitor-detail/"
    /**
     * The absolute addresses here are complete links and do not depend on the base URL.
     */
    const val termsCondition = "https://app.example/terms-condition"
    const val privacy = "https://app.example/privacy-policy"
    const val showInfo = "https://show.example/"
    const val tutorialContent = "api/tutorialContent"
    const val subCategories = "api/sub-categories"
    const val pageVisits = "api/page-visits"
    const val changePassword = "api/change-password"


    //website link
    const val cosmoProfWebSite = "https://www.brand.example/en/"
    const val registrationClass = "https://registration.experientevent.com/ShowPBA213/Flow/ATT?#!/registrant//Welcome/"
    const val cosmoProf = "https://show.example/"
    const val planYourVisit = "https://show.example/plan-your-visit/"
    const val safetyGuidelines = "https://show.example/safety-plan/"
    const val attendeeFaq = "https://show.example/attendee-faq/"
    const val followUs = "https://instagram.com/exampleshow?utm_medium=copy_link"
    /**
     * From here the entries are relative API paths again, even though they follow the website
     * links.
     */
    const val exhibitorsList = "api/exhibitor-list"
    const val exhibitorsBySection = "api/exhibitors-by-section"
    const val pbainfo = "api/pba-details"
}
