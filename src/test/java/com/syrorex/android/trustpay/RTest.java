package com.syrorex.android.trustpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;

/** The SDK's committed R keeps its ids: each must be the id aapt gave the same resource in the app's R. */
public class RTest {

    @Test
    public void committedIdsAreTheAppIds() throws Exception {
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Class<?> app = Class.forName("com.garnofen.app.pelsalia.R$" + type.getSimpleName());
            for (Field f : type.getDeclaredFields()) {
                assertEquals(type.getSimpleName() + "." + f.getName(), f.get(null), app.getField(f.getName()).get(null));
                checked++;
            }
        }
        assertTrue(checked > 100);
    }
}
