/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelsalia.myapplicationdo;

public class Phrooblast {
}
