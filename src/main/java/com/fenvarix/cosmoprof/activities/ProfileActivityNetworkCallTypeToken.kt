/*
 * Gives Gson the UserVO type for parsing the profile response.
 */
package com.fenvarix.cosmoprof.activities

import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.model.UserVO

internal class ProfileActivityNetworkCallTypeToken : TypeToken<UserVO>()
