package com.pelsalia.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The protocol's encryption, pinned to a ciphertext made outside the app (openssl: AES-128-CBC,
 * key MD5 of the key string, zero IV, Base64), so the app and the service agree both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicCryptTest {

    private static final String PLAIN = "{\"account\":\"台北\",\"password\":\"pw\"}";
    private static final String CIPHER = "JI5SbeoIUq+JUIXTBZFnS8jyfRGh7JeE9yrcprvlpDFLBSCTxUtyY63dvy4Hpih5";

    @Test
    public void encryptsAndDecryptsAsTheService() {
        new MagicCrypt("YOUR_CRYPT_KEY", 128);
        assertEquals(CIPHER, MagicCrypt.encrypt(PLAIN));
        assertEquals(PLAIN, MagicCrypt.decrypt(CIPHER, "YOUR_CRYPT_KEY"));
    }
}
