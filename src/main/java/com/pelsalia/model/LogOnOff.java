/*
 * Keeps one process-wide flag. setOnOff turns it on only for the string "1", and any other value
 * turns it off. A null argument throws, since a String switch calls hashCode.
 */
package com.pelsalia.model;

public class LogOnOff {
    static boolean Log_OnOff = false;

    public static void setOnOff(String OnOff) {
        switch (OnOff) {
            case "1":
                Log_OnOff = true;
                break;
            default:
                Log_OnOff = false;
                break;
        }
    }

    public static boolean getOnOff() {
        return Log_OnOff;
    }
}
