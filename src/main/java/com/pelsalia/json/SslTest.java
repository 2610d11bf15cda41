package com.pelsalia.json;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

//http/https 連線: 送出表單資料並取回整個回應
public class SslTest {

    /**
     * Posts data as a form body to the url (http or https, the default trust store) and returns
     * the whole reply body. An empty data sends a GET, which is what the Google Directions and
     * Geocoding addresses answer.
     */
    public String postRequest(String sURL, String data, int timeout) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(sURL).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        try {
            if (data != null && !data.equals("")) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = conn.getOutputStream();
                out.write(data.getBytes("UTF-8"));
                out.close();
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
