/*
 * Declares an empty Settings class with no fields or methods.
 */
package com.telvanex.radio.belarus.models;

public class Settings {

}
