/*
 * Stand-in for Firebase's FirebaseInstanceId on a machine without Firebase or Play services: the
 * instance token is made up once per process instead of being issued by Firebase's servers.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
