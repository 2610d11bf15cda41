/*
 * Holds the app's custom permission names as string constants, each prefixed with the package
 * name.
 */
package com.garnofen.app.pelsalia;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.garnofen.app.pelsalia.permission.C2D_MESSAGE";

    public static final String JPUSH_MESSAGE="com.garnofen.app.pelsalia.permission.JPUSH_MESSAGE";
  }
}
