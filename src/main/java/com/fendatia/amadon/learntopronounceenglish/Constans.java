package com.fendatia.amadon.learntopronounceenglish;

/**
 * This is a class represent the all constants value, which is used the whole project.
 */
public class Constans {

    /**
     * REQ_CODE_SPEECH_INPUT request code of Speech.
     * RECOGNIZERINTENT_TITLE prompt title for speech input.
     * ADDRESS, MSG_BODY, SET_TYPE and VALUE are used to build the sms intent.
     */

    public static final int REQ_CODE_SPEECH_INPUT = 100;
    public static final String RECOGNIZERINTENT_TITLE = "Hi, speak what you want";
    /**
     * Extra keys read by the messaging app: ADDRESS for the recipient and MSG_BODY for the
     * prefilled text.
     */
    public static final String ADDRESS = "address";
    public static final String SETPACKAGE = "com.whatsapp";
    /**
     * MIME type that makes an ACTION_VIEW intent resolve to a messaging app.
     */
    public static final String SET_TYPE = "vnd.android-dir/mms-sms";
    public static final String MSG_BODY = "sms_body";
    public static final String VALUE = "";

}
