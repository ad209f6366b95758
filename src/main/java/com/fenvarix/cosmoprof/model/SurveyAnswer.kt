/*
 * Wraps the single OptionsData found under the JSON key surveyoption.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SurveyAnswer(
    @SerializedName("surveyoption")
    @Expose
    var optionInfo: OptionsData
)
