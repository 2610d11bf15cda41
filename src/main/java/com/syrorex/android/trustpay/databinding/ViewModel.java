/*
 * Backs the card payment form through data binding. Observable fields hold the localized labels,
 * order details, card number groups, expiry month and year, and security number, while observable
 * flags choose the card layout and record whether each section has been checked and passed. The
 * host configures it through the initialize methods and the two listener setters, then reads the
 * entered data back with getCreditCard, getExpiryDay and getCVV2. Validation runs on keyboard
 * enter, root taps, picker selections and the pay button; the pay path checks length, prefix,
 * expiry and security number in that order and calls the pay listener only when all pass.
 */
package com.syrorex.android.trustpay.databinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorex.android.trustpay.R;
import com.syrorex.android.trustpay.TrustPayParams;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

@SuppressWarnings("WeakerAccess")
public class ViewModel {

    /**
     * Host callbacks. Either may be null, in which case its button does nothing beyond validation.
     */
    private OnCloseButtonClickListener mOnCloseButtonClickListener;
    private OnPayButtonClickListener mOnPayButtonClickListener;
    
    public interface OnCloseButtonClickListener {
        void onCloseButtonClick();
    }
    
    public interface OnPayButtonClickListener {
        void onPayButtonClick();
    }

    /**
     * When true, the month picker hides months before the current one while the current year is
     * selected.
     */
    public ObservableBoolean isRemoveExpiredMonth = new ObservableBoolean();
    
    /**
     * initializeCardType sets one of these true and the other false for VMJ or AE. For any other
     * card type both stay false, so getCreditCard returns an empty string and the card and
     * security-number checks fail.
     */
    public ObservableBoolean isVMJVisibility = new ObservableBoolean();
    public ObservableBoolean isAEVisibility = new ObservableBoolean();
    public ObservableBoolean isWebViewVisibility = new ObservableBoolean();

    /**
     * Each Checked flag is set true whenever its section is validated and is never cleared here;
     * the matching Valid flag holds the latest result.
     */
    public ObservableBoolean isCreditCardChecked = new ObservableBoolean();
    public ObservableBoolean isCreditCardValid = new ObservableBoolean();

    public ObservableBoolean isExpiryDayChecked = new ObservableBoolean();
    public ObservableBoolean isExpiryDayValid = new ObservableBoolean();
    
    public ObservableBoolean isValidNumberChecked = new ObservableBoolean();
    public ObservableBoolean isValidNumberValid = new ObservableBoolean();

    public ObservableField<String> stringPayNow = new ObservableField<>();
    public ObservableField<String> stringOrderNoTitle = new ObservableField<>();
    public ObservableField<String> stringOrderNo = new ObservableField<>();
    public ObservableField<String> stringTotalAmountTitle = new ObservableField<>();
    public ObservableField<String> stringTotalAmount = new ObservableField<>();
    public ObservableField<String> stringAcceptableCreditCardTitle = new ObservableField<>();
    public ObservableField<String> stringEnterCreditCardTitle = new ObservableField<>();
    /**
     * Card number groups: VMJ uses four groups of 4 characters, and AE uses groups of 4, 6 and 5,
     * as required by validCreditCardLength.
     */
    public ObservableField<String> stringEnterVMJCreditCard1 = new ObservableField<>();
    public ObservableField<String> stringEnterVMJCreditCard2 = new ObservableField<>();
    public ObservableField<String> stringEnterVMJCreditCard3 = new ObservableField<>();
    public ObservableField<String> stringEnterVMJCreditCard4 = new ObservableField<>();
    public ObservableField<String> stringEnterAECreditCard1 = new ObservableField<>();
    public ObservableField<String> stringEnterAECreditCard2 = new ObservableField<>();
    public ObservableField<String> stringEnterAECreditCard3 = new ObservableField<>();
    public ObservableField<String> stringExpiryDayTitle = new ObservableField<>();
    public ObservableField<String> stringExpiryDayHint = new ObservableField<>();
    /**
     * Both hold zero-padded two-digit text, for example month 3 is stored as "03".
     */
    public ObservableField<String> stringExpiryMonth = new ObservableField<>();
    public ObservableField<String> stringExpiryYear = new ObservableField<>();
    public ObservableField<String> stringValidNumberTitle = new ObservableField<>();
    public ObservableField<String> stringValidNumber = new ObservableField<>();
    public ObservableField<String> stringSafetyDescription = new ObservableField<>();
    
    /**
     * Hides the keyboard, then validates the card number and updates its flags.
     */
    public View.OnClickListener onCreditCardEnter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideKeyboard(view);
            validCreditCard();
        }
    };

    public View.OnClickListener onValidNumberEnter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideKeyboard(view);
            validValidNumber();
        }
    };

    /**
     * Construct only after Utility.initializeLanguage has run, otherwise every label set here is
     * an empty string.
     */
    public ViewModel() {

        stringPayNow.set(Utility.getString(R.string.pay_now));
        stringOrderNoTitle.set(Utility.getString(R.string.order_no));
        stringTotalAmountTitle.set(Utility.getString(R.string.total_amount));
        stringAcceptableCreditCardTitle.set(Utility.getString(R.string.acceptable_credit_card));
        stringEnterCreditCardTitle.set(Utility.getString(R.string.enter_credit_card));
        stringExpiryDayTitle.set(Utility.getString(R.string.expiry_day));
        stringExpiryDayHint.set(Utility.getString(R.string.month_year));
        stringValidNumberTitle.set(Utility.getString(R.string.valid_number));
        stringSafetyDescription.set(Utility.getString(R.string.safety_description));

        GregorianCalendar dateTime = new GregorianCalendar();
        // Calendar.MONTH is zero-based, hence the +1; the year is reduced to its last two digits
        // before padding.
        stringExpiryMonth.set(addZero(Integer.toString(dateTime.get(Calendar.MONTH) + 1)));
        stringExpiryYear.set(addZero(Integer.toString(dateTime.get(Calendar.YEAR) % 100)));
    }

    public void initializeCardType(TrustPayParams.CardType cardType) {
        if (cardType == TrustPayParams.CardType.VMJ) {
            isVMJVisibility.set(true);
            isAEVisibility.set(false);
        } else if (cardType == TrustPayParams.CardType.AE) {
            isVMJVisibility.set(false);
            isAEVisibility.set(true);
        }
    }
    
    public void initializeOrderNo(String orderNo) {
        stringOrderNo.set(orderNo);
    }
    
    /**
     * Drops the last two characters and formats the rest with thousands separators and no
     * decimals: "12345600" becomes "123456" and then "123,456". Strings of two characters or fewer
     * leave the field unchanged, and a non-numeric remainder makes Double.parseDouble throw
     * NumberFormatException.
     */
    public void initializeTotalAmount(String totalAmount) {
        int amountLength = totalAmount.length() - 2;
        if (amountLength > 0) {
            totalAmount = totalAmount.substring(0, amountLength);
            DecimalFormat fmt = new DecimalFormat("##,###,###,###,##0");
            stringTotalAmount.set(fmt.format(Double.parseDouble(totalAmount)));
        }
    }
    
    public void initializeRemoveExpiredMonth(boolean removeExpiredMonth) {
        isRemoveExpiredMonth.set(removeExpiredMonth);
    }
    
    public void setOnCloseButtonClickListener(OnCloseButtonClickListener onCloseButtonClickListener) {
        mOnCloseButtonClickListener = onCloseButtonClickListener;
    }

    public void setOnPayButtonClickListener(OnPayButtonClickListener onPayButtonClickListener) {
        mOnPayButtonClickListener = onPayButtonClickListener;
    }
    
    public void onCloseButtonClick(View view) {
        if (mOnCloseButtonClickListener != null) {
            mOnCloseButtonClickListener.onCloseButtonClick();
        }
    }
    
    /**
     * Only the first failure produces an alert. isCreditCardValid is set true here because the
     * length and prefix checks only ever set it false.
     */
    public void onPayButtonClick(View view) {
        
        hideKeyboard(view);

        // If neither card layout is visible, a length failure shows no alert.
        if (!validCreditCardLength()) {
            if (isVMJVisibility.get()) {
                new AlertDialog.Builder(view.getContext())
                        .setMessage(Utility.getString(R.string.credit_vmj_length_error))
                        .setPositiveButton(android.R.string.ok, null).show();
            } else if (isAEVisibility.get()) {
                new AlertDialog.Builder(view.getContext())
                        .setMessage(Utility.getString(R.string.credit_ae_length_error))
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        } else if (!validCreditCardPrefix()) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage(Utility.getString(R.string.credit_prefix_error))
                    .setPositiveButton(android.R.string.ok, null).show();
        } else {
            isCreditCardValid.set(true);
            if (!validExpiryDay()) {
                new AlertDialog.Builder(view.getContext())
                        .setMessage(Utility.getString(R.string.expiry_day_error))
                        .setPositiveButton(android.R.string.ok, null).show();
            } else if (!validValidNumber()) {
                new AlertDialog.Builder(view.getContext())
                        .setMessage(Utility.getString(R.string.valid_number_error))
                        .setPositiveButton(android.R.string.ok, null).show();
            } else if (mOnPayButtonClickListener != null) {
                mOnPayButtonClickListener.onPayButtonClick();
            }
        }
    }
    
    /**
     * Offers the current year and the next 20 as two-digit labels. The chosen index is added back
     * to the current year, so index 3 stores the year three ahead, zero-padded.
     */
    public void onYearClick(View view) {
        int thisYear = (new GregorianCalendar()).get(Calendar.YEAR);
        int range = 21;
        CharSequence items[] = new CharSequence[range];
        for (int i = 0; i < items.length; i++) {
            items[i] = Integer.toString((thisYear + i) % 100);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int expiredYear = (new GregorianCalendar()).get(Calendar.YEAR);
                stringExpiryYear.set(addZero(Integer.toString((expiredYear + which) % 100)));
                validExpiryDay();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * With isRemoveExpiredMonth on and the current year selected, the list starts at the current
     * month: Calendar.MONTH 4 gives i = 4 and eight items, 5 to 12, and picking index 0 stores
     * "05". Otherwise all twelve months are offered with i = 0.
     */
    public void onMonthClick(View view) {
        int thisYear = (new GregorianCalendar()).get(Calendar.YEAR);
        int i = 0;
        int range = 12;
        if (isRemoveExpiredMonth.get() && stringExpiryYear.get().equals(Integer.toString(thisYear % 100))) {
            i = new GregorianCalendar().get(Calendar.MONTH);
            range = 12 - i;
        }
        CharSequence items[] = new CharSequence[range];
        for (int j = 0; j < items.length; j++) {
            items[j] = Integer.toString(j + 1 + i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        final int finalI = i;
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                stringExpiryMonth.set(addZero(Integer.toString(which + 1 + finalI)));
                validExpiryDay();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Validates the sections in order and stops at the first failure, leaving the flags of later
     * sections unchanged.
     */
    public void onRootClick(View view) {
        hideKeyboard(view);
        if (validCreditCard()) {
            if (validExpiryDay()) {
                validValidNumber();
            }
        }
    }

    private void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Joins the groups of the visible layout without separators, or returns an empty string when
     * neither layout is visible.
     */
    public String getCreditCard() {
        if (isVMJVisibility.get()) {
            return stringEnterVMJCreditCard1.get() + stringEnterVMJCreditCard2.get() + stringEnterVMJCreditCard3.get() + stringEnterVMJCreditCard4.get();
        } else if (isAEVisibility.get()) {
            return stringEnterAECreditCard1.get() + stringEnterAECreditCard2.get() + stringEnterAECreditCard3.get();
        }
        return "";
    }

    /**
     * Returns the year followed by the month, each zero-padded; year "31" and month "5" give
     * "3105".
     */
    public String getExpiryDay() {
        return addZero(stringExpiryYear.get()) + addZero(stringExpiryMonth.get());
    }

    public String getCVV2() {
        return stringValidNumber.get();
    }
    
    /**
     * Pads a single character with a leading zero; null and longer strings are returned unchanged.
     */
    private String addZero(String date) {
        if (date != null) {
            if (date.length() == 1) {
                date = "0" + date;
            }
        }
        return date;
    }

    /**
     * Sets the valid flag from both checks; the prefix check is skipped when the length check
     * fails.
     */
    private boolean validCreditCard() {

        isCreditCardChecked.set(true);

        boolean isValid = false;

        if (validCreditCardLength()) {
            if (validCreditCardPrefix()) {
                isValid = true;
            }
        }

        isCreditCardValid.set(isValid);

        return isValid;
    }
    
    /**
     * Only clears isCreditCardValid on failure and never sets it true, leaving that to the caller.
     */
    public boolean validCreditCardLength() {

        isCreditCardChecked.set(true);

        boolean isValid = false;

        if (isVMJVisibility.get()
                && stringEnterVMJCreditCard1.get() != null && stringEnterVMJCreditCard1.get().length() == 4
                && stringEnterVMJCreditCard2.get() != null && stringEnterVMJCreditCard2.get().length() == 4
                && stringEnterVMJCreditCard3.get() != null && stringEnterVMJCreditCard3.get().length() == 4
                && stringEnterVMJCreditCard4.get() != null && stringEnterVMJCreditCard4.get().length() == 4) {
            isValid = true;
        } else if (isAEVisibility.get()
                && stringEnterAECreditCard1.get() != null && stringEnterAECreditCard1.get().length() == 4
                && stringEnterAECreditCard2.get() != null && stringEnterAECreditCard2.get().length() == 6
                && stringEnterAECreditCard3.get() != null && stringEnterAECreditCard3.get().length() == 5) {
            isValid = true;
        }

        if (!isValid) {
            isCreditCardValid.set(false);
        }

        return isValid;
    }
    
    /**
     * Accepts a first group starting with 3, 4 or 5. Every caller runs validCreditCardLength
     * first, and that check passing guarantees the first group is non-null.
     */
    public boolean validCreditCardPrefix() {

        isCreditCardChecked.set(true);

        boolean isValid = false;

        if (isVMJVisibility.get()
                && (stringEnterVMJCreditCard1.get().startsWith("3")
                || stringEnterVMJCreditCard1.get().startsWith("4")
                || stringEnterVMJCreditCard1.get().startsWith("5"))) {
            isValid = true;
        } else if (isAEVisibility.get()
                && (stringEnterAECreditCard1.get().startsWith("3")
                || stringEnterAECreditCard1.get().startsWith("4")
                || stringEnterAECreditCard1.get().startsWith("5"))) {
            isValid = true;
        }

        if (!isValid) {
            isCreditCardValid.set(false);
        }

        return isValid;
    }
    
    /**
     * Valid when both parts are set and either the year differs from the current two-digit year or
     * the month is at least the current month. Integer.valueOf reads "05" as 5, so in month 6 of
     * the current year "05" fails and "06" passes.
     */
    private boolean validExpiryDay() {
        
        isExpiryDayChecked.set(true);
        
        boolean isValid = false;
        
        if (stringExpiryMonth.get() != null && stringExpiryMonth.get().length() > 0) {
            if (stringExpiryYear.get() != null && stringExpiryYear.get().length() > 0) {

                int thisMonth = (new GregorianCalendar()).get(Calendar.MONTH) + 1;
                int thisYear = (new GregorianCalendar()).get(Calendar.YEAR);

                if (stringExpiryYear.get().equals(Integer.toString(thisYear % 100))) {
                    if (Integer.valueOf(stringExpiryMonth.get()) >= thisMonth) {
                        isValid = true;
                    }
                } else {
                    isValid = true;
                }
            }
        }

        isExpiryDayValid.set(isValid);
        
        return isValid;
    }
    
    /**
     * VMJ cards pass without checking the field, AE cards need exactly four characters, and with
     * neither layout visible the check fails.
     */
    private boolean validValidNumber() {

        isValidNumberChecked.set(true);

        boolean isValid = false;

        if (isVMJVisibility.get()) {
            isValid = true;
        } else if (isAEVisibility.get()) {
            if (stringValidNumber.get() != null && stringValidNumber.get().length() == 4) {
                isValid = true;
            }
        }

        isValidNumberValid.set(isValid);
        
        return isValid;
    }
    
}
