/*
 * Declares an empty public class Pay with no fields or methods.
 */
package com.melnera.slidingexample;

public class Pay {
}
