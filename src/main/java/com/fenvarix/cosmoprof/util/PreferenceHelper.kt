/*
 * A single injected wrapper around the app's default SharedPreferences, with typed put/get pairs,
 * presence checks and two wipe routines that restore chosen keys after clearing. Every write goes
 * through apply(), so in-memory reads see it at once while the disk write happens in the
 * background.
 */
package com.fenvarix.cosmoprof.util

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceHelper @Inject constructor(@ApplicationContext context: Context) {
        /**
         * Built from the application context, so every caller reads and writes the same default
         * preferences file.
         */
        private val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(
                    context)

    public fun putPreferences(key: String?, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }
    public fun putPreferences(key: String?, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
  public fun putBoolPreferences(key: String?, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
  public fun putIntPreferences(key: String?, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * The value parameter is ignored; a missing key always reads as false.
     */
    public fun getPreferences(key: String?, value: Boolean):Boolean {
        return sharedPreferences.getBoolean(key,false)
    }
   public fun getBoolPreferences(key: String?):Boolean {
        return sharedPreferences.getBoolean(key, false)
    }
   public fun getIntPreferences(key: String?, defaultVal: Int):Int {
        return sharedPreferences.getInt(key, defaultVal)
    }

   /**
    * A missing key returns an empty string, not null.
    */
   public fun getPreferences(key: String?):String? {
        return sharedPreferences.getString(key,"")
    }

    public fun getPreferences(key: String?, defaultValue: String?):String? {
        return sharedPreferences.getString(key,defaultValue)
    }
    public fun isKeyAvailable(key:String?):Boolean{
      // True only when the key exists and its string is non-empty; calling this on a key that
      // holds a non-string value makes getString throw.
      return sharedPreferences.contains(key)&&(getPreferences(key)!!.isNotEmpty())
    }
     public fun isKeyAvailableBoolean(key:String?):Boolean{
        return sharedPreferences.contains(key)
    }

    public fun removePreference(key: String?){
        sharedPreferences.edit().remove(key).apply()
    }

    public fun clearAll(){
        // When no token is stored, "0" is written back, so the key exists after every clearAll.
        val push_token = sharedPreferences.getString(PreferenceConstants.pushToken,"0")
        // Clear and restore use separate editors, but apply() takes effect in memory in call
        // order, so the token survives the clear.
        sharedPreferences.edit().clear().apply()
        sharedPreferences.edit().putString(PreferenceConstants.pushToken,push_token).apply()
    }

    /**
     * Keeps the push token and remember-me flag. Email survives only when remember-me was set;
     * otherwise it is written back as an empty string. No password is kept.
     */
    public fun logoutClear(){
        val rememberMe = sharedPreferences.getBoolean(PreferenceConstants.rememberMe,false)
        val push_token = sharedPreferences.getString(PreferenceConstants.pushToken,"0")
        var email = ""
        // With rememberMe false, email is written back as an empty string instead of being
        // removed.
        if (rememberMe){
            email = sharedPreferences.getString(PreferenceConstants.email,"")!!
        }
        sharedPreferences.edit().clear().apply()
        putPreferences(PreferenceConstants.pushToken,push_token)
        putPreferences(PreferenceConstants.email,email)
        putBoolPreferences(PreferenceConstants.rememberMe,rememberMe)

    }
}
