/*
 * Builds a review panel by inflating the driv_review_table layout into this LinearLayout and
 * exposing its gears, head image, labels, rating bar, text box and spinner as public fields. The
 * spinner offers fixed phrases, and picking one copies that phrase into the review text box.
 * Callers slide the whole panel sideways by animating each child's translation. The fixed methods
 * move it into view, out to the left, or park it on the right, each in 100 ms. useEffect takes
 * caller-chosen offsets, axis and duration. Every animation needs the fields that init fills, and
 * all three constructors call init.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.model.NothingSelectedSpinnerAdapter;

public class ViewDriveReview extends LinearLayout{


    /**
     * Child views looked up in init. A field stays null if the inflated layout has no view with
     * the matching id.
     */
    public ImageView darkGear,whiteGear,dHead;
    public TextView textViewReview,confirm,justTest_Review,Report,textViewReviewMoNey;
    public RatingBar ratingBar;
    public EditText reviewText;
    public Spinner viewDriveReviewSpinner;
    /**
     * Phrases shown in the spinner; the first entry is a dash placeholder. The selection listener
     * indexes this array with the spinner position, so its order must match the adapter built from
     * it.
     */
    public String[] viewDriveReviewListOne = new String[]{" - ", "讚", "超棒", "很高興認識您"};
    /**
     * Adapter over viewDriveReviewListOne. It reaches the spinner only wrapped in
     * NothingSelectedSpinnerAdapter.
     */
    public ArrayAdapter<String> viewDriveReviewList;



    /**
     * Each constructor defers to init, so the panel gets the same children whether it is built in
     * code or inflated from XML.
     */
    public ViewDriveReview(Context context) {
        super(context);
        init(context);
    }

    /**
     * The two-argument form is the one layout inflation calls when this view is declared in XML.
     */
    public ViewDriveReview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public ViewDriveReview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Must run before any other method. It inflates driv_review_table with attachToRoot true,
     * which makes those views children of this layout; only after that can findViewById locate
     * them.
     */
    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 将定义的布局文件中的视图添加到当前布局中
        inflater.inflate(R.layout.driv_review_table, this, true);
        darkGear = findViewById(R.id.darkGear);
        whiteGear = findViewById(R.id.whiteGear);
        dHead = findViewById(R.id.dHead);
        textViewReview = findViewById(R.id.textViewReview);
        // Report and justTest_Review are bound to ids whose names differ from the field names
        // (addMeReport, fackbar3_Review).
        Report = findViewById(R.id.addMeReport);
        ratingBar = findViewById(R.id.ratingBar);
        reviewText = findViewById(R.id.reviewText);
        confirm = findViewById(R.id.confirm);
        justTest_Review = findViewById(R.id.fackbar3_Review);
        viewDriveReviewSpinner = findViewById(R.id.viewDriveReviewSpinner);
        textViewReviewMoNey = findViewById(R.id.textViewReviewMoNey);



        // Both the closed spinner row and the dropdown rows use the spinner_view layout.
        viewDriveReviewList = new ArrayAdapter<String>(getContext(), R.layout.spinner_view, viewDriveReviewListOne);
        viewDriveReviewList.setDropDownViewResource(R.layout.spinner_view); // 被选中展开的view

        // The spinner gets the wrapper rather than viewDriveReviewList, and the wrapper receives
        // its own layout for the row shown while nothing is selected.
        viewDriveReviewSpinner.setAdapter(
                new NothingSelectedSpinnerAdapter(
                        viewDriveReviewList,
                        R.layout.contact_spinner_row_nothing_selected,
                        getContext()));

        // On each selection the phrase at the reported position replaces whatever is in
        // reviewText. The position is used directly as the array index, so position 2 writes 超棒.
        viewDriveReviewSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                //分別顯示對應的text於EditView中
                reviewText.setText(viewDriveReviewListOne[i]);
            }

            // Clearing the selection leaves reviewText as it is.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
    /**
     * Slides all eleven child views from 1600 px left of their layout positions back to those
     * positions in 100 ms. The animators are started one after another on the calling thread, so
     * they run together.
     */
    public void useEffectMoveSET() {//初始原始位置
        float STAR=-1600.0f;
        float END=0.0f;


        // Each ObjectAnimator drives setTranslationX on one child. With two values given, the
        // animation first jumps the view to STAR, whatever its current offset.
        ObjectAnimator ani1 = ObjectAnimator.ofFloat(darkGear, "translationX", STAR, END);
        ObjectAnimator ani2 = ObjectAnimator.ofFloat(whiteGear, "translationX", STAR, END);
        ObjectAnimator ani3 = ObjectAnimator.ofFloat(dHead, "translationX", STAR, END);
        ObjectAnimator ani4 = ObjectAnimator.ofFloat(textViewReview, "translationX", STAR, END);
        ObjectAnimator ani5 = ObjectAnimator.ofFloat(viewDriveReviewSpinner, "translationX", STAR, END);
        ObjectAnimator ani6 = ObjectAnimator.ofFloat(ratingBar, "translationX", STAR, END);
        ObjectAnimator ani7 = ObjectAnimator.ofFloat(reviewText, "translationX", STAR, END);
        ObjectAnimator ani8 = ObjectAnimator.ofFloat(confirm, "translationX", STAR, END);
        ObjectAnimator ani9 = ObjectAnimator.ofFloat(justTest_Review, "translationX", STAR, END);
        ObjectAnimator ani10 = ObjectAnimator.ofFloat(Report, "translationX", STAR, END);
        ObjectAnimator ani11 = ObjectAnimator.ofFloat(textViewReviewMoNey, "translationX", STAR, END);

        ani1.setDuration(100);
        ani2.setDuration(100);
        ani3.setDuration(100);
        ani4.setDuration(100);
        ani5.setDuration(100);
        ani6.setDuration(100);
        ani7.setDuration(100);
        ani8.setDuration(100);
        ani9.setDuration(100);
        ani10.setDuration(100);
        ani11.setDuration(100);

        ani1.start();
        ani2.start();
        ani3.start();
        ani4.start();
        ani5.start();
        ani6.start();
        ani7.start();
        ani8.start();
        ani9.start();
        ani10.start();
        ani11.start();

    }

    /**
     * Reverse of useEffectMoveSET: the same eleven views go from offset 0 to -1600 in 100 ms,
     * ending 1600 px left of their layout positions.
     */
    public void useEffectMove() {//中間狀態往左移動 消失


        float STAR= 0.0f;
        float END=-1600.0f;


        ObjectAnimator ani1 = ObjectAnimator.ofFloat(darkGear, "translationX", STAR, END);
        ObjectAnimator ani2 = ObjectAnimator.ofFloat(whiteGear, "translationX", STAR, END);
        ObjectAnimator ani3 = ObjectAnimator.ofFloat(dHead, "translationX", STAR, END);
        ObjectAnimator ani4 = ObjectAnimator.ofFloat(textViewReview, "translationX", STAR, END);
        ObjectAnimator ani5 = ObjectAnimator.ofFloat(viewDriveReviewSpinner, "translationX", STAR, END);
        ObjectAnimator ani6 = ObjectAnimator.ofFloat(ratingBar, "translationX", STAR, END);
        ObjectAnimator ani7 = ObjectAnimator.ofFloat(reviewText, "translationX", STAR, END);
        ObjectAnimator ani8 = ObjectAnimator.ofFloat(confirm, "translationX", STAR, END);
        ObjectAnimator ani9 = ObjectAnimator.ofFloat(justTest_Review, "translationX", STAR, END);
        ObjectAnimator ani10 = ObjectAnimator.ofFloat(Report, "translationX", STAR, END);
        ObjectAnimator ani11 = ObjectAnimator.ofFloat(textViewReviewMoNey, "translationX", STAR, END);

        ani1.setDuration(100);
        ani2.setDuration(100);
        ani3.setDuration(100);
        ani4.setDuration(100);
        ani5.setDuration(100);
        ani6.setDuration(100);
        ani7.setDuration(100);
        ani8.setDuration(100);
        ani9.setDuration(100);
        ani10.setDuration(100);
        ani11.setDuration(100);

        ani1.start();
        ani2.start();
        ani3.start();
        ani4.start();
        ani5.start();
        ani6.start();
        ani7.start();
        ani8.start();
        ani9.start();
        ani10.start();
        ani11.start();

    }
    /**
     * Start and end are both 1600, so each view jumps to 1600 px right of its layout position and
     * stays there for the 100 ms. This parks the panel on the right, whereas useEffectMove leaves
     * it on the left.
     */
    public void useEffectMoveGone() {//消失 停留點1600


        float STAR=1600.0f;
        float END=1600.0f;

        ObjectAnimator ani1 = ObjectAnimator.ofFloat(darkGear, "translationX", STAR, END);
        ObjectAnimator ani2 = ObjectAnimator.ofFloat(whiteGear, "translationX", STAR, END);
        ObjectAnimator ani3 = ObjectAnimator.ofFloat(dHead, "translationX", STAR, END);
        ObjectAnimator ani4 = ObjectAnimator.ofFloat(textViewReview, "translationX", STAR, END);
        ObjectAnimator ani5 = ObjectAnimator.ofFloat(viewDriveReviewSpinner, "translationX", STAR, END);
        ObjectAnimator ani6 = ObjectAnimator.ofFloat(ratingBar, "translationX", STAR, END);
        ObjectAnimator ani7 = ObjectAnimator.ofFloat(reviewText, "translationX", STAR, END);
        ObjectAnimator ani8 = ObjectAnimator.ofFloat(confirm, "translationX", STAR, END);
        ObjectAnimator ani9 = ObjectAnimator.ofFloat(justTest_Review, "translationX", STAR, END);
        ObjectAnimator ani10 = ObjectAnimator.ofFloat(Report, "translationX", STAR, END);
        ObjectAnimator ani11 = ObjectAnimator.ofFloat(textViewReviewMoNey, "translationX", STAR, END);

        ani1.setDuration(100);
        ani2.setDuration(100);
        ani3.setDuration(100);
        ani4.setDuration(100);
        ani5.setDuration(100);
        ani6.setDuration(100);
        ani7.setDuration(100);
        ani8.setDuration(100);
        ani9.setDuration(100);
        ani10.setDuration(100);
        ani11.setDuration(100);

        ani1.start();
        ani2.start();
        ani3.start();
        ani4.start();
        ani5.start();
        ani6.start();
        ani7.start();
        ani8.start();
        ani9.start();
        ani10.start();
        ani11.start();

    }


    /**
     * General form of the moves above: it applies one translation from STAR to END on axis XorY,
     * over duration ms, to every child. Each call resolves to the useEffectMove overload that
     * matches the field's declared type, and reviewText, an EditText, takes the TextView one. For
     * example, useEffect(-1600f, 0f, "X", 100) does the same as useEffectMoveSET.
     */
    public void useEffect(float STAR,float END,String XorY,int duration) { //通用動畫效果


        useEffectMove(STAR,END,darkGear,XorY,duration);
        useEffectMove(STAR,END,whiteGear,XorY,duration);
        useEffectMove(STAR,END,dHead,XorY,duration);
        useEffectMove(STAR,END,textViewReview,XorY,duration);
        useEffectMove(STAR,END,viewDriveReviewSpinner,XorY,duration);
        useEffectMove(STAR,END,ratingBar,XorY,duration);
        useEffectMove(STAR,END,confirm,XorY,duration);
        useEffectMove(STAR,END,reviewText,XorY,duration);
        useEffectMove(STAR,END,justTest_Review,XorY,duration);
        useEffectMove(STAR,END,Report,XorY,duration);
        useEffectMove(STAR,END,textViewReviewMoNey,XorY,duration);

    }

    /**
     * XorY is appended to "translation", so it must be a suffix such as "X" or "Y" that names a
     * float View property the animator can set. Passing "Y" animates translationY. The four
     * overloads differ only in the parameter type.
     */
    static void useEffectMove(float STAR,float END,TextView xml, String XorY, int duration) { //依不同的XorY移動

        ObjectAnimator ani = ObjectAnimator.ofFloat(xml, "translation" + XorY, STAR, END);
        ani.setDuration(duration);
        ani.start();

    }
    /**
     * Same body as the TextView overload. It is used for darkGear, whiteGear and dHead.
     */
    public void useEffectMove(float STAR,float END,ImageView xml, String XorY, int duration) { //依不同的XorY移動

        ObjectAnimator ani = ObjectAnimator.ofFloat(xml, "translation" + XorY, STAR, END);
        ani.setDuration(duration);
        ani.start();

    }
    /**
     * Needed because RatingBar is neither a TextView nor an ImageView, so no other overload
     * accepts ratingBar.
     */
    public void useEffectMove(float STAR,float END,RatingBar xml, String XorY, int duration) { //依不同的XorY移動

        ObjectAnimator ani = ObjectAnimator.ofFloat(xml, "translation" + XorY, STAR, END);
        ani.setDuration(duration);
        ani.start();

    }

    /**
     * Needed for the same reason as the RatingBar overload: a Spinner matches none of the others.
     */
    public void useEffectMove(float STAR,float END,Spinner xml, String XorY, int duration) { //依不同的XorY移動

        ObjectAnimator ani = ObjectAnimator.ofFloat(xml, "translation" + XorY, STAR, END);
        ani.setDuration(duration);
        ani.start();

    }
}
