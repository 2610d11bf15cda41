/*
 * Posts the given form body to sURL through SslTest.postRequest and returns its reply, or null if
 * that call throws.
 */
package com.pelsalia.json;

//此為內層http連線
public class WebModule {
    public String doPost(String sURL,String data,String cookie,String referer, String charset){

        String result = null;
        SslTest test=new SslTest();

        try {
            result=test.postRequest(sURL,data,3000);// 立即送出
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
