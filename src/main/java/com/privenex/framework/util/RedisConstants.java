/*
 * Shared Redis constants: a colon separator for joining key parts, and the database indexes 1
 * through 8 as Integer values.
 */
package com.privenex.framework.util;

public class RedisConstants {

    public static final String spilt = ":";

    public static final Integer datebase1 = 1;

    public static final Integer datebase2 = 2;

    public static final Integer datebase3 = 3;

    public static final Integer datebase4 = 4;

    public static final Integer datebase5 = 5;

    public static final Integer datebase6 = 6;

    public static final Integer datebase7 = 7;

    public static final Integer datebase8 = 8;



}
