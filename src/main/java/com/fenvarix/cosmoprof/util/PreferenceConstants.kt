/*
 * Keys used to store session, profile and settings values in shared preferences through
 * PreferenceHelper.
 */
package com.fenvarix.cosmoprof.util

object PreferenceConstants {

    const val appLauncher = "appLauncher"
    /**
     * Both the constant name and its key keep this spelling, so any lookup must use it exactly.
     */
    const val acceptTermsCondtions = "acceptTermsCondtions"
    const val from = "from"
    const val clientChoose = "clientChoose"
    const val access_token = "access_token"
    /**
     * The only upper-case key; clearAll and logoutClear both write it back after wiping.
     */
    const val pushToken = "PUSH_TOKEN"
    const val id = "id"
    const val name = "name"
    const val password = "password"
    const val email = "email"
    const val username = "username"
    const val token_type = "token_type"
    const val refresh_token = "refresh_token"
    const val rememberMe = "rememberMe"
    const val notificationSettings = "notificationSettings"
    const val isNewMessage = "isNewMessage"
    const val isMessageScreen = "isMessageScreen"
    const val isNewAnnouncement = "isNewAnnouncement"
    const val enableChatSettings = "enableChatSettings"
    const val isActivePolls = "isActivePolls"
    const val profile_image = "profile_image"
    const val firstName = "firstName"
    const val lastName = "lastName"
    const val phone = "phone"
    const val birthday = "birthday"
    const val isLoadIntro = "isLoadIntro"
    /**
     * The key string differs from the constant name here and on the next line, so search by value
     * when tracing stored data.
     */
    const val employeeBookerId = "employee_booker_id"
    const val isPBAMember = "is_PBA_member"
    const val partnerAccount = "partnerAccount"
    const val locations = "locations"
    const val location_name = "location_name"

}
