/*
 * Inflates the status_s layout into a LinearLayout and binds its background, images, text and two
 * labels. useEffectMoveGo animates the exit: the background slides right while the other animated
 * views slide left, each with a slightly different duration.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ViewStatusS extends LinearLayout {
    /**
     * Bound in init. getback_s is bound but is not moved by useEffectMoveGo.
     */
    ImageView background_s,notFound_s1, logo_s,notFound_s2, notFound_s3;
    TextView text_s  , cancel_s,getback_s;
    DisplayMetrics global = new DisplayMetrics();

    float  scree = global.widthPixels/2;//螢幕寬度的一半



    public ViewStatusS(Context context) {
        super(context);
        init(context);
    }

    public ViewStatusS(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public ViewStatusS(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Inflates status_s as children of this layout before looking up the ids.
     */
    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 将定义的布局文件中的视图添加到当前布局中
        inflater.inflate(R.layout.status_s, this, true);


        background_s = findViewById(R.id.background_s);
        notFound_s1 = findViewById(R.id.notFound_s1);//找不到
        logo_s = findViewById(R.id.logo_s);
        notFound_s2 = findViewById(R.id.notFound_s2);//找不到2
        text_s = findViewById(R.id.text_s);
        notFound_s3 = findViewById(R.id.notFound_s3);//找不到3
        cancel_s = findViewById(R.id.cancel_s);//取消
        getback_s  = findViewById(R.id.getback_s);

    }

    /**
     * All seven animators start together from offset 0, so any view already moved jumps back
     * first. The background travels 1500 px right and the rest 850 px left. Durations fall by 25
     * ms per view, from 350 ms for the background to 200 ms for cancel_s, so cancel_s finishes
     * first and the background last.
     */
    public void useEffectMoveGo() {//背景往右移動 其餘往左移動 消失

        ObjectAnimator n1 = ObjectAnimator.ofFloat(background_s, "translationX",     0, 1500.0f);
        ObjectAnimator n2 = ObjectAnimator.ofFloat(notFound_s1, "translationX",     0, -850.0f);
        ObjectAnimator n3 = ObjectAnimator.ofFloat(logo_s, "translationX",     0, -850.0f);
        ObjectAnimator n4 = ObjectAnimator.ofFloat(notFound_s2, "translationX",     0, -850.0f);
        ObjectAnimator n5 = ObjectAnimator.ofFloat(text_s, "translationX",     0, -850.0f);
        ObjectAnimator n6 = ObjectAnimator.ofFloat(notFound_s3, "translationX",     0, -850.0f);
        ObjectAnimator n7 = ObjectAnimator.ofFloat(cancel_s, "translationX",     0, -850.0f);

        n1.setDuration(350);
        n2.setDuration(325);
        n3.setDuration(300);
        n4.setDuration(275);
        n5.setDuration(250);
        n6.setDuration(225);
        n7.setDuration(200);

        n1.start();
        n2.start();
        n3.start();
        n4.start();
        n5.start();
        n6.start();
        n7.start();


    }

    public void useEffectMoveback() {

    }











}
