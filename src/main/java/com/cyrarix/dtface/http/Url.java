/*
 * Declares an empty class with no fields or methods.
 */
package com.cyrarix.dtface.http;

public class Url {
}
