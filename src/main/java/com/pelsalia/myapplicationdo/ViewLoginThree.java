/*
 * Shows a login summary as four pairs of text views, inflated from login_view_3 into a
 * RelativeLayout, and slides all eight sideways together. useEffectMoveSET holds them 1600 px to
 * the left. useEffectMoveSTAR brings them from there to their layout positions, and
 * useEffectMoveEND sends them from their layout positions back to -1600; each move takes 100 ms.
 * Each move sets its own start offset when it begins, so the methods can be called in any order,
 * but a move whose start differs from the current offset makes the views jump first. The methods
 * rely on init, which every constructor runs, having bound the fields.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ViewLoginThree extends RelativeLayout {

    /**
     * Package-private fields, a Top and End view for each item. A field is null if the layout has
     * no view with its id.
     */
    TextView accountFinalTop, accountFinalEnd;
    TextView passwordFinalTop,passwordFinalEnd;
    TextView cellphoneNumberFinalTop,cellphoneNumberFinalEnd;
    TextView whatLoginFinalTop,whatLoginFinalEnd;



    /**
     * Every constructor calls init, so the views exist whether this layout is built in code or
     * from XML.
     */
    public ViewLoginThree(Context context) {
        super(context);
        init(context);
    }

    public ViewLoginThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public ViewLoginThree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Inflates login_view_3 with attachToRoot true, so its views become children of this layout
     * and the lookups below can find them.
     */
    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 将定义的布局文件中的视图添加到当前布局中
        inflater.inflate(R.layout.login_view_3, this, true);

        accountFinalTop=findViewById(R.id.accountFinalTop);
        accountFinalEnd=findViewById(R.id.accountFinalEnd);

        passwordFinalTop=findViewById(R.id.passwordFinalTop);
        passwordFinalEnd=findViewById(R.id.passwordFinalEnd);

        cellphoneNumberFinalTop=findViewById(R.id.cellphoneNumberFinalTop);
        cellphoneNumberFinalEnd=findViewById(R.id.cellphoneNumberFinalEnd);

        whatLoginFinalTop=findViewById(R.id.whatLoginFinalTop);
        whatLoginFinalEnd=findViewById(R.id.whatLoginFinalEnd);



    }
    /**
     * Start and end are both -1600, so the views jump 1600 px left of their layout positions and
     * stay there. useEffectMoveSTAR starts from this same offset, so calling it next produces no
     * jump.
     */
    public void useEffectMoveSET() {//初始原始位置
        float STAR=-1600.0f;
        float END=-1600.0f;

        ObjectAnimator ani1 = ObjectAnimator.ofFloat(accountFinalTop, "translationX", STAR, END);
        ObjectAnimator ani2 = ObjectAnimator.ofFloat(accountFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani3 = ObjectAnimator.ofFloat(passwordFinalTop, "translationX", STAR, END);
        ObjectAnimator ani4 = ObjectAnimator.ofFloat(passwordFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani5 = ObjectAnimator.ofFloat(cellphoneNumberFinalTop, "translationX", STAR, END);
        ObjectAnimator ani6 = ObjectAnimator.ofFloat(cellphoneNumberFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani7 = ObjectAnimator.ofFloat(whatLoginFinalTop, "translationX", STAR, END);
        ObjectAnimator ani8 = ObjectAnimator.ofFloat(whatLoginFinalEnd, "translationX", STAR, END);




        ani1.setDuration(100);
        ani2.setDuration(100);
        ani3.setDuration(100);
        ani4.setDuration(100);
        ani5.setDuration(100);
        ani6.setDuration(100);
        ani7.setDuration(100);
        ani8.setDuration(100);


        ani1.start();
        ani2.start();
        ani3.start();
        ani4.start();
        ani5.start();
        ani6.start();
        ani7.start();
        ani8.start();


    }

    /**
     * Moves the eight views from -1600 to 0 in 100 ms, ending at their layout positions.
     */
    public void useEffectMoveSTAR() {//從左側移入 停留點0


        float STAR=-1600.0f;
        float END=0.0f;



        ObjectAnimator ani1 = ObjectAnimator.ofFloat(accountFinalTop, "translationX", STAR, END);
        ObjectAnimator ani2 = ObjectAnimator.ofFloat(accountFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani3 = ObjectAnimator.ofFloat(passwordFinalTop, "translationX", STAR, END);
        ObjectAnimator ani4 = ObjectAnimator.ofFloat(passwordFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani5 = ObjectAnimator.ofFloat(cellphoneNumberFinalTop, "translationX", STAR, END);
        ObjectAnimator ani6 = ObjectAnimator.ofFloat(cellphoneNumberFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani7 = ObjectAnimator.ofFloat(whatLoginFinalTop, "translationX", STAR, END);
        ObjectAnimator ani8 = ObjectAnimator.ofFloat(whatLoginFinalEnd, "translationX", STAR, END);



        ani1.setDuration(100);
        ani2.setDuration(100);
        ani3.setDuration(100);
        ani4.setDuration(100);
        ani5.setDuration(100);
        ani6.setDuration(100);
        ani7.setDuration(100);
        ani8.setDuration(100);


        // The animators are started in turn on the calling thread and run concurrently, so all
        // views arrive together.
        ani1.start();
        ani2.start();
        ani3.start();
        ani4.start();
        ani5.start();
        ani6.start();
        ani7.start();
        ani8.start();


    }


    /**
     * Always starts at 0. Right after useEffectMoveSET, for example, the views snap from -1600 to
     * 0 and then slide back to -1600.
     */
    public void useEffectMoveEND() {//中間狀態往左移動 消失 停留點-1600



        float STAR=0.0f;
        float END=-1600.0f;

        ObjectAnimator ani1 = ObjectAnimator.ofFloat(accountFinalTop, "translationX", STAR, END);
        ObjectAnimator ani2 = ObjectAnimator.ofFloat(accountFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani3 = ObjectAnimator.ofFloat(passwordFinalTop, "translationX", STAR, END);
        ObjectAnimator ani4 = ObjectAnimator.ofFloat(passwordFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani5 = ObjectAnimator.ofFloat(cellphoneNumberFinalTop, "translationX", STAR, END);
        ObjectAnimator ani6 = ObjectAnimator.ofFloat(cellphoneNumberFinalEnd, "translationX", STAR, END);
        ObjectAnimator ani7 = ObjectAnimator.ofFloat(whatLoginFinalTop, "translationX", STAR, END);
        ObjectAnimator ani8 = ObjectAnimator.ofFloat(whatLoginFinalEnd, "translationX", STAR, END);




        ani1.setDuration(100);
        ani2.setDuration(100);
        ani3.setDuration(100);
        ani4.setDuration(100);
        ani5.setDuration(100);
        ani6.setDuration(100);
        ani7.setDuration(100);
        ani8.setDuration(100);


        ani1.start();
        ani2.start();
        ani3.start();
        ani4.start();
        ani5.start();
        ani6.start();
        ani7.start();
        ani8.start();


    }
}
