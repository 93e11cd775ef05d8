/*
 * Carries the outcome of a save, which defaults to SUCCESS, together with a text log that grows as
 * messages are added.
 */
package com.branelor.photoframes.photoframespluscollage.save;

public class ResultSaving {
    private String mMessage = "";

    public enum RESULT {SUCCESS, ERROR}

    ;
    private RESULT mResult = RESULT.SUCCESS;


    public ResultSaving() {

    }

    public ResultSaving(RESULT result) {
        mResult = result;
        mMessage = "";
    }

    public void setResult(RESULT result) {
        mResult = result;
    }

    public RESULT getResult() {
        return mResult;
    }

    /**
     * Each non-empty message is appended with a trailing newline, so "a" then "b" gives "a\nb\n".
     * Empty text is ignored, and null throws.
     */
    public void setMessage(String message) {
        if (message.length() > 0) {
            mMessage = mMessage + message + "\n";
        }
    }

    public String getMessage() {
        return this.mMessage;
    }
}
