/*
 * An empty public class with no fields, methods or declared constructor.
 */
package com.cyvato.musicplayer.base;

public class BasePop {
}
