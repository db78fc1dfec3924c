/*
 * Holds one translation result: the detected source language, a list of translations and an error
 * value. The detected-language field uses Gson's @SerializedName because its JSON key starts with
 * @, which cannot begin a Java identifier. The other two fields bind by their own names.
 */
package com.dravivo.sureportal.models.document;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslateTextModel {

    /**
     * @detectedLanguage : {"confidence":0.0,"language":"vi","score":1.0}
     * translations : [{"text":"Hermit 26% ","to":"en"}]
     * ErrorMessage : null
     */

    @SerializedName("@detectedLanguage")
    private DetectedLanguageModel detectedLanguage;
    /**
     * Typed Object because the sample holds only null. With Gson, a JSON string would arrive as
     * String and a JSON number as Double, so callers must check the type before casting.
     */
    private Object ErrorMessage;
    private List<TranslationsModel> translations;

    public DetectedLanguageModel getDetectedLanguage() {
        return detectedLanguage;
    }

    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public List<TranslationsModel> getTranslations() {
        return translations;
    }

    public void setDetectedLanguage(DetectedLanguageModel detectedLanguage) {
        this.detectedLanguage = detectedLanguage;
    }

    public void setErrorMessage(Object errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setTranslations(List<TranslationsModel> translations) {
        this.translations = translations;
    }

}
