/*
 * Stand-in for Google Play services' PendingResult on a machine without Play services: holds a
 * result that a stand-in sets (at once or from a listener); await blocks a worker thread until it
 * is set or the time is up, setResultCallback delivers it on the main looper.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private R result;
    private ResultCallback<? super R> callback;

    /** Called by the stand-ins when the result is known. */
    public synchronized void setResult(R result) {
        this.result = result;
        notifyAll();
        deliver();
    }

    public synchronized R await(long time, TimeUnit unit) {
        long end = System.currentTimeMillis() + unit.toMillis(time);
        long left;
        while (result == null && (left = end - System.currentTimeMillis()) > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return result;
    }

    public synchronized void setResultCallback(ResultCallback<? super R> callback) {
        this.callback = callback;
        deliver();
    }

    private void deliver() {
        if (result == null || callback == null) {
            return;
        }
        final R r = result;
        final ResultCallback<? super R> cb = callback;
        callback = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cb.onResult(r);
            }
        });
    }
}
