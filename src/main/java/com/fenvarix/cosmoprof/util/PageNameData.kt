/*
 * Holds display names for the app's screens as compile-time string constants. Most features have a
 * List, Details and NotePad variant, and bookmarks, notepad and search also have per-category
 * lists for classes, speakers and exhibitors.
 */
package com.fenvarix.cosmoprof.util

object PageNameData {



    const val splashScreen = "Splash"
    const val loginScreen = "Login"
    const val homeScreen = "Home"
    const val registerScreen = "Register"
    const val forgotPasswordScreen = "Forgot Password"
    const val searchScreen = "Search"
    /**
     * searchScreenList has the same value as searchScreen, so the two cannot be told apart by
     * their string.
     */
    const val searchScreenList = "Search"
    const val myAgendaScreenList = "Agenda List"
    const val myAgendaScreenDetails = "Agenda Details"
    const val myAgendaScreenNotePad = "Agenda NotePad"
    const val classScreenList = "Classes List"
    const val classScreenDetails = "Classes Details"
    const val classScreenNotePad = "Classes NotePad"
    const val speakersScreenList = "Speakers List"
    const val speakersScreenDetails = "Speakers Details"
    const val speakersScreenNotePad = "Speakers NotePad"
    const val exhibitorsScreenList = "Exhibitors List"
    const val exhibitorsScreenDetails = "Exhibitors Details"
    const val exhibitorsScreenNotePad = "Exhibitors NotePad"
    /**
     * Only the bookmark entry point lacks a List suffix; its per-category lists follow.
     */
    const val bookMarkScreen = "BookMarks"
    const val bookMarkClassesScreenList = "BookMarks Classes List"
    const val bookMarkSpeakersScreenList = "BookMarks Speakers List"
    const val bookMarkExhibitorsScreenList = "BookMarks Exhibitors List"
    const val attendeeFAQScreen = "Attendee FAQ"
    const val announcementScreen = "Announcement"
    const val announcementScreenDetails = "Announcement Details"
    const val messageScreen = "Message"
    const val newMessageScreen = "New Message"
    const val tutorialScreen = "Tutorial"
    const val socialWallScreen = "SocialWall"
    const val createSocialWallScreen = "CreateSocialWall"
    /**
     * Unlike its neighbours, this name has no Screen suffix, though its value is a screen name.
     */
    const val settings = "Settings"
    const val changePasswordScreen = "Change Password"
    const val myAccountScreen = "Account"
    /**
     * The notepad details screen is separate from the per-feature NotePad screens above.
     */
    const val notepadScreenDetails = "NotePad Details"
    const val notePadSpeakersScreenList = "NotePad Speakers List"
    const val notePadClassesScreenList = "NotePad Classes List"
    const val notePadExhibitorsScreenList = "NotePad Exhibitors List"
    const val searchClassesScreenList = "Search Classes List"
    const val searchSpeakersList = "Search Speakers List"
    const val searchExhibitorsScreenList = "Search Exhibitors List"
    const val surveyQuestionScreen = "Survey Questions"
    const val surveyCompletedScreen = "Survey Completed"
    const val surveyIncompleteScreen = "Survey Incomplete"
    const val pollsScreen = "Polls"
    const val pollsQuestionScreen = "Polls Questions"
    /**
     * The constant is profileScreen, but the stored string is "Profile Details".
     */
    const val profileScreen = "Profile Details"
    const val showSectionsScreen = "Show Section"
    const val showEventsScreen = "Show Events"



}
