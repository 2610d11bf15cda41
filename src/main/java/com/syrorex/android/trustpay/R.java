package com.syrorex.android.trustpay;

public final class R {
    public static final class layout {
        public static final int layout_trust_pay_dialog_landscape = 2130968650;
        public static final int layout_trust_pay_dialog_portrait = 2130968651;
    }

    public static final class color {
        public static final int black = 2131623947;
        public static final int split_line = 2131624078;
        public static final int text_amount = 2131624083;
        public static final int text_button = 2131624084;
        public static final int text_input_field = 2131624085;
        public static final int text_order_no = 2131624086;
        public static final int text_safety_description = 2131624087;
        public static final int text_title = 2131624088;
        public static final int transparent = 2131624089;
        public static final int white = 2131624090;
    }

    public static final class string {
        public static final int acceptable_credit_card = 2131296299;
        public static final int credit_ae_length_error = 2131296300;
        public static final int credit_prefix_error = 2131296301;
        public static final int credit_vmj_length_error = 2131296302;
        public static final int enter_credit_card = 2131296303;
        public static final int expiry_day = 2131296304;
        public static final int expiry_day_error = 2131296305;
        public static final int expiry_month_prompt = 2131296306;
        public static final int expiry_year_prompt = 2131296307;
        public static final int month_year = 2131296308;
        public static final int order_no = 2131296309;
        public static final int pay_now = 2131296310;
        public static final int safety_description = 2131296311;
        public static final int total_amount = 2131296312;
        public static final int trust_params_error = 2131296313;
        public static final int valid_number = 2131296314;
        public static final int valid_number_error = 2131296315;
        public static final int waiting = 2131296316;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361821;
        public static final int activity_vertical_margin = 2131361879;
        public static final int text_amount = 2131361943;
        public static final int text_button = 2131361944;
        public static final int text_input_field = 2131361945;
        public static final int text_order_no = 2131361946;
        public static final int text_safety_description = 2131361947;
        public static final int text_title = 2131361948;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903042;
    }

    public static final class drawable {
        public static final int bg_dialog = 2130837592;
        public static final int bg_dialog_web_view = 2130837593;
        public static final int bg_enter_credit_card = 2130837594;
        public static final int bg_enter_credit_card_normal = 2130837595;
        public static final int bg_enter_credit_card_press = 2130837596;
        public static final int bg_expiry_day_normal = 2130837597;
        public static final int bg_left_vertical_split_line = 2130837598;
        public static final int bg_pay_button = 2130837599;
        public static final int bg_pay_button_normal = 2130837600;
        public static final int bg_pay_button_press = 2130837601;
        public static final int bg_right_vertical_split_line = 2130837602;
        public static final int ic_card_american_express = 2130837707;
        public static final int ic_card_jcb = 2130837708;
        public static final int ic_card_master = 2130837709;
        public static final int ic_card_visa = 2130837710;
        public static final int ic_check = 2130837711;
        public static final int ic_close = 2130837716;
        public static final int ic_close_normal = 2130837717;
        public static final int ic_close_press = 2130837718;
        public static final int ic_syrorex_logo = 2130837723;
        public static final int ic_syrorex_logo_en = 2130837724;
        public static final int ic_radio_button_checked = 2130837733;
        public static final int ic_radio_button_unchecked = 2130837734;
        public static final int ic_triangle = 2130837744;
        public static final int ic_triangle_normal = 2130837745;
        public static final int ic_triangle_press = 2130837746;
        public static final int ic_ts_logo = 2130837747;
    }

    public static final class style {
        public static final int TrustPayDialog = 2131427634;
    }

    public static final class id {
        public static final int AE = 2131755516;
        public static final int AECard = 2131755517;
        public static final int AcceptableCreditCardBlock = 2131755496;
        public static final int AcceptableCreditCardTitle = 2131755531;
        public static final int ContentBlock = 2131755530;
        public static final int EnterAECredit = 2131755506;
        public static final int EnterAECreditCard1 = 2131755507;
        public static final int EnterAECreditCard1Split = 2131755509;
        public static final int EnterAECreditCard2 = 2131755508;
        public static final int EnterAECreditCard2Split = 2131755511;
        public static final int EnterAECreditCard3 = 2131755510;
        public static final int EnterCredit = 2131755497;
        public static final int EnterCreditCardBlock = 2131755495;
        public static final int EnterCreditCardTitle = 2131755494;
        public static final int EnterVMJCredit = 2131755498;
        public static final int EnterVMJCreditCard1 = 2131755499;
        public static final int EnterVMJCreditCard1Split = 2131755501;
        public static final int EnterVMJCreditCard2 = 2131755500;
        public static final int EnterVMJCreditCard2Split = 2131755503;
        public static final int EnterVMJCreditCard3 = 2131755502;
        public static final int EnterVMJCreditCard3Split = 2131755505;
        public static final int EnterVMJCreditCard4 = 2131755504;
        public static final int ExpiryDay = 2131755520;
        public static final int ExpiryDayHint = 2131755525;
        public static final int ExpiryDayTitle = 2131755518;
        public static final int SyroRexLogo = 2131755486;
        public static final int JCBCard = 2131755515;
        public static final int LogoBlock = 2131755484;
        public static final int LogoBottom = 2131755527;
        public static final int LogoSplitLine = 2131755487;
        public static final int MasterCard = 2131755514;
        public static final int MonthBlock = 2131755522;
        public static final int MonthBlockSplit = 2131755523;
        public static final int OrderInformationBlock = 2131755488;
        public static final int OrderInformationSplitLine = 2131755493;
        public static final int OrderNoBlock = 2131755489;
        public static final int OrderNoTitle = 2131755490;
        public static final int PayButton = 2131755483;
        public static final int SafetyDescription = 2131755528;
        public static final int TotalAmountBlock = 2131755491;
        public static final int TotalAmountTitle = 2131755492;
        public static final int TsLogo = 2131755485;
        public static final int VMJ = 2131755512;
        public static final int ValidNumber = 2131755521;
        public static final int ValidNumberCheck = 2131755526;
        public static final int ValidNumberTitle = 2131755519;
        public static final int VisaCard = 2131755513;
        public static final int YearBlock = 2131755524;
        public static final int dataBinding = 2131755012;
        public static final int onAttachStateChangeListener = 2131755015;
        public static final int onDateChanged = 2131755016;
        public static final int textWatcher = 2131755020;
        public static final int WebView = 2131755529;
    }
}
