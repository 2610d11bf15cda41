// Replacement for the TrustPay payment gateway (https://gateway.example/PAYMENT/VerifyreqAPP and
// VerifyPAResAPP), a billing stand-in: it answers in TrustPay's key=value&... reply format and refuses
// (resultCode=01, retCode=03: authorization failed) unless test code switched it to paid
// (StubServer.control("gateway paid")); then it binds the card: retCode=00 with R34 token, R35 expiry,
// R37 masked card number. No 3-D Secure step is asked for.
package stubserver;

import java.util.Map;
import java.util.UUID;

class Gateway {

    volatile boolean paid;

    String verify(Map<String, String> form) {
        if (!paid) {
            return "resultCode=01&retCode=03";
        }
        String pan = form.getOrDefault("T13", "");
        String masked = pan.length() > 10 ? pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4) : pan;
        String token = form.containsKey("T16") ? form.get("T16") : "TK" + UUID.randomUUID().toString().replace("-", "");
        return "resultCode=01&retCode=00&R34=" + token + "&R35=" + form.getOrDefault("T14", "") + "&R37=" + masked;
    }
}
