/*
 * Holds a detected language identifier with a double score and a separate flag saying whether the
 * score was set.
 */
package com.dravivo.sureportal.models.document;

public class DetectedLanguageModel {

    private String language;
    private double score;
    /**
     * A double cannot be null, so this flag is what tells a supplied 0.0 apart from the default
     * 0.0.
     */
    private boolean scoreSpecified;

    public String getLanguage() {
        return language;
    }

    public double getScore() {
        return score;
    }

    public boolean isScoreSpecified() {
        return scoreSpecified;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setScoreSpecified(boolean scoreSpecified) {
        this.scoreSpecified = scoreSpecified;
    }
}
