/*
 * Holds the Handler passed at construction for a task run by a Timer; its run method has no steps,
 * so it posts nothing.
 */
package com.pelsalia.timertask;

import android.os.Handler;

import java.util.TimerTask;

/**
 *   程式類別          : 取得司機評分 類別
 */
public class SearchDriverEvaluationTimerTask extends TimerTask {
    //回應
    private String result;
    //接收handler
    private Handler handler;

    public SearchDriverEvaluationTimerTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }

}
