/*
 * Declares an empty type with no fields or methods.
 */
package com.prirevex.wash.model;

public class OrderImg {
}
