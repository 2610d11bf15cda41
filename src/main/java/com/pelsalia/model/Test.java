/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.pelsalia.model;

public class Test {
}
