/*
 * Holds integer ids for binding variables: 0 stands for all properties, 1 for ViewModel.
 */
package com.garnofen.app.pelsalia;

public class BR {
  public static final int _all = 0;

  public static final int ViewModel = 1;
}
