/*
 * Runs as a started service that draws a draggable 128x128 image above other apps. onCreate loads
 * the icon, builds overlay params, stops itself if overlay permission is missing, then adds the
 * view with a click that opens MainActivity and a touch listener sharing the same params. Dragging
 * moves the bubble, a release after a drag swallows the click, and a long press held in place
 * removes it and stops the service.
 */
package com.pelsalia.model;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelsalia.view.MainActivity;

public class FloatingBubbleService extends Service {
    private WindowManager windowManager;
    private ImageView floatingFaceBubble;

    //this fuction use for initital

    @Override
    public void onCreate() {

        super.onCreate();

        //bitmap as imageView
        floatingFaceBubble= new ImageView(this);
        floatingFaceBubble.setImageBitmap(resizeMapIconsFlo("kubercolor",128,128));

        // The window is not focusable, so key input keeps going to the app underneath; from
        // Android O, TYPE_APPLICATION_OVERLAY replaces TYPE_PHONE for overlays.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        //params
        final WindowManager.LayoutParams myParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,


                PixelFormat.TRANSLUCENT);

        // With top-left gravity, x and y are pixel offsets from the left and top edges, so the
        // bubble starts at the left edge 100 pixels down.
        myParams.gravity = Gravity.TOP | Gravity.LEFT;
        myParams.x=0;
          myParams.y=100;


        //未允許顯示在其他應用程式上層時不顯示浮動按鈕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // Without the permission addView would fail, so the service stops before adding;
            // onDestroy then finds no parent and removes nothing.
            stopSelf();
            return;
        }

        // add view
        windowManager.addView(floatingFaceBubble, myParams);

        //跳轉到主要介面
        final Intent getBack = new Intent(this, MainActivity.class);
        // A Service is not an Activity, so starting an activity from it needs a new task.
        getBack.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        floatingFaceBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getBack != null) {
                    startActivity(getBack);

                }
            }

        });

//可拖曳上下左右位置
        try {

            floatingFaceBubble.setOnTouchListener(new View.OnTouchListener() {
                // paramsT is the same object as myParams, so drags change the params the window
                // was added with.
                WindowManager.LayoutParams paramsT = myParams;
                private int initialX;
                private int initialY;
                private float initialTouchX;
                private float initialTouchY;

                private long touchStartTime = 0;



                private Vibrator vb = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            touchStartTime++;
                        }
                    });


                    // A long press needs a non-down event, later than the long-press timeout after
                    // ACTION_DOWN, at exactly the raw down point: with a 500 ms timeout, a MOVE at
                    // 600 ms on the same point removes the bubble, while any shift does not.
                    if (motionEvent.getAction() != MotionEvent.ACTION_DOWN && ((System.currentTimeMillis() - touchStartTime) > ViewConfiguration.getLongPressTimeout()) && (initialTouchX == motionEvent.getRawX()) && (initialTouchY == motionEvent.getRawY())) {

                        //長按後移除浮動按鈕並停止服務
                        windowManager.removeView(floatingFaceBubble);
                        // After removeView the bubble has no parent, so onDestroy skips a second
                        // removal.
                        stopSelf();
                        vb.cancel();
                        return true;
                    } else {
                        switch (motionEvent.getAction()) {

                            //按下瞬間執行
                            case MotionEvent.ACTION_DOWN:
                                // The down time, window position and finger position saved here
                                // are the base for the long-press test and for drag offsets; the
                                // vibrate pattern lists alternating off/on times in ms, and -1
                                // plays it once.
                                touchStartTime = System.currentTimeMillis();

                                initialX = paramsT.x;
                                initialY = paramsT.y;

                                initialTouchX = motionEvent.getRawX();
                                initialTouchY = motionEvent.getRawY();

                                // Start vibrate
                                vb.vibrate(new long[]{1, 500, 110, 500, 110, 450, 110, 200, 110, 170, 40, 450, 110, 200, 110, 170, 40, 500}, -1);


                                break;
                            case MotionEvent.ACTION_UP:
                                vb.cancel();
                                //拖曳後放開不算點擊
                                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                                // With a slop of 24 px, a release 30 px from the down point
                                // returns true, so the view never sees this up event and no click
                                // fires.
                                if (Math.abs(motionEvent.getRawX() - initialTouchX) > slop || Math.abs(motionEvent.getRawY() - initialTouchY) > slop) {
                                    return true;
                                }
                                break;

                            //拖曳時執行
                            case MotionEvent.ACTION_MOVE:

                                // The new position is the start position plus finger travel:
                                // initialX 0, down at raw 50 and now at 80 gives x = 30.
                                paramsT.x = initialX + (int)(motionEvent.getRawX() - initialTouchX);
                                paramsT.y = initialY + (int)(motionEvent.getRawY() - initialTouchY);

                                windowManager.updateViewLayout(v, paramsT);

                                break;
                        }
                    }
                    // Returning false lets the view's own handling run, which is what turns a down
                    // and up into a click.
                    return false;
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }



    //服務停止時移除浮動按鈕
    @Override
    public void onDestroy() {
        super.onDestroy();
        // getParent is null when the view was never added or was already removed by a long press,
        // and removing a detached view would throw.
        if (floatingFaceBubble.getParent() != null) {
            windowManager.removeView(floatingFaceBubble);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    //getting icon Resource
    public Bitmap resizeMapIconsFlo(String iconName, int width, int height) {
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(getResources(),
                        getResources().getIdentifier(iconName, "drawable",
                                getPackageName())), width, height, false);
        return resizedBitmap;
    }
}
