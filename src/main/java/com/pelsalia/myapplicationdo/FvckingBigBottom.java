/*
 * Declares a package-private class that has no fields or methods.
 */
package com.pelsalia.myapplicationdo;

class FvckingBigBottom {
}
