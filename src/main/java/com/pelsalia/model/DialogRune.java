/*
 * Shows one-button alert dialogs that cannot be dismissed by the back key or an outside touch, so
 * the button is the only way out. signInRune's button opens activityAFTER and finishes the given
 * activity, finishRune's only finishes it, and voidRune's just closes the dialog.
 */
package com.pelsalia.model;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

/**
 Dialog 工具
 舉例

 new DialogRune().signInRune(參數)
 */

public class  DialogRune {

    //按下按鈕後跳到指定Activity並結束目前Activity
    public void signInRune(final Context context, final Activity activity, String title, String message,String button, final Class activityAFTER ){


        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                //不可取消
                .setCancelable(false)
                .setRecycleOnMeasureEnabled(false)
                //按下按鈕
                .setPositiveButton(button, new DialogInterface.OnClickListener()

                {
                    public void onClick(DialogInterface dialog, int which) {
                        // The new screen is started before finish, and finishing removes the
                        // current activity from the back stack, so pressing back on the new screen
                        // does not return here.
                        Intent goOtherACT = new Intent(context, activityAFTER);
                        context.startActivity(goOtherACT);
                        //finish此Activity返回到前頁面
                        activity.finish();
                    }
                })
                .show();

    }

    /**
     * Finishing the activity returns the user to whatever screen was under it in the back stack.
     */
    public void finishRune(final Context context, final Activity activity, String title, String message,String button) {


        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                //不可取消
                .setCancelable(false)
                .setRecycleOnMeasureEnabled(false)
                //按下按鈕
                .setPositiveButton(button, new DialogInterface.OnClickListener()

                {
                    public void onClick(DialogInterface dialog, int which) {
                        //finish此Activity返回到前頁面
                        activity.finish();
                    }
                })
                .show();

    }

    //按鈕後無作用
    public void voidRune(final Context context, final Activity activity, String title, String message, String button) {

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setRecycleOnMeasureEnabled(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener()
                {
                    // The positive button still dismisses the dialog on its own, so this empty
                    // handler just lets it close.
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }
}
