/*
 * Holds a single key-string constant, IS_FIRST_LAUNCH, whose value equals its name.
 */
package com.galvinex.base.common;

/**
 * @Decs: 常量KEY
 */
public class ConstantKey {
    public static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
}
